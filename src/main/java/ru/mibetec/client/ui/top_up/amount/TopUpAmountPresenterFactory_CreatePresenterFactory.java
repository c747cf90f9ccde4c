/*
 * Supplies TopUpAmountPresenter to the dependency graph through the module's createPresenter.
 * get() resolves five providers at call time, in the order fragment, localized strings, top-up
 * methods, app config and currency format provider, which matches createPresenter's parameter
 * order. create builds the factory from the module and providers without resolving any of them.
 * The static proxy skips the providers, hands already-built values straight to the module and
 * applies the same null check.
 */
package ru.mibetec.client.ui.top_up.amount;

import currency.CurrencyFormatProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.localization.LocalizedStrings;
import topup.TopUpMethods;
import ru.mibetec.model.appconfig.AppConfigRepository;

public final class TopUpAmountPresenterFactory_CreatePresenterFactory
        implements Factory<TopUpAmountPresenter> {
    private final TopUpAmountPresenterFactory module;

    private final Provider<TopUpAmountFragment> fragmentProvider;

    /**
     * Provides the LocalizedStrings passed as the second argument of createPresenter.
     */
    private final Provider<LocalizedStrings> serviceProvider;

    /**
     * Provides the TopUpMethods passed as the third argument of createPresenter.
     */
    private final Provider<TopUpMethods> paymentProvider;

    private final Provider<AppConfigRepository> appConfigProvider;

    private final Provider<CurrencyFormatProvider> currencyFormatProvider;

    public TopUpAmountPresenterFactory_CreatePresenterFactory(TopUpAmountPresenterFactory module,
            Provider<TopUpAmountFragment> fragmentProvider,
            Provider<LocalizedStrings> serviceProvider,
            Provider<TopUpMethods> paymentProvider,
            Provider<AppConfigRepository> appConfigProvider,
            Provider<CurrencyFormatProvider> currencyFormatProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.serviceProvider = serviceProvider;
        this.paymentProvider = paymentProvider;
        this.appConfigProvider = appConfigProvider;
        this.currencyFormatProvider = currencyFormatProvider;
    }

    @Override
    public TopUpAmountPresenter get() {
        // Throws a NullPointerException if the module returns null; each get() makes a new
        // createPresenter call with freshly requested provider values.
        return Preconditions.checkNotNullFromProvides(
                module.createPresenter(fragmentProvider.get(), serviceProvider.get(), paymentProvider.get(), appConfigProvider.get(), currencyFormatProvider.get()));
    }

    public static TopUpAmountPresenterFactory_CreatePresenterFactory create(
            TopUpAmountPresenterFactory module,
            Provider<TopUpAmountFragment> fragmentProvider,
            Provider<LocalizedStrings> serviceProvider,
            Provider<TopUpMethods> paymentProvider,
            Provider<AppConfigRepository> appConfigProvider,
            Provider<CurrencyFormatProvider> currencyFormatProvider) {
        return new TopUpAmountPresenterFactory_CreatePresenterFactory(module, fragmentProvider, serviceProvider, paymentProvider, appConfigProvider, currencyFormatProvider);
    }

    /**
     * Proxies {@link TopUpAmountPresenterFactory#createPresenter(TopUpAmountFragment, LocalizedStrings, TopUpMethods, AppConfigRepository, CurrencyFormatProvider)}.
     */
    public static TopUpAmountPresenter proxyProvideTopUpAmountPresenter(
            TopUpAmountPresenterFactory instance,
            TopUpAmountFragment fragment,
            LocalizedStrings localizedStrings,
            TopUpMethods paymentMethodItem,
            AppConfigRepository flavorAppConfig,
            CurrencyFormatProvider currencyFormatProvider) {
        // Same non-null guarantee as get(); no provider is consulted, so every argument must
        // already be resolved.
        return Preconditions.checkNotNullFromProvides(
            instance.createPresenter(fragment, localizedStrings, paymentMethodItem, flavorAppConfig, currencyFormatProvider));
    }
}
