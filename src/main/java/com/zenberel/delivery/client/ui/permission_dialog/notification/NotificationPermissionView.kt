/*
 * Presenter-to-popup commands. Each text setter keeps only its latest call for replay to
 * re-attached views, while requestPermission runs once and is not replayed.
 */
package com.zenberel.delivery.client.ui.permission_dialog.notification

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface NotificationPermissionView : MvpView {
    fun setTitle(title: String)
    fun setBodyText(message: String)
    fun setTurnOnButtonText(text: String)
    fun setLaterButtonText(text: String)

    @OneExecution
    fun requestPermission()
}
