/*
 * Declares the commands the details presenter sends to its screen, with Moxy strategies deciding
 * which calls are replayed to a newly attached view. By default each command keeps only its latest
 * call, while OneExecution commands such as closeScreen, openLink or showMessage run once and are
 * never replayed.
 */
package ru.mibetec.client.ui.notification_center.details

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution
import ru.mibetec.base.model.order.OrderFormType

@AddToEndSingle
interface NotificationDetailsView : MvpView {

    /**
     * showLoading and hideLoading share the tag loading, so each replaces the other in the replay
     * queue; showLoading followed by hideLoading leaves only hideLoading to replay.
     */
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "loading")
    fun showLoading()

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "loading")
    fun hideLoading()

    fun setTitle(title: String)

    fun setMessage(message: String)

    fun setActionButtonText(text: CharSequence)

    fun showButton()

    fun hideButton()

    @OneExecution
    fun dismiss()

    /**
     * type may be null, but a promocode is always required.
     */
    @OneExecution
    fun openOrderForm(type: OrderFormType?, promocode: String)

    fun showLabel(text: CharSequence)

    fun hideLabel()

    fun setCloseButtonText(text: CharSequence)

    @OneExecution
    fun closeScreen()

    @OneExecution
    fun openLink(link: String)

    @OneExecution
    fun showCopySuccess(text: String)

    fun showAmount(text: CharSequence)

    fun hideAmount()

    fun showDate(text: CharSequence)

    fun hideDate()

    fun showSubtitle(subtitle: String)

    fun hideSubtitle()

    @OneExecution
    fun showMessage(message: String)
}
