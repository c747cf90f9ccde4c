/*
 * Commands for the top-up email screen. The three fab states share one tag, so after reattach only
 * the latest of valid, invalid or progress is replayed. Other commands each keep their latest
 * call.
 */
package ru.mibetec.client.ui.top_up.email

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle

@AddToEndSingle
interface TopUpEmailView : MvpView {

    fun setTitle(text: String)
    fun showHint(text: String)

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "fab")
    fun showEmailValid()

    fun showInputError(errorText: String)

    fun clearInputError()

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "fab")
    fun showEmailInvalid()

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "fab")
    fun showProgress()
}
