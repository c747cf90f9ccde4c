/*
 * Contract the presenter uses to drive the phone prompt screen; Moxy replays stored commands to a
 * reattached view.
 */
package com.zenberel.delivery.client.login_ui.restore.person.phone

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface PhonePromptView : MvpView {
    fun setTitle(title: String)
    fun setSubtitle(subtitle: String)

    /**
     * Because it shares a tag with disableSubmit, only the latest of the two is kept for replay.
     */
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "submitActive")
    fun enableSubmit()

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "submitActive")
    fun disableSubmit()

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "loading")
    fun showLoading()

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "loading")
    fun hideLoading()

    /**
     * Shown once and not replayed after the view is recreated.
     */
    @OneExecution
    fun showError(message: String)
}
