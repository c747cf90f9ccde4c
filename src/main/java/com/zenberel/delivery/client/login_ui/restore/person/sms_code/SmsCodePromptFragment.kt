/*
 * Renders the SMS code step as a passive Moxy view. Each user action goes to
 * SmsCodePromptPresenter, and each screen change comes back through the SmsCodePromptView
 * callbacks. The phone number travels in the fragment arguments set by newInstance. onCreateView
 * returns the binding root, and onViewCreated then wires the toolbar, code input, resend label and
 * submit button to presenter methods. The enable and disable callbacks only restyle controls; the
 * presenter decides whether a click does anything.
 */
package com.zenberel.delivery.client.login_ui.restore.person.sms_code

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.ui.binding.SmsCodePromptBinding
import com.zenberel.delivery.client.ui.BaseActivity
import com.zenberel.utils.KeyboardUtils
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.formatter.phone.local.PhoneFormatter
import ru.mibetec.base.ui.base.BaseMoxyFragment
import ru.mibetec.base.ui.snackbar.SnackbarPlus
import ru.mibetec.base.utils.setGone
import ru.mibetec.base.utils.setVisible
import ru.mibetec.base.utils.viewBinding

class SmsCodePromptFragment : BaseMoxyFragment<SmsCodePromptPresenter>(), SmsCodePromptView {

    companion object {
        fun newInstance(phone: String) =
            SmsCodePromptFragment().apply {
                // Stored under the same "phone" key that the phone property reads.
                arguments = Bundle().apply { putString("phone", phone) }
            }
    }

    @Inject
    lateinit var phoneFormatter: PhoneFormatter

    /**
     * Throws if the arguments have no "phone" entry, so the fragment must be built through
     * newInstance.
     */
    val phone: String get() = requireArguments().getString("phone")!!

    override val presenter by moxyPresenter {
        presenterProvider.get()
    }

    private val binding: SmsCodePromptBinding by viewBinding(SmsCodePromptBinding::inflate)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_back_arrow)
        binding.toolbar.setNavigationOnClickListener { presenter.onBackPressed() }
        // Receives the current code text on each change; the presenter verifies automatically once
        // the length matches the configured code length.
        binding.verificationCode.inputListener = { presenter.onCodeChanged(it) }
        binding.resendCode.setOnClickListener { presenter.resendCode() }
        binding.fab.setOnClickListener { presenter.onConfirmClick() }
    }

    override fun onResume() {
        super.onResume()
        binding.verificationCode.requestFocus()
        KeyboardUtils.showKeyboard(binding.verificationCode)
    }

    override fun onBackPressed(): Boolean {
        presenter.onBackPressed()
        // Reports the back press as handled here; leaving the screen is left to the coordinator
        // through the presenter.
        return true
    }

    override fun setTitle(text: String) {
        binding.title.text = text
    }

    override fun setSubtitle(text: String) {
        binding.subtitle.text = text
    }

    override fun showInputError(text: String) {
        binding.phoneConfirmationInput.error = text
        (activity as BaseActivity).vibrate()
    }

    override fun hideInputError() {
        binding.phoneConfirmationInput.error = null
        // Turning off error mode as well as clearing the text removes the error area of the input
        // layout, not only its message.
        binding.phoneConfirmationInput.isErrorEnabled = false
    }

    override fun enableResend() {
        binding.resendCode.setTextColor(ResourcesCompat.getColor(resources, R.color.main_color, null))
    }

    override fun showResendTimer(codeLength: Int) {
        // The presenter passes the configured verification code length here, so this sizes the
        // code input rather than showing a timer.
        binding.verificationCode.codeLength = codeLength
    }

    override fun showCodeSentMessage() {
        // Clears the entered code; the presenter calls this when the server rejects the code as
        // invalid.
        binding.verificationCode.code = ""
    }

    override fun disableResend() {
        // Only recolours the label; resendCode in the presenter still decides whether a click
        // sends anything.
        binding.resendCode.setTextColor(ResourcesCompat.getColor(resources, R.color.gray, null))
    }

    override fun enableSubmit() {
        binding.fab.setBackgroundResource(R.drawable.bg_fab_active)
    }

    override fun disableSubmit() {
        binding.fab.setBackgroundResource(R.drawable.bg_fab_inactive)
    }

    override fun showLoading() {
        binding.fabImage.setGone()
        binding.fabProgress.setVisible()
    }

    override fun hideLoading() {
        binding.fabImage.setVisible()
        binding.fabProgress.setGone()
    }

    override fun showPhoneNumber(text: String) {
        // Receives either the countdown text or the resend prompt from the presenter.
        binding.resendCode.text = text
    }

    override fun showToast(text: String) {
        // Shown as an error-styled snackbar on the fragment's root view.
        SnackbarPlus.makeFromView(requireView(), SnackbarPlus.Style.ERROR, text).show()
    }
}
