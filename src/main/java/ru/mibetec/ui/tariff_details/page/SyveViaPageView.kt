/*
 * Declares every command the presenter can send to the tariff page. Under AddToEndSingle, the
 * viewState keeps only the latest call of each command and replays those calls to a newly attached
 * view. A show and a hide for the same element are separate commands, so both stay queued.
 */
package ru.mibetec.ui.tariff_details.page

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import ru.mibetec.model.tariff_details.local.SyveViaIcon
import syvevia.ui.EntryItemView

@AddToEndSingle
interface SyveViaPageView : MvpView {
    fun showPrimaryBadge()
    fun hidePrimaryAmount()
    fun setSecondaryAmount(text: String)
    fun showSecondaryAmount()
    fun setIcon(type: SyveViaIcon.Type)
    fun hideSecondaryBadge()
    fun showSecondaryBadge()
    fun showPrimaryAmount()
    fun setPrimaryAmount(text: String)
    fun setSecondaryBadgeText(text: String)
    fun hideSecondaryAmount()
    fun setDescription(text: String)
    fun hidePrimaryBadge()
    fun setTitle(text: String)
    fun setPrimaryBadgeText(text: String)
    fun setFormTypeIconVisible(indicated: Boolean)
    fun setItems(newItems: List<EntryItemView>)
}
