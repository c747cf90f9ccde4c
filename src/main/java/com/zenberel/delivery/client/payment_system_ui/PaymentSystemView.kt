/*
 * Declares the commands the presenter sends to the screen, the three URLs that define a flow, and
 * its three outcomes.
 */
package com.zenberel.delivery.client.payment_system_ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

/**
 * AddToEndSingle keeps only the latest call of each command for replay to a reattached view.
 */
@AddToEndSingle
interface PaymentSystemView : MvpView {
  fun loadUrl(url: String)
  fun close()
  fun setTitle(text: String)

  @Parcelize
  data class FlowParameters(
    val startUrl: String,
    val successUrl: String,
    val failureUrl: String
  ) : Parcelable

  sealed class Result {
    class Succeeded : Result()
    class Failed : Result()
    class Cancelled : Result()
  }
}
