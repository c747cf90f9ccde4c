/*
 * Builds a WhiteLabelSignaturePresenter. The listener, current signature and show context come
 * from the fragment, and the signature length limit comes from server config. The other
 * dependencies are passed through unchanged.
 */
package ru.mibetec.client.ui.white_label

import app.localization.LocalizedStrings
import currency.CurrencyFormatProvider
import ru.mibetec.client.model.white_label.WhitelabelOrderApi
import ru.mibetec.client.model.white_label.WhitelabelProviderContract
import ru.mibetec.model.appconfig.AppConfigRepository

class WhiteLabelSignaturePresenterFactory {
    fun create(
        fragment: WhiteLabelSignatureFragment,
        whitelabelProvider: WhitelabelProviderContract,
        strings: LocalizedStrings,
        currencyFormatProvider: CurrencyFormatProvider,
        appConfigProvider: AppConfigRepository,
        orderSmsNotificationManager: WhitelabelOrderApi
    ): WhiteLabelSignaturePresenter {
        return WhiteLabelSignaturePresenter(
            whitelabelProvider,
            fragment.resultCallback,
            strings,
            fragment.whiteLabel,
            appConfigProvider.serverConfig.senderNameForRecipientsMaxStringLength,
            fragment.showContext,
            currencyFormatProvider,
            appConfigProvider,
            orderSmsNotificationManager
        )
    }
}
