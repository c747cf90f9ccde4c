/*
 * Holds the store login form state and decides when submit is allowed, when to sign in and when to
 * request a password-recovery email. The fragment reports every edit, and both change handlers
 * push enableSubmit or disableSubmit depending on emailValid && passwordFilled. Auth calls are
 * observed on the main scheduler, wrapped with showLoading/hideLoading, and disposed with the
 * presenter. The router either closes the screen after a successful login or opens the
 * restore-email screen, whose callback fills in the email and sends the recovery request.
 */
package com.zenberel.delivery.client.login_ui.store

import app.core.Schedulers
import app.localization.LocalizedStrings
import app.logging.Logger2
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.ui.base.BaseMoxyPresenter
import ru.mibetec.base.utils.DelayedProgressCompletableTransformer
import ru.mibetec.base.utils.DelayedProgressSingleTransformer
import ru.mibetec.base.utils.isValidEmail
import ru.mibetec.client.model.auth.AuthException
import ru.mibetec.client.model.auth.AuthProviderContract
import com.github.terrakok.cicerone.Router

class LoginStorePresenter(
    private val router: Router,
    private val screenFactoryContract: ScreenFactoryContract,
    private val strings: LocalizedStrings,
    private val authProvider: AuthProviderContract
) : BaseMoxyPresenter<LoginStoreView>() {

    /**
     * Raw field text and cached checks start empty and false, so submit stays inactive until both
     * fields have been edited into a valid state.
     */
    private var email = ""
    private var emailValid = false
    private var password = ""
    private var passwordFilled = false
    private var passwordVisible = false

    /**
     * This runs once per presenter, and Moxy's AddToEndSingle strategy replays these texts to any
     * view that attaches later.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setEmailHint(strings.getString(R.string.login_store_email_hint))
        viewState.setPasswordHint(strings.getString(R.string.login_store_password_hint))
        viewState.setRestorePasswordText(strings.getString(R.string.login_store_restore_password))
    }

    fun onEmailChanged(emailText: String) {
        email = emailText
        // Each edit recomputes the flag. For example, with a valid email but password "   ",
        // passwordFilled is false, so disableSubmit is sent.
        emailValid = email.isValidEmail()
        if (emailValid && passwordFilled) {
            viewState.enableSubmit()
        } else {
            viewState.disableSubmit()
        }
    }

    fun onPasswordChanged(passwordText: String) {
        password = passwordText
        // isNotBlank treats whitespace-only input as empty: "  " gives false and " a" gives true.
        passwordFilled = password.isNotBlank()
        if (emailValid && passwordFilled) {
            viewState.enableSubmit()
        } else {
            viewState.disableSubmit()
        }
    }

    fun togglePasswordVisibility() {
        // The flag starts false, so the first toggle sends true and the password is shown.
        passwordVisible = !passwordVisible
        viewState.setPasswordVisible(passwordVisible)
    }

    fun submitClick() {
        // The guard is needed because disableSubmit only restyles the button, and clicks still
        // arrive here.
        if (emailValid && passwordFilled) {
            authProvider.loginByPhoneWithResult(email, password)
                .observeOn(Schedulers.getMainScheduler())
                .compose(
                    DelayedProgressSingleTransformer(
                        { viewState.showLoading() },
                        { viewState.hideLoading() }
                    )
                )
                .subscribe(
                    { authSignInResult ->
                        when (authSignInResult) {
                            is AuthProviderContract.AuthResult.Success -> {
                                // Cicerone's exit closes this screen and returns to the previous
                                // one in the router's stack.
                                router.exit()
                            }
                            is AuthProviderContract.AuthResult.Error -> {
                                val authError = authSignInResult.throwable
                                // An AuthException gets the login-specific message, and any other
                                // throwable gets the general error text.
                                when (authError) {
                                    is AuthException -> viewState.showError(strings.getString(R.string.login_store_error))
                                    else -> viewState.showError(strings.getString(R.string.general_error_text))
                                }
                                // Submit is styled inactive, but the fields and flags are
                                // unchanged, so another click would retry. The next edit
                                // recomputes the styling.
                                viewState.disableSubmit()
                                viewState.hideLoading()
                            }
                        }
                    },
                    { error ->
                        when (error) {
                            is AuthException -> viewState.showError(strings.getString(R.string.login_store_error))
                            else -> viewState.showError(strings.getString(R.string.general_error_text))
                        }
                        // The same handling applies to failures delivered through the Single's
                        // error path rather than as AuthResult.Error.
                        viewState.disableSubmit()
                        viewState.hideLoading()
                    }
                )
                .disposeBeforeDestroy()
        }
    }

    fun forgotPasswordClick() {
        // A valid email is used directly, without asking for one. Otherwise the restore-email
        // screen collects one first.
        if (emailValid) {
            requestRestorationEmail()
        } else {
            router.navigateTo(
                screenFactoryContract.createRestoreEmailScreen { email ->
                    this.email = email
                    // The entered email is marked valid without running isValidEmail.
                    // passwordFilled is left unchanged.
                    this.emailValid = true
                    viewState.setEmail(email)
                    requestRestorationEmail()
                }
            )
        }
    }

    /**
     * Sends whatever email the presenter currently holds, so callers must set email first, as both
     * paths in forgotPasswordClick do.
     */
    fun requestRestorationEmail() {
        authProvider.requestPasswordRecovery(email)
            .observeOn(Schedulers.getMainScheduler())
            .compose(
                DelayedProgressCompletableTransformer(
                    { viewState.showLoading() },
                    { viewState.hideLoading() }
                )
            )
            .subscribe(
                {
                    // The success message is a one-shot command, so it is not replayed on
                    // re-attach.
                    viewState.showSuccess(strings.getString(R.string.login_store_restore_password_sent))
                },
                { error ->
                    viewState.showError(strings.getString(R.string.login_store_restore_password_error))
                    Logger2.d { "Failed to request store password recovery" }
                }
            )
            .disposeBeforeDestroy()
    }
}
