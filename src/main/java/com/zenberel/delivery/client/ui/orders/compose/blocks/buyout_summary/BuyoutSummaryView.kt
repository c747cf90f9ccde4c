/*
 * Commands for a buyout summary block: price, fee and total with their hints, plus error,
 * description and note texts.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.buyout_summary

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

/**
 * Each command keeps only its latest call, so a reattached view gets current values.
 */
@AddToEndSingle
interface BuyoutSummaryView : MvpView {

    fun setPrice(price: CharSequence?)

    fun setPriceHint(priceHint: String)

    fun setFee(fee: CharSequence?)

    fun setFeeHint(feeHint: String)

    fun setTotal(total: CharSequence)

    fun setTotalHint(totalHint: String)

    fun setErrorText(errorText: String)

    fun setDescription(description: CharSequence?)

    fun setNote(note: CharSequence?)

}
