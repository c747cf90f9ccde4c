package com.zenberel.delivery.client.ui.orders.compose.blocks.address.courier_instructions

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * Each method has its own AddToEndSingle entry. On replay, the entry called last is moved to the
 * end, so the latest call for a field wins.
 */
@AddToEndSingle
interface CourierInstructionsView : MvpView {

    fun setTitle(text: String)
    fun setTakingText(text: String)
    fun setBuyoutText(text: String)
    fun setCodText(text: String)
    fun setButtonText(text: String)

    fun setCommentText(text: String)
    fun setCommentError(text: String?)
    fun setInstructionsHint(text: String)
    fun setInstructionsPlaceholder(text: String)
    fun disableInstructionsInput()

    fun setAmount(text: String)
    fun setAmountError(text: String?)
    fun setAmountHint(text: String)
    fun showAmount()
    fun hideAmount()
    fun disableMoneyAmountInput()

    fun setCardNumber(text: String)
    fun setCardNumberError(text: String?)
    fun setCardNumberHint(text: String)
    fun showCardNumber()
    fun hideCardNumber()
    fun disableCardNumberInput()
    fun hideCardNumberChangeMessage()

    fun showSpecialWarning(text: String)
    fun hideBankCardRequiredWarning()

    fun showCodFee(text: String)
    fun hideCodFee()

    fun showCod()
    fun hideCod()
    fun selectCod()
    fun deselectCod()

    fun showBuyout()
    fun hideBuyout()
    fun selectBuyout()
    fun deselectBuyout()
    fun disableBuyout()
    fun disableBuyoutInsufficientBalance()

    fun showTaking()
    fun hideTaking()
    fun selectTaking()
    fun deselectTaking()
    fun disableTaking()

    fun close()

    /**
     * showCardNumberChangeMessage, showMessage, dismiss and showProgress are OneExecution. They are
     * not reapplied after the view is recreated, unlike the other methods.
     */
    @OneExecution fun showCardNumberChangeMessage(text: String, buttonText: String)

    @OneExecution fun showMessage(text: String, noFill: Boolean)

    @OneExecution
    fun dismiss()

    @OneExecution
    fun showProgress()
}
