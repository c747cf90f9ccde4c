/*
 * Drives the SMS code confirmation step. On first attach it sets up the view, starts a one-minute
 * resend countdown and watches the token store for an incoming code. Typed text is saved through
 * the coordinator. Once the value read back from getFirstName reaches the configured code length,
 * it is sent with the normalized phone to confirmPhone. A resend request stores its completion
 * time in the coordinator, and the countdown measures from that stored time, while flags track
 * whether the countdown runs and whether the last code was invalid.
 */
package com.zenberel.delivery.client.ui.registration.presentation.registration_step.phone_confirmation

import android.annotation.SuppressLint
import android.os.CountDownTimer
import app.core.Schedulers
import app.localization.LocalizedStrings
import app.ui.util.toErrorMessage
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.FabButtonState
import io.reactivex.Single
import ph.speedy.express.delivery.client.R
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime
import org.joda.time.DateTimeConstants
import org.joda.time.Duration
import ru.mibetec.base.formatter.phone.local.PhoneFormatter
import ru.mibetec.base.model.network.error.ApiErrorType
import ru.mibetec.base.model.network.error.ApiException
import ru.mibetec.base.ui.base.BaseMoxyPresenter
import ru.mibetec.base.utils.DelayedProgressCompletableTransformer
import ru.mibetec.client.model.auth.AuthProviderContract
import ru.mibetec.client.model.auth.TokenStore
import ru.mibetec.model.analytics.AnalyticsTracker
import ru.mibetec.model.appconfig.AppConfigRepository

/**
 * Presenter of the phone confirmation registration step. Notifies the coordinator
 * once the SMS code has been confirmed.
 */
class PhoneConfirmationPresenter(
    private val strings: LocalizedStrings,
    private val coordinator: PhoneConfirmationHost,
    private val authProvider: AuthProviderContract,
    private val otpRetriever: TokenStore,
    private val phoneFormatUtils: PhoneFormatter,
    private val appConfigProvider: AppConfigRepository
) : BaseMoxyPresenter<PhoneConfirmationView>() {

    companion object {
        // A new code may be requested one minute after the previous request
        private const val RESEND_DELAY_MS = 60000L
    }

    /**
     * Kept so onDestroy can cancel a running countdown; only the latest timer is held.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Blocks onSendAgainClicked while true. It is set when a countdown starts and cleared when the
     * countdown finishes or when no wait remains.
     */
    private var resendTimerRunning = false
    /**
     * Set after a confirmation fails with INVALID_SMS_CODE; onTextEntered clears it on the next
     * non-empty input and hides the keyboard.
     */
    private var isCodeInvalid = false
    /**
     * Counts INVALID_SMS_CODE failures and is sent with the success analytics event; nothing in
     * this class resets it.
     */
    private var errorCount = 0

    private var isInitial: Boolean = true

    /**
     * Takes the phone from the coordinator, formats it (empty if formatting gives null) and
     * inserts it into the localized body text on the main scheduler.
     */
    private fun getConfirmationText(): Single<String> {
        return coordinator.observePhone()
            .observeOn(Schedulers.mainScheduler)
            .map { phone ->
                val formattedPhone = phoneFormatUtils.formatNumber(phone).orEmpty()
                String.format(
                    strings.getString(R.string.registration_step_phone_confirmation_body),
                    formattedPhone
                )
            }
    }

    /**
     * A token already in the store is shown at once. Otherwise the view gets each token the store
     * emits until the presenter is destroyed.
     */
    private fun observeOtpSms() {
        val otp = otpRetriever.token
        if (otp != null) {
            viewState.showCodeError(otp)
        } else {
            otpRetriever
                .observeToken()
                .subscribe { viewState.showCodeError(it) }
                .disposeBeforeDestroy()
        }
    }

    /**
     * The phone is normalized (empty on null) before the request. doOnComplete records the current
     * time as the resend timeout before the switch to the main scheduler, so the following
     * startResendCountdown sees a fresh timestamp and waits the full minute. Any error is shown as
     * its API messages joined with commas.
     */
    private fun sendVerificationCode(phone: String) {
        authProvider.requestSmsCode(phoneFormatUtils.normalizeNumber(phone).orEmpty(), AuthProviderContract.SmsRequestSource.SIGNUP)
            .doOnComplete { coordinator.setResendTimeout(DateTime.now().millis) }
            .observeOn(Schedulers.mainScheduler)
            .subscribe(
                { startResendCountdown() },
                { error ->
                    viewState.showError((error as ApiException).apiErrors
                        .map { it.toErrorMessage(strings) }
                        .joinToString(", "))

                }
            )
            .disposeBeforeDestroy()
    }

    private fun startResendCountdown() {
        val currentTimeInMillis = DateTime.now().millis
        // Elapsed time since the stored resend timeout; a timeout stored 15000 ms ago gives
        // remainingMillis 45000 and totalSec 45.
        val diff = currentTimeInMillis - coordinator.getResendTimeout()
        val remainingMillis = RESEND_DELAY_MS - diff
        // Integer division drops the fractional second, so 45900 ms remaining counts as 45 s.
        var totalSec = (remainingMillis / DateTimeConstants.MILLIS_PER_SECOND).toInt()

        if (remainingMillis > 0) {
            resendTimerRunning = true
            // Runs for totalSec seconds with a tick each second. Each tick shows the current
            // totalSec in grey and then decrements it, so the label reads 45, 44 and so on.
            countDownTimer = object : CountDownTimer(TimeUnit.SECONDS.toMillis(totalSec.toLong()), 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    viewState.showCode(
                        String.format(
                            strings.getString(R.string.registration_step_phone_confirmation_send_again_possible_in),
                            totalSec--
                        ),
                        R.color.mid_grey
                    )
                }

                // Restores the send-again label in the main colour and unlocks resending.
                override fun onFinish() {
                    viewState.showCode(
                        strings.getString(R.string.registration_step_phone_confirmation_send_again),
                        R.color.main_color
                    )
                    resendTimerRunning = false
                }
            }.start()
        } else {
            // No wait is left, so the send-again option is offered immediately.
            viewState.showCode(
                strings.getString(R.string.registration_step_phone_confirmation_send_again),
                R.color.main_color
            )
            resendTimerRunning = false
        }
    }

    private fun validateVerificationCode(code: String, phone: String) {
        // Confirms the code against the normalized phone. The transformer's callbacks set the
        // button to LOADING while progress shows and back to ACTIVE when it hides, with zero
        // delay.
        authProvider.confirmPhone(phoneFormatUtils.normalizeNumber(phone).orEmpty(), code)
            .observeOn(Schedulers.mainScheduler)
            .compose(
                DelayedProgressCompletableTransformer(
                    showProgress = { viewState.setFabState(FabButtonState.LOADING) },
                    hideProgress = { viewState.setFabState(FabButtonState.ACTIVE) },
                    delay = Duration(0L)
                )
            )
            .subscribe(
                {
                    // On success the button is disabled before the coordinator moves on, and the
                    // analytics event carries how many invalid codes came before.
                    viewState.setFabState(FabButtonState.INACTIVE)
                    coordinator.proceedWithCurrentPhone()
                    AnalyticsTracker.trackWithIntParam(
                        null,
                        AnalyticsTracker.AnalyticsEvent.REGISTRATION_PHONE_VERIFICATION_SUCCESS,
                        "error_count",
                        errorCount
                    )
                },
                { error ->
                    val errors = (error as ApiException).apiErrors
                    // Only the first INVALID_SMS_CODE error is shown, as an info message. Any
                    // other errors are joined, shown as errors and re-enable the button.
                    val invalidCodeError = errors.firstOrNull { it.type == ApiErrorType.INVALID_SMS_CODE }
                    isCodeInvalid = invalidCodeError != null
                    if (isCodeInvalid) {
                        errorCount++
                        viewState.showInfo(invalidCodeError!!.toErrorMessage(strings))
                        viewState.showCodeError("")
                    } else {
                        viewState.showError(errors
                            .map { it.toErrorMessage(strings) }
                            .joinToString(", ")
                        )

                        viewState.setFabState(FabButtonState.ACTIVE)
                    }
                }
            )
            .disposeBeforeDestroy()
    }

    /**
     * Validates the value from getFirstName as the code, against the phone the coordinator emits.
     */
    fun onFabClicked() {
        coordinator.observePhone().subscribe { phone ->
            validateVerificationCode(coordinator.getFirstName()!!, phone)
        }.disposeBeforeDestroy()
    }

    /**
     * Ignored while the countdown runs; otherwise it requests a new code for the coordinator's
     * phone.
     */
    fun onSendAgainClicked() {
        if (!resendTimerRunning) {
            coordinator.observePhone().subscribe { phone ->
                sendVerificationCode(phone)
            }.disposeBeforeDestroy()
        }
    }

    /**
     * Each keystroke's text is saved via savePhone, then the value read back from getFirstName is
     * checked. At exactly the configured code length it is validated; any other length keeps the
     * button inactive.
     */
    fun onTextEntered(text: String) {
        if (isCodeInvalid && text.isNotEmpty()) {
            viewState.hideKeyboard()
            isCodeInvalid = false
        }
        coordinator.savePhone(text)
        if (coordinator.getFirstName()!!.length == codeLength()) {
            coordinator.observePhone().subscribe { phone ->
                validateVerificationCode(coordinator.getFirstName()!!, phone)
            }.disposeBeforeDestroy()
        } else {
            viewState.setFabState(FabButtonState.INACTIVE)
        }
    }

    /**
     * Stops the countdown so no tick reaches the view after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
    }

    @SuppressLint("CheckResult")
    override fun onFirstViewAttach() {
        // Sets the button inactive, passes the code length to showTimer and shows any value
        // already held by getFirstName (empty if null). It then loads the confirmation text,
        // starts the countdown from the stored resend time and begins listening for an incoming
        // token.
        super.onFirstViewAttach()

        viewState.setFabState(FabButtonState.INACTIVE)

        viewState.showTimer(codeLength())
        viewState.showCodeError(coordinator.getFirstName() ?: "")
        getConfirmationText().subscribe { viewState.showPhone(it) }
        startResendCountdown()

        observeOtpSms()
    }

    /**
     * Read from the app config's client config on each call rather than cached in this presenter.
     */
    private fun codeLength(): Int = appConfigProvider.clientConfig.verificationCodeLength


}
