/*
 * Declares the commands an amount screen accepts, kept in Moxy view state so they replay when a
 * view reattaches. By default each command keeps only its latest call. Commands that share a tag
 * replace each other, so only the last fab state, and only the last of error shown or cleared,
 * survives.
 */
package ru.mibetec.client.ui.top_up.amount

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface AmountView : MvpView {

    fun setTitle(title: String)
    fun showSuggestion(suggestion: String)
    fun showHelperText(text: String)
    fun showPrefix(prefix: String)

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "inputError")
    fun showInputError(errorText: String)

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "keyboard")
    fun hideKeyboard()

    /**
     * Runs once and is not replayed when the view reattaches.
     */
    @OneExecution
    fun showNextStep()

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "fab")
    fun showFabValid()

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "fab")
    fun showFabInvalid()

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "fab")
    fun showFabLoading()

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "inputError")
    fun clearInputError()
}
