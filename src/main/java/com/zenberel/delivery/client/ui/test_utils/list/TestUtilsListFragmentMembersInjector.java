/*
 * Static setters, one per dependency, each writing the given object straight into the matching
 * package-visible field of TestUtilsListFragment. Each method touches only its own field and does
 * no checking. The setters can therefore run in any order, and a later call simply replaces the
 * earlier value, null included.
 */
package com.zenberel.delivery.client.ui.test_utils.list;

import com.zenberel.delivery.client.model.auto_update.auto_update_provder.AutoUpdateProviderContract;
import com.zenberel.delivery.client.model.holiday.HolidayProvider;

import app.localization.LocalizedStrings;

import notifications.NotificationSettings;

import clipboard.ClipboardProvider;

import ru.mibetec.base.model.country.CountryRepository;
import ru.mibetec.base.translations.TranslationsSource;
import ru.mibetec.client.model.auth.AuthProviderContract;
import ru.mibetec.client.model.experiments.ExperimentsConfig;
import ru.mibetec.client.ui.chat.ChatDelegate;
import ru.mibetec.model.analytics.mibetec_analitycs_provider.AnalyticsProvider;
import ru.mibetec.model.appconfig.AppConfigRepository;
import ru.mibetec.model.region.RegionProvider;
import ru.mibetec.model.remoteconfig.FirebaseConfigProviderContract;
import ru.mibetec.model.survey.SurveyRepository;
import ru.mibetec.push_token.PushTokenRepository;

public final class TestUtilsListFragmentMembersInjector {
  public static void injectExperimentsConfigProvider(TestUtilsListFragment instance,
      ExperimentsConfig experimentsConfigProvider) {
    // The parameter is an ExperimentsConfig itself rather than a separate provider object, and it
    // is stored as given.
    instance.experimentsConfigProvider = experimentsConfigProvider;
  }

  public static void injectHolidayProvider(TestUtilsListFragment instance,
      HolidayProvider holidayProvider) {
    instance.holidayProvider = holidayProvider;
  }

  public static void injectRegionsProvider(TestUtilsListFragment instance,
      RegionProvider regionsProvider) {
    instance.regionsProvider = regionsProvider;
  }

  public static void injectPushTokenProvider(TestUtilsListFragment instance,
      PushTokenRepository pushTokenProvider) {
    instance.pushTokenProvider = pushTokenProvider;
  }

  public static void injectFirebaseConfigProvider(TestUtilsListFragment instance,
      FirebaseConfigProviderContract firebaseConfigProvider) {
    // Typed by the contract interface, so any implementation bound to
    // FirebaseConfigProviderContract can be stored here.
    instance.firebaseConfigProvider = firebaseConfigProvider;
  }

  /**
   * The stored value is the app's event tracker, an AnalyticsProvider.
   */
  public static void injectDataProvider(TestUtilsListFragment instance, AnalyticsProvider dataProvider) {
    instance.dataProvider = dataProvider;
  }

  public static void injectCountryProvider(TestUtilsListFragment instance,
      CountryRepository countryProvider) {
    // Receives a CountryRepository, whereas ApiUrlFragment's injector is given a single Country.
    instance.countryProvider = countryProvider;
  }

  public static void injectClipBoardProvider(TestUtilsListFragment instance,
      ClipboardProvider clipBoardProvider) {
    instance.clipBoardProvider = clipBoardProvider;
  }

  public static void injectAuthProvider(TestUtilsListFragment instance,
      AuthProviderContract authProvider) {
    // Typed by the contract interface, so any implementation of AuthProviderContract is accepted.
    instance.authProvider = authProvider;
  }

  public static void injectSurveyProvider(TestUtilsListFragment instance,
      SurveyRepository surveyProvider) {
    instance.surveyProvider = surveyProvider;
  }

  public static void injectAppConfigProvider(TestUtilsListFragment instance,
      AppConfigRepository appConfigProvider) {
    instance.appConfigProvider = appConfigProvider;
  }

  public static void injectStrings(TestUtilsListFragment instance, LocalizedStrings strings) {
    // The same LocalizedStrings type that the statistics fragments receive through their own
    // injectors.
    instance.strings = strings;
  }

  /**
   * The stored value is the notification permission storage, a NotificationSettings.
   */
  public static void injectNotificationProvider(TestUtilsListFragment instance,
      NotificationSettings notificationProvider) {
    instance.notificationProvider = notificationProvider;
  }

  public static void injectChat(TestUtilsListFragment instance, ChatDelegate chat) {
    // The same ChatDelegate type that SplashActivity receives through its injector.
    instance.chat = chat;
  }

  public static void injectTranslationsProvider(TestUtilsListFragment instance,
      TranslationsSource translationsProvider) {
    instance.translationsProvider = translationsProvider;
  }

  public static void injectAutoUpdateProvider(TestUtilsListFragment instance,
      AutoUpdateProviderContract autoUpdateProvider) {
    // Typed by the contract interface, so any AutoUpdateProviderContract implementation can be
    // stored.
    instance.autoUpdateProvider = autoUpdateProvider;
  }
}
