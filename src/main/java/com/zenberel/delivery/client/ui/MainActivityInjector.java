/*
 * Each static method stores one dependency into a field of the given MainActivity, replacing any
 * earlier value with no null check; the methods are independent assignments and can be called in
 * any order.
 */
package com.zenberel.delivery.client.ui;

import com.zenberel.delivery.client.model.auto_update.app_update_manager_helper.AppUpdateActions;
import com.zenberel.delivery.client.model.auto_update.auto_update_provder.AutoUpdateProviderContract;
import com.zenberel.delivery.client.model.order.compose.ComposeOrderProviderContract;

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

public final class MainActivityInjector {
    public static void injectAppConfig(MainActivity activity, AppConfigRepository repository){
        activity.appConfig = repository;
    }

    /**
     * The method and field names differ here: AppUpdateActions goes into appUpdateManager.
     */
    public static void injectAppUpdateHelper(MainActivity activity, AppUpdateActions actions) {
        activity.appUpdateManager = actions;
    }

    public static void injectAuthProvider(MainActivity activity, AuthProviderContract authProvider) {
        activity.authProvider = authProvider;
    }

    /**
     * AutoUpdateProviderContract goes into autoUpdateProvider, separate from the appUpdateManager
     * field above.
     */
    public static void injectAppUpdateProvider(MainActivity activity, AutoUpdateProviderContract provider) {
        activity.autoUpdateProvider = provider;
    }

    /**
     * ComposeOrderProviderContract is stored as orderComposer.
     */
    public static void injectOrderComposer(MainActivity activity, ComposeOrderProviderContract provider) {
        activity.orderComposer = provider;
    }

    /**
     * Stores a Country value itself rather than a repository or provider like the other
     * parameters.
     */
    public static void injectCountry(MainActivity activity, Country country) {
        activity.country = country;
    }

    public static void injectCurrencyFormatProvider(MainActivity activity, CurrencyFormatProvider provider) {
        activity.currencyFormatProvider = provider;
    }

    /**
     * The remote config contract lands in the firebaseConfigProvider field.
     */
    public static void injectRemoteConfig(MainActivity activity, FirebaseConfigProviderContract contract) {
        activity.firebaseConfigProvider = contract;
    }

    /**
     * MaintenanceProvider is stored under maintenanceChecker.
     */
    public static void injectMaintenanceChecker(MainActivity activity, MaintenanceProvider provider) {
        activity.maintenanceChecker = provider;
    }

    /**
     * A NotificationSettings instance fills the field named permissionChecker.
     */
    public static void injectPermissionChecker(MainActivity activity, NotificationSettings settings) {
        activity.permissionChecker = settings;
    }

    /**
     * PromoPopupRepository is stored as promoManager.
     */
    public static void injectPromoManager(MainActivity activity, PromoPopupRepository repository) {
        activity.promoManager = repository;
    }

    /**
     * RegionProvider is stored under regionManager.
     */
    public static void injectRegionProvider(MainActivity activity, RegionProvider provider) {
        activity.regionManager = provider;
    }

    public static void injectStrings(MainActivity activity, LocalizedStrings strings) {
        activity.strings = strings;
    }

    public static void injectSurvey(MainActivity activity, SurveyRepository repository) {
        activity.surveyRepository = repository;
    }

    /**
     * A WelcomeBackStore fills onboardingChecker.
     */
    public static void injectOnboardingChecker(MainActivity activity, WelcomeBackStore store) {
        activity.onboardingChecker = store;
    }

}
