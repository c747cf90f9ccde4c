/*
 * Holds editable copies of the signed-in user's profile fields, mirrors each edit into an
 * immutable view state and sends one-shot events for messages and navigation. Each field handler
 * updates both its property and the matching field state. onSubmitClick checks the email, then
 * sends the properties to the auth provider and reports success or a localized error. The
 * change-password and delete-account flows request an SMS code for the current phone before
 * navigating. The isSubmitting flag locks the field handlers from the start of a valid submit
 * until its result arrives, while withSaveIdle and withSaveLoading switch the toolbar between
 * progress bar and save button around each request.
 */
package com.zenberel.delivery.client.profile_ui.personal_data.viewmodel

import app.localization.LocalizedStrings
import com.talledor.base.coroutines.deferSafeCompletable
import com.talledor.base.coroutines.deferSafeSingle
import com.talledor.base.coroutines.withDelayedProgressAsync
import com.talledor.base.mvvm.ViewModel
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.model.network.error.ApiErrorType
import ru.mibetec.base.model.network.error.ApiException
import ru.mibetec.base.utils.isValidEmail
import ru.mibetec.client.model.auth.AuthProviderContract
import ru.mibetec.client.model.auth.local.ProfileEditParams
import ru.mibetec.model.appconfig.AppConfigRepository

/**
 * Every user-derived value dereferences currentUser with !!, so an instance can only be built
 * while a user is signed in; otherwise construction throws a NullPointerException.
 */
class ProfileEditViewModel(
    private val strings: LocalizedStrings,
    private val authProvider: AuthProviderContract,
    private val appConfigProvider: AppConfigRepository
) : ViewModel<ProfileEditViewState, ProfileEditViewModel.ViewEvent>() {
    /**
     * One-shot effects for the screen, sent through publishEffect rather than stored in the view
     * state.
     */
    sealed interface ViewEvent {
        data class ShowErrorMessage(val text: String): ViewEvent
        data class ShowSuccessMessage(val text: String): ViewEvent
        object NavigateBack: ViewEvent
        data class NavigateRestorePassword(val phone: String): ViewEvent
        object NavigateDeleteAccount: ViewEvent
    }

    /**
     * Set true only by onSubmitClick once validation passes, and reset when the update result is
     * awaited; while true, the five field handlers and further submits return early.
     */
    private var isSubmitting: Boolean = false

    /**
     * These properties must stay declared above viewState, whose initializer reads them; a null
     * profile value becomes an empty string.
     */
    var name: String = authProvider.currentUser!!.name ?: ""
        private set
    var patronymic: String = authProvider.currentUser!!.middlename ?: ""
        private set
    var surname: String = authProvider.currentUser!!.surname ?: ""
        private set
    var phone: String = authProvider.currentUser!!.phone ?: ""
        private set
    var email: String = authProvider.currentUser!!.email ?: ""
        private set

    /**
     * Built once from the user's values at construction time; the middle-name field shows only
     * when the client config enables it, and the change-password button only for a person account.
     */
    private val viewState = ProfileEditViewState(
        toolbarState = ProfileEditViewState.ToolbarState(
            screenTitle = strings.getString(R.string.profile_title),
            saveButtonText = strings.getString(R.string.profile_save),
            isSaveButtonVisible = true,
            isProgressbarVisible = false
        ),
        firstnameFieldState = ProfileEditViewState.FirstNameFieldState(
            text = name,
            hint = strings.getString(R.string.name_hint),
        ),
        middleNameFieldState = ProfileEditViewState.MiddleNameFieldState(
            isVisible = appConfigProvider.clientConfig.isMiddleNameEnabled(),
            text = patronymic,
            hint = strings.getString(R.string.patronymic),
        ),
        lastNameFieldState = ProfileEditViewState.LastNameFieldState(
            text = surname,
            hint = strings.getString(R.string.surname),
        ),
        phoneFieldState = ProfileEditViewState.PhoneFieldState(
            text = phone,
            hint = strings.getString(R.string.phone_hint),
        ),
        emailFieldState = ProfileEditViewState.EmailFieldState(
            text = email,
            hint = strings.getString(R.string.email_hint),
            error = null
        ),
        changePasswordButtonState = ProfileEditViewState.ChangePasswordButtonState(
            isVisible = authProvider.currentUser!!.isPerson,
            text = strings.getString(R.string.change_password),
        ),
        deleteAccountButtonText = strings.getString(R.string.profile_edit_delete_account_button)
    )

    override fun initialState() = viewState

    /**
     * Ignored while a submit is in flight, so the text sent to updateProfile cannot change under
     * it. The four handlers below follow the same pattern for their own field.
     */
    fun onEmailChanged(text: String) {
        if (isSubmitting) return
        email = text
        publishState(
            state = state.copy(
                emailFieldState = state.emailFieldState.copy(text = text)
            )
        )
    }

    fun onNameChanged(text: String) {
        if (isSubmitting) return
        name = text
        publishState(
            state = state.copy(
                firstnameFieldState = state.firstnameFieldState.copy(text = text)
            )
        )
    }

    fun onSurnameChanged(text: String) {
        if (isSubmitting) return
        surname = text
        publishState(
            state = state.copy(
                lastNameFieldState = state.lastNameFieldState.copy(text = text)
            )
        )
    }

    fun onPatronymicChanged(text: String) {
        if (isSubmitting) return
        patronymic = text
        publishState(
            state = state.copy(
                middleNameFieldState = state.middleNameFieldState.copy(text = text)
            )
        )
    }

    fun onPhoneChanged(text: String) {
        if (isSubmitting) return
        phone = text
        publishState(
            state = state.copy(
                phoneFieldState = state.phoneFieldState.copy(text = text)
            )
        )
    }

    fun onSubmitClick() {
        if (isSubmitting) return

        // Email is required for personal accounts and must be valid whenever it is filled in
        if (((authProvider.currentUser!!.isPerson && email.isEmpty()) or (email.isNotBlank() && !email.isValidEmail()))) {
            // Example: a person account with an empty email, or any account with a non-blank email
            // that isValidEmail rejects, gets the error; a non-person account with an empty email
            // passes. The error text is not cleared by later edits in this class.
            publishState(
                state = state.copy(
                    emailFieldState = state.emailFieldState.copy(
                        error = strings.getString(R.string.invalid_email)
                    )
                )
            )
        } else {
            // Edits are locked before the coroutine starts, so a second tap cannot start a
            // parallel update.
            setSubmitting(true)
            // The request is tied to the view model's lifetime through cancelOnDestroy.
            // withSaveIdle runs as the showProgress callback to swap the save button for the
            // progress bar, and withSaveLoading swaps them back once the result is in.
            cancelOnDestroy {
                withDelayedProgressAsync(
                    showProgress = {
                        publishState(
                            state = withSaveIdle(state)
                        )
                    },
                    block = {
                        val result = authProvider.updateProfile(
                            params = ProfileEditParams(
                                name = name,
                                surname = surname,
                                middlename = patronymic,
                                phone = phone,
                                email = email
                            )
                        ).deferSafeSingle(this).await()

                        publishState(
                            state = withSaveLoading(state)
                        )
                        setSubmitting(false)

                        val error = result.error
                        if (error != null) {
                            // For an ApiException with INVALID_PARAMETERS as its first error, the
                            // message comes from the first parameter's name; for any other first
                            // error it comes from that error's code. Both paths expect apiErrors
                            // to be non-empty, since first() throws on an empty list. Any other
                            // exception, or a null lookup, falls back to the general error text.
                            val message = if (error is ApiException) {
                                if (error.apiErrors.first().type == ApiErrorType.INVALID_PARAMETERS) {
                                    strings.parameterErrorMessage(error.getFirstParameterCode()!!.name)
                                } else strings.errorMessage(error.apiErrors.first().code)
                            } else null

                            publishEffect(
                                effect = ViewEvent.ShowErrorMessage(
                                    text = message ?: strings.getString(R.string.general_error_text)
                                )
                            )
                        } else {
                            publishEffect(
                                effect = ViewEvent.ShowSuccessMessage(
                                    text = strings.getString(R.string.profile_edit_success)
                                )
                            )
                        }
                    }
                )
            }
        }
    }

    fun onBackClick() {
        publishEffect(
            effect = ViewEvent.NavigateBack
        )
    }

    /**
     * Sends the SMS code to the phone as currently edited, which may differ from the saved one,
     * and passes that same number to the restore-password screen. This flow does not check or set
     * isSubmitting.
     */
    fun onChangePasswordClick() {
        cancelOnDestroy {
            withDelayedProgressAsync(
                showProgress = {
                    publishState(
                        state = withSaveIdle(state)
                    )
                },
                block = {
                    val result = authProvider.requestSmsCode(
                        phoneNumber = phone,
                        source = AuthProviderContract.SmsRequestSource.RECOVER_PASSWORD
                    ).deferSafeCompletable(this).await()

                    publishState(
                        state = withSaveLoading(state)
                    )
                    if (result.error != null) {
                        publishEffect(
                            effect = ViewEvent.ShowErrorMessage(
                                text = strings.getString(R.string.general_error_text)
                            )
                        )
                    } else {
                        publishEffect(
                            effect = ViewEvent.NavigateRestorePassword(
                                phone = phone
                            )
                        )
                    }
                }
            )
        }
    }

    /**
     * Same flow as onChangePasswordClick but with the ACCOUNT_DELETE source; on success it
     * navigates without passing the phone.
     */
    fun onDeleteAccountClick() {
        cancelOnDestroy {
            withDelayedProgressAsync(
                showProgress = {
                    publishState(
                        state = withSaveIdle(state)
                    )
                },
                block = {
                    val result = authProvider.requestSmsCode(
                        phoneNumber = phone,
                        source = AuthProviderContract.SmsRequestSource.ACCOUNT_DELETE
                    ).deferSafeCompletable(this).await()

                    publishState(
                        state = withSaveLoading(state)
                    )
                    if (result.error != null) {
                        publishEffect(
                            effect = ViewEvent.ShowErrorMessage(
                                text = strings.getString(R.string.general_error_text)
                            )
                        )
                    } else {
                        publishEffect(
                            effect = ViewEvent.NavigateDeleteAccount
                        )
                    }
                }
            )
        }
    }

    /**
     * Public so the flag can also be driven from outside this class; nothing here clears it except
     * the submit result path.
     */
    fun setSubmitting(isSubmitting: Boolean) {
        this.isSubmitting = isSubmitting
    }

    /**
     * Shows the save button and hides the progress bar. The toolbar is copied from the current
     * state, not from source, so any toolbar changes in source are replaced.
     */
    fun withSaveLoading(source: ProfileEditViewState): ProfileEditViewState =
        source.copy(
            toolbarState = state.toolbarState.copy(
                isSaveButtonVisible = true,
                isProgressbarVisible = false
            )
        )

    /**
     * Hides the save button and shows the progress bar, taking the toolbar from the current state
     * as withSaveLoading does.
     */
    fun withSaveIdle(source: ProfileEditViewState): ProfileEditViewState =
        source.copy(
            toolbarState = state.toolbarState.copy(
                isSaveButtonVisible = false,
                isProgressbarVisible = true
            )
        )
}
