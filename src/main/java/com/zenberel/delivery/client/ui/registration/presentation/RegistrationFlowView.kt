/*
 * Declares the commands the registration flow presenter sends to its screen and how Moxy replays
 * each one to a reattached view.
 */
package com.zenberel.delivery.client.ui.registration.presentation

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface RegistrationFlowView : MvpView {
  /**
   * Both progress commands share one tag, so only the latest show or hide is kept.
   */
  @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "progress")
  fun showProgress()
  @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "progress")
  fun hideProgress()

  /**
   * Delivered once and not replayed on reattach.
   */
  @OneExecution
  fun showRegistrationResult(success: Boolean, userName: String?)
  fun showStepProgress(progress: String)
}
