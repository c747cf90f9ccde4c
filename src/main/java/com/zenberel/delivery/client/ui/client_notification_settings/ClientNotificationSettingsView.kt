/*
 * Declares the commands the presenter sends to the notification settings screen, split into
 * replayed state setters and one-shot actions.
 */
package com.zenberel.delivery.client.ui.client_notification_settings

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * AddToEndSingle keeps only the latest call of each method for replay on reattach. OneExecution
 * methods run once and are not replayed.
 */
@AddToEndSingle
interface ClientNotificationSettingsView : MvpView {
    fun setTitle(title: CharSequence)

    fun setSubtitle(subtitle: CharSequence)

    fun setTariffText(text: CharSequence)

    fun setWhitelabelSwitch(checked: Boolean)

    fun setSwitchButtonText(text: CharSequence)

    @OneExecution
    fun showWhitelabelSettings()

    @OneExecution
    fun showSenderNameEditor(senderName: String?)

    @OneExecution
    fun showMessage(message: String)

    @OneExecution
    fun closeDialog()

    fun showProgress()

    fun hideProgress()
}
