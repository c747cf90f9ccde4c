/*
 * Builds a ClientNotificationSettingsPresenter by passing its four dependencies through unchanged
 * in constructor order. The factory holds no state.
 */
package com.zenberel.delivery.client.ui.client_notification_settings

import currency.CurrencyFormatProvider
import app.localization.LocalizedStrings
import ru.mibetec.client.model.white_label.WhitelabelProviderContract
import ru.mibetec.model.appconfig.AppConfigRepository

class ClientNotificationSettingsPresenterFactory {
    fun create(
        whitelabelProvider: WhitelabelProviderContract,
        appConfigProvider: AppConfigRepository,
        strings: LocalizedStrings,
        currencyFormatProvider: CurrencyFormatProvider
    ): ClientNotificationSettingsPresenter =
        ClientNotificationSettingsPresenter(
            whitelabelProvider,
            appConfigProvider,
            strings,
            currencyFormatProvider
        )
}
