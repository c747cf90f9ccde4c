/*
 * Shows a fixed message as a full-screen bottom sheet whose title, text and button label come from
 * its Moxy presenter through the OneDeliveryAddressMessageView calls. Clicking the confirm button,
 * or moving the bottom panel out of its expanded position, asks the presenter to close. That
 * request comes back as close(), which dismisses the dialog. presenterProvider must be set before
 * the presenter delegate first creates its instance, because the delegate takes that instance from
 * it.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.form_type.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.OneDeliveryAddressMessageBottomSheetBinding
import moxy.ktx.moxyPresenter
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.ui.bottom_panel.BottomPanel
import ru.mibetec.base.utils.viewBinding
import ui.BaseBottomSheetFragment
import javax.inject.Provider

class OneDeliveryAddressMessageFragment : BaseBottomSheetFragment(), OneDeliveryAddressMessageView {

    companion object {
        /**
         * Adds the dialog to the parent's child fragment manager under the given tag and returns
         * the new instance without waiting for the transaction to run.
         */
        fun <T : Fragment> show(
            parent: T,
            tag: String
        ): OneDeliveryAddressMessageFragment {
            val dialog = OneDeliveryAddressMessageFragment()
            dialog.show(parent.childFragmentManager, tag)
            return dialog
        }
    }

    lateinit var presenterProvider: Provider<OneDeliveryAddressMessagePresenter>

    private val presenter: OneDeliveryAddressMessagePresenter by moxyPresenter {
        presenterProvider.get()
    }

    private val binding: OneDeliveryAddressMessageBottomSheetBinding by viewBinding(
        OneDeliveryAddressMessageBottomSheetBinding::inflate
    )

    override fun getTheme(): Int = R.style.FullscreenDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onStart() {
        super.onStart()
        // The dialog's window exists by onStart, so it can be stretched here to fill the screen in
        // both directions.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Any position other than EXPANDED closes the sheet through the presenter.
            bottomPanel.onPositionChangedCallback = { position, _ ->
                if (position != BottomPanel.Position.EXPANDED) {
                    presenter.onPanelHidden()
                }
            }
            confirmButton.setOnClickListener { presenter.onCloseButtonClicked() }
            // Reports for every child that it cannot scroll up.
            bottomPanel.canChildScrollUpCallback = { _, _ -> false }
        }
    }

    override fun setTitle(title: String) {
        binding.titleTv.text = title
    }

    override fun setMessage(message: String) {
        binding.textTv.text = message
    }

    override fun setButtonText(text: String) {
        binding.confirmButton.text = text
    }

    override fun close() {
        dismiss()
    }
}
