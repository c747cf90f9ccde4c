package com.zenberel.delivery.client.ui;

import com.zenberel.delivery.client.model.auto_update.app_update_manager_helper.AppUpdateActions;
import com.zenberel.delivery.client.model.auto_update.auto_update_provder.AutoUpdateProviderContract;
import com.zenberel.delivery.client.model.order.compose.ComposeOrderProvider;

import currency.CurrencyFormatProvider;
import app.localization.LocalizedStrings;
import maintenance.MaintenanceProvider;
import notifications.NotificationSettings;
import app.promo.PromoPopupRepository;
import welcome.back.WelcomeBackStore;

import ru.mibetec.base.model.country.Country;
import ru.mibetec.client.model.auth.AuthProviderContract;
import ru.mibetec.model.appconfig.AppConfigRepository;
import ru.mibetec.model.region.RegionProvider;
import ru.mibetec.model.remoteconfig.FirebaseConfigProviderContract;
import ru.mibetec.model.survey.SurveyRepository;

/**
 * Static setters for MainActivity fields. Some method names do not match what they set, so go by
 * the parameter type.
 */
public final class MainActivityInjector {
    public static void injectAppConfig(MainActivity activity, AppConfigRepository repository){
        activity.appConfigRepository = repository;
    }

    public static void injectAppUpdateHelper(MainActivity activity, AppUpdateActions actions) {
        activity.appUpdateActions = actions;
    }

    public static void injectAuthProvider(MainActivity activity, AuthProviderContract authProvider) {
        activity.authProvider = authProvider;
    }

    public static void injectAppUpdateProvider(MainActivity activity, AutoUpdateProviderContract provider) {
        activity.autoUpdateProvider = provider;
    }

    public static void injectOrderComposer(MainActivity activity, ComposeOrderProvider provider) {
        activity.composeOrderProvider = provider;
    }

    public static void injectCountry(MainActivity activity, Country country) {
        activity.country = country;
    }

    /**
     * Sets currencyFormatProvider.
     */
    public static void injectSurveyHelper(MainActivity activity, CurrencyFormatProvider provider) {
        activity.currencyFormatProvider = provider;
    }

    public static void injectRemoteConfig(MainActivity activity, FirebaseConfigProviderContract contract) {
        activity.firebaseConfigProvider = contract;
    }

    /**
     * Sets maintenanceProvider.
     */
    public static void injectBillingHelper(MainActivity activity, MaintenanceProvider provider) {
        activity.maintenanceProvider = provider;
    }

    /**
     * Sets notificationSettings.
     */
    public static void injectAnalyticsHelper(MainActivity activity, NotificationSettings settings) {
        activity.notificationSettings = settings;
    }

    /**
     * Sets promoPopupRepository.
     */
    public static void injectRegionHelper(MainActivity activity, PromoPopupRepository repository) {
        activity.promoPopupRepository = repository;
    }

    public static void injectRegionProvider(MainActivity activity, RegionProvider provider) {
        activity.regionProvider = provider;
    }

    /**
     * Sets strings.
     */
    public static void injectFragmentHelper(MainActivity activity, LocalizedStrings strings) {
        activity.strings = strings;
    }

    public static void injectSurvey(MainActivity activity, SurveyRepository repository) {
        activity.surveyRepository = repository;
    }

    /**
     * Sets welcomeBackStore.
     */
    public static void injectNotifier(MainActivity activity, WelcomeBackStore store) {
        activity.welcomeBackStore = store;
    }

}
