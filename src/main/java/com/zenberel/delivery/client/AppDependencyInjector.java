/*
 * Assigns App's package-private dependency fields from outside the class, one static setter per
 * field, each simply storing its argument; a later call overwrites the earlier value. Setter names
 * do not always match field names: setStartupTasks fills appStartTracker, setAnalytics fills
 * ratingAnalytics, setHolidayStore fills holidayProvider, setDataProvider fills formatterProvider
 * and setChatManager fills chatDelegate. App.onCreate reads countryProvider, authProvider,
 * appStartTracker, chatDelegate and the analytics fields, so these must be set before it runs.
 */
package com.zenberel.delivery.client;

import currency.CurrencyFormatProvider;

import app.factory.phone.FormatterProvider;
import app.logging.LogSink;
import launch.AppStartTracker;

import com.zenberel.delivery.client.model.holiday.HolidayProvider;
import com.zenberel.delivery.client.model.order.compose.ComposeOrderProviderContract;
import com.zenberel.delivery.client.model.order.default_data.ComposeOrderDefaults;

import app.device.DeviceInfo;

import ru.mibetec.base.formatter.date.DateFormatterApi;
import ru.mibetec.base.model.country.CountryRepository;
import ru.mibetec.base.model.session.SessionStore;
import ru.mibetec.client.model.auth.AuthProviderContract;
import ru.mibetec.client.model.experiments.ExperimentsConfig;
import ru.mibetec.client.model.tips.TipsSource;
import ru.mibetec.client.ui.chat.ChatDelegate;
import ru.mibetec.model.analytics.RatingAnalytics;
import ru.mibetec.model.analytics.mibetec_analitycs_provider.AnalyticsProvider;
import ru.mibetec.model.appconfig.AppConfigRepository;
import ru.mibetec.model.attribution.AttributionProviderContract;
import ru.mibetec.model.bank_card.BankCardSource;
import ru.mibetec.model.order.OrderRepository;
import ru.mibetec.model.order.RecipientPointRepository;
import ru.mibetec.model.remoteconfig.FirebaseConfigProviderContract;
import ru.mibetec.model.vehicle_type.VehicleTypesRepository;

public final class AppDependencyInjector {

    public static void setAppConfig(App app, AppConfigRepository provider) {
        app.appConfigProvider = provider;
    }

    public static void setStartupTasks(App app, AppStartTracker tasks) {
        app.appStartTracker = tasks;
    }

    public static void setAttribution(App app, AttributionProviderContract provider) {
        app.attributionProvider = provider;
    }

    /**
     * App.onCreate reads the current user and subscribes to auth state through this provider.
     */
    public static void setAuthProvider(App app, AuthProviderContract provider) {
        app.authProvider = provider;
    }

    public static void setBankCards(App app, BankCardSource source) {
        app.bankCardSource = source;
    }

    public static void setChatManager(App app, ChatDelegate manager) {
        app.chatDelegate = manager;
    }

    public static void setAnalytics(App app, RatingAnalytics analytics) {
        app.ratingAnalytics = analytics;
    }

    public static void setDefaultOrderData(App app, ComposeOrderDefaults data) {
        app.composeOrderDefaults = data;
    }

    public static void setOrderComposer(App app, ComposeOrderProviderContract composer) {
        app.composeOrderProvider = composer;
    }

    /**
     * Read by App.applyLocale, which runs in onCreate, injectComponents and on every configuration
     * change.
     */
    public static void setCountryProvider(App app, CountryRepository provider) {
        app.countryProvider = provider;
    }

    public static void setCurrencyFormatProvider(App app, CurrencyFormatProvider currencyFormatProvider) {
        app.currencyFormatProvider = currencyFormatProvider;
    }

    public static void setDateFormatter(App app, DateFormatterApi formatter) {
        app.dateFormatter = formatter;
    }

    /**
     * Passed by value to AnalyticsTracker.init in onCreate, so setting it afterwards does not
     * reach the tracker.
     */
    public static void setAnalyticsProvider(App app, AnalyticsProvider provider) {
        app.analyticsProvider = provider;
    }

    public static void setExperiments(App app, ExperimentsConfig experiments) {
        app.experimentsConfig = experiments;
    }

    public static void setFirebaseConfig(App app, FirebaseConfigProviderContract config) {
        app.firebaseConfigProvider = config;
    }

    public static void setHolidayStore(App app, HolidayProvider store) {
        app.holidayProvider = store;
    }

    /**
     * Registered with Logger2 once in onCreate; a sink set afterwards is stored but never
     * registered.
     */
    public static void setLogSink(App app, LogSink logSink) {
        app.logSink = logSink;
    }

    /**
     * Read only by refreshUserState when the app returns to the foreground.
     */
    public static void setOrders(App app, OrderRepository orders) {
        app.orderRepository = orders;
    }

    public static void setDataProvider(App app, FormatterProvider provider) {
        app.formatterProvider = provider;
    }

    public static void setRecipientPoints(App app, RecipientPointRepository points) {
        app.recipientPointRepository = points;
    }

    public static void setSession(App app, SessionStore session) {
        app.sessionStore = session;
    }

    /**
     * Returned lazily through the analytics dependencies, so a later reassignment is seen by the
     * tracker.
     */
    public static void setDeviceInfo(App app, DeviceInfo deviceInfo) {
        app.deviceInfo = deviceInfo;
    }

    public static void setTips(App app, TipsSource tips) {
        app.tipsSource = tips;
    }

    public static void setVehicleTypes(App app, VehicleTypesRepository types) {
        app.vehicleTypesRepository = types;
    }
}
