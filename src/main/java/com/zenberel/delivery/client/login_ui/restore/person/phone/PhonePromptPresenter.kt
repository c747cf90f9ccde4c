/*
 * Holds the phone entered on the recovery screen and requests an SMS code for it on submit. The
 * fragment reports each edit through onPhoneChanged, which stores the text and its validity and
 * toggles the submit button. submitClick normalizes the number and calls authProvider with the
 * recover-password source. On success the coordinator receives the phone; on failure an error is
 * shown. Both paths clear the in-progress flag.
 */
package com.zenberel.delivery.client.login_ui.restore.person.phone

import app.localization.LocalizedStrings
import app.logging.Logger2
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.formatter.phone.local.PhoneFormatter
import ru.mibetec.base.ui.base.BaseMoxyPresenter
import ru.mibetec.base.utils.DelayedProgressCompletableTransformer
import ru.mibetec.client.model.auth.AuthProviderContract
import app.core.Schedulers

class PhonePromptPresenter(
    val strings: LocalizedStrings,
    private val coordinator: PhonePromptCoordinator,
    private val authProvider: AuthProviderContract,
    private val phoneFormatUtils: PhoneFormatter
) : BaseMoxyPresenter<PhonePromptView>() {

    private var phone = ""
    private var phoneValid = false
    /**
     * Set while an SMS request runs, so repeated taps start no second request; both result
     * handlers clear it.
     */
    private var requestInProgress = false

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setTitle(strings.getString(R.string.phone_prompt_title))
        viewState.setSubtitle(strings.getString(R.string.phone_prompt_subtitle))
    }

    fun onPhoneChanged(newPhone: String, valid: Boolean) {
        phone = newPhone
        phoneValid = valid
        if (valid) viewState.enableSubmit()
        else viewState.disableSubmit()
    }

    fun submitClick() {
        if (phoneValid && !requestInProgress) {
            requestInProgress = true
            // If normalization yields null, an empty string is sent instead.
            val normalizedPhone = phoneFormatUtils.normalizeNumber(phone) ?: ""
            authProvider.requestSmsCode(
                normalizedPhone,
                AuthProviderContract.SmsRequestSource.RECOVER_PASSWORD
            )
                .observeOn(Schedulers.main())
                .compose(
                    DelayedProgressCompletableTransformer(
                        {
                            // The progress state hides the button icon and greys out submit; the
                            // second lambda restores both.
                            viewState.showLoading()
                            viewState.disableSubmit()
                        },
                        {
                            viewState.hideLoading()
                            viewState.enableSubmit()
                        }
                    )
                )
                .subscribe(::handleRequestSuccess, ::acceptError)
                .addUntilDestroy()
        }
    }

    private fun handleRequestSuccess() {
        requestInProgress = false
        // The coordinator gets the formatted phone, not the normalized one sent to the server.
        coordinator.onPhoneConfirmed(phone)
    }

    private fun acceptError(e: Throwable) {
        requestInProgress = false
        Logger2.d(e) { "Failed to request code" }
        viewState.showError(strings.getString(R.string.general_error_text))
    }

    fun onBackPressed() {
        coordinator.onBackRequested()
    }
}
