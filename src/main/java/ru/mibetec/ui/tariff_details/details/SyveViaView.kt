/*
 * Commands from the presenter to the bottom sheet. Moxy replays the latest call of each command to
 * a reattached view. showButtons and hideButtons share a tag, so only the latest of the two
 * survives.
 */
package ru.mibetec.ui.tariff_details.details

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle

/**
 * Displays tariff details in a bottom sheet fragment
 */
@AddToEndSingle
interface SyveViaView : MvpView {
    fun showPages()

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "selectionButton")
    fun showButtons()

    fun setConfirmText(text: String)

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "selectionButton")
    fun hideButtons()

    fun close()
}
