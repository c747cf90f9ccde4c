/*
 * Drives the registration name step: it fills the field from the coordinator's stored name, saves
 * each edit back and sets the FAB, and on a FAB click signs up, verifies with the stored phone,
 * submits the survey and shows the outcome. The coordinator holds the name, phone and survey,
 * while this presenter keeps only a validation flag and an error count across attempts. Every
 * subscription is tied to the presenter's lifetime through addUntilDestroy.
 */
package com.zenberel.delivery.client.ui.registration.presentation.registration_step.name

import com.zenberel.delivery.client.ui.registration.presentation.registration_step.FabButtonState
import app.ui.util.toErrorMessage
import io.reactivex.Single
import io.reactivex.rxkotlin.zipWith
import app.localization.LocalizedStrings
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.formatter.phone.local.PhoneFormatter
import ru.mibetec.base.model.network.error.ApiException
import ru.mibetec.base.model.network.error.ApiErrorType
import ru.mibetec.base.ui.base.BaseMoxyPresenter
import ru.mibetec.client.model.auth.AuthProviderContract
import ru.mibetec.client.model.auth.ValidationException
import ru.mibetec.client.model.shared.survey.UserType
import ru.mibetec.model.analytics.AnalyticsTracker
import ru.mibetec.model.analytics.events.RegistrationEvent
import ru.mibetec.model.appconfig.AppConfigRepository
import ru.mibetec.model.survey.SurveyRepository
import app.core.AppSchedulers

class NamePresenter(
    private val strings: LocalizedStrings,
    private val coordinator: NameCoordinator,
    private val authProvider: AuthProviderContract,
    private val phoneFormatUtils: PhoneFormatter,
    private val appConfigProvider: AppConfigRepository,
    private val surveyProvider: SurveyRepository,
) : BaseMoxyPresenter<NameView>() {

    /**
     * Set by a ValidationException result and cleared only by onNameTextChanged with non-empty
     * text; while true, errors go to the validation display and the FAB stays inactive.
     */
    private var validationFailed = false
    /**
     * Counts ValidationException results and is sent as error_count with the name-success event;
     * nothing here resets it, so two rejected names and then a success report 2.
     */
    private var errorCount = 0

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        val survey = coordinator.getUserProfile()
        // A null survey or any non-business user type gets the personal-name texts.
        if (survey?.userType == UserType.BUSINESS) {
            viewState.showTitle(strings.getString(R.string.registration_step_business_name_title))
            viewState.showBody(strings.getString(R.string.registration_step_business_name_body))
        } else {
            viewState.showTitle(strings.getString(R.string.registration_step_name_title))
            viewState.showBody(strings.getString(R.string.registration_step_name_body))
        }
        viewState.showCountryCode(appConfigProvider.clientConfig.successfulRegistrationPopupImageUrl)
        coordinator.observeUserName()
            .observeOn(AppSchedulers.mainThread())
            .subscribe { name ->
                viewState.showUserName(name)
            }
            .addUntilDestroy()
    }

    /**
     * Reads the name stored in the coordinator once, not the field text, so it depends on
     * onNameTextChanged having saved the latest edit.
     */
    fun onFabClicked() {
        coordinator.observeUserName()
            .subscribe { userName ->
                validateNameAndRegisterUser(userName)
            }
            .addUntilDestroy()
    }

    private fun validateNameAndRegisterUser(name: String) {
        // Order: signUpByPhone with only the name, then the stored name and phone zipped, then
        // verifyAndSignUp, then the survey; a stream error at any step skips the rest and reaches
        // the error handler below.
        authProvider.signUpByPhone(phoneNumber = null, password = null, name = name)
            .doOnSubscribe {
                viewState.setFabState(FabButtonState.LOADING)
            }
            .andThen(coordinator.observeUserName().zipWith(coordinator.observePhone()))
            .flatMap { (userName, phoneWithMask) ->
                AnalyticsTracker.trackWithIntParam(
                    null,
                    AnalyticsTracker.AnalyticsEvent.REGISTRATION_NAME_SUCCESS,
                    "error_count",
                    errorCount
                )
                // The masked phone is cut to its body, or an empty string; a null first or last
                // name makes !! throw inside flatMap, which surfaces as the generic error.
                authProvider.verifyAndSignUp(
                    phoneNumber = phoneFormatUtils.extractBody(phoneWithMask).orEmpty(),
                    code = coordinator.getFirstName()!!,
                    password = coordinator.getLastName()!!,
                    name = userName,
                )
            }
            .flatMap { signUpResult ->
                if (signUpResult is AuthProviderContract.SignUpResult.Success) {
                    // Survey submission failures don't block the sign-up result
                    coordinator.getUserProfile()?.let { survey ->
                        surveyProvider.submitSurvey(survey)
                            .retry(3)
                            .onErrorComplete()
                            .andThen(Single.just(signUpResult))
                    } ?: Single.just(signUpResult)
                } else {
                    // Error results skip the survey; on success, retry(3) allows up to four
                    // submission attempts.
                    Single.just(signUpResult)
                }
            }
            .observeOn(AppSchedulers.mainThread())
            .subscribe({ signUpResult ->
                when (signUpResult) {
                    is AuthProviderContract.SignUpResult.Success -> {
                        // Only the analytics event differs between a newly created user and a
                        // silent login.
                        if (signUpResult.isUserCreated) {
                            AnalyticsTracker.track(RegistrationEvent)
                        } else {
                            AnalyticsTracker.trackDefaultContext(AnalyticsTracker.AnalyticsEvent.LOGIN_SILENT)
                        }
                        viewState.setFabState(FabButtonState.INACTIVE)
                        viewState.hideKeyboard()
                        coordinator.proceedWithName(name)
                    }
                    is AuthProviderContract.SignUpResult.Error -> {
                        val throwable = signUpResult.throwable
                        // Phone-not-verified errors are fully handled there, so the rest of this
                        // branch is skipped.
                        if (throwable != null && handlePhoneNotVerified(throwable)) return@subscribe
                        // A null throwable or any other exception type shows the general error
                        // text.
                        val errors = when (val error = signUpResult.throwable) {
                            is ApiException -> {
                                error.apiErrors.map { it.toErrorMessage(strings) }
                            }
                            is ValidationException -> {
                                validationFailed = true
                                errorCount++
                                error.errorTypes.map { it.message }
                            }
                            else -> listOf(strings.getString(R.string.general_error_text))
                        }
                        // Messages are joined with a comma, so validation messages "a" and "b"
                        // show as "a, b".
                        if (validationFailed) {
                            viewState.showValidationErrors(errors.joinToString(", "))
                            viewState.setFabState(FabButtonState.INACTIVE)
                        } else {
                            viewState.showError(errors.joinToString(", "))
                            viewState.setFabState(FabButtonState.ACTIVE)
                        }
                    }
                }
            }) {
                // Stream errors, not Error results, land here, including a failed signUpByPhone or
                // a thrown !!; the FAB is re-enabled so the user can retry.
                viewState.showError(strings.getString(R.string.general_error_text))
                viewState.setFabState(FabButtonState.ACTIVE)
            }
            .addUntilDestroy()
    }

    /**
     * A non-empty edit first clears a pending validation error; the FAB state is set only after
     * the coordinator has saved the name.
     */
    fun onNameTextChanged(name: String) {
        if (validationFailed && name.isNotEmpty()) {
            viewState.hideValidationErrors()
            validationFailed = false
        }
        coordinator.setUserName(name)
            .observeOn(AppSchedulers.mainThread())
            .subscribe {
                // An empty name sets the FAB inactive; any other text sets it active.
                viewState.setFabState(if (name.isEmpty()) FabButtonState.INACTIVE else FabButtonState.ACTIVE)
            }
            .addUntilDestroy()
    }

    /**
     * Returns true only for an ApiException carrying a PHONE_IS_NOT_VERIFIED entry, after
     * disabling the FAB, showing the message and handing control to the coordinator; any other
     * throwable returns false without side effects.
     */
    private fun handlePhoneNotVerified(throwable: Throwable): Boolean {
        return if (throwable is ApiException && throwable.apiErrors.any { it.type == ApiErrorType.PHONE_IS_NOT_VERIFIED }) {
            viewState.setFabState(FabButtonState.INACTIVE)
            viewState.showError(strings.getString(R.string.phone_is_not_verified))
            coordinator.onPhoneVerificationRequired()
            true
        } else {
            false
        }
    }
}
