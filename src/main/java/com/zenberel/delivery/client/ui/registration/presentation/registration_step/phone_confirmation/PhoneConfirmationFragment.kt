/*
 * Shows the phone confirmation step of registration: a title and body, a code entry view, a resend
 * link and a next button whose look follows a three-state value. Input goes to a Moxy presenter
 * taken from an injected provider. The presenter calls back through the view methods to update
 * texts, errors and the button. The injected strings are read in onViewCreated, which runs after
 * the injection done in onCreate.
 */
package com.zenberel.delivery.client.ui.registration.presentation.registration_step.phone_confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.RegistrationPhoneConfirmationBinding
import com.zenberel.delivery.client.ui.BaseActivity
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.FabButtonState
import com.zenberel.utils.KeyboardUtils
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import app.localization.LocalizedStrings
import moxy.ktx.moxyPresenter
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.ui.base.BaseMoxyFragment
import ru.mibetec.base.ui.snackbar.SnackbarPlus
import ru.mibetec.base.utils.viewBinding

class PhoneConfirmationFragment : BaseMoxyFragment<PhoneConfirmationPresenter>(),
    PhoneConfirmationView {

    companion object {

        fun newInstance(): PhoneConfirmationFragment {
            return PhoneConfirmationFragment()
        }

    }

    @Inject
    lateinit var strings: LocalizedStrings

    /**
     * Only setFabState assigns this field; reading it before the first call throws, so a button
     * tap must not come earlier.
     */
    private lateinit var currentFabButtonState: FabButtonState

    override val presenter: PhoneConfirmationPresenter by moxyPresenter {
        presenterProvider.get()
    }

    private val binding by viewBinding(RegistrationPhoneConfirmationBinding::inflate)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view comes from the binding delegate, not from the passed inflater.
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Focus and keyboard are restored on each resume, so the user can type the code at once
        // after returning.
        binding.verificationCodeView.requestFocus()
        KeyboardUtils.showKeyboard(binding.verificationCodeView)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )
        binding.run {
            titleTextView.text = strings.getString(R.string.registration_step_phone_confirmation_title)
            bodyTextView.text = strings.getString(R.string.registration_step_phone_confirmation_body)
        }
        setupListeners()
    }

    private fun setupListeners() {
        binding.run {
            sendAgainTextView.setOnClickListener { onResendClick(it) }
            // Every change in the code view goes straight to the presenter, which decides the next
            // button state.
            verificationCodeView.inputListener = { presenter.onTextEntered(it) }
            fab.setOnClickListener { onFabClick(it) }
        }
    }

    private fun onResendClick(view: View) {
        presenter.onSendAgainClicked()
    }

    private fun onFabClick(view: View) {
        // The button only reacts while it is shown as active
        if (currentFabButtonState == FabButtonState.ACTIVE) {
            presenter.onFabClicked()
        }
    }

    override fun setFabState(buttonState: FabButtonState) {
        currentFabButtonState = buttonState
        // ACTIVE and INACTIVE differ only in the icon. LOADING swaps to a blank icon and shows the
        // progress bar over it.
        when (buttonState) {
            FabButtonState.ACTIVE -> {
                binding.fabImageView.setImageResource(R.drawable.ic_fab_next_active)
                binding.fabProgressBar.visibility = View.GONE
            }
            FabButtonState.INACTIVE -> {
                binding.fabImageView.setImageResource(R.drawable.ic_fab_next_inactive)
                binding.fabProgressBar.visibility = View.GONE
            }
            FabButtonState.LOADING -> {
                binding.fabImageView.setImageResource(R.drawable.ic_fab_next_blank)
                binding.fabProgressBar.visibility = View.VISIBLE
            }
            else -> {}
        }
    }

    override fun showPhone(text: String) {
        // Replaces the generic body text set in onViewCreated.
        binding.bodyTextView.text = text
    }

    override fun showError(text: String) {
        SnackbarPlus.makeFromView(requireView(), SnackbarPlus.Style.ERROR, text).show()
    }

    override fun showInfo(errorText: String) {
        // Puts the text on the input layout as its error and vibrates through the host activity.
        binding.phoneConfirmationInputLayout.error = errorText
        (activity as BaseActivity).vibrate()
    }

    override fun showCodeError(text: String) {
        binding.verificationCodeView.code = text
    }

    override fun hideKeyboard() {
        // Clears the error text and turns off error display on the input layout.
        binding.phoneConfirmationInputLayout.error = null
        binding.phoneConfirmationInputLayout.isErrorEnabled = false
    }

    override fun showTimer(secondsToReceiveNewCode: Int) {
        // The given number becomes the code view's length.
        binding.verificationCodeView.codeLength = secondsToReceiveNewCode
    }

    override fun showCode(text: String, color: Int) {
        binding.sendAgainTextView.text = text
        // The color argument is a resource id, resolved through resources before it is applied.
        binding.sendAgainTextView.setTextColor(resources.getColor(color))
    }

}
