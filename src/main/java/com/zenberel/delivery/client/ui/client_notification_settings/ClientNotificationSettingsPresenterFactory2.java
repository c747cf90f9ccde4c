package com.zenberel.delivery.client.ui.client_notification_settings;

import app.localization.LocalizedStrings;
import currency.CurrencyFormatProvider;
import dagger.internal.c_2;
import ru.mibetec.client.model.white_label.WhitelabelProviderContract;
import ru.mibetec.model.appconfig.AppConfigRepository;
import ye.a_2;

/**
 * Holds four dependency providers and builds a presenter through the module whenever get() is
 * called.
 */
public final class ClientNotificationSettingsPresenterFactory2 implements c_2<ClientNotificationSettingsPresenter> {
    private final ClientNotificationSettingsPresenterFactory module;
    private final a_2<WhitelabelProviderContract> whiteLabelModel;
    private final a_2<AppConfigRepository> appConfigModel;
    private final a_2<LocalizedStrings> appNavigator;
    private final a_2<CurrencyFormatProvider> analyticsTracker;

    public ClientNotificationSettingsPresenterFactory2(ClientNotificationSettingsPresenterFactory module, a_2<WhitelabelProviderContract> whiteLabelModelProvider, a_2<AppConfigRepository> appConfigModelProvider, a_2<LocalizedStrings> appNavigatorProvider, a_2<CurrencyFormatProvider> analyticsTrackerProvider) {
        this.module = module;
        this.whiteLabelModel = whiteLabelModelProvider;
        this.appConfigModel = appConfigModelProvider;
        this.appNavigator = appNavigatorProvider;
        this.analyticsTracker = analyticsTrackerProvider;
    }

    /**
     * Static entry for callers that already hold the dependencies. The argument order must match
     * module.create.
     */
    public static ClientNotificationSettingsPresenter createPresenter(ClientNotificationSettingsPresenterFactory module, WhitelabelProviderContract whiteLabelModel, AppConfigRepository appConfigModel, LocalizedStrings appNavigator, CurrencyFormatProvider analyticsTracker) {
        return dagger.internal.e_2.e(module.create(whiteLabelModel, appConfigModel, appNavigator, analyticsTracker));
    }

    public static ClientNotificationSettingsPresenterFactory2 create(ClientNotificationSettingsPresenterFactory module, a_2<WhitelabelProviderContract> whiteLabelModelProvider, a_2<AppConfigRepository> appConfigModelProvider, a_2<LocalizedStrings> appNavigatorProvider, a_2<CurrencyFormatProvider> analyticsTrackerProvider) {
        return new ClientNotificationSettingsPresenterFactory2(module, whiteLabelModelProvider, appConfigModelProvider, appNavigatorProvider, analyticsTrackerProvider);
    }

    /**
     * All four providers are resolved on every call, in field order, so each get() goes through
     * module.create again.
     */
    @Override
    public ClientNotificationSettingsPresenter get() {
        return createPresenter(module, whiteLabelModel.get(), appConfigModel.get(), appNavigator.get(), analyticsTracker.get());
    }
}
