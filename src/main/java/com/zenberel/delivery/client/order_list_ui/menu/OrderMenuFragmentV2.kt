/*
 * Shows an order's action menu as a full-screen dialog holding a sliding bottom panel, and passes
 * every tap to a Moxy presenter. The launcher puts the allowed actions in the arguments and
 * attaches the dialog under the parent's child fragment manager, where the presenter factory reads
 * both back. The panel opens after a short delay. Any collapse ends in dismissal through the
 * position callback.
 */
package com.zenberel.delivery.client.order_list_ui.menu

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.ui.binding.OrderListMenuBottomSheetBinding
import app.core.Schedulers
import javax.inject.Provider
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.Single
import moxy.ktx.moxyPresenter
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.ui.bottom_panel.BottomPanel
import ru.mibetec.base.utils.setGone
import ru.mibetec.base.utils.setThrottledClickListener
import ru.mibetec.base.utils.viewBinding
import ui.BaseBottomSheetFragment
import java.util.concurrent.TimeUnit

class OrderMenuFragmentV2 : BaseBottomSheetFragment(), OrderMenuViewV2 {
    companion object Launcher {

        /**
         * The type bound makes the parent both a fragment and the listener, so the factory's cast
         * of parentFragment to OrderMenuListenerV2 holds for menus opened through here.
         */
        fun <T> show(parent: T, tag: String, availableActions: List<OrderMenuViewV2.Action>): OrderMenuFragmentV2 where T: Fragment, T: OrderMenuListenerV2 {
            return OrderMenuFragmentV2().apply {
                arguments = Bundle().apply {
                    // The list is copied into an ArrayList so it is Serializable, and the key must
                    // match the one the presenter factory reads.
                    putSerializable("availableActions", ArrayList(availableActions))
                }

                show(parent.childFragmentManager, tag)
            }
        }
    }

    /**
     * Must be assigned before the moxyPresenter delegate first calls get(), or the lateinit access
     * throws.
     */
    internal lateinit var presenterProvider: Provider<OrderMenuPresenterV2>
    private val presenter by moxyPresenter { presenterProvider.get() }

    private val binding by viewBinding(OrderListMenuBottomSheetBinding::inflate)

    /**
     * Holds the expand timer. It is cleared in onDestroyView so a pending expand never touches the
     * binding of a destroyed view.
     */
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FrameLayout = binding.root

    override fun getTheme(): Int = R.style.AppTheme_FullscreenDialog

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any reported position other than EXPANDED closes the dialog, so each collapsePanel()
        // from the presenter ends in dismiss() once the panel reports its new position.
        binding.bottomPanel.onPositionChangedCallback = { position, _ ->
            if (position != BottomPanel.Position.EXPANDED) {
                presenter.onCloseRequested()
            }
        }

        // Each handler notifies the parent listener and then collapses the panel, which in turn
        // closes the menu.
        binding.detailsTextView.setThrottledClickListener { presenter.onDetailsClick() }
        binding.editTextView.setThrottledClickListener { presenter.onEditClick() }
        binding.repeatTextView.setThrottledClickListener { presenter.onRepeatClick() }
        binding.callCourierTextView.setThrottledClickListener { presenter.onCallCourierClick() }
        binding.cancelTextView.setThrottledClickListener { presenter.onCancelClick() }

        // Expand the panel shortly after the view appears
        Single.timer(300L, TimeUnit.MILLISECONDS)
            .observeOn(Schedulers.main)
            .subscribe { binding.bottomPanel.moveToExpanded(true) }
            .addTo(disposables)

        // Tapping the container only collapses the panel, and dismissal then follows from the
        // position callback above.
        binding.container.setOnClickListener { presenter.onCloseButtonClick() }
    }

    /**
     * Called on first attach for each action missing from the allowed list.
     */
    override fun hideEditButton() {
        binding.editTextView.setGone()
    }

    override fun hideRepeatButton() {
        binding.repeatTextView.setGone()
    }

    override fun hideCallCourierButton() {
        binding.callCourierTextView.setGone()
    }

    override fun close() {
        dismiss()
    }

    override fun collapsePanel() {
        binding.bottomPanel.moveToCollapsed(true)
    }

    override fun hideCancelButton() {
        binding.cancelTextView.setGone()
    }

    override fun hideDetailsButton() {
        binding.detailsTextView.setGone()
    }

    override fun setDetailsText(text: String) {
        binding.detailsTextView.text = text
    }

    override fun setRepeatText(text: String) {
        binding.repeatTextView.text = text
    }

    override fun setCancelText(text: String) {
        binding.cancelTextView.text = text
    }

    override fun setCallCourierText(text: String) {
        binding.callCourierTextView.text = text
    }

    override fun setEditText(text: String) {
        binding.editTextView.text = text
    }
}
