/*
 * Commands the promo code presenter sends to its view. By default Moxy keeps only the latest call
 * of each command and replays it when the view reattaches.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.promo_code

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface ComposeOrderPromoCodeView : MvpView {

    fun showDiscount(discount: CharSequence)

    fun showPromoCodeError(error: CharSequence?)

    fun setButtonState(buttonState: PromoCodeButtonState)

    fun setPromoCode(promoCode: String)

    /**
     * Runs once and is not replayed, so a shown message does not return after the view is
     * recreated.
     */
    @OneExecution
    fun showMessage(title: String?, message: String?, button: String?)
}
