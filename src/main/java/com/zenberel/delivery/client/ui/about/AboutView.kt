/*
 * Lists the commands AboutPresenter sends to the about screen and how Moxy replays them to a view
 * that attaches again.
 */
package com.zenberel.delivery.client.ui.about

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * By default a call replaces the earlier call to the same method in the saved state, so labels and
 * visibility survive recreation.
 */
@AddToEndSingle
interface AboutView : MvpView {
    fun setSupportText(text: String)
    /**
     * One-shot commands run once and are never replayed.
     */
    @OneExecution
    fun openPdf(url: String)
    fun setFooterText(text: String)
    fun showAppVersion(version: String)
    @OneExecution
    fun showError(error: String)
    fun showAppTitle(appTitle: String)
    fun setDescriptionText(text: String)
    @OneExecution
    fun openServiceInformation()
    @OneExecution
    fun openUrl(url: String)
    @OneExecution
    fun showPdfViewers(message: String, okButtonText: String, cancelButtonText: String)
    fun showLogo()
    fun hideLogo()
    fun hideAppTitle()
    fun setFirstButtonText(text: String)
    @OneExecution
    fun openAppReport()
}
