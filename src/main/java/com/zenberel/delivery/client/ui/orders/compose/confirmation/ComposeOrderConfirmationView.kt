/*
 * Moxy view contract for the confirmation screen. Under the default AddToEndSingle strategy, only
 * the latest call of each command is kept and replayed when a view reattaches. OneExecution
 * commands (errors, messages, navigation to payment or the created order) run once and are never
 * replayed. Each show/hide progress pair shares one tag, so a reattached view ends in whichever
 * state was set last.
 */
package com.zenberel.delivery.client.ui.orders.compose.confirmation

import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderCalculation

import survey.Survey

import app.ui.list.ListItem

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

import ru.mibetec.model.order.local.Order

@AddToEndSingle
interface ComposeOrderConfirmationView : MvpView {
    fun showTitle(title: CharSequence)
    fun showNote(note: String?)
    fun showItems(items: List<ListItem>)
    fun showPlaceholder()

    /**
     * Shares its tag with hideCalculationProgress, so the later call of the two replaces the
     * earlier one in the saved state.
     */
    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "calculationProgress")
    fun showCalculationProgress()
    @OneExecution
    fun showCalculation(paymentData: ComposeOrderCalculation.PaymentData)
    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "calculationProgress")
    fun hideCalculationProgress()

    @OneExecution
    fun showPaymentMethod(paymentMethod: Survey, order: Order)

    @OneExecution
    fun showLink(link: String)

    @OneExecution
    fun showFieldError(field: Int, error: String)
    /**
     * Not OneExecution, so unlike showFieldError this error is shown again when the view
     * reattaches.
     */
    fun showAddressError(error: String)

    @OneExecution
    fun showError(message: String)
    @OneExecution
    fun showMessage(error: String)
    @OneExecution
    fun showWarning(warning: String)
    @OneExecution
    fun showToast(warning: String)

    @OneExecution
    fun showPromoCode(message: String, isSuccessfulCode: Boolean)

    /**
     * Shares its tag with hideSubmitProgress, so only the latest of the pair is replayed.
     */
    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "submitProgress")
    fun showSubmitProgress()
    @OneExecution
    fun setSubmitEnabled(enabled: Boolean)
    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "submitProgress")
    fun hideSubmitProgress()
    @OneExecution
    fun showOrderCreated(order: Order, isSameDayError: Boolean)
    @OneExecution
    fun showSuccess()

    @OneExecution
    fun showPdfViewers(message: String, ok: String, cancel: String)
}
