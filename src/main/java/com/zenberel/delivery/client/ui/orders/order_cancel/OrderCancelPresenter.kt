/*
 * Drives an order-cancellation dialog: it checks whether the order may be cancelled, shows any
 * warning and fee, lets the user pick a reason, and cancels the order through OrderRepository.
 * onFirstViewAttach starts initialValidate, whose result sets the flags awaitingConfirmation,
 * needsRecheck and finalConfirm. onBackPressed reads those flags to decide whether a press loads
 * reasons, revalidates with the chosen reason or cancels outright. Each validation that returns
 * warnings overwrites cancelledItems, which feeds both the recheck decision and the analytics
 * events. Every Rx chain moves to the main thread before touching viewState, is wrapped by a
 * progress transformer and is disposed with the presenter.
 */
package com.zenberel.delivery.client.ui.orders.order_cancel

import currency.CurrencyFormatProvider
import io.reactivex.Completable
import io.reactivex.Single
import app.localization.LocalizedStrings
import logging.Logger
import org.joda.time.Duration
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.mvp.BaseMvpPresenter
import ru.mibetec.base.utils.DelayedProgressCompletableTransformer
import ru.mibetec.base.utils.DelayedProgressSingleTransformer
import ru.mibetec.base.utils.toLowerCaseUs
import ru.mibetec.model.analytics.AnalyticsTracker
import ru.mibetec.model.analytics.events.OrderCancelledEvent
import ru.mibetec.model.analytics.events.OrderDetailsActiveCancelPopupShownEvent
import ru.mibetec.model.analytics.events.OrderDetailsActiveCancelWarningShown
import ru.mibetec.model.analytics.events.OrderDetailsCancelPopupAcceptTappedEvent
import ru.mibetec.model.analytics.events.OrderDetailsCancelPopupReasonTappedEvent
import ru.mibetec.model.analytics.events.OrderDetailsCancelWarningAcceptTapped
import ru.mibetec.model.analytics.events.OrderFormEvents.FormType
import ru.mibetec.model.order.OrderRepository
import ru.mibetec.model.order.local.CancelReason
import ru.mibetec.model.order.local.Order
import app.core.AppSchedulers

/**
 * orderId names the single order every repository call here works on, and feeCalculator only
 * formats a penalty for the OK button label. order can be assigned only inside this class; while
 * it is null, the no-courier branch of initialValidate is skipped and the analytics helpers send
 * null form and application types.
 */
class OrderCancelPresenter(
        val orderId: Long,
        val resources: LocalizedStrings,
        val orderService: OrderRepository,
        val feeCalculator: CurrencyFormatProvider
) : BaseMvpPresenter<OrderCancelView>() {

    // MARK: - Fields

    var order: Order? = null
        private set
    /**
     * Set only by onReasonSelected; while it is null, a confirmed press in onBackPressed cancels
     * without a reason code.
     */
    private var selectedReason: CancelReason? = null
    /**
     * Gate for onBackPressed: while it is false a press does nothing. The warning and no-courier
     * branches and onReasonSelected set it, and loadReasonList resets it so a reason must be
     * tapped first.
     */
    var awaitingConfirmation = false
    /**
     * Set only when the initial validation returned a message; the first confirmed press clears it
     * and either cancels at once or moves on to the reason list.
     */
    var needsRecheck = false
    /**
     * Set when validation with a chosen reason returns a message; the next press then cancels with
     * that reason instead of validating again.
     */
    var finalConfirm = false

    /**
     * Warnings from the latest validation whose warning list was non-null; a null list leaves the
     * previous contents in place.
     */
    val cancelledItems = mutableListOf<OrderRepository.CancelValidation.Success.Warning>()
    /**
     * Kept in the same order as the names passed to showReasons, so the index given to
     * onReasonSelected maps straight into this list.
     */
    var reasons = mutableListOf<CancelReason>()

    // MARK: - Initialization

    override fun onFirstViewAttach() {
        // The OK button starts dimmed and the body hidden until initialValidate decides which
        // state the dialog is in.
        viewState.showLoading()
        viewState.setCloseButtonText(resources.getString(R.string.cancel_order_warning_back_button))
        viewState.dimOkButton()
        viewState.hideBodyText()
        initialValidate()
    }

    /**
     * Emits a list of reasons only when cancellation is allowed, there is no message and the
     * no-courier check does not apply. Every other branch sets up the view itself and emits an
     * empty list, which the subscriber ignores.
     */
    private fun initialValidate() {
        // Get order details
        val orderDetailsSingle = orderService
                .observeOrder(Order.OrderId(orderId))
                .flatMap {
                    // The observed order value is discarded; observing it only sequences the
                    // validation after the order is emitted.
                    orderService.validateCancelOrder(Order.OrderId(orderId))
                }
                .observeOn(AppSchedulers.mainThread())
                .flatMap {
                    // Handle validation failure
                    if (it is OrderRepository.CancelValidation.Failure) {
                        // A failure arrives as a value, not as an Rx error, so it is handled here
                        // and closes the dialog with sendResult() without an argument, unlike the
                        // error callback below, which passes true.
                        viewState.showError(resources.getString(R.string.general_error_text))
                        Logger.error(it.throwable) { "Failed to validate cancel order" }
                        viewState.sendResult()
                        return@flatMap Single.just(emptyList<CancelReason>())
                    }

                    val success = it as OrderRepository.CancelValidation.Success

                    // Validate data
                    val cancellationAllowed = success.isCancellationAllowed

                    // A null flag is handled like a failure, because the when below cannot pick a
                    // branch without it.
                    if (cancellationAllowed == null) {
                        viewState.showError(resources.getString(R.string.general_error_text))
                        viewState.sendResult()
                        return@flatMap Single.just(emptyList())
                    }

                    val warnings = success.warnings

                    if (warnings != null) {
                        cancelledItems.clear()
                        cancelledItems.addAll(warnings)
                    }

                    // The body text is set before the branch choice, so a message stays visible
                    // even when cancellation is refused.
                    val message = success.message
                    if (message != null) {
                        viewState.setBodyText(message)
                    } else {
                        viewState.hideBodyText()
                    }

                    when {
                        // If cancellation is not allowed, hide ok button
                        !cancellationAllowed -> {
                            // Checked first, so a refusal wins over any message or penalty and
                            // leaves the close button as the only way out.
                            viewState.hideLoading()
                            viewState.setTitle(resources.getString(R.string.cancel_order_warning_cancellation_is_not_allowed_title))
                            viewState.hideOkButton()

                            return@flatMap Single.just(emptyList())
                        }
                        // If there is some warning, ask for confirmation
                        success.message != null -> {
                            viewState.setTitle(resources.getString(R.string.cancel_order_warning_are_you_sure_title))
                            viewState.hideLoading()

                            // In this branch any non-null penalty, zero included, goes into the
                            // button label; validateOrderCancel shows a fee only when it is
                            // positive and non-zero.
                            val penalty = success.penalty

                            if (penalty != null) {
                                viewState.setOkButtonText(resources.formatNamed(
                                        R.string.cancel_order_warning_cancel_order_button_with_fee,
                                        mapOf("fee" to feeCalculator.formatUtils.format(penalty))
                                ))
                            } else {
                                viewState.setOkButtonText(resources.getString(R.string.cancel_order_warning_cancel_order_button))
                            }

                            viewState.highlightOkButton()
                            // Both flags are set so that the next press runs the recheck in
                            // onBackPressed instead of cancelling directly.
                            awaitingConfirmation = true
                            needsRecheck = true

                            trackCancelWarning()

                        }
                        // If order has no courier, ask for confirmation
                        order != null && order?.courier == null -> {
                            // needsRecheck stays false and no reason is selected, so one press
                            // cancels with no reason. Example: allowed, no message, a known order
                            // whose courier is null → the next press calls cancelOrder(null).
                            viewState.hideLoading()
                            viewState.setTitle(resources.getString(R.string.cancel_order_warning_are_you_sure_title))
                            viewState.setOkButtonText(resources.getString(R.string.cancel_order_warning_cancel_order_button))
                            awaitingConfirmation = true
                            viewState.highlightOkButton()

                            return@flatMap Single.just(emptyList())
                        }
                        // If cancellation is allowed without any penalty, load reason list
                        else -> return@flatMap orderService.getOrderDetails(orderId)
                    }

                    // Reached only from the message branch, which does not return by itself.
                    Single.just(emptyList())
                }

        // The subscriber touches viewState, so results are moved to the main thread again after
        // the inner getOrderDetails call.
        orderDetailsSingle
                .observeOn(AppSchedulers.mainThread())
                .compose(
                        DelayedProgressSingleTransformer(
                                showProgress = { viewState.showLoading() },
                                hideProgress = { viewState.hideLoading() },
                                minDuration = Duration.ZERO
                        )
                )
                ?.subscribe({
                    // An empty list means a branch above already configured the view.
                    // awaitingConfirmation stays false here, so a press does nothing until a
                    // reason is tapped.
                    if (it.isNotEmpty()) {
                        reasons.clear()
                        reasons.addAll(it)

                        viewState.setTitle(resources.getString(R.string.cancel_order_warning_choose_reason_title))
                        viewState.setOkButtonText(resources.getString(R.string.cancel_order_warning_cancel_order_button))

                        viewState.showReasons(it.map(CancelReason::name))

                        trackReasonsView()
                    }
                }, {
                    // Rx errors close the dialog with sendResult(true), unlike the failure values
                    // handled inside the chain.
                    Logger.error(it) { "Failed to make initial validation" }
                    viewState.showError(resources.getString(R.string.general_error_text))
                    viewState.sendResult(true)
                })?.disposeOnDestroy()
    }

    /**
     * Reached from onBackPressed after a warning whose codes are not in cancellationTypes. Unlike
     * initialValidate, an empty list here counts as an error and closes the dialog.
     */
    private fun loadReasonList() {
        orderService
                .getOrderDetails(orderId)
                .observeOn(AppSchedulers.mainThread())
                .compose(
                        DelayedProgressSingleTransformer(
                                showProgress = { viewState.showLoading() },
                                hideProgress = { viewState.hideLoading() },
                                minDuration = Duration.ZERO
                        )
                )
                .subscribe({
                    if (it.isNotEmpty()) {
                        reasons.clear()
                        reasons.addAll(it)

                        // Reset so the press that led here cannot count as confirmation;
                        // onReasonSelected arms it again.
                        awaitingConfirmation = false
                        viewState.dimOkButton()

                        viewState.setTitle(resources.getString(R.string.cancel_order_warning_choose_reason_title))
                        viewState.setOkButtonText(resources.getString(R.string.cancel_order_warning_cancel_order_button))

                        viewState.showReasons(it.map(CancelReason::name))

                        trackReasonsView()
                    } else {
                        viewState.showError(resources.getString(R.string.general_error_text))
                        viewState.sendResult(true)
                    }
                }, {
                    Logger.error(it) { "Failed to get cancel reasons" }
                    viewState.showError(resources.getString(R.string.general_error_text))
                    viewState.sendResult(true)
                }).disposeOnDestroy()
    }

    // MARK: - Handle Actions

    private fun validateOrderCancel(orderId: Long, reason: String) {
        // Revalidates with the chosen reason code. If the server answers with a message, the user
        // must confirm once more. Otherwise the order is cancelled inside this same chain, so one
        // progress indicator covers both calls.
        orderService
                .validateCancelOrder(Order.OrderId(orderId), reason)
                .observeOn(AppSchedulers.mainThread())
                .flatMapCompletable {
                    // Handle validation failure
                    if (it is OrderRepository.CancelValidation.Failure) {
                        // Reasons are hidden first so the error does not appear over the list
                        // before the dialog closes.
                        viewState.hideReasons()
                        viewState.showError(resources.getString(R.string.general_error_text))
                        Logger.error(it.throwable) { "Failed to validate cancel order" }
                        viewState.sendResult()
                        return@flatMapCompletable Completable.complete()
                    }

                    val success = it as OrderRepository.CancelValidation.Success

                    // Validate data
                    val cancellationAllowed = success.isCancellationAllowed

                    if (cancellationAllowed == null) {
                        viewState.hideReasons()
                        viewState.showError(resources.getString(R.string.general_error_text))
                        viewState.sendResult()
                        return@flatMapCompletable Completable.complete()
                    }

                    val warnings = success.warnings

                    if (warnings != null) {
                        cancelledItems.clear()
                        cancelledItems.addAll(warnings)
                    }

                    val message = success.message
                    if (message != null) {
                        viewState.setBodyText(message)
                        // The warning message replaces the reason list on screen.
                        viewState.hideReasons()
                    } else {
                        viewState.hideBodyText()
                    }

                    // If cancellation is not allowed, hide all except header and cancel button
                    if (!cancellationAllowed) {
                        viewState.hideReasons()
                        viewState.setTitle(resources.getString(R.string.cancel_order_warning_cancellation_is_not_allowed_title))
                        viewState.hideOkButton()
                        return@flatMapCompletable Completable.complete()
                    }

                    // If there is fee for cancellation, show it
                    val penalty = success.penalty
                    // A null penalty leaves the label set earlier, and a zero or negative one
                    // shows the plain label. Example: a penalty of 0 gives the plain text; a
                    // penalty of 50 gives the label with the formatted fee.
                    if (penalty != null) {
                        if (penalty.isNotZero() && penalty.isPositive()) {
                            viewState.setOkButtonText(resources.formatNamed(
                                    R.string.cancel_order_warning_cancel_order_button_with_fee,
                                    mapOf("fee" to feeCalculator.formatUtils.format(penalty))
                            ))
                        } else {
                            viewState.setOkButtonText(resources.getString(R.string.cancel_order_warning_cancel_order_button))
                        }
                    }

                    // If there is some warning, ask for confirmation
                    if (success.message != null) {
                        viewState.setTitle(resources.getString(R.string.cancel_order_warning_are_you_sure_title))
                        // awaitingConfirmation is still true from onReasonSelected, so the next
                        // press reaches the finalConfirm branch of onBackPressed and cancels with
                        // the same reason.
                        finalConfirm = true
                        trackCancelWarning()
                        return@flatMapCompletable Completable.complete()
                    }

                    // If no warnings, cancel order

                    return@flatMapCompletable orderService.cancelOrder(orderId, reason).ignoreElement().observeOn(AppSchedulers.mainThread()).doOnComplete {
                        // Runs only after the cancel completes; any error skips it and goes to the
                        // error callback below.
                        trackCancelEvent(reason)
                        viewState.showSuccess(resources.getString(R.string.cancel_order_warning_successfully_cancelled))
                        viewState.sendResult(false)
                    }
                }
                .compose(DelayedProgressCompletableTransformer(
                        showProgress = { viewState.showLoading() },
                        hideProgress = { viewState.hideLoading() },
                        minDuration = Duration.ZERO
                ))
                .subscribe({

                }, {
                    Logger.error(it) { "Failed to validate cancel order" }
                    viewState.showError(resources.getString(R.string.general_error_text))
                    viewState.sendResult(true)
                }).disposeOnDestroy()
    }

    /**
     * A null reason cancels without a reason code. Success closes the dialog with
     * sendResult(false), and any error with sendResult(true).
     */
    private fun cancelOrder(reason: String? = null) {
        orderService
                .cancelOrder(orderId, reason)
                .ignoreElement()
                .observeOn(AppSchedulers.mainThread())
                .compose(DelayedProgressCompletableTransformer(
                        showProgress = { viewState.showLoading() },
                        hideProgress = { viewState.hideLoading() },
                        minDuration = Duration.ZERO
                ))
                .subscribe({
                    trackCancelEvent(reason)
                    viewState.showSuccess(resources.getString(R.string.cancel_order_warning_successfully_cancelled))
                    viewState.sendResult(false)
                }, {
                    Logger.error(it) { "Failed to cancel order" }
                    viewState.showError(resources.getString(R.string.general_error_text))
                    viewState.sendResult(true)
                }).disposeOnDestroy()
    }

    /**
     * Drives the confirmation sequence from the flags. Example: a warning without a special code →
     * the first press loads reasons, a tap selects one, the next press validates with it, and if a
     * message comes back, one more press cancels.
     */
    fun onBackPressed() {
        if (!awaitingConfirmation) {
            return
        }

        if (needsRecheck) {
            needsRecheck = false

            // Example: warning codes [batch_order_cancellation] → cancelOrder(null) at once; any
            // other codes, or none → the body is hidden and reasons are loaded.
            if (cancelledItems.any { cancellationTypes.contains(it.code) }) {
                cancelOrder(null)
            } else {
                viewState.hideBodyText()
                loadReasonList()
            }

            return
        }

        // Copied into a local so the null check smart-casts the mutable property.
        val selectedReason = selectedReason
        if (selectedReason == null) {
            // With no reason chosen, the order is cancelled without one, as the no-courier branch
            // of initialValidate requires.
            cancelOrder(null)
        } else {
            if (finalConfirm) {
                // Cleared before cancelling so that a later press cannot reuse the final-confirm
                // state.
                finalConfirm = false
                trackItemsSelected()
                cancelOrder(selectedReason.code)
            } else {
                // The first press after choosing a reason validates with it rather than
                // cancelling.
                trackCancelClick(selectedReason.code)
                validateOrderCancel(orderId, selectedReason.code)
            }
        }
    }

    fun onReasonSelected(index: Int) {
        // index must lie within reasons or the list lookup throws; any valid tap enables the OK
        // button and arms onBackPressed.
        selectedReason = reasons[index]
        viewState.highlightOkButton()
        awaitingConfirmation = true

        val order = order
        // The non-null assertion holds because selectedReason was just assigned from a list of
        // non-null reasons.
        AnalyticsTracker.track(OrderDetailsCancelPopupReasonTappedEvent(
                order?.formType?.let { FormType.fromFormType(it).name.toLowerCaseUs() },
                order?.orderSourceApplicationType,
                selectedReason!!.code
        ))
    }

    // MARK: - Analytics

    private fun trackCancelEvent(reason: String?) {
        // The value named orderId holds the lowercased form type name, or null when order or its
        // formType is null; appId is the order's source application type.
        val orderId = order?.formType?.let { FormType.fromFormType(it).name.toLowerCaseUs() }
        val appId = order?.orderSourceApplicationType
        AnalyticsTracker.track(OrderCancelledEvent(
                orderId,
                appId,
                reason
        ))
    }

    /**
     * Sent before revalidation with the chosen reason, not when the order is actually cancelled.
     */
    private fun trackCancelClick(reason: String) {
        val orderId = order?.formType?.let { FormType.fromFormType(it).name.toLowerCaseUs() }
        val appId = order?.orderSourceApplicationType
        AnalyticsTracker.track(OrderDetailsCancelPopupAcceptTappedEvent(
                orderId,
                appId,
                reason
        ))
    }

    private fun trackReasonsView() {
        // Sent each time a non-empty reason list is shown, from either initialValidate or
        // loadReasonList.
        val orderId = order?.formType?.let { FormType.fromFormType(it).name.toLowerCaseUs() }
        val appId = order?.orderSourceApplicationType
        AnalyticsTracker.track(OrderDetailsActiveCancelPopupShownEvent(
                orderId,
                appId
        ))
    }

    private fun trackItemsSelected() {
        val orderId = order?.formType?.let { FormType.fromFormType(it).name.toLowerCaseUs() }
        val appId = order?.orderSourceApplicationType

        // anyPenalty is a Boolean here but a "True"/"False" string in trackCancelWarning.
        val anyPenalty = cancelledItems.any { it.penaltyAmount != null }
        // Example: one warning with code X gives X, three warnings give "multiple", and no
        // warnings give null.
        val item =
            if (cancelledItems.isEmpty()) null
            else if (cancelledItems.size > 1) "multiple"
            else cancelledItems.first().code
        AnalyticsTracker.track(OrderDetailsCancelWarningAcceptTapped(
                orderId,
                appId,
                anyPenalty,
                item
        ))
    }

    private fun trackCancelWarning() {
        val orderId = order?.formType?.let { FormType.fromFormType(it).name.toLowerCaseUs() }
        val appId = order?.orderSourceApplicationType

        // True if at least one current warning carries a penalty amount, even if other warnings do
        // not.
        val anyPenalty = if (cancelledItems.any { it.penaltyAmount != null }) "True" else "False"
        val item =
            if (cancelledItems.isEmpty()) null
            else if (cancelledItems.size > 1) "multiple"
            else cancelledItems.first().code
        AnalyticsTracker.track(OrderDetailsActiveCancelWarningShown(
                orderId,
                appId,
                anyPenalty,
                item
        ))
    }

    // MARK: - Companion

    companion object {
        /**
         * Warning codes for which confirming the initial warning cancels the order at once,
         * skipping reason selection.
         */
        private val cancellationTypes = listOf("batch_order_cancellation", "suspended_order_cancellation")
    }
}
