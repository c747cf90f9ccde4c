/*
 * Drives the SMS code step of password recovery. onFirstViewAttach fills in the title and
 * subtitle, sizes the code input from the client config and starts the resend countdown. Each text
 * change goes to onCodeChanged, which verifies through the coordinator as soon as the code reaches
 * the configured length. Resend calls authProvider with the RECOVER_PASSWORD source and is refused
 * while resendTimer runs. These paths share the fields code, codeComplete, verifying and
 * resendTimer, and all view updates are observed on the main scheduler.
 */
package com.zenberel.delivery.client.login_ui.restore.person.sms_code

import android.annotation.SuppressLint
import app.ui.util.toErrorMessage
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import app.localization.LocalizedStrings
import app.logging.Logger2
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.formatter.phone.local.PhoneFormatter
import ru.mibetec.base.model.network.error.ApiErrorType
import ru.mibetec.base.model.network.error.ApiException
import ru.mibetec.base.ui.base.BaseMoxyPresenter
import ru.mibetec.base.utils.DelayedProgressCompletableTransformer
import ru.mibetec.client.model.auth.AuthProviderContract
import ru.mibetec.model.appconfig.AppConfigRepository
import app.core.AppSchedulers
import java.util.concurrent.TimeUnit

class SmsCodePromptPresenter(
    private val authProvider: AuthProviderContract,
    private val phone: String,
    private val strings: LocalizedStrings,
    private val coordinator: SmsCodeCoordinator,
    private val appConfigProvider: AppConfigRepository,
    private val phoneFormatUtils: PhoneFormatter,
) : BaseMoxyPresenter<SmsCodePromptView>() {

    companion object

    /**
     * Holds the countdown subscription; it is null before the first start and after the countdown
     * ends, and that null lets resendCode go ahead.
     */
    private var resendTimer: Disposable? = null
    private var code: String = ""
    private var codeComplete = false
    /**
     * True while a verification or a code request is subscribed; while it is set, onConfirmClick
     * and onCodeChanged start no verification.
     */
    private var verifying = false

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setTitle(strings.getString(R.string.sms_code_prompt_title))

        // A null formatted number shows as an empty string in the subtitle.
        val phone = phoneFormatUtils.formatNumber(phone)
        viewState.setSubtitle(
            strings.formatNamed(R.string.sms_code_prompt_subtitle, mapOf("phone" to (phone ?: "")))
        )
        viewState.showResendTimer(appConfigProvider.clientConfig.verificationCodeLength)
        startResendTimer()
    }

    fun requestCode() {
        val phone = phoneFormatUtils.normalize(phone)

        // While this request runs, verifying is also set, so confirm clicks are ignored until it
        // finishes; showing progress also greys out resend.
        val requestCodeDisposable =
            authProvider.requestSmsCode(phone ?: "", AuthProviderContract.SmsRequestSource.RECOVER_PASSWORD)
                .observeOn(AppSchedulers.main())
                .doOnSubscribe { verifying = true }
                .doFinally { verifying = false }
                .compose(
                    DelayedProgressCompletableTransformer(
                        showProgress = {
                            viewState.disableResend()
                            viewState.showLoading()
                        },
                        hideProgress = {
                            viewState.hideLoading()
                        },
                    )
                )
                .subscribe(
                    {
                        // A new code was sent, so the 60-second wait starts again.
                        startResendTimer()
                    },
                    {
                        Logger2.d(it) { "Failed to request code" }
                        // On failure the label goes back to the resend prompt and resend is
                        // re-enabled, so the user can retry at once.
                        viewState.showPhoneNumber(strings.getString(R.string.sms_code_prompt_resend))
                        viewState.enableResend()
                    }
                )

        requestCodeDisposable.disposeBeforeDestroy()
    }

    private fun verifyCode(code: String) {
        val verifyCodeDisposable = coordinator.verifyCode(code)
            .observeOn(AppSchedulers.main())
            .compose(
                DelayedProgressCompletableTransformer(
                    showProgress = {
                        viewState.showLoading()
                    },
                    hideProgress = {
                        viewState.hideLoading()
                    },
                )
            )
            .doOnSubscribe { verifying = true }
            .doFinally { verifying = false }
            .subscribe(
                {
                    coordinator.onVerified()
                },
                { throwable ->
                    if (coordinator.handleError(throwable)) {
                        return@subscribe
                    }
                    val apiException = throwable as ApiException
                    // An INVALID_SMS_CODE entry clears the typed code, shows the message under the
                    // input and disables submit, so a new code must be typed.
                    val invalidCodeException = apiException.apiErrors.firstOrNull { customErrorMessage ->
                        customErrorMessage.type == ApiErrorType.INVALID_SMS_CODE
                    }
                    if (invalidCodeException != null) {
                        viewState.showCodeSentMessage()
                        viewState.showInputError(invalidCodeException.toErrorMessage(strings))
                        viewState.disableSubmit()
                    } else {
                        // Other API errors are joined with ", " into one snackbar and submit is
                        // re-enabled for a retry; an empty error list shows nothing.
                        apiException.apiErrors.map { it.toErrorMessage(strings) }
                            .takeIf { it.isNotEmpty() }
                            ?.let {
                                viewState.showToast(it.joinToString(", "))
                                viewState.enableSubmit()
                            }
                    }
                }
            )
        verifyCodeDisposable.disposeBeforeDestroy()
    }

    fun onConfirmClick() {
        // A click while a request is running is dropped.
        if (verifying) return

        if (codeComplete) {
            verifyCode(code)
        } else {
            viewState.disableSubmit()
        }
    }

    fun resendCode() {
        // A running countdown blocks a new request
        if (resendTimer?.isDisposed == false) return
        requestCode()
    }

    fun onCodeChanged(text: String) {
        viewState.hideInputError()

        this.code = text
        // Example with a length of 4: "123" disables submit, while "1234" enables it and starts
        // verification unless one is already running.
        this.codeComplete = (text.length == appConfigProvider.clientConfig.verificationCodeLength)
        if (codeComplete && !verifying) {
            viewState.enableSubmit()
            verifyCode(this.code)
        } else {
            viewState.disableSubmit()
        }
    }

    // Counts down 60 seconds before the code may be requested again
    @SuppressLint("CheckResult")
    private fun startResendTimer() {
        // interval emits 0, 1, 2 and so on, one second apart. The label shows 60 after the first
        // second and counts down; on the 61st tick (it = 60) the timer disposes itself and resend
        // becomes available.
        resendTimer = Observable.interval(1, TimeUnit.SECONDS)
            .observeOn(AppSchedulers.main())
            .subscribe {
                val timerLeft = 60 - it
                if (timerLeft <= 0) {
                    resendTimer?.dispose()
                    resendTimer = null
                    viewState.enableResend()
                    viewState.showPhoneNumber(strings.getString(R.string.sms_code_prompt_resend))
                } else {
                    viewState.disableResend()
                    viewState.showPhoneNumber(
                        strings.formatNamed(R.string.sms_code_prompt_resend_timer, mapOf("seconds" to timerLeft.toString()))
                    )
                }
            }
        resendTimer?.disposeBeforeDestroy()
    }

    fun onBackPressed() {
        coordinator.onBack()
    }
}
