package com.zenberel.delivery.client.profile_ui.account_delete

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * View of the account deletion flow.
 */
@AddToEndSingle
interface DeleteAccountFlowView : MvpView {

  /**
   * Shows success snack.
   */
  @OneExecution
  fun showSuccess(text: String)

  /**
   * Shows error snack.
   */
  @OneExecution
  fun showError(text: String)
}
