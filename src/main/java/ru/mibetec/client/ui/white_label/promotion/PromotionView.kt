/*
 * Text setters that the promotion presenter calls; AddToEndSingle makes Moxy keep only the latest
 * call of each setter and replay it to reattached views.
 */
package ru.mibetec.client.ui.white_label.promotion

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

@AddToEndSingle
interface PromotionView : MvpView {

    fun setBodyText(text: String)

    fun setFootnote(text: String)

    fun setHeaderText(text: String)

    fun setPrimaryButtonText(text: String)

    fun setSecondaryButtonText(text: String)

    fun setSubtitle(text: String)

    fun setTitle(text: String)

}
