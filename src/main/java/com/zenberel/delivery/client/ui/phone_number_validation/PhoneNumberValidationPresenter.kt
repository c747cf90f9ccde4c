/*
 * Drives a screen that confirms a phone number with an SMS code. It shows the formatted number,
 * fills in a code from the token store, checks the code once it reaches the configured length, and
 * runs a 60-second resend countdown. attachView and detachView bracket a CompositeDisposable and a
 * CountDownTimer, and every view call goes through the nullable view. After a successful check,
 * order-form mode runs silent registration, a user load, a card binding step resolved through
 * onBankCardBindingResult, and a bank card reload. The other mode navigates on at once.
 */
package com.zenberel.delivery.client.ui.phone_number_validation

import android.annotation.SuppressLint
import android.os.CountDownTimer
import com.zenberel.delivery.client.api.LegacyApiException
import com.zenberel.delivery.client.api.tasks.SendCodeTask
import com.zenberel.delivery.client.model.phone_number_validation.PhoneNumberValidation
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.FabButtonState
import app.ui.util.toErrorMessage
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.disposables.CompositeDisposable
import app.localization.LocalizedStrings
import app.logging.Logger2
import org.joda.time.DateTime
import org.joda.time.Duration
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.formatter.phone.local.PhoneFormatter
import ru.mibetec.base.model.network.error.ApiError
import ru.mibetec.base.model.network.error.ApiErrorType
import ru.mibetec.base.model.network.error.ApiException
import ru.mibetec.base.utils.DelayedProgressCompletableTransformer
import ru.mibetec.client.model.auth.AuthProviderContract
import ru.mibetec.client.model.auth.TokenStore
import ru.mibetec.client.ui.bank_card_binding.BankCardBindingFlowResult
import ru.mibetec.model.analytics.AnalyticsTracker
import ru.mibetec.model.appconfig.AppConfigRepository
import ru.mibetec.model.bank_card.BankCardSource
import app.core.Schedulers
import java.util.Locale
import java.util.concurrent.TimeUnit

class PhoneNumberValidationPresenter(
    private val strings: LocalizedStrings,
    private val phoneFormatUtils: PhoneFormatter,
    private val appConfigProvider: AppConfigRepository,
    private val bankCardProvider: BankCardSource,
    private val phoneNumberValidationProvider: PhoneNumberValidation,
    private val otpRetriever: TokenStore,
    private val phoneNumber: String,
    private val orderFormMode: Boolean,
    private val authProvider: AuthProviderContract,
) : PhoneNumberValidationPresenterContract {

    /**
     * Holds the subscriptions made while attached; detachView clears them, so no late result
     * reaches an old view.
     */
    private val disposables = CompositeDisposable()
    private var view: PhoneNumberValidationView? = null
    /**
     * Last text passed to onCodeEntered; validateVerificationCode sends this value, not a value
     * read back from the view.
     */
    private var code = ""

    /**
     * Set when a check fails with INVALID_SMS_CODE; onCodeEntered uses it to decide when to clear
     * the code error.
     */
    private var invalidCode = false
    /**
     * Counts failed code checks and is sent as error_count with whichever success event fires.
     */
    private var errorCount = 0

    /**
     * Emitter of the pending requestCardBinding Completable, set when that Completable is
     * subscribed and nulled once a result resolves it.
     */
    private var cardBindingEmitter: CompletableEmitter? = null

    private var firstAttach = true
    private var timer: CountDownTimer? = null
    /**
     * True while a resend countdown runs; onNextClicked ignores taps while it is set.
     */
    private var timerRunning = false

    override fun attachView(view: PhoneNumberValidationView) {
        this.view = view
        // The FAB is forced inactive only on the first attach, so later attaches keep whatever
        // state the view holds.
        if (firstAttach) {
            firstAttach = false
            view.setFabButtonState(FabButtonState.INACTIVE)
        }
        view.setBodyText(buildBodyText())
        view.setCodeLength(codeLength)
        view.setCode(code)
        // Restarts the countdown from the stored request time, since detachView cancelled the
        // previous timer.
        startResendCountdown()
        observeOtpSms()
    }

    private fun observeOtpSms() {
        val otp = otpRetriever.token
        // A stored token is applied once; only when none exists does the presenter subscribe for
        // one that arrives later.
        if (otp != null) view?.setCode(otp)
        else disposables.add(otpRetriever.observeToken().subscribe { newCode ->
            view?.setCode(newCode)
        })
    }

    /**
     * Requests a new SMS code; the button acts as resend and does nothing until the countdown
     * ends.
     */
    override fun onNextClicked() {
        if (timerRunning)
            return

        sendVerificationCode()
    }

    override fun runCardBinding() {
        validateVerificationCode()
    }

    override fun onCodeEntered(text: String?) {
        // The error is cleared only for non-empty text, so the empty code set after a failed check
        // does not clear the error just shown.
        if (invalidCode && !text.isNullOrEmpty()) {
            view?.clearCodeError()
            invalidCode = false
        }
        code = text.orEmpty()
        // A null text never equals codeLength, so it only makes the FAB inactive.
        if (text?.length == codeLength) {
            validateVerificationCode()
            view?.hideKeyboard()
        } else {
            view?.setFabButtonState(FabButtonState.INACTIVE)
        }
    }

    override fun detachView() {
        view = null
        disposables.clear()
        timer?.cancel()
        timerRunning = false
    }

    /**
     * Read from the client config on each access, not cached.
     */
    private val codeLength get() = appConfigProvider.clientConfig.verificationCodeLength

    private fun buildBodyText(): String {
        val number = phoneFormatUtils.formatNumber(phoneNumber)
        return String.format(strings.getString(R.string.registration_step_phone_confirmation_body), number)
    }

    private fun startResendCountdown() {
        val now = DateTime.now().millis
        // Resend window in milliseconds, counted from the provider's last code request time.
        val timeout = 60_000L
        val timeLeft = phoneNumberValidationProvider.lastCodeRequestTime
            ?.let { timeout - (now - it.millis) }
            ?: 0L
        // Truncates to whole seconds: with 45,500 ms left, secondsLeft is 45 and the timer runs
        // 45,000 ms. Under one second left gives a zero-length timer.
        var secondsLeft = (timeLeft / 1_000).toInt()
        if (timeLeft > 0) {
            timerRunning = true
            val ms = TimeUnit.SECONDS.toMillis(secondsLeft.toLong())
            timer = object : CountDownTimer(ms, 1_000L) {
                override fun onTick(millisUntilFinished: Long) {
                    val text = String.format(
                        strings.getString(R.string.registration_step_phone_confirmation_send_again_possible_in),
                        secondsLeft--
                    )
                    view?.setButtonText(text, R.color.mid_grey)
                }

                override fun onFinish() {
                    view?.setButtonText(
                        strings.getString(R.string.registration_step_phone_confirmation_send_again),
                        R.color.main_color
                    )
                    timerRunning = false
                }
            }.start()
        } else {
            // No earlier request, or the window has passed, so resend is offered at once.
            view?.setButtonText(
                strings.getString(R.string.registration_step_phone_confirmation_send_again),
                R.color.main_color
            )
            timerRunning = false
        }
    }

    private fun sendVerificationCode() {
        // A number that does not normalize is sent as an empty string.
        val phone = phoneFormatUtils.normalizeNumber(phoneNumber).orEmpty()
        val request = phoneNumberValidationProvider.requestVerificationCode(
            phone,
            SendCodeTask.SmsRequestContext.CREATE_ORDER
        )
            .observeOn(Schedulers.mainScheduler)
            .subscribe(::onSendCodeFinished) { error ->
                error as ApiException
                val errorMessage = error.apiErrors.map { it.toErrorMessage(strings) }.joinToString(", ")
                view?.showErrorSnackbar(errorMessage)
            }

        disposables.add(request)
    }

    private fun onSendCodeFinished() {
        // Restarting the countdown reads lastCodeRequestTime again and locks the resend button for
        // the new window.
        startResendCountdown()
    }

    private fun validateVerificationCode() {
        val phone = phoneFormatUtils.normalizeNumber(phoneNumber).orEmpty()
        // The transformer is given the LOADING and ACTIVE FAB states with a zero delay.
        val request = phoneNumberValidationProvider.verifyPhoneNumber(phone, code)
            .compose(DelayedProgressCompletableTransformer(
                { view?.setFabButtonState(FabButtonState.LOADING) },
                { view?.setFabButtonState(FabButtonState.ACTIVE) },
                Duration(0L)
            ))
            .observeOn(Schedulers.mainScheduler)
            .subscribe(::onVerificationSuccess) { error ->
                error as ApiException
                invalidCode = error.apiErrors.any { it.type == ApiErrorType.INVALID_SMS_CODE }
                if (invalidCode) {
                    errorCount += 1
                    // The first INVALID_SMS_CODE error supplies the field message, and the code is
                    // emptied for another try.
                    view?.showCodeError(error.apiErrors.firstOrNull { it.type == ApiErrorType.INVALID_SMS_CODE }!!.toErrorMessage(strings))
                    view?.setCode("")
                } else {
                    val errorMessage = error.apiErrors.map { it.toErrorMessage(strings) }.joinToString(", ")
                    view?.showErrorSnackbar(errorMessage)
                    view?.setFabButtonState(FabButtonState.ACTIVE)
                }
            }
        disposables.add(request)
    }

    private fun onVerificationSuccess() {
        // Order-form mode goes on to sign-in and card binding. Otherwise the success is tracked
        // here and the flow moves on without that step.
        if (orderFormMode)
            addCard()
        else {
            AnalyticsTracker.trackWithIntParam(
                null,
                AnalyticsTracker.AnalyticsEvent.ORDER_FORM_PHONE_VERIFICATION_SUCCESS,
                "error_count", errorCount
            )
            view?.setFabButtonState(FabButtonState.INACTIVE)
            view?.navigateToPhoneNumber(phoneNumber, false)
        }
    }

    // Signs the user in, asks for a bank card binding, then reloads the bank cards.
    @SuppressLint("CheckResult")
    private fun addCard() {
        val phone = phoneFormatUtils.normalizeNumber(phoneNumber).orEmpty()

        phoneNumberValidationProvider.quickRegistration(phone)
            .flatMapCompletable { response ->
                AnalyticsTracker.track(
                    null,
                    if (response.isNew)
                        AnalyticsTracker.AnalyticsEvent.REGISTRATION_SILENT
                    else
                        AnalyticsTracker.AnalyticsEvent.LOGIN_SILENT
                )

                authProvider.loadUser().ignoreElement()
            }
            .observeOn(Schedulers.mainScheduler)
            .andThen(Completable.defer { requestCardBinding() })
            .observeOn(Schedulers.poolScheduler)
            .andThen(Completable.defer { bankCardProvider.updateBankCards().ignoreElement() })
            .observeOn(Schedulers.mainScheduler)
            .subscribe({ onAddCardSuccess() }, {
                val isCardBindingError = it is CardBindingError

                val error = when (it) {
                    is CardBindingError -> null
                    is LegacyApiException ->
                        it.errors.map { err -> ApiError(err.name.lowercase(Locale.ROOT)) }
                            .joinToString(", ") { err -> err.toErrorMessage(strings) }
                    is ApiException -> {
                        invalidCode = it.apiErrors.any { error -> error.type == ApiErrorType.INVALID_SMS_CODE }
                        if (invalidCode) {
                            it.apiErrors.firstOrNull { error -> error.type == ApiErrorType.INVALID_SMS_CODE }!!
                                .toErrorMessage(strings)
                        } else {
                            it.apiErrors.joinToString(", ") { err -> err.toErrorMessage(strings) }
                        }
                    }
                    else -> throw RuntimeException("Unsupported Exception type")
                }.orEmpty()

                // A CardBindingError maps to null and then to an empty string, so it shows no
                // snackbar.
                if (error.isNotEmpty()) view?.showErrorSnackbar(error)

                // A CardBindingError switches the view to loading and skips the FAB and
                // error-count handling below.
                if (isCardBindingError) {
                    view?.showLoading(true)
                    return@subscribe
                }

                if (invalidCode) {
                    errorCount += 1
                    view?.setCode("")
                } else {
                    view?.setFabButtonState(FabButtonState.ACTIVE)
                }
            })
    }

    private fun onAddCardSuccess() {
        AnalyticsTracker.trackWithIntParam(
            null,
            AnalyticsTracker.AnalyticsEvent.REGISTRATION_PHONE_VERIFICATION_SUCCESS,
            "error_count", errorCount
        )
        view?.showSuccessSnackbar(strings.getString(R.string.binding_card_success_feedback_prompt))
        view?.setFabButtonState(FabButtonState.INACTIVE)
        view?.navigateToPhoneNumber(phoneNumber, true)
    }

    override fun onBankCardBindingResult(result: BankCardBindingFlowResult?) {
        when (result) {
            // A Success result fails the pending binding with CardBindingError, which addCard's
            // error handler turns into the loading state.
            BankCardBindingFlowResult.Success -> {
                cardBindingEmitter?.takeIf { !it.isDisposed }?.let {
                    it.onError(CardBindingError())
                    cardBindingEmitter = null
                }
            }
            // A Dismissed result completes the pending binding, so addCard goes on to reload the
            // bank cards.
            BankCardBindingFlowResult.Dismissed -> {
                cardBindingEmitter?.takeIf { !it.isDisposed }?.let {
                    it.onComplete()
                    cardBindingEmitter = null
                }
            }
            // These results leave the pending emitter untouched, so the binding Completable keeps
            // waiting.
            BankCardBindingFlowResult.Cancelled, null -> {}
        }
    }

    // Completes or fails once the view reports the card binding result.
    private fun requestCardBinding(): Completable {
        Logger2.debug { "Requesting card binding" }
        return Completable.create { emitter ->
            cardBindingEmitter = emitter
            view?.requestCardBinding()
        }
    }

    /**
     * Marker exception that lets addCard's error handler tell the card binding outcome apart from
     * API failures.
     */
    class CardBindingError: RuntimeException()
}
