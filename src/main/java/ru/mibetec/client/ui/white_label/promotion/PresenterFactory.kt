/*
 * Builds a WhiteLabelPromotionPresenter from the given strings and whitelabel provider, and passes
 * in the fragment's stored listener as the presenter's event callback.
 */
package ru.mibetec.client.ui.white_label.promotion

import app.localization.LocalizedStrings
import ru.mibetec.client.model.white_label.WhitelabelProviderContract

class PresenterFactory {
    fun createPresenter(
        fragment: WhiteLabelPromotionFragment,
        whitelabelProvider: WhitelabelProviderContract,
        strings: LocalizedStrings
    ): WhiteLabelPromotionPresenter =
        WhiteLabelPromotionPresenter(strings, whitelabelProvider, fragment.listener)
}
