/*
 * Shows a centred confirm/deny dialog and reports the answer to its target fragment, which must
 * implement ResultReceiver and be set with setTargetFragment before the dialog is shown. Each
 * button calls the receiver first and then dismisses the dialog.
 */
package com.zenberel.delivery.client.ui.select_country

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.ConfirmationDialogFragmentBinding
import base.BaseDialogFragment
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.utils.viewBinding

class ConfirmationDialogFragment : BaseDialogFragment() {
    private val binding by viewBinding(ConfirmationDialogFragmentBinding::inflate)

    /**
     * Callbacks delivered to the target fragment; each button tap calls exactly one of them.
     */
    interface ResultReceiver {
        fun onConfirmed()
        fun onCancelled()
    }

    companion object {
        fun newInstance() = ConfirmationDialogFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = binding.root

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.acceptTextView.setOnClickListener {
            onConfirmClicked(it)
        }
        binding.denyTextView.setOnClickListener {
            onCancelClicked(it)
        }
    }

    override fun onStart() {
        super.onStart()
        applyDialogStyle()
    }

    /**
     * Styled from onStart because the dialog's window exists by then; if there is no dialog the
     * method returns without styling.
     */
    private fun applyDialogStyle() {
        val window = dialog?.window ?: return
        window.setBackgroundDrawable(
            resources.getDrawable(R.drawable.dialog_fragment_curved_background_with_margin_32),
        )
        window.setGravity(Gravity.CENTER)
    }

    /**
     * The cast throws if the target fragment is null or does not implement ResultReceiver.
     */
    private fun onConfirmClicked(view: View) {
        (targetFragment as ResultReceiver).onConfirmed()
        this.dismiss()
    }

    private fun onCancelClicked(view: View) {
        (targetFragment as ResultReceiver).onCancelled()
        this.dismiss()
    }
}
