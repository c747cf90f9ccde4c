/*
 * Assigns the presenter provider and the currency formatter straight onto a
 * CourierInstructionsFragment's fields, one static method per dependency. Storing the Provider
 * leaves creating a presenter to whoever later calls get on it.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.address.courier_instructions;

import ru.mibetec.base.formatter.currency.local.CurrencyFormatUtils;

public final class CourierInstructionsFragmentInjector {

    public static void injectPresenterProvider(CourierInstructionsFragment instance,
                                               javax.inject.Provider<CourierInstructionsPresenter> presenterProvider) {
        instance.presenterProvider = presenterProvider;
    }

    public static void injectCurrencyFormatter(CourierInstructionsFragment instance,
                                               CurrencyFormatUtils currencyFormatter) {
        instance.currencyFormatter = currencyFormatter;
    }
}
