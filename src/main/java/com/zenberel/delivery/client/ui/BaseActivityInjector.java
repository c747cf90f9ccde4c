/*
 * Each static method assigns one package-private field of the given BaseActivity, overwriting any
 * earlier value without a null check.
 */
package com.zenberel.delivery.client.ui;

import com.zenberel.delivery.client.model.initialization.InitializationContract;
import com.zenberel.delivery.client.ui.registration.captcha.CaptchaUrlSource;

import app.localization.LocalizedStrings;
import welnora.WelnoRaStore;
import app.events.StateProvider;

import ru.mibetec.base.model.country.CountryRepository;
import ru.mibetec.client.ui.chat.ChatDelegate;
import ru.mibetec.model.analytics.mibetec_analitycs_provider.AnalyticsProvider;

/**
 * Static setters for the package-private dependencies of BaseActivity. onCreate reads
 * initialization, countryProvider and welnoRaProvider, plus analyticsProvider when a push id
 * is present. onResume reads chatManager and stateStore. All of these must be set before those
 * calls.
 */
public final class BaseActivityInjector {

    public static void injectAnalyticsProvider(BaseActivity activity, AnalyticsProvider provider){
        activity.analyticsProvider = provider;
    }

    public static void injectStateStore(BaseActivity activity, StateProvider provider) {
        activity.stateStore = provider;
    }

    /**
     * The captcha source is read only when a MethodCall state action arrives, after onResume has
     * subscribed to the state stream.
     */
    public static void injectCaptchaRepository(BaseActivity activity, CaptchaUrlSource captchaUrlSource) {
        activity.captchaRepository = captchaUrlSource;
    }

    public static void injectChatManager(BaseActivity activity, ChatDelegate delegate) {
        activity.chatManager = delegate;
    }

    /**
     * countryProvider is read only by isMigrationRequired; the activity locale comes from
     * CountryProvider's shared instance instead.
     */
    public static void injectCountryProvider(BaseActivity activity, CountryRepository provider) {
        activity.countryProvider = provider;
    }

    /**
     * Fills welnoRaProvider, which isMigrationRequired and openMigrationRequired read during
     * onCreate once initialization is complete.
     */
    public static void injectMigrationProvider(BaseActivity activity, WelnoRaStore store) {
        activity.welnoRaProvider = store;
    }

    public static void injectInitialization(BaseActivity activity, InitializationContract contract) {
        activity.initialization = contract;
    }

    /**
     * The localized strings are read only when a captcha URL request fails, to build the error
     * toast.
     */
    public static void injectResourceProvider(BaseActivity activity, LocalizedStrings provider) {
        activity.resourceProvider = provider;
    }
}
