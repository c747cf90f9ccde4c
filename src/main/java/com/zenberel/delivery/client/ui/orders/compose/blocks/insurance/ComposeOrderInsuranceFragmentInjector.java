/*
 * Assigns two fragment fields from outside: a CurrencyFormatUtils instance and a presenter
 * Provider. The two methods touch different fields, so either can run first.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.insurance;

import javax.inject.Provider;
import ru.mibetec.base.formatter.currency.local.CurrencyFormatUtils;

public final class ComposeOrderInsuranceFragmentInjector {
    public static void injectCurrencyFormatter(ComposeOrderInsuranceFragment instance, CurrencyFormatUtils currencyFormatter) {
        instance.currencyFormatter = currencyFormatter;
    }

    public static void injectPresenter(ComposeOrderInsuranceFragment instance, Provider<ComposeOrderInsurancePresenter> presenterProvider) {
        instance.presenterProvider = presenterProvider;
    }
}
