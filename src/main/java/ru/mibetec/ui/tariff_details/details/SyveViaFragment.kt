/*
 * Shows a full-screen bottom sheet that pages through tariff details, one page per form type, and
 * reports the chosen form type to the parent fragment. The companion's show() packs the selected
 * type, the available types and the button flag into arguments as labels, and the lazy properties
 * decode them. Data comes from the presenter: showPages() builds the ViewPager2 adapter from its
 * details list. Page swipes go to presenter.onPageSelected. Confirm, cancel and collapsing the
 * panel all route through the presenter, which calls close().
 */
package ru.mibetec.ui.tariff_details.details

import app.core.AppSchedulers
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import ml.StyleResources
import moxy.ktx.moxyPresenter
import nl.FragmentSyveViaBottomSheetBinding
import ru.mibetec.base.model.order.OrderFormType
import ru.mibetec.base.ui.bottom_panel.BottomPanel
import ru.mibetec.base.utils.setGone
import ru.mibetec.base.utils.isEventInsideView
import ru.mibetec.base.utils.setVisible
import ru.mibetec.base.utils.viewBinding
import ru.mibetec.ui.tariff_details.page.SyveViaPageFragment
import ui.BaseBottomSheetFragment
import javax.inject.Provider

class SyveViaFragment : BaseBottomSheetFragment(), SyveViaView {

    companion object Factory {
        fun <T> show(
            parent: T,
            selectedFormType: OrderFormType,
            availableFormTypes: List<OrderFormType>,
            showSelectButton: Boolean,
            tag: String
        ): SyveViaFragment where T : Fragment, T : FormTypeSelectedListener {
            val fragment = SyveViaFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_SELECTED_FORM_TYPE, selectedFormType.label)
                    putStringArrayList(ARG_AVAILABLE_FORM_TYPES, ArrayList(availableFormTypes.map { it.label }))
                    putBoolean(ARG_SHOW_SELECT_BUTTON, showSelectButton)
                }
            }
            // Showing through the parent's childFragmentManager makes that parent the
            // parentFragment, which onCreateView casts to FormTypeSelectedListener.
            fragment.show(parent.childFragmentManager, tag)
            return fragment
        }

        private const val ARG_SELECTED_FORM_TYPE = "selectedFormType"
        private const val ARG_AVAILABLE_FORM_TYPES = "availableFormTypes"
        private const val ARG_SHOW_SELECT_BUTTON = "showSelectButtonKey"
    }

    private val binding by viewBinding(FragmentSyveViaBottomSheetBinding::inflate)

    /**
     * Must be set before the presenter is first read, or lateinit access throws.
     */
    lateinit var presenterProvider: Provider<SyveViaPresenter>
    private val presenter by moxyPresenter { presenterProvider.get() }

    val formType: OrderFormType by lazy {
        // Labels from show() must map back through fromLabel; an unknown or missing label throws
        // here on first access.
        OrderFormType.fromLabel(requireArguments().getString(ARG_SELECTED_FORM_TYPE)!!)!!
    }

    val availableFormTypes: List<OrderFormType> by lazy {
        requireArguments().getStringArrayList(ARG_AVAILABLE_FORM_TYPES)!!
                .map { OrderFormType.fromLabel(it)!! }
    }

    val showSelectButton: Boolean by lazy {
        requireArguments().getBoolean(ARG_SHOW_SELECT_BUTTON)
    }

    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The listener is set again on every view creation, so a recreated view still reports to
        // its current parent.
        presenter.listener = parentFragment as FormTypeSelectedListener
        val root = binding.root
        // The panel starts collapsed without animation and is expanded later by the timer below.
        binding.bottomPanel.moveToCollapsed(false)
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear() rather than dispose() keeps the composite usable for the next view, and cancels
        // a pending expand timer that would touch the old binding.
        disposables.clear()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewPager.registerOnPageChangeCallback(pageChangeListener)
        // Keeps up to two pages on each side of the current one alive.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.isNestedScrollingEnabled = true
        // Set after the initial collapse in onCreateView, so that collapse does not close the
        // sheet; any later move away from EXPANDED does.
        binding.bottomPanel.onPositionChangedCallback = { newPosition, _ ->
            if (newPosition != BottomPanel.Position.EXPANDED) {
                presenter.onPanelCollapsed()
            }
        }

        binding.confirmButton.setOnClickListener { presenter.confirmSelection() }
        binding.btnCancel.setOnClickListener { presenter.onCancelClicked() }
        binding.bottomPanel.canChildScrollUpCallback = { _, event ->
            canChildScrollUp(event)
        }

        // Expands the panel, with animation, on the main thread after 300 ms. The subscription
        // is kept in disposables because it touches binding.
        Single.timer(300L, TimeUnit.MILLISECONDS)
                .observeOn(AppSchedulers.mainThread())
                .subscribe { binding.bottomPanel.moveToExpanded(true) }
                .addTo(disposables)
    }

    /**
     * Returns true when there is no current page fragment or its binding is gone. For a touch
     * inside the page's scroll view, it returns whether that view can still scroll up. For
     * example, at the top of the content canScrollVertically(-1) is false, so the result is false.
     * A touch anywhere else also gives false.
     */
    private fun canChildScrollUp(event: MotionEvent): Boolean {
        // FragmentStateAdapter tags its pages as "f" followed by the item id
        return when (val childFragment =
            childFragmentManager.findFragmentByTag("f${binding.viewPager.currentItem}") as? SyveViaPageFragment) {
            null -> true
            else -> {
                val scrollView = childFragment.binding?.scroll ?: return true
                when {
                    event.isEventInsideView(scrollView) -> scrollView.canScrollVertically(-1)
                    event.isEventInsideView(binding.viewPager) -> false
                    else -> false
                }
            }
        }
    }

    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            presenter.onPageSelected(position)
        }
    }

    override fun showPages() {
        // The adapter and tab mediator are created only once; later loads just refresh the
        // existing adapter.
        if (binding.viewPager.adapter == null) {
            binding.viewPager.adapter = object : FragmentStateAdapter(this) {
                // Zero until the presenter has loaded details, so no pages exist before the first
                // load.
                override fun getItemCount(): Int = presenter.getDetailsCount()

                override fun createFragment(position: Int): SyveViaPageFragment =
                    SyveViaPageFragment.create(presenter.getFormTypeAt(position))
            }
            // Jumps to the preselected type without animation; this also fires onPageSelected,
            // keeping the presenter's formType in step with the visible page.
            binding.viewPager.setCurrentItem(presenter.indexOfSelectedType(), false)
            // tabs keep their default appearance
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { _, _ -> }.attach()
        }
        // Makes the adapter re-read the item count after each load.
        binding.viewPager.adapter?.notifyDataSetChanged()
    }

    override fun showButtons() {
        binding.tabLayout.setVisible()
        binding.confirmButton.setVisible()
    }

    override fun hideButtons() {
        binding.tabLayout.setGone()
        binding.confirmButton.setGone()
    }

    override fun setConfirmText(text: String) {
        binding.confirmButton.text = text
    }

    override fun close() {
        dismiss()
    }

    override fun getTheme(): Int {
        return StyleResources.syveViaTheme
    }
}
