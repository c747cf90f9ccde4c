/*
 * Injects currencyFormatUtils by assigning the fragment's field directly, so that field must stay
 * visible inside this package.
 */
package ru.mibetec.client.ui.top_up.amount;

import ru.mibetec.base.formatter.currency.local.CurrencyFormatUtils;

public final class TopUpAmountFragmentMembersInjector {
    public static void injectCurrencyFormatUtils(
            TopUpAmountFragment instance, CurrencyFormatUtils currencyFormatUtils) {
        instance.currencyFormatUtils = currencyFormatUtils;
    }
}
