/*
 * Shows the address list in a full-screen bottom-sheet dialog driven by AddressesPresenter. show
 * passes the addresses in the arguments, and onCreateView gives the presenter the parent fragment
 * as listener. The panel opens 300 ms after view creation; any later non-expanded position it
 * reports makes the presenter close the dialog.
 */
package com.zenberel.delivery.client.ui.tracking_link_ui

import io.reactivex.android.schedulers.AndroidSchedulers
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.TrackingLinkAddressesBottomSheetBinding
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.Single
import moxy.ktx.moxyPresenter
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.ui.bottom_panel.BottomPanel
import ru.mibetec.base.utils.viewBinding
import ui.BaseBottomSheetFragment
import java.util.concurrent.TimeUnit

class AddressesFragment : BaseBottomSheetFragment(), AddressesView {
    companion object {
        /**
         * The bound makes the parent a Fragment and a TrackingLinkListener; showing in its child
         * fragment manager makes it parentFragment for the cast in onCreateView.
         */
        fun <T> show(parent: T, tag: String, addresses: List<Pair<Int, String>>): AddressesFragment
                where T : Fragment, T : TrackingLinkListener {
            return AddressesFragment().apply {
                arguments = Bundle().apply {
                    // Stored as an ArrayList of Kotlin Pairs, both serializable, under the key
                    // that AddressesPresenterFactory reads back.
                    putSerializable("addresses", ArrayList(addresses))
                }
                show(parent.childFragmentManager, tag)
            }
        }

    }

    /**
     * Must be assigned before the presenter is first created, since the presenter delegate calls
     * get on it.
     */
    lateinit var presenterProvider: javax.inject.Provider<AddressesPresenter>

    private val presenter by moxyPresenter { presenterProvider.get() }

    private val binding: TrackingLinkAddressesBottomSheetBinding by viewBinding(TrackingLinkAddressesBottomSheetBinding::inflate)
    private val disposables = CompositeDisposable()

    val adapter: AddressesRVAdapter by lazy {
        AddressesRVAdapter { presenter.onAddressClicked(it) }
    }

    override fun getTheme(): Int {
        return R.style.FullscreenDialog
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels the pending expand timer so it cannot touch a destroyed view.
        disposables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.bottomPanel.apply {
            onPositionChangedCallback = { position, _ ->
                if (position != BottomPanel.Position.EXPANDED) {
                    presenter.onPanelCollapsed()
                }
            }
            // Delegates to canScrollUp, which checks whether the list can still scroll toward its
            // top.
            canChildScrollUpCallback = { _, ev ->
                canScrollUp(ev)
            }
        }
        binding.apply {
            recyclerView.let {
                it.layoutManager = LinearLayoutManager(requireContext())
                it.adapter = adapter
            }
            // Раскрываем панель после короткой задержки
            Single
                .timer(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    binding.bottomPanel.moveToExpanded(true)
                }
                .addTo(disposables)
            frameLayout.setOnClickListener {
                presenter.onCloseClicked()
            }
        }
    }

    private fun canScrollUp(ev: MotionEvent): Boolean {
        return binding.recyclerView.canScrollVertically(-1)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FrameLayout {
        val view: FrameLayout = binding.root
        // Throws ClassCastException if the parent does not implement TrackingLinkListener; set on
        // every view creation so a retained presenter points to the current parent.
        presenter.setListener(parentFragment as TrackingLinkListener)
        // Starts collapsed without animation; the 300 ms timer then animates it to expanded.
        binding.bottomPanel.moveToCollapsed(false)
        return view
    }

    override fun setTitle(text: String) {
        binding.titleView.text = text
    }

    override fun setSubtitle(text: String) {
        binding.textView.text = text
    }

    override fun close() {
        dismiss()
    }

    override fun expand() {
        // Animates the panel to collapsed, which the position callback turns into a close.
        binding.bottomPanel.moveToCollapsed(true)
    }

    override fun showAddresses(items: List<AddressItem>) {
        adapter.setItems(items)
    }
}
