/*
 * Shows the screen where the user types a verification code for a phone number, and sends every
 * user action to an injected presenter. The presenter then drives the screen back through the
 * PhoneNumberValidationView methods. The presenter is attached in onResume and detached in
 * onPause, so its calls reach the fragment only while it is resumed. The arguments set by
 * newInstance supply the phone number and card flag that the factory hands to the presenter.
 * Finishing is left to the host PhoneNumberValidationActivity, and card binding to a flow fragment
 * shown through the RoutingActivity.
 */
package com.zenberel.delivery.client.ui.phone_number_validation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.PhoneNumberValidationFragmentBinding
import com.zenberel.delivery.client.ui.BaseActivity
import com.zenberel.delivery.client.ui.BaseFragment
import com.zenberel.delivery.client.ui.RoutingActivity
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.FabButtonState
import com.zenberel.utils.KeyboardUtils
import javax.inject.Inject
import app.localization.LocalizedStrings
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.ui.snackbar.SnackbarPlus
import ru.mibetec.base.utils.viewBinding
import ru.mibetec.client.ui.bank_card_binding.BankCardBindingFlowFragment
import ru.mibetec.client.ui.bank_card_binding.BankCardBindingFlowType

class PhoneNumberValidationFragment : BaseFragment(), PhoneNumberValidationView {

    /**
     * Read once, on first access, from the arguments set by newInstance. It is null if the key is
     * absent, and requireArguments throws if the fragment has no arguments at all.
     */
    val phoneNumber by lazy { requireArguments().getString(PHONE_NUMBER_ARG, null) }
    val shouldAddCard by lazy { requireArguments().getBoolean(
        SHOULD_ADD_CARD_ARG, false
    ) }

    /**
     * Holds the last state given to setFabButtonState. It must be set before the fab is tapped,
     * because onFabClick reads it and reading a lateinit before it is assigned throws.
     */
    private lateinit var currentFabButtonState: FabButtonState

    private val binding by viewBinding(PhoneNumberValidationFragmentBinding::inflate)

    @Inject
    lateinit var strings: LocalizedStrings
    @Inject
    lateinit var presenter: PhoneNumberValidationPresenterContract

    private fun onNextClick(v: View) {
        presenter.onNextClicked()
    }

    private fun onBackClick(v: View) {
        hostActivity.onBackPressed()
    }

    private fun onFabClick(v: View) {
        // Only ACTIVE starts card binding; taps while INACTIVE or LOADING do nothing.
        if (currentFabButtonState == FabButtonState.ACTIVE) {
            presenter.runCardBinding()
        }
    }

    /**
     * Opens the bank card flow for an anonymous order. The flow's result callback hands the result
     * straight to presenter.onBankCardBindingResult, which decides what follows.
     */
    override fun requestCardBinding() {
        val cardbindingFragment = BankCardBindingFlowFragment.FACTORY.create(
            BankCardBindingFlowType.ANONYMOUS_ORDER
        ) {
            presenter.onBankCardBindingResult(it)
        }
        (requireActivity() as RoutingActivity).showFragment(cardbindingFragment)
    }

    override fun setBodyText(text: String) {
        binding.bodyTextView.text = text
    }

    override fun navigateToPhoneNumber(phoneNumber: String, isOrderMethodCash: Boolean) {
        (hostActivity as PhoneNumberValidationActivity).finishWithPhoneNumber(phoneNumber, isOrderMethodCash)
    }

    override fun showLoading(loading: Boolean) {
        (hostActivity as PhoneNumberValidationActivity).finishWithPaymentError(loading)
    }

    override fun showErrorSnackbar(text: String) {
        SnackbarPlus.makeFromView(requireView(), SnackbarPlus.Style.ERROR, text).show()
    }

    override fun showSuccessSnackbar(text: String) {
        SnackbarPlus.makeFromView(requireView(), SnackbarPlus.Style.SUCCESS, text).show()
    }

    /**
     * Shows the message under the code field and vibrates through the host, which must be a
     * BaseActivity or the cast throws.
     */
    override fun showCodeError(errorText: String) {
        binding.phoneConfirmationTextInputLayout.error = errorText
        (hostActivity as BaseActivity).vibrate()
    }

    override fun setCode(text: String) {
        binding.verificationCodeView.code = text
    }

    override fun clearCodeError() {
        // Setting error to null clears the message, and the next line also turns error mode off,
        // undoing showCodeError.
        binding.phoneConfirmationTextInputLayout.error = null
        binding.phoneConfirmationTextInputLayout.isErrorEnabled = false
    }

    override fun setButtonText(text: String, color: Int) {
        binding.sendAgainTextView.text = text
        // color is a color resource id resolved through resources, not a packed ARGB value.
        binding.sendAgainTextView.setTextColor(resources.getColor(color))
    }

    /**
     * Ignores the inflater and container it is given and returns the root of the binding produced
     * by the viewBinding delegate.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    /**
     * Detaching stops presenter updates while the fragment is paused, and the keyboard is hidden
     * to match the show in onResume.
     */
    override fun onPause() {
        super.onPause()
        presenter.detachView()
        KeyboardUtils.hide(binding.verificationCodeView)
    }

    /**
     * Each resume reattaches the presenter, which may push state into the view again, and focuses
     * the code field so the keyboard opens on it.
     */
    override fun onResume() {
        super.onResume()
        presenter.attachView(this)
        binding.verificationCodeView.requestFocus()
        KeyboardUtils.show(binding.verificationCodeView)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title and body are set here, but setBodyText may later replace the body; tapping the
        // send-again text calls presenter.onNextClicked.
        binding.titleTextView.text = strings.getString(R.string.registration_step_phone_confirmation_title)
        binding.bodyTextView.text = strings.getString(R.string.registration_step_phone_confirmation_body)
        binding.sendAgainTextView.setOnClickListener { onNextClick(it) }
        binding.verificationCodeView.inputListener = { presenter.onCodeEntered(it) }
        binding.backButton.setOnClickListener { onBackClick(it) }
        binding.fab.setOnClickListener { onFabClick(it) }
    }

    /**
     * Stores the state for onFabClick, then picks the icon and spinner. ACTIVE and INACTIVE show
     * their arrow icons with the spinner gone, and LOADING shows a blank icon with the spinner
     * visible.
     */
    override fun setFabButtonState(buttonState: FabButtonState) {
        currentFabButtonState = buttonState
        when (buttonState) {
            FabButtonState.ACTIVE -> {
                binding.fabImageView.setImageDrawable(resources.getDrawable(R.drawable.ic_fab_next_active))
                binding.fabProgressBar.visibility = View.GONE
            }
            FabButtonState.INACTIVE -> {
                binding.fabImageView.setImageDrawable(resources.getDrawable(R.drawable.ic_fab_next_inactive))
                binding.fabProgressBar.visibility = View.GONE
            }
            FabButtonState.LOADING -> {
                binding.fabImageView.setImageDrawable(resources.getDrawable(R.drawable.ic_fab_next_blank))
                binding.fabProgressBar.visibility = View.VISIBLE
            }
        }
    }

    override fun getAnalyticsScreenName(): String? {
        return "verify_code_screen"
    }

    override fun hideKeyboard() {
        (hostActivity as BaseActivity).hideKeyboard()
    }

    override fun setCodeLength(length: Int) {
        binding.verificationCodeView.codeLength = length
    }

    companion object {
        private const val PHONE_NUMBER_ARG = "phone_number"
        private const val SHOULD_ADD_CARD_ARG = "should_add_card"
        /**
         * Puts the phone number and card flag into the arguments that the lazy phoneNumber and
         * shouldAddCard properties read.
         */
        fun newInstance(phoneNumber: String, shouldAddCard: Boolean): PhoneNumberValidationFragment {
            return PhoneNumberValidationFragment().apply {
                arguments = Bundle().apply {
                    putString(PHONE_NUMBER_ARG, phoneNumber)
                    putBoolean(SHOULD_ADD_CARD_ARG, shouldAddCard)
                }
            }
        }
    }
}
