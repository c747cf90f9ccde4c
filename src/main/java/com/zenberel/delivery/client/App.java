/*
 * Bootstraps the delivery client process and tracks whether it is in the foreground.
 * attachBaseContext fills the AppBuildConfig singleton and theme first. onCreate then wires up
 * logging, Firebase, the RxJava error hook, Joda time, analytics user properties, notification
 * channels and an auth-state subscription, reading the package-private dependency fields, which
 * must already be set. BaseActivity reports attach and detach through the listener interface.
 * onAttached cancels any pending idle timeout and, on the first attach after a background spell,
 * runs refreshUserState. onDetached queues onIdleTimeout, which marks the app backgrounded and
 * reapplies holiday state.
 */
package com.zenberel.delivery.client;

import app.core.BaseApplication;
import app.core.Schedulers;
import currency.CurrencyFormatProvider;
import app.device.AppBuildConfig;
import app.device.DeviceInfo;
import logging.Logger;
import flags.BuildFlags;
import app.factory.phone.FormatterProvider;
import launch.AppStartTracker;
import app.logging.LogSink;
import app.logging.Logger2;
import net.danlew.android.joda.JodaTimeAndroid;
import theme.ThemeHolder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatDelegate;

import com.talledor.base.ui.compose.theme.Palette;
import com.google.firebase.FirebaseApp;
import com.zenberel.delivery.client.di.AppComponent;
import com.zenberel.delivery.client.di.DaggerAppComponent;
import com.zenberel.delivery.client.model.holiday.HolidayProvider;
import com.zenberel.delivery.client.model.holiday.HolidayWatchdogWorker;
import com.zenberel.delivery.client.model.order.compose.ComposeOrderProviderContract;
import com.zenberel.delivery.client.model.order.default_data.ComposeOrderDefaults;
import com.zenberel.delivery.client.notifications.display.AppNotificationChannel;
import com.zenberel.delivery.client.ui.BaseActivity;
import com.zenberel.delivery.client.ui.MainActivity;
import com.jakewharton.processphoenix.ProcessPhoenix;
import com.uber.rxdogtag.RxDogTag;

import dagger.android.AndroidInjector;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.plugins.RxJavaPlugins;

import org.joda.time.Duration;

import ru.mibetec.base.formatter.date.DateFormatterApi;
import ru.mibetec.base.model.country.Country;
import ru.mibetec.base.model.country.CountryRepository;
import ru.mibetec.base.model.network.error.ApiException;
import ru.mibetec.base.model.session.SessionStore;
import ru.mibetec.base.utils.Optional;
import ru.mibetec.client.model.auth.AuthProviderContract;
import ru.mibetec.client.model.experiments.ExperimentsConfig;
import ru.mibetec.client.model.shared.survey.UserType;
import ru.mibetec.client.model.tips.TipsSource;
import ru.mibetec.client.ui.chat.ChatDelegate;
import ru.mibetec.model.analytics.AnalyticsTracker;
import ru.mibetec.model.analytics.RatingAnalytics;
import ru.mibetec.model.analytics.AnalyticsDependencies;
import ru.mibetec.model.analytics.mibetec_analitycs_provider.AnalyticsProvider;
import ru.mibetec.model.analytics.events.SegmentationCompletedAsBusinessEvent;
import ru.mibetec.model.analytics.events.SegmentationCompletedAsPersonEvent;
import ru.mibetec.model.analytics.properties.UserProperties;
import ru.mibetec.model.appconfig.AppConfigRepository;
import ru.mibetec.model.attribution.AttributionProviderContract;
import ru.mibetec.model.bank_card.BankCardSource;
import ru.mibetec.model.order.OrderRepository;
import ru.mibetec.model.order.RecipientPointRepository;
import ru.mibetec.model.remoteconfig.FirebaseConfigProviderContract;
import ru.mibetec.model.vehicle_type.VehicleTypesRepository;

public class App
        extends BaseApplication
        implements BaseActivity.ActivityListener, androidx.work.Configuration.Provider {

    /**
     * Package-private so AppDependencyInjector, in the same package, can assign them; this class
     * only reads them.
     */
    FirebaseConfigProviderContract firebaseConfigProvider;
    CountryRepository countryProvider;
    FormatterProvider formatterProvider;
    AppConfigRepository appConfigProvider;
    SessionStore sessionStore;
    AttributionProviderContract attributionProvider;
    VehicleTypesRepository vehicleTypesRepository;
    ComposeOrderDefaults composeOrderDefaults;
    ComposeOrderProviderContract composeOrderProvider;
    BankCardSource bankCardSource;
    TipsSource tipsSource;
    DateFormatterApi dateFormatter;
    AppStartTracker appStartTracker;
    AnalyticsProvider analyticsProvider;
    AuthProviderContract authProvider;
    ChatDelegate chatDelegate;
    RatingAnalytics ratingAnalytics;
    LogSink logSink;
    HolidayProvider holidayProvider;
    DeviceInfo deviceInfo;
    OrderRepository orderRepository;
    RecipientPointRepository recipientPointRepository;
    CurrencyFormatProvider currencyFormatProvider;
    ExperimentsConfig experimentsConfig;

    /**
     * Assigned in onCreate, so getAppContext returns null before that.
     */
    private static Context appContext;
    /**
     * Assigned in onCreate just before JodaTimeAndroid.init; getInstance returns null until then.
     */
    private static App instance;

    /**
     * Created in onCreate on the thread running it; onAttached and onDetached post to and cancel
     * on it, so they rely on onCreate having run.
     */
    private Handler handler;

    /**
     * Replaced by every applicationInjector call, so it holds the most recently built component.
     */
    private AppComponent appComponent;

    private boolean isActive = false;

    public App() {
        super();
    }

    /**
     * Starts true so the very first onAttached counts as a return from background and calls
     * refreshUserState.
     */
    private boolean isInBackground = true;

    /**
     * Held in one field so removeCallbacks cancels the exact Runnable that postDelayed queued; a
     * new method reference per call would not match and could not be removed.
     */
    private final Runnable enterBackgroundRunnable = this::onIdleTimeout;

    /**
     * Makes the first refreshUserState, triggered by the first attach, skip the network refresh.
     */
    private boolean isFirstStart = true;

    /**
     * Runs on handler two seconds after the last detach unless an attach cancels it first.
     */
    private void onIdleTimeout() {
        isInBackground = true;
        applyHolidayState();
    }

    /**
     * Global RxJava error handler installed in onCreate. UndeliverableException is dropped. An
     * ApiException, on its own or inside a CompositeException, is wrapped so its method name
     * appears in the message. For example, a method name "orders" gives a RuntimeException
     * "Unhandled API exception while handling orders" whose cause is the original error.
     */
    private static void reportRxError(Throwable error) throws Exception {
        if (error instanceof UndeliverableException) {
            return;
        }

        String methodName = null;

        // If several inner errors are ApiExceptions, the loop keeps the method name of the last
        // one.
        if (error instanceof CompositeException) {
            for (Throwable innerError : ((CompositeException) error).getExceptions()) {
                if (innerError instanceof ApiException) {
                    methodName = ((ApiException) innerError).getMethodName();
                }
            }
        }

        // A top-level ApiException is checked after the composite case, but the two cannot both
        // apply to one error.
        if (error instanceof ApiException) {
            methodName = ((ApiException) error).getMethodName();
        }

        if (methodName != null) {
            error = new RuntimeException(
                String.format("Unhandled API exception while handling %s", methodName), error
            );
        }

        // Passes the error straight to the current thread's uncaught-exception handler instead of
        // throwing it back into RxJava.
        Thread.UncaughtExceptionHandler defaultHandler = Thread.currentThread().getUncaughtExceptionHandler();
        defaultHandler.uncaughtException(Thread.currentThread(), error);
    }

    /**
     * Builds a new component through applicationInjector, which also stores it in appComponent,
     * and injects this app. applyLocale must follow injection because it reads countryProvider.
     */
    public void injectComponents() {
        applicationInjector().inject(this);
        applyLocale();
    }

    /**
     * Applies whatever holiday is active now. If at least one whole hour remains until the next
     * holiday, it schedules the watchdog worker.
     */
    private void applyHolidayState() {
        isActive = false;
        HolidayProvider _this = holidayProvider;
        _this.applyHoliday(_this.getActiveHoliday());

        Duration timeUntilNextHoliday = holidayProvider.getTimeUntilNextHoliday();
        // getStandardHours truncates, so a 30-minute wait gives 0 and nothing is scheduled.
        if (timeUntilNextHoliday != null && timeUntilNextHoliday.getStandardHours() > 0) {
            // The delay is the remaining whole hours plus 8: 5 h 40 min left gives Hours 13.
            HolidayWatchdogWorker.Companion.schedule(this, timeUntilNextHoliday.toStandardHours().plus(8));
        }
    }

    /**
     * Runs from onAttached only when the app comes back from background. The subscriptions'
     * results are discarded and their errors are only logged.
     */
    @SuppressLint("CheckResult")
    private void refreshUserState() {
        // The first call only clears isFirstStart. Later calls refresh only for an authenticated
        // user, and only the lists whose cached count is above 15 (for recipient points, the seconds
        // since their last update).
        isActive = true;

        if (isFirstStart) {
            isFirstStart = false;
        }
        else {
            if (authProvider.isAuthenticated()) {
                // Each count getter is called twice, once for the null check and once for the
                // comparison. A null count means no refresh.
                Boolean activeOrdersRefreshNeeded = orderRepository.getActiveOrdersCount() != null && orderRepository.getActiveOrdersCount() > 15;
                Boolean completedOrdersRefreshNeeded = orderRepository.getCompletedOrdersCount() != null && orderRepository.getCompletedOrdersCount() > 15;
                Boolean recipientPointsRefreshNeeded = recipientPointRepository.secondsSinceLastUpdate() != null && recipientPointRepository.secondsSinceLastUpdate() > 15;

                // Either order count crossing the threshold triggers both order requests.
                if (activeOrdersRefreshNeeded || completedOrdersRefreshNeeded) {
                    orderRepository.getOrdersForced(true)
                            .subscribe(
                                    r -> ignoreOrdersUpdate(r),
                                    e -> reportOrdersUpdateError(e)
                            );

                    orderRepository.searchOrdersRefreshed(null, true)
                            .subscribe(
                                    r -> ignoreOrdersRefresh(r),
                                    e -> reportOrdersError(e)
                            );
                }

                if (recipientPointsRefreshNeeded) {
                    recipientPointRepository.getRecipientPointsFromBegining(true).subscribe(
                            r -> ignoreRecipientPointsUpdate(r),
                            e -> reportRecipientPointsError(e)
                    );
                }
            }
        }
    }

    /**
     * Builds an empty Configuration carrying only the provider's locale and pushes it through
     * updateConfiguration. API 24 and above use setLocale; older versions assign the locale field.
     * Called from onCreate, injectComponents and onConfigurationChanged, so every system
     * configuration change is followed by forcing this locale again.
     */
    private void applyLocale() {
        Configuration conf = new Configuration();
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            conf.setLocale(countryProvider.getLocaleProvider().getSystemLocale());
        }
        else {
            conf.locale = countryProvider.getLocaleProvider().getSystemLocale();
        }

        Resources res = getResources();
        res.updateConfiguration(conf, res.getDisplayMetrics());
    }

    /**
     * Creates and destroys one WebView. Any Throwable is logged under the tag "LOCALE" and
     * swallowed so startup continues. In onCreate it runs before super.onCreate and applyLocale.
     */
    private void warmUpWebView() {
        try {
            WebView webView = new WebView(this);
            webView.destroy();
        } catch (Throwable t) {
            Logger.logError(null, "LOCALE", () -> getWebViewErrorMessage());
        }
    }

    /**
     * On API 30 and above it takes the originating, then the initiating, then the installing
     * package name. A NameNotFoundException gives null. Older versions use
     * getInstallerPackageName. Two known store package names map to display names, and any other
     * value is returned as the raw package name. For example, an app with no recorded installer
     * yields "Unknown".
     */
    private String resolveInstallerName() {
        String installer;
        if (Build.VERSION.SDK_INT >= 30) {
            try {
                InstallSourceInfo sourceInfo = getPackageManager().getInstallSourceInfo(getPackageName());
                if (sourceInfo.getOriginatingPackageName() != null) {
                    installer = sourceInfo.getOriginatingPackageName();
                } else if (sourceInfo.getInitiatingPackageName() != null) {
                    installer = sourceInfo.getInitiatingPackageName();
                } else if (sourceInfo.getInstallingPackageName() != null) {
                    installer = sourceInfo.getInstallingPackageName();
                } else {
                    installer = null;
                }
            } catch (PackageManager.NameNotFoundException e) {
                installer = null;
            }
        } else {
            installer = getPackageManager().getInstallerPackageName(getPackageName());
        }

        // isEmpty also covers null, so the switch below never receives a null string, which a
        // String switch would reject with a NullPointerException.
        if (TextUtils.isEmpty(installer)) {
            installer = "Unknown";
        }

        switch (installer) {
            case "com.android.vending": return "Google Play";
            case "com.huawei.appmarket": return "Huawei AppGallery";

            default: return installer;
        }
    }

    // The app counts as backgrounded when no activity resumes within two seconds
    @Override public void onDetached() {
        // Skipped while already backgrounded. Removing the callback first means repeated detaches
        // restart the 2000 ms timer instead of queuing several.
        if (!isInBackground) {
            handler.removeCallbacks(enterBackgroundRunnable);
            handler.postDelayed(enterBackgroundRunnable, 2000);
        }
    }

    /**
     * Runs before onCreate, so the build settings and palette are in place before any other
     * startup code reads them. Only the logcat flag comes from BuildFlags; every other value is
     * fixed here.
     */
    @Override protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        AppBuildConfig.INSTANCE.setDebugBuild(false);
        AppBuildConfig.INSTANCE.setTestBuild(false);

        AppBuildConfig.INSTANCE.setGlobalBuild(false);
        AppBuildConfig.INSTANCE.setVersionCode(2169);
        AppBuildConfig.INSTANCE.setVersionName("1.82.1");
        AppBuildConfig.INSTANCE.setProductFlavor("ph");
        AppBuildConfig.INSTANCE.setLocale("PH");
        AppBuildConfig.INSTANCE.setApiPrefix("robot");
        AppBuildConfig.INSTANCE.setDomainPrefix("");
        AppBuildConfig.INSTANCE.setDomain("site.example");
        AppBuildConfig.INSTANCE.setApiDomain("api.example");
        AppBuildConfig.INSTANCE.setProdServer(true);
        AppBuildConfig.INSTANCE.setLogcatEnabled(BuildFlags.LOGCAT_ENABLED);

        AppBuildConfig.INSTANCE.setAdjustAppSecret("ADJUST_APP_SECRET_PLACEHOLDER");
        AppBuildConfig.INSTANCE.setAdjustAppToken("ADJUST_APP_TOKEN_PLACEHOLDER");
        AppBuildConfig.INSTANCE.setApiVersion("2.108");
        AppBuildConfig.INSTANCE.setGeoApiVersion("1.0");

        // The palette is chosen by parsing a name string.
        ThemeHolder.INSTANCE.setPalette(Palette.Companion.fromString("RED"));
    }

    /**
     * Cancelling first means a detach followed by an attach within two seconds never reaches
     * onIdleTimeout, so isInBackground stays false and no refresh runs.
     */
    @Override public void onAttached(Activity activity) {
        handler.removeCallbacks(enterBackgroundRunnable);
        if (isInBackground) {
            isInBackground = false;
            refreshUserState();
        }
    }

    /**
     * ProcessPhoenix kills and restarts the process, opening MainActivity in the new one.
     */
    @Override public void restartApp() {
        ProcessPhoenix.triggerRebirth(this, new Intent(this, MainActivity.class));
    }

    @Override public androidx.work.Configuration getWorkManagerConfiguration() {
        // WorkManager takes its configuration from an Application that implements
        // Configuration.Provider. Level 4 is android.util.Log.INFO, so less severe WorkManager
        // logs are suppressed.
        return new androidx.work.Configuration.Builder().setMinimumLoggingLevel(4).build();
    }

    @Override public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the provider's locale, because the incoming configuration may carry a
        // different one.
        applyLocale();
    }

    /**
     * The order of steps matters. The log sink is added before the later steps log anything. The
     * Rx error handler is set before any subscription. The handler exists before the activity
     * listener that uses it is registered. AnalyticsTracker is initialised before user properties
     * are set on it.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onCreate() {
        warmUpWebView();
        super.onCreate();

        Logger2.instance.addSink(logSink);
        applyLocale();

        FirebaseApp.initializeApp(this);
        RxJavaPlugins.setErrorHandler(e -> reportRxError(e));

        // RxDogTag adds the subscribing call site to RxJava error stack traces.
        RxDogTag.install();

        // Set before JodaTimeAndroid.init, so getInstance already returns this instance during
        // initialisation.
        instance = this;
        JodaTimeAndroid.init(this);
        handler = new Handler();

        appContext = getApplicationContext();

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        BaseActivity.addListener(this);

        // The anonymous dependencies read the fields when called, so a field reassigned later is
        // still seen. The three objects passed directly are captured once.
        AnalyticsTracker.init(
                this,
                attributionProvider,
                analyticsProvider,
                ratingAnalytics,
                new AnalyticsDependencies() {
                    @Override public DeviceInfo getDeviceInfo() {
                        return deviceInfo;
                    }

                    @Override public AppConfigRepository getAppConfigProvider() {
                        return appConfigProvider;
                    }

                    @Override public CountryRepository getCountryProvider() {
                        return countryProvider;
                    }
                }
        );

        String installer = resolveInstallerName();
        AnalyticsTracker.setUserProperty(new UserProperties.StoreProperty(installer));
        // The value follows the global-build flag set in attachBaseContext; with false there, this
        // is "legacy".
        AnalyticsTracker.setUserProperty(new UserProperties.AppTypeProperty(AppBuildConfig.INSTANCE.isGlobalBuild() ? "global" : "legacy"));

        Country country = countryProvider.getCountry();
        if (country != null) {
            AnalyticsTracker.setUserProperty(new UserProperties.CountryProperty(country));
        }

        if (authProvider.getCurrentUser() != null) {
            // The white-label property is true when the current user has a phone number.
            AnalyticsTracker.setUserProperty(new UserProperties.WhiteLabelProperty(authProvider.getCurrentUser().getPhone() != null));

            UserType userType = authProvider.getCurrentUser().getUserType();
            // Segmentation events fire only for PERSON or BUSINESS users whose type has an
            // analytics value; other types only set the purpose property.
            if (userType != null && userType.getAnalyticsValue() != null) {
                AnalyticsTracker.setUserProperty(new UserProperties.DeliveryPurposeProperty(userType.getAnalyticsValue()));

                if (userType == UserType.PERSON) {
                    AnalyticsTracker.track(SegmentationCompletedAsPersonEvent.INSTANCE);
                }
                else if (userType == UserType.BUSINESS) {
                    AnalyticsTracker.track(SegmentationCompletedAsBusinessEvent.INSTANCE);
                }
            }
        }

        // Old channels are deleted before the defaults are created.
        AppNotificationChannel.deleteOldChannels();
        AppNotificationChannel.createDefaultChannels();

        appStartTracker.start();
        chatDelegate.onApplicationCreated();

        // Each auth-state emission, delivered on the main scheduler, requests a backup; errors are
        // only logged.
        authProvider.observeCurrentUserState()
                .observeOn(Schedulers.getMainScheduler())
                .subscribe(
                        user -> onAuthUpdated(user),
                        error -> reportAuthError(error));
    }

    public static App getInstance() {
        return instance;
    }

    private static String getWebViewErrorMessage() {
        return "Failed to initialize WebView";
    }

    private void onAuthUpdated(Optional user) throws Exception {
        CustomBackupAgent.Companion.requestBackup(this);
    }

    private static String getAuthErrorMessage() {
        return "Failed to handle auth update";
    }

    private static void reportAuthError(Throwable error) throws Exception {
        Logger.logError(error, null, () -> getAuthErrorMessage());
    }

    private static String getOrdersErrorMessage() {
        return "Failed to update orders";
    }

    private static void reportOrdersError(Throwable error) throws Exception {
        Logger.logError(error, null, () -> getOrdersErrorMessage());
    }

    /**
     * No-op success consumers, so only failures of the refresh calls have any effect.
     */
    private static void ignoreRecipientPointsUpdate(RecipientPointRepository.LoadResult r) throws Exception {}

    private static String getRecipientPointsErrorMessage() {
        return "Failed to update recipient points";
    }

    private static void reportRecipientPointsError(Throwable error) throws Exception {
        Logger.logError(error, null, () -> getRecipientPointsErrorMessage());
    }

    private static void ignoreOrdersUpdate(OrderRepository.OrdersResult r) throws Exception {}

    private static String getOrdersUpdateErrorMessage() {
        return "Failed to update orders";
    }

    private static void reportOrdersUpdateError(Throwable error) throws Exception {
        Logger.logError(error, null, () -> getOrdersUpdateErrorMessage());
    }

    private static void ignoreOrdersRefresh(OrderRepository.OrdersResult r) throws Exception {}

    public static Context getAppContext() {
        return App.appContext;
    }

    public Handler getHandler() {
        return handler;
    }

    /**
     * The component that injected the app last.
     */
    public AppComponent getAppComponent() {
        return appComponent;
    }

    /**
     * Each call builds a new Dagger component bound to this app and stores it before returning it.
     */
    @Override protected AndroidInjector<App> applicationInjector() {
        appComponent = DaggerAppComponent.builder().setApplication(this).build();
        return appComponent;
    }
}
