/*
 * Moxy presenter for the screen where a user restoring access by phone picks a new password. Each
 * text change trims and validates the input and enables or disables submit. Submit sends the
 * password reset, and then a user reload whose failure is only logged. Success is passed to the
 * coordinator. A failure is turned into a localized error message, with parameter errors taking
 * priority over general API errors.
 */
package com.zenberel.delivery.client.login_ui.restore.person.password

import app.core.AppSchedulers
import app.localization.LocalizedStrings
import app.logging.logError
import io.reactivex.Single
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.model.network.error.ApiErrorType
import ru.mibetec.base.model.network.error.ApiException
import ru.mibetec.base.model.network.error.ApiParameterErrorType
import ru.mibetec.base.ui.base.BaseMoxyPresenter
import ru.mibetec.base.utils.DelayedProgressCompletableTransformer
import ru.mibetec.client.model.auth.AuthProviderContract

class NewPasswordPromptPresenter(
    private val authProvider: AuthProviderContract,
    private val phone: String,
    val strings: LocalizedStrings,
    private val coordinator: NewPasswordPromptCoordinator,
) : BaseMoxyPresenter<NewPasswordPromptView>() {
    /**
     * Last trimmed input. This is the value sent by changePassword.
     */
    private var password: String = ""
    /**
     * Result of the most recent validation. It guards onSubmitClicked.
     */
    private var passwordValid: Boolean = false
    private var passwordVisible: Boolean = false

    /**
     * Title and subtitle are set only once. The view's AddToEndSingle strategy replays them to any
     * view that attaches again.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setTitle(strings.getString(R.string.new_password_prompt_title))
        viewState.setSubtitle(strings.getString(R.string.new_password_prompt_subtitle))
    }

    /**
     * Shows and hides progress through the transformer around the reset call. Then it reloads the
     * user and finally notifies the coordinator. The subscription is disposed before the presenter
     * is destroyed.
     */
    fun changePassword() {
        authProvider.resetPhonePassword(phone, password)
            .observeOn(AppSchedulers.main)
            .compose(
                DelayedProgressCompletableTransformer(
                    { viewState.showLoading() },
                    { viewState.hideLoading() },
                )
            )
            .andThen(
                // A failed user refresh does not fail the password change
                Single.defer {
                    authProvider.loadUser()
                        .doOnError { logError(it) { "Failed to update user" } }
                }.ignoreElement().onErrorComplete()
            )
            .subscribe(
                { coordinator.onPasswordChangeFinished() },
                { e ->
                    logError(e) { "Failed to change password" }
                    // Non-ApiException errors leave this null, so both branches below fall through
                    // to unknown_error.
                    val apiException = e as? ApiException
                    // Only the values of a JSON object are mapped, and the keys are ignored. A
                    // non-object such as an array yields a single UNKNOWN. A null or JSON-null
                    // field yields an empty list.
                    val apiParameterErrors = apiException
                        ?.parameterErrors
                        ?.takeIf { !it.isJsonNull }
                        ?.let {
                            // Try to get them as object
                            val jsonObject = it.takeIf { it.isJsonObject }?.asJsonObject
                            // An empty object maps to an empty list. That skips the parameter
                            // branch and falls through to the general API error handling.
                            val parameterErrors = jsonObject?.entrySet()?.let {
                                it.map { entry ->
                                    ApiParameterErrorType.fromValue(entry.value.asString)
                                }
                            }
                            // Anything that is not an object counts as an unknown error
                            parameterErrors ?: listOf(ApiParameterErrorType.UNKNOWN)
                        } ?: emptyList()

                    if (apiParameterErrors.isNotEmpty()) {
                        // Handle parameter errors
                        val errorMessage = when {
                            // Order matters here. If both codes are present, the reused-password
                            // message wins over the too-easy one.
                            apiParameterErrors.contains(ApiParameterErrorType.INVALID_PASSWORD_REUSED) ->
                                strings.getString(R.string.new_password_prompt_password_reused)

                            apiParameterErrors.contains(ApiParameterErrorType.INVALID_PASSWORD_EASY) ->
                                strings.getString(R.string.new_password_prompt_too_easy)

                            else -> strings.getString(R.string.unknown_error)
                        }
                        viewState.showError(errorMessage)
                        // Returning here keeps the general API error message from also being
                        // shown.
                        return@subscribe
                    }

                    // For example, apiErrors containing NOT_REGISTERED shows not_registered. Any
                    // other list, including an empty one, shows unknown_error.
                    val apiErrors = apiException?.apiErrors?.map { it.type }
                    val errorMessage = if (apiErrors != null) {
                        when {
                            apiErrors.contains(ApiErrorType.NOT_REGISTERED) ->
                                strings.getString(R.string.not_registered)

                            else -> strings.getString(R.string.unknown_error)
                        }
                    } else {
                        strings.getString(R.string.unknown_error)
                    }
                    viewState.showError(errorMessage)
                },
            )
            .disposeBeforeDestroy()
    }

    fun onPasswordTextChanged(newPassword: String) {
        // This is called on every change, before the new value is validated.
        viewState.showInputError()
        password = newPassword.trim()
        // For example, "abc12345" is valid because it has eight characters, a digit and a letter.
        // "password" fails because it has no digit. "  abc1234 " trims to seven characters and
        // fails.
        passwordValid = password.length >= PASSWORD_MIN_LENGTH &&
                password.any { it.isDigit() } && password.any { it.isLetter() }
        if (passwordValid) viewState.enableSubmit()
        else viewState.disableSubmit()
    }

    fun onTogglePasswordVisibility() {
        passwordVisible = !passwordVisible
        viewState.setPasswordVisible(passwordVisible)
    }

    /**
     * An invalid password never reaches the network. Instead the submit button is disabled again.
     */
    fun onSubmitClicked() {
        if (passwordValid) changePassword()
        else viewState.disableSubmit()
    }

    fun onBackPressed() {
        coordinator.goBack()
    }

    companion object {
        const val PASSWORD_MIN_LENGTH = 8
    }
}
