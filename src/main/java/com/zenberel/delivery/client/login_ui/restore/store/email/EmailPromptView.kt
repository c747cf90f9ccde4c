/*
 * Commands the email prompt presenter sends to its view. Each command keeps only its latest call,
 * which is replayed to a reattached view.
 */
package com.zenberel.delivery.client.login_ui.restore.store.email

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle

@AddToEndSingle
interface EmailPromptView : MvpView {

    fun setTitle(title: String)
    fun setSubtitle(subtitle: String)
    fun setEmailHint(hint: String)

    /**
     * The shared tag lets enableSubmit and disableSubmit replace each other, so only the most
     * recent submit state is replayed.
     */
    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "submitActive")
    fun enableSubmit()

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "submitActive")
    fun disableSubmit()
}
