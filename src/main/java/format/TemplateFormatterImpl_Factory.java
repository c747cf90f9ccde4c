/*
 * Dagger factory for TemplateFormatterImpl. It holds providers for the currency, date and HTML
 * formatting helpers and passes their values to the constructor. create wraps three providers into
 * a factory, get pulls one value from each provider, and newInstance is the plain constructor call
 * that get ends in.
 */
package format;

import dagger.internal.Factory;

import html.HtmlFormatterContract;

import javax.inject.Provider;

import ru.mibetec.base.formatter.currency.local.CurrencyFormatUtils;
import ru.mibetec.base.formatter.date.DateFormatterApi;

/**
 * Builds a new TemplateFormatterImpl on every get(); the three providers are read each time.
 */
public final class TemplateFormatterImpl_Factory implements Factory<TemplateFormatterImpl> {
    private final Provider<CurrencyFormatUtils> currencyFormatUtilsProvider;

    private final Provider<DateFormatterApi> dateFormatterContractProvider;

    private final Provider<HtmlFormatterContract> htmlFormatterContractProvider;

    public TemplateFormatterImpl_Factory(
            Provider<CurrencyFormatUtils> currencyFormatUtilsProvider,
            Provider<DateFormatterApi> dateFormatterContractProvider,
            Provider<HtmlFormatterContract> htmlFormatterContractProvider) {
        this.currencyFormatUtilsProvider = currencyFormatUtilsProvider;
        this.dateFormatterContractProvider = dateFormatterContractProvider;
        this.htmlFormatterContractProvider = htmlFormatterContractProvider;
    }

    @Override
    public TemplateFormatterImpl get() {
        // Providers are read in constructor argument order: currency, then date, then HTML.
        // Whether each one returns a shared value or a new one depends on that provider's own
        // scope.
        return newInstance(currencyFormatUtilsProvider.get(), dateFormatterContractProvider.get(),
                htmlFormatterContractProvider.get());
    }

    /**
     * This does the same as the constructor: it only wraps the three providers and reads none of
     * them.
     */
    public static TemplateFormatterImpl_Factory create(
            Provider<CurrencyFormatUtils> currencyFormatUtilsProvider,
            Provider<DateFormatterApi> dateFormatterContractProvider,
            Provider<HtmlFormatterContract> htmlFormatterContractProvider) {
        return new TemplateFormatterImpl_Factory(currencyFormatUtilsProvider,
                dateFormatterContractProvider, htmlFormatterContractProvider);
    }

    /**
     * This takes values that are already resolved, so no provider is involved.
     */
    public static TemplateFormatterImpl newInstance(CurrencyFormatUtils currencyFormatUtils,
            DateFormatterApi dateFormatterContract, HtmlFormatterContract htmlFormatterContract) {
        return new TemplateFormatterImpl(currencyFormatUtils, dateFormatterContract,
                htmlFormatterContract);
    }
}
