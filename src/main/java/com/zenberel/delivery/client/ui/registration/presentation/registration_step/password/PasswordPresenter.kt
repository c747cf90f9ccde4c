/*
 * Enables the next button once the typed password reaches the configured minimum length. On a tap
 * it signs up and then resolves which survey, if any, the registration flow shows next. Every
 * keystroke is stored in the coordinator. Success hands the survey to the coordinator and moves
 * on. Failures appear under the field or as a snackbar, depending on whether a validation error is
 * pending.
 */
package com.zenberel.delivery.client.ui.registration.presentation.registration_step.password

import app.core.AppSchedulers
import app.localization.LocalizedStrings
import app.ui.util.toErrorMessage
import ph.speedy.express.delivery.client.R

import survey.Survey

import com.zenberel.delivery.client.ui.registration.presentation.registration_step.FabButtonState

import io.reactivex.Single

import ru.mibetec.base.model.network.error.ApiException
import ru.mibetec.base.ui.base.BaseMoxyPresenter
import ru.mibetec.base.utils.Optional
import ru.mibetec.client.model.auth.AuthProviderContract
import ru.mibetec.client.model.auth.ValidationException
import ru.mibetec.model.analytics.AnalyticsTracker
import ru.mibetec.model.appconfig.AppConfigRepository
import ru.mibetec.model.remoteconfig.FirebaseConfigProviderContract
import ru.mibetec.model.survey.SurveyRepository

class PasswordPresenter(
    private val strings: LocalizedStrings,
    private val coordinator: PasswordCoordinator,
    private val authProvider: AuthProviderContract,
    private val appConfigProvider: AppConfigRepository,
    private val firebaseConfigProvider: FirebaseConfigProviderContract,
    private val surveyProvider: SurveyRepository
) : BaseMoxyPresenter<PasswordView>() {

    private var passwordVisible = false
    /**
     * Number of validation failures during this presenter's life; sent with the success analytics
     * event.
     */
    private var errorCount: Int = 0
    /**
     * True from a ValidationException until the user types non-empty text; it decides which error
     * display is used.
     */
    private var validationErrorShown = false

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Prefills the field from the coordinator's getLastName value, or leaves it empty when
        // that is null.
        viewState.setPasswordText(coordinator.getLastName() ?: "")
    }

    fun onFabClicked() {
        // A null here throws before the request is built, so it never reaches the error handler
        // below.
        val phone = coordinator.getLastName()!!
        authProvider
                .signUpByPhone(null, phone, null)
                .andThen(prepareSurvey())
                .observeOn(AppSchedulers.main())
                .doOnSubscribe { viewState.setFabState(FabButtonState.LOADING) }
                .subscribe({
                    // Clears the loading state before the survey, possibly null, is stored and the
                    // flow advances.
                    viewState.setFabState(FabButtonState.INACTIVE)
                    coordinator.setSurvey(it.value)
                    coordinator.goNext()

                    // Analytics
                    AnalyticsTracker.trackWithIntParam(
                        null,
                        AnalyticsTracker.AnalyticsEvent.REGISTRATION_PASSWORD_SUCCESS,
                        "error_count",
                        errorCount
                    )
                }, {
                    // Error types other than these two show the general error text.
                    val errorText = when (it) {
                        is ApiException -> it.apiErrors.map { it.toErrorMessage(strings) }.joinToString(", ")
                        is ValidationException -> {
                            // Setting the flag here makes the check below route this error to the
                            // field.
                            validationErrorShown = true
                            errorCount++
                            it.errorTypes.map { it.message }.joinToString(", ")
                        }

                        else -> strings.getString(R.string.general_error_text)
                    }
                    // The flag is only reset by typing, so an API or general error that follows an
                    // uncleared validation error also appears under the field with the button
                    // inactive.
                    if (validationErrorShown) {
                        viewState.showFieldError(errorText)
                        viewState.setFabState(FabButtonState.INACTIVE)
                    } else {
                        viewState.showErrorMessage(errorText)
                        // Non-validation failures re-enable the button so the user can retry
                        // without editing.
                        viewState.setFabState(FabButtonState.ACTIVE)
                    }
                }).addUntilDestroy()
    }

    /**
     * Resolves the survey for the next step. A profile already held by the coordinator wins.
     * Otherwise, when both the remote flag and the client config allow surveys in registration, a
     * required survey is queried; if one is already saved, the result is empty instead. In every
     * other case the result is empty.
     */
    private fun prepareSurvey(): Single<Optional<Survey>> {
        return if (coordinator.getUserProfile() != null) {
            Single.just(Optional(coordinator.getUserProfile()))
        } else if (firebaseConfigProvider.isSurveyEnabled && appConfigProvider.clientConfig.isSurveyEnabledInRegistration) {
            surveyProvider.hasSavedSurvey()
                .flatMap {
                    if (it) {
                        Single.just(Optional<Survey>())
                    } else {
                        surveyProvider.queryRequiredSurvey()
                    }
                }
        } else {
            Single.just(Optional())
        }
    }

    fun toggleVisibility() {
        // Starts from false, matching the masked input type the fragment sets in onViewCreated.
        passwordVisible = !passwordVisible
        viewState.setPasswordVisible(passwordVisible)
    }

    fun onPasswordChanged(password: String) {
        // An empty field keeps the error visible; only the first non-empty text after a validation
        // error clears it.
        if (validationErrorShown && password.isNotEmpty()) {
            viewState.clearError()
            validationErrorShown = false
        }
        coordinator.savePassword(password)
        // With a minimum of 6, "abcde" (5) gives INACTIVE and "abcdef" (6) gives ACTIVE; an empty
        // string gives INACTIVE unless the minimum is 0 or less.
        val buttonState = if (password.length < appConfigProvider.clientConfig.minPasswordLength) {
            FabButtonState.INACTIVE
        } else {
            FabButtonState.ACTIVE
        }
        viewState.setFabState(buttonState)
    }
}
