/*
 * Builds a RecipientPointsPagePresenter for one RecipientPointsPageFragment, passing the given
 * dependencies through and taking the router from the fragment's parent. Unlike the orders
 * factory, it reads nothing from the fragment's arguments, so only the parent link must be in
 * place when it runs.
 */
package com.zenberel.delivery.client.order_list_ui.page

import app.factory.phone.FormatterProvider
import app.localization.LocalizedStrings
import com.zenberel.delivery.client.model.order.compose.ComposeOrderProviderContract
import com.zenberel.delivery.client.order_list_ui.TipsPopupsControl
import currency.CurrencyFormatProvider
import maintenance.MaintenanceProvider
import ru.mibetec.base.formatter.date.DateFormatterApi
import ru.mibetec.model.appconfig.AppConfigRepository
import ru.mibetec.model.order.RecipientPointRepository
import ru.mibetec.model.region.RegionProvider
import ru.mibetec.model.remoteconfig.FirebaseConfigProviderContract

class RecipientPointsPagePresenterFactory {
    
    /**
     * Holds no state, so each call returns a new presenter.
     */
    fun createPresenter(
        appConfigProvider: AppConfigRepository,
        firebaseConfigProvider: FirebaseConfigProviderContract,
        recipientPointsProvider: RecipientPointRepository,
        strings: LocalizedStrings,
        fragment: RecipientPointsPageFragment,
        dateFormatter: DateFormatterApi,
        composeOrderProvider: ComposeOrderProviderContract,
        phoneFormatProvider: FormatterProvider,
        maintenanceProvider: MaintenanceProvider,
        currencyFormatProvider: CurrencyFormatProvider,
        regionsProvider: RegionProvider,
        tipsPopupsControl: TipsPopupsControl
    ): RecipientPointsPagePresenter {
        // The parent fragment must implement RecipientPointsRouter. A null parent or another type
        // makes this cast throw.
        val listener = fragment.parentFragment as RecipientPointsRouter
        
        // The arguments are positional and must follow the RecipientPointsPagePresenter
        // constructor order. Here tipsPopupsControl is passed before regionsProvider, the reverse
        // of this method's parameters.
        return RecipientPointsPagePresenter(
            appConfigProvider, firebaseConfigProvider, recipientPointsProvider,
            strings, listener, dateFormatter,
            composeOrderProvider, phoneFormatProvider, maintenanceProvider,
            currencyFormatProvider, tipsPopupsControl, regionsProvider
        )
    }
}
