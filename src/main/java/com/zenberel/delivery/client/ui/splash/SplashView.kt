/*
 * Navigation commands of the splash screen. Each is one-execution, so none is replayed to a
 * re-attached view and the class-level default never applies.
 */
package com.zenberel.delivery.client.ui.splash

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface SplashView : MvpView {

    @OneExecution
    fun openChatDeepLink(path: String)

    @OneExecution
    fun openComposeOrder()

    @OneExecution
    fun openTargetDestination(targetDestination: String, shouldSkipOnboarding: Boolean)

    @OneExecution
    fun openWelcome()

    @OneExecution
    fun openMain(shouldSkipOnboarding: Boolean)
}
