/*
 * Dagger factory that yields a ClientNotificationSettingsPresenter by calling the module's create
 * with the white-label, app config, strings and currency format dependencies. An instance made by
 * create or the constructor holds the providers. Each get() resolves them and passes the values
 * through the static createPresenter, which calls module.create and checks its result.
 */
package com.zenberel.delivery.client.ui.client_notification_settings;

import app.localization.LocalizedStrings;
import currency.CurrencyFormatProvider;
import dagger.internal.Factory;
import ru.mibetec.client.model.white_label.WhitelabelProviderContract;
import ru.mibetec.model.appconfig.AppConfigRepository;
import javax.inject.Provider;

/**
 * Holds four dependency providers and builds a presenter through the module whenever get() is
 * called.
 */
public final class ClientNotificationSettingsPresenterFactory_CreateFactory implements Factory<ClientNotificationSettingsPresenter> {
    /**
     * The module whose create builds the presenter. It is used as given, so a null module only
     * fails, with a NullPointerException, when module.create is first called.
     */
    private final ClientNotificationSettingsPresenterFactory module;
    private final Provider<WhitelabelProviderContract> whiteLabelModel;
    private final Provider<AppConfigRepository> appConfigModel;
    private final Provider<LocalizedStrings> strings;
    private final Provider<CurrencyFormatProvider> currencyFormatProvider;

    /**
     * The fields keep the providers themselves, whatever their names say. None of them is called
     * here, so a provider that fails only does so once get() runs.
     */
    public ClientNotificationSettingsPresenterFactory_CreateFactory(ClientNotificationSettingsPresenterFactory module, Provider<WhitelabelProviderContract> whiteLabelModelProvider, Provider<AppConfigRepository> appConfigModelProvider, Provider<LocalizedStrings> stringsProvider, Provider<CurrencyFormatProvider> currencyFormatProviderProvider) {
        this.module = module;
        this.whiteLabelModel = whiteLabelModelProvider;
        this.appConfigModel = appConfigModelProvider;
        this.strings = stringsProvider;
        this.currencyFormatProvider = currencyFormatProviderProvider;
    }

    /**
     * Static entry for callers that already hold the dependencies. The argument order must match
     * module.create.
     */
    public static ClientNotificationSettingsPresenter createPresenter(ClientNotificationSettingsPresenterFactory module, WhitelabelProviderContract whiteLabelModel, AppConfigRepository appConfigModel, LocalizedStrings strings, CurrencyFormatProvider currencyFormatProvider) {
        // checkNotNullFromProvides hands back a non-null result unchanged and throws
        // NullPointerException if module.create returned null, so get() never returns null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.create(whiteLabelModel, appConfigModel, strings, currencyFormatProvider));
    }

    /**
     * Does the same as the constructor. It stores the arguments and resolves nothing.
     */
    public static ClientNotificationSettingsPresenterFactory_CreateFactory create(ClientNotificationSettingsPresenterFactory module, Provider<WhitelabelProviderContract> whiteLabelModelProvider, Provider<AppConfigRepository> appConfigModelProvider, Provider<LocalizedStrings> stringsProvider, Provider<CurrencyFormatProvider> currencyFormatProviderProvider) {
        return new ClientNotificationSettingsPresenterFactory_CreateFactory(module, whiteLabelModelProvider, appConfigModelProvider, stringsProvider, currencyFormatProviderProvider);
    }

    /**
     * All four providers are resolved on every call, in field order, so each get() goes through
     * module.create again.
     */
    @Override
    public ClientNotificationSettingsPresenter get() {
        return createPresenter(module, whiteLabelModel.get(), appConfigModel.get(), strings.get(), currencyFormatProvider.get());
    }
}
