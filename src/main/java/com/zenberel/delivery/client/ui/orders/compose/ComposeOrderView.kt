/*
 * Declares the commands the compose-order presenter sends to its screen through Moxy. The
 * interface-level AddToEndSingle keeps the latest call of each method in the view state and
 * replays it when a view attaches. Methods marked OneExecution run once and are not replayed, so
 * messages, keyboard hiding and block updates do not repeat after the view is recreated.
 */
package com.zenberel.delivery.client.ui.orders.compose

import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderBlock
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface ComposeOrderView : MvpView {
    fun showLoading()
    fun hideLoading()
    fun showDiscardDialog()
    fun hideDiscardDialog()
    fun showOrderCreated()
    fun showPriceSection()
    fun setPriceModel(priceModel: ComposeOrderPriceViewModel)

    /**
     * Runs once, so the same message is not shown again when the view is recreated.
     */
    @OneExecution
    fun showErrorMessage(message: String)
    fun hidePriceSection()
    fun showSubmitButton()
    fun hideSubmitButton()
    fun showAddressEditor()

    @OneExecution
    fun showBlocks(blocks: List<ComposeOrderBlock>)
    fun showFormContent()
    fun hideFormContent()
    fun showCalculationError()
    fun hideCalculationError()

    @OneExecution
    fun showRetryButton()

    @OneExecution
    fun showNotification()
    fun showTitle(title: String)

    @OneExecution
    fun showWarning(message: String)

    @OneExecution
    fun hideKeyboard()

    @OneExecution
    fun showHint(message: String)
    fun showContactForm()
    fun hideContactForm()
    fun showDatePicker()
    fun hideDatePicker()

    @OneExecution
    fun showInfoMessage(message: String)
    fun showProgressDialog()
    fun hideProgressDialog()
    fun showDescription(description: String)

    fun showAddressError()
    fun hideAddressError()
    fun showPriceText(text: String)

    @OneExecution
    fun setSubmitEnabled(enabled: Boolean)

    @OneExecution
    fun showBlock(block: ComposeOrderBlock)
}
