/*
 * Supplies ComposeOrderInsurancePresenter instances for Dagger from the fragment, the order form,
 * localized strings and a currency formatter. get() resolves the four providers in that order and
 * passes the values to the static provide method. That method calls the module's create and
 * rejects a null result. The static create simply constructs the factory, leaving the providers
 * unresolved until get().
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.insurance;

import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderForm;
import currency.CurrencyFormatProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.localization.LocalizedStrings;

public final class ComposeOrderInsurancePresenterFactory_CreateFactory implements Factory<ComposeOrderInsurancePresenter> {
    /**
     * This field is declared first, yet it is the last argument everywhere; the field declaration
     * order has no effect on injection.
     */
    private final Provider<CurrencyFormatProvider> currencyFormatProvider;
    private final Provider<ComposeOrderInsuranceFragment> fragmentProvider;
    private final Provider<ComposeOrderForm> formProvider;
    private final ComposeOrderInsurancePresenterFactory module;
    private final Provider<LocalizedStrings> stringsProvider;

    /**
     * The constructor, create and the static provide method all take currencyFormatProvider last. Keep
     * all three in step when adding a dependency.
     */
    public ComposeOrderInsurancePresenterFactory_CreateFactory(ComposeOrderInsurancePresenterFactory module, Provider<ComposeOrderInsuranceFragment> fragmentProvider, Provider<ComposeOrderForm> formProvider, Provider<LocalizedStrings> stringsProvider, Provider<CurrencyFormatProvider> currencyFormatProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.formProvider = formProvider;
        this.stringsProvider = stringsProvider;
        this.currencyFormatProvider = currencyFormatProvider;
    }

    public static ComposeOrderInsurancePresenter provideComposeOrderInsurancePresenter(ComposeOrderInsurancePresenterFactory instance, ComposeOrderInsuranceFragment fragment, ComposeOrderForm form, LocalizedStrings strings, CurrencyFormatProvider currencyFormatProvider) {
        // The module method here is create, not createPresenter as in the other compose-order
        // block factories, so a rename must follow the module.
        return Preconditions.checkNotNullFromProvides(instance.create(fragment, form, strings, currencyFormatProvider));
    }

    public static ComposeOrderInsurancePresenterFactory_CreateFactory create(ComposeOrderInsurancePresenterFactory module, Provider<ComposeOrderInsuranceFragment> fragmentProvider, Provider<ComposeOrderForm> formProvider, Provider<LocalizedStrings> stringsProvider, Provider<CurrencyFormatProvider> currencyFormatProvider) {
        return new ComposeOrderInsurancePresenterFactory_CreateFactory(module, fragmentProvider, formProvider, stringsProvider, currencyFormatProvider);
    }

    @Override
    public ComposeOrderInsurancePresenter get() {
        // A provider that throws stops evaluation before the later providers are read and before
        // the module is called.
        return provideComposeOrderInsurancePresenter(this.module, this.fragmentProvider.get(), this.formProvider.get(), this.stringsProvider.get(), this.currencyFormatProvider.get());
    }
}
