/*
 * Shows the client phone field of the order compose screen and wires it to a Moxy presenter. Each
 * edit passes through the phone formatter, whose listener sends the formatted text to the
 * presenter, which stores it in the shared order form. The presenter pushes the text, hint and
 * error back through the view interface methods. The formatter is bound in onViewCreated, so both
 * injected fields must be assigned before the view is created.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.client_phone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.ComposeOrderClientPhoneFragmentBinding
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderBlock
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderBlockFragment
import moxy.ktx.moxyPresenter
import ru.mibetec.base.formatter.phone.local.PhoneFormatListener
import ru.mibetec.base.formatter.phone.local.PhoneFormatter
import ru.mibetec.base.formatter.phone.local.bindFormatter
import ru.mibetec.base.utils.viewBinding
import javax.inject.Provider

class ComposeOrderClientPhoneFragment :
    ComposeOrderBlockFragment<ComposeOrderBlock.ClientPhone>(),
    ComposeOrderClientPhoneView {
    companion object {
        /**
         * Packs the block into the fragment arguments, which the framework keeps across
         * recreation, so use this instead of the bare constructor.
         */
        fun newInstance(block: ComposeOrderBlock.ClientPhone): ComposeOrderClientPhoneFragment {
            val fragment = ComposeOrderClientPhoneFragment()
            fragment.arguments = ComposeOrderBlockFragment.createArguments(block)
            return fragment
        }
    }

    /**
     * Must be assigned before the presenter is first read, because the moxyPresenter delegate
     * calls get() on it.
     */
    lateinit var presenterProvider: Provider<ComposeOrderClientPhonePresenter>

    lateinit var phoneFormatUtils: PhoneFormatter

    private val presenter: com.zenberel.delivery.client.ui.orders.compose.blocks.client_phone.ComposeOrderClientPhonePresenter by moxyPresenter { presenterProvider.get() }
    private val phoneFormatListener =
        object : PhoneFormatListener() {
            override fun onPhoneChanged(
                isValid: Boolean,
                normalized: String,
                formatted: String
            ) {
                // Only the formatted text is forwarded; isValid and normalized are not used here,
                // and the shown error comes from the view model.
                presenter.onPhoneChanged(formatted)
            }
        }

    private val binding by viewBinding(ComposeOrderClientPhoneFragmentBinding::inflate)

    override fun setHint(text: String) {
        binding.phoneInputLayout.hint = text
    }

    override fun setPhoneText(clientPhone: CharSequence) {
        binding.phoneEditText.setPlainText(clientPhone)
    }

    override fun showError(sequence: CharSequence?) {
        // Null, empty or blank text clears and disables the error, so an empty joined error list
        // also hides it.
        if (sequence.isNullOrBlank()) {
            binding.phoneInputLayout.error = null
            binding.phoneInputLayout.isErrorEnabled = false
        } else {
            binding.phoneInputLayout.error = sequence
            binding.phoneInputLayout.isErrorEnabled = true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        phoneFormatUtils.bindFormatter(binding.phoneEditText, listener = phoneFormatListener)
        binding.phoneEditText.tag = "clientPhone"
    }
}
