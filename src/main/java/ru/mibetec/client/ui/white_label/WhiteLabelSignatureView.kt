/*
 * Declares the commands that the signature presenter sends to its screen, along with ShowContext,
 * which tells where the screen was opened from.
 */
package ru.mibetec.client.ui.white_label

import java.io.Serializable
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * By default Moxy keeps only the latest call of each command and replays it when a view
 * reattaches.
 */
@AddToEndSingle
interface WhiteLabelSignatureView : MvpView {

    fun setTitle(title: String)
    fun setProgressVisible(visible: Boolean)
    fun setSaveEnabled(enabled: Boolean)

    fun setDescription(description: String)
    fun setFootnote(footnote: String)

    fun setPreviewText(text: String?)

    /**
     * The keyboard tag keeps only the latest command with that tag.
     */
    @StateStrategyType(tag = "keyboard", value = AddToEndSingleTagStrategy::class)
    fun hideKeyboard()

    /**
     * Errors run once and are not replayed on reattach.
     */
    @OneExecution
    fun showError(message: String)

    @OneExecution
    fun showSnackBarError(message: String, isError: Boolean = false)

    fun setSmsFeeText(text: String)

    fun setMaxLength(length: Int)
    fun setSignatureText(text: String)
    fun setButtonText(text: String)

    /**
     * Order carries the order id that the presenter uses on a first activation; analyticsLabel is
     * sent with the analytics events.
     */
    sealed class ShowContext(val analyticsLabel: String) : Serializable {
        class Profile : ShowContext("profile")
        class Order(val orderId: Long) : ShowContext("order")
    }
}
