/*
 * Moxy view contract for the new-password screen. By default each command is kept and replayed to
 * reattached views, and only the latest call of each method is stored.
 */
package com.zenberel.delivery.client.login_ui.restore.person.password

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface NewPasswordPromptView : MvpView {
    fun setTitle(title: String)

    fun setSubtitle(subtitle: String)

    /**
     * Tagged strategies keep only the latest command per tag. So enableSubmit and disableSubmit
     * replace each other, and so do showLoading and hideLoading.
     */
    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "inputError")
    fun showInputError()

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "submitActive")
    fun enableSubmit()

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "submitActive")
    fun disableSubmit()

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "loading")
    fun showLoading()

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "loading")
    fun hideLoading()

    /**
     * This runs once and is not replayed after the view is recreated.
     */
    @OneExecution
    fun showError(errorText: String)

    fun setPasswordVisible(visible: Boolean)
}
