/*
 * Builds an OrdersPagePresenter for one OrdersPageFragment. Most dependencies pass straight
 * through, and two more come from the fragment itself: the page type from its arguments bundle and
 * the router from its parent fragment. It must therefore run only after the fragment has arguments
 * and is attached to its parent.
 */
package com.zenberel.delivery.client.order_list_ui.page

import app.factory.phone.FormatterProvider
import app.localization.LocalizedStrings
import com.zenberel.delivery.client.model.holiday.HolidayProvider
import com.zenberel.delivery.client.model.order.compose.ComposeOrderProviderContract
import com.zenberel.delivery.client.order_list_ui.TipsPopupsControl
import currency.CurrencyFormatProvider
import maintenance.MaintenanceProvider
import ru.mibetec.base.formatter.date.DateFormatterApi
import ru.mibetec.model.appconfig.AppConfigRepository
import ru.mibetec.model.order.OrderRepository
import ru.mibetec.model.region.RegionProvider
import ru.mibetec.model.remoteconfig.FirebaseConfigProviderContract

class OrdersPagePresenterFactory {
    
    /**
     * Holds no state, so each call builds a new presenter.
     */
    fun createPresenter(
        appConfigProvider: AppConfigRepository,
        firebaseConfigProvider: FirebaseConfigProviderContract,
        orderProvider: OrderRepository,
        strings: LocalizedStrings,
        fragment: OrdersPageFragment,
        dateFormatter: DateFormatterApi,
        composeOrderProvider: ComposeOrderProviderContract,
        phoneFormatProvider: FormatterProvider,
        maintenanceProvider: MaintenanceProvider,
        currencyFormatProvider: CurrencyFormatProvider,
        regionsProvider: RegionProvider,
        tipsPopupsControl: TipsPopupsControl,
        holidayProvider: HolidayProvider
    ): OrdersPagePresenter {
        // requireArguments throws when the fragment has no arguments bundle. A missing "pageType"
        // entry, or a value of another type, fails the cast to OrderPageType.
        val orderPageType = fragment.requireArguments()["pageType"] as OrderPageType
        // The parent fragment must implement RecipientPointsRouter. A null parent or any other type
        // fails the cast here.
        val listener = fragment.parentFragment as RecipientPointsRouter
        
        // The arguments are positional, so their order must follow the OrdersPagePresenter
        // constructor. Here tipsPopupsControl is passed before regionsProvider, the reverse of
        // this method's parameter list.
        return OrdersPagePresenter(
            appConfigProvider, firebaseConfigProvider, orderProvider,
            strings, orderPageType, listener, dateFormatter,
            composeOrderProvider, phoneFormatProvider, maintenanceProvider,
            currencyFormatProvider, tipsPopupsControl, regionsProvider,
            holidayProvider
        )
    }
}
