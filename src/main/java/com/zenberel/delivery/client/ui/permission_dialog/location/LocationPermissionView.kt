/*
 * Moxy view for the permission pop-up. Each text setter keeps its latest value so a recreated view
 * shows it again, while the settings navigation is delivered only once.
 */
package com.zenberel.delivery.client.ui.permission_dialog.location

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface LocationPermissionView : MvpView {
    fun setTitle(title: String)
    fun setMessage(message: String)
    fun setSettingsButtonText(text: String)
    fun setDeclineButtonText(text: String)

    @OneExecution
    fun openSystemSettings()
}
