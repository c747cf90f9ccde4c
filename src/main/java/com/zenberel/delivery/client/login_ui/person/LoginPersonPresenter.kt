/*
 * Holds the login form state and decides when the submit button is active, when to log in and
 * where to navigate. The fragment feeds it phone and password edits; the button is active only
 * while the phone is complete and the password is not blank, and submitClick repeats that check
 * before calling loginByPhone. Success exits through the router, while failures show an error and
 * deactivate the button. The forgot-password path may first request a recovery SMS code, then
 * opens the restore screen, whose result can replace the phone or, after a password change, exit
 * after a two-second success message.
 */
package com.zenberel.delivery.client.login_ui.person

import app.core.Schedulers
import app.localization.LocalizedStrings
import io.reactivex.Completable
import app.logging.Logger2
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.formatter.phone.local.PhoneFormatter
import ru.mibetec.base.ui.base.BaseMoxyPresenter
import ru.mibetec.base.utils.DelayedProgressCompletableTransformer
import ru.mibetec.base.utils.DelayedProgressSingleTransformer
import ru.mibetec.client.model.auth.AuthException
import ru.mibetec.client.model.auth.AuthProviderContract
import java.util.concurrent.TimeUnit

class LoginPersonPresenter(
    private val router: com.github.terrakok.cicerone.Router,
    private val screenFactoryContract: ScreenFactoryContract,
    private val strings: LocalizedStrings,
    private val authProvider: AuthProviderContract,
    private val phoneFormatUtils: PhoneFormatter
) : BaseMoxyPresenter<LoginPersonView>() {

    /**
     * phone holds the normalized number from the formatter or one returned by the restore screen;
     * it is used only while phoneValid is true.
     */
    private var phone: String = ""
    private var phoneValid: Boolean = false
    private var password: String = ""
    private var passwordValid: Boolean = false
    private var passwordVisible: Boolean = false

    /**
     * Hints and link text are sent once here; Moxy keeps these commands and replays them to any
     * view attached later.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setPhoneHint(strings.getString(R.string.login_person_phone_hint))
        viewState.setPasswordHint(strings.getString(R.string.login_person_password_hint))
        viewState.setForgotPasswordText(strings.getString(R.string.login_person_restore_password))
    }

    fun onPasswordChanged(newPassword: String) {
        password = newPassword
        // A password of spaces only, such as "   ", counts as invalid.
        passwordValid = newPassword.isNotBlank()
        if (phoneValid && passwordValid) {
            viewState.setSubmitActive()
        } else {
            viewState.setSubmitInactive()
        }
    }

    fun onPhoneChanged(text: String, isValid: Boolean) {
        phone = text
        phoneValid = isValid
        // Same rule as onPasswordChanged, so the button reflects both flags after every edit of
        // either field.
        if (isValid && passwordValid) {
            viewState.setSubmitActive()
        } else {
            viewState.setSubmitInactive()
        }
    }

    fun submitClick() {
        // The flags, not the button background, decide whether a login starts; while either is
        // false a tap does nothing.
        if (phoneValid && passwordValid) {
            authProvider.loginByPhone(phone, password)
                .observeOn(Schedulers.getMainScheduler())
                .compose(
                    DelayedProgressSingleTransformer(
                        { viewState.showLoading() },
                        { viewState.hideLoading() }
                    )
                )
                .subscribe({
                    // Any result other than Success is handled like a rejected login: the same
                    // message as AuthException, the button turned inactive and the spinner hidden.
                    if (it is AuthProviderContract.AuthResult.Success) {
                        router.exit()
                    } else {
                        viewState.showError(strings.getString(R.string.login_person_error))
                        viewState.setSubmitInactive()
                        viewState.hideLoading()
                    }
                }, {
                    // Errors that are not AuthException are logged and show a general message.
                    if (it is AuthException) {
                        viewState.showError(strings.getString(R.string.login_person_error))
                    } else {
                        Logger2.logError(it) { "Failed to login" }
                        viewState.showError(strings.getString(R.string.general_error_text))
                    }
                    // Both error paths end the same way, and the phone and password flags keep
                    // their values, so the next edit decides the button state again.
                    viewState.setSubmitInactive()
                    viewState.hideLoading()
                }).addUntilDestroy()
        }
    }

    fun forgotPasswordClick() {
        // Only a complete phone is carried over; otherwise no SMS is requested and the restore
        // screen opens with no number.
        val preselectedPhone: String? = if (phoneValid) phone else null
        if (preselectedPhone != null) {
            // The stored phone is normalized again for the request, and a null result is sent as
            // an empty string.
            val formatted = phoneFormatUtils.normalizeNumber(preselectedPhone)
            authProvider.requestSmsCode(
                formatted.orEmpty(),
                AuthProviderContract.SmsRequestSource.RECOVER_PASSWORD
            )
                .observeOn(Schedulers.getMainScheduler())
                .compose(
                    DelayedProgressCompletableTransformer(
                        { viewState.showLoading() },
                        { viewState.hideLoading() }
                    )
                )
                .subscribe({
                    // Navigation waits for the code request to succeed and passes the phone as
                    // stored, not the normalized copy.
                    navigateRestorePassword(preselectedPhone)
                }, {
                    // On failure the user stays on this screen with a general error and no
                    // navigation happens.
                    Logger2.logError(it) { "Failed to request code" }
                    viewState.showError(strings.getString(R.string.general_error_text))
                })
                .addUntilDestroy()
        } else {
            navigateRestorePassword(null)
        }
    }

    fun togglePasswordVisibility() {
        // Starts from false, so the first toggle reveals the password.
        passwordVisible = !passwordVisible
        viewState.setPasswordVisible(passwordVisible)
    }

    private fun navigateRestorePassword(phone: String?) {
        // The callback runs when the restore screen reports its result; Cancelled leaves this form
        // unchanged.
        router.navigateTo(screenFactoryContract.createRestorePasswordScreen(phone) {
            when (it) {
                is ScreenFactoryContract.RestorePasswordResult.Cancelled -> {
                    // Do nothing
                }
                is ScreenFactoryContract.RestorePasswordResult.PhoneUpdated -> {
                    setPhone(it.phone)
                }
                is ScreenFactoryContract.RestorePasswordResult.PasswordChanged -> {
                    setPhone(it.phone)
                    // The phone is set first so this form shows the new number during the two
                    // seconds before the router exits.
                    showPasswordChangedAndExit()
                }
            }
        })
    }

    private fun showPasswordChangedAndExit() {
        viewState.showSuccess(strings.getString(R.string.login_person_password_change_success))
        // Keeps the success message visible for two seconds before router.exit() runs. If the
        // presenter is destroyed first, the subscription is disposed and router.exit() is never
        // called.
        Completable.timer(2, TimeUnit.SECONDS)
            .observeOn(Schedulers.getMainScheduler())
            .subscribe {
                router.exit()
            }
            .addUntilDestroy()
    }

    private fun setPhone(phone: String) {
        // A phone from the restore screen is taken as complete: phoneValid becomes true without
        // the formatter's check, and the submit button state is not recomputed here.
        this.phone = phone
        phoneValid = true
        viewState.setPhone(phone)
    }
}
