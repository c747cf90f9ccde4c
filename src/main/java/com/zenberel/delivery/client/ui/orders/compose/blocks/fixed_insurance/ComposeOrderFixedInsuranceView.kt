/*
 * Moxy view contract for the insurance block; AddToEndSingle replays only the latest showInsurance
 * call.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.fixed_insurance

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

@AddToEndSingle
interface ComposeOrderFixedInsuranceView : MvpView {
  fun showInsurance(title: String, messageHtml: String)
}
