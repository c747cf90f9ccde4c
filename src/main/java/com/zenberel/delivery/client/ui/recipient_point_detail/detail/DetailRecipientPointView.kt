/*
 * Moxy view contract for the recipient point detail screen. Under AddToEndSingle, each command
 * stays in the view state and replaces an earlier call of the same command, so the latest title,
 * address, list and so on are replayed when a view reattaches.
 */
package com.zenberel.delivery.client.ui.recipient_point_detail.detail

import com.zenberel.delivery.client.ui.recipient_point_detail.detail.items.orderinfo.OrderInfoItem
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface DetailRecipientPointView : MvpView {
    fun showTitle(title: String?)
    fun showNoData()
    /**
     * Runs only on the attached view and is not replayed after recreation, so a message is not
     * shown twice.
     */
    @OneExecution
    fun showMessage(message: String)
    fun showAddress(address: String)
    fun showDate(date: String)
    fun hideContent()
    fun hideLoading()
    fun showProgress()
    fun showLoader()
    fun showOrderDetails()
    fun showSpinner()
    fun close()
    fun showFinish()
    fun showWarning()
    @OneExecution
    fun showToast(text: String)
    fun showComment(comment: String)
    fun showDialog()
    fun dismiss()
    fun showCallDialog()
    fun showCopiedValue(value: String, title: Int)
    fun showPending()
    fun showNextStep()
    fun showPhone(phone: String)
    fun showNotes()
    fun showEmpty()
    fun showRegion(region: String)
    fun showRetry()
    fun showRoute()
    fun showRouteChooser()
    fun showOrderInfo(items: List<OrderInfoItem>, title: String)
    fun showRegionChooser()
    fun onBack()
    fun hideProgress()
}
