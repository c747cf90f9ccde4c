package com.zenberel.delivery.client.ui.recipient_point_detail.flow

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface DetailRecipientPointFlowView : MvpView {
    /**
     * Title, message, alert and permission-dialog commands run once and are not replayed to a recreated view.
     */
    @OneExecution
    fun showTitle(title: String)

    fun showLoading()
    fun hideLoading()

    @OneExecution
    fun showMessage(message: String)
    @OneExecution
    fun showAlert(text: String)
    @OneExecution
    fun showNotificationPermissionDialog()
}
