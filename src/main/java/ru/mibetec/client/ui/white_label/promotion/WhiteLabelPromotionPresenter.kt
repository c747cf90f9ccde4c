/*
 * Fills the promotion view with localized texts and forwards button clicks to a callback as
 * PromotionEvent objects. Setup runs in onFirstViewAttach, which Moxy calls once per presenter, so
 * the texts, the analytics event and the shown mark are not repeated when the view is recreated.
 */
package ru.mibetec.client.ui.white_label.promotion

import app.localization.LocalizedStrings
import ru.mibetec.base.ui.base.BaseMoxyPresenter
import ru.mibetec.client.model.white_label.WhitelabelProviderContract
import ru.mibetec.client.ui.white_label.R
import ru.mibetec.model.analytics.AnalyticsTracker
import ru.mibetec.model.analytics.events.WhiteLabelThankYouPopupShownEvent

class WhiteLabelPromotionPresenter(
    private val strings: LocalizedStrings,
    private val whitelabelProvider: WhitelabelProviderContract,
    private val listener: (PromotionEvent) -> Unit
) : BaseMoxyPresenter<PromotionView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setHeaderText(strings.getString(R.string.white_label_promotion_header))
        viewState.setSubtitle(strings.getString(R.string.white_label_promotion_subtitle))
        viewState.setBodyText(strings.getString(R.string.white_label_promotion_body))
        viewState.setTitle(strings.getString(R.string.white_label_promotion_title))
        viewState.setFootnote(strings.getString(R.string.white_label_promotion_footnote))
        viewState.setSecondaryButtonText(strings.getString(R.string.white_label_promotion_secondary_button))
        viewState.setPrimaryButtonText(strings.getString(R.string.white_label_promotion_primary_button))
        // Tracking and markPromotionShown run after the texts are set, once per presenter; a newly
        // created presenter would run both again.
        AnalyticsTracker.track(WhiteLabelThankYouPopupShownEvent())
        whitelabelProvider.markPromotionShown()
    }

    fun onPrimaryClicked() {
        // Each click creates a new event instance and calls the listener directly.
        listener.invoke(PromotionEvent.PrimaryClicked())
    }

    fun onSecondaryClicked() {
        listener.invoke(PromotionEvent.SecondaryClicked())
    }
}
