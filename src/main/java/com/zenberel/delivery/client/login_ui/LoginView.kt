/*
 * Declares the commands that LoginPresenter sends to the login screen through Moxy's view state,
 * which replays them when a view reattaches. Methods without their own strategy keep only their
 * latest call.
 */
package com.zenberel.delivery.client.login_ui

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle

@AddToEndSingle
interface LoginView: MvpView {
    fun setTitle(title: String)

    fun setPersonTabTitle(title: String)

    fun setStoreTabTitle(title: String)

    /**
     * Select and unselect for the same tab share one tag, so only the newer of the two is
     * replayed; both page selections share another tag, so only the last page is restored.
     */
    @StateStrategyType(tag = "personTabSelect", value = AddToEndSingleTagStrategy::class)
    fun selectPersonTab()

    @StateStrategyType(tag = "storeTabSelect", value = AddToEndSingleTagStrategy::class)
    fun selectStoreTab()

    @StateStrategyType(tag = "personTabSelect", value = AddToEndSingleTagStrategy::class)
    fun unselectPersonTab()

    @StateStrategyType(tag = "storeTabSelect", value = AddToEndSingleTagStrategy::class)
    fun unselectStoreTab()

    @StateStrategyType(tag = "pageSelect", value = AddToEndSingleTagStrategy::class)
    fun selectPersonPage()

    @StateStrategyType(tag = "pageSelect", value = AddToEndSingleTagStrategy::class)
    fun selectStorePage()
}
