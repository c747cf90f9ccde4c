/*
 * Drives the phone-entry step of registration. On first attach it fills in the title, subtitle,
 * initial phone and EULA text, then pushes the coordinator's phone into the view. Typed text goes
 * to the coordinator through setPhone. The FAB reads the coordinator's phone back and either
 * proceeds with it or runs sign-up followed by an SMS code request. Failures become joined
 * messages plus a FAB state, while success hands control to the coordinator and reports how many
 * validation failures came first.
 */
package com.zenberel.delivery.client.ui.registration.presentation.registration_step.phone

import app.core.Schedulers
import app.localization.LocalizedStrings
import app.ui.util.toErrorMessage
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.FabButtonState
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.formatter.phone.local.PhoneFormatter
import ru.mibetec.base.model.network.error.ApiException
import ru.mibetec.base.ui.base.BaseMoxyPresenter
import ru.mibetec.client.model.auth.AuthProviderContract
import ru.mibetec.client.model.auth.ValidationException
import ru.mibetec.model.analytics.AnalyticsTracker
import ru.mibetec.model.appconfig.AppConfigRepository

/**
 Presenter for fragment to input phone number required in registration process
 */
class PhonePresenter(
    private val strings: LocalizedStrings,
    private val coordinator: PhoneCoordinator,
    private val authProvider: AuthProviderContract,
    private val appConfigProvider: AppConfigRepository,
    private val phoneFormatUtils: PhoneFormatter,
    private val initialPhone: String?,
    private val customTitle: String?,
    private val customSubtitle: String?
) : BaseMoxyPresenter<PhoneView>() {

    /**
     * True only after a ValidationException in verifyPhone. onPhoneChanged clears it once the user
     * types non-empty text.
     */
    private var hasInputError = false
    /**
     * Counts ValidationException failures over this presenter's life. It is never reset and is
     * reported with the success analytics event.
     */
    private var errorCount = 0

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        if (customTitle != null)
            viewState.setTitle(customTitle)
        else
            viewState.setTitle(strings.getString(R.string.registration_step_phone_title))

        if (customSubtitle != null)
            viewState.setSubtitle(customSubtitle)
        else
            viewState.setSubtitle(strings.getString(R.string.registration_step_phone_body))

        initialPhone?.let { viewState.setPhoneText(it) }

        val eula = strings.formatNamed(
            R.string.registration_phone_eula,
            mapOf(
                "eula_url" to appConfigProvider.serverConfig.eulaUrl,
                "privacy_policy_url" to appConfigProvider.serverConfig.privacyPolicyUrl
            )
        )
        viewState.showEula(eula)

        // The phone the coordinator emits replaces the field text, switched to the main scheduler
        // before touching viewState.
        coordinator.observePhone()
            .observeOn(Schedulers.mainScheduler)
            .subscribe { viewState.setPhoneText(it) }
    }

    fun onFabClicked() {
        coordinator.observePhone()
            .observeOn(Schedulers.mainScheduler)
            .subscribe {
                // A phone equal to the coordinator's current one skips the network and proceeds
                // directly. Any other value, including when the current phone is null, goes
                // through sign-up and SMS verification.
                if (it == coordinator.getCurrentPhone()) {
                    coordinator.proceedWithCurrentPhone()
                } else {
                    verifyPhone(it)
                }
            }
            .addUntilDestroy()
    }

    private fun verifyPhone(phone: String) {

        // When normalizeNumber returns null, the requests still go out with an empty string.
        val normalizedPhone = phoneFormatUtils.normalizeNumber(phone) ?: ""

        // The FAB shows LOADING as soon as the chain is subscribed. The SMS code is then requested
        // for the same normalized number with the SIGNUP source.
        authProvider.signUpByPhone(normalizedPhone, password = null, name = null)
            .doOnSubscribe { viewState.setFabState(FabButtonState.LOADING) }
            .andThen(
                // This request won't be executed if signUpByPhone errors
                authProvider.requestSmsCode(normalizedPhone, AuthProviderContract.SmsRequestSource.SIGNUP)
            )
            .observeOn(Schedulers.mainScheduler)
            .subscribe({ onVerifySuccess() }, {

                // Reset on every failure, so only a ValidationException from this attempt marks
                // the input as wrong.
                hasInputError = false

                val errorMessages: List<String>
                // ApiException maps each API error to a localized message, ValidationException
                // takes each error type's message and bumps errorCount, and anything else yields
                // the generic error text.
                when (it) {
                    is ApiException -> errorMessages = it.apiErrors.map { it.toErrorMessage(strings) }
                    is ValidationException -> {
                        hasInputError = true
                        errorCount += 1

                        errorMessages = it.errorTypes.map { it.message }
                    }
                    else -> errorMessages = listOf(strings.getString(R.string.general_error_text))
                }

                // For example, two messages "A" and "B" become "A, B".
                val message = errorMessages.joinToString(", ")
                // A validation failure shows the errors and disables the FAB until the text
                // changes. Other failures leave the FAB active so the same phone can be retried.
                if (hasInputError) {
                    viewState.showErrors(message)
                    viewState.setFabState(FabButtonState.INACTIVE)
                } else {
                    viewState.showInputError(message)
                    viewState.setFabState(FabButtonState.ACTIVE)
                }
            })
            .addUntilDestroy()
    }

    fun onPhoneChanged(text: String, isPhoneValid: Boolean) {
        // Empty text leaves the error shown and the flag set, so clearing happens only on the
        // first non-empty change.
        if (hasInputError && text.isNotEmpty()) {
            viewState.clearInputError()
            hasInputError = false
        }

        // The FAB state is set only after the coordinator has stored the text, using the validity
        // the caller computed.
        coordinator.setPhone(text)
            .observeOn(Schedulers.mainScheduler)
            .subscribe {
                viewState.setFabState(if (isPhoneValid) FabButtonState.ACTIVE else FabButtonState.INACTIVE)
            }
            .addUntilDestroy()
    }

    private fun onVerifySuccess() {
        // The FAB is disabled before handing control to the coordinator, so a second tap cannot
        // start another verification.
        viewState.setFabState(FabButtonState.INACTIVE)
        coordinator.onPhoneVerified()

        // For example, two rejected validations followed by a success send error_count = 2.
        AnalyticsTracker.trackWithIntParam(
            null,
            AnalyticsTracker.AnalyticsEvent.REGISTRATION_PHONE_SCREEN_SUCCESS,
            "error_count",
            errorCount
        )
    }

    fun showNoPdfViewersDialog() {
        viewState.showNoPdfViewersDialog(
            strings.getString(R.string.registration_phone_no_pdf_viewers_message),
            strings.getString(R.string.registration_phone_no_pdf_viewers_ok_button),
            strings.getString(R.string.registration_phone_no_pdf_viewers_cancel_button)
        )
    }

    /**
     * Any URL containing ".pdf" anywhere, such as "doc.pdf?v=1", goes to the PDF viewer. All other
     * URLs open as web pages.
     */
    fun openUrl(url: String) {
        if (url.contains(".pdf")) {
            viewState.showPdfDocument(url)
        } else {
            viewState.openWebPage(url)
        }
    }
}
