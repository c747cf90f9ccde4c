/*
 * Runs the app's main screen: a bottom navigation bar with orders, new-order, chat and profile
 * items, a fragment per tab chosen by login state, and a chain of startup popups. onCreate builds
 * the menu and fills fragmentsByTab; the first onResume then selects the orders tab, so that order
 * must hold. Every onResume runs checkStartupState, which picks at most one popup or screen by
 * fixed priority. Dismissal callbacks call it again so the next item can appear. While resumed,
 * the activity also watches user changes, which rebuild tabs and the profile badge, and app update
 * state, which shows snackbars. curtainView, bottomPanel and popupPanel are shared by the promo
 * bubble, greetings and welcome-back flows.
 */
package com.zenberel.delivery.client.ui;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentFactory;
import androidx.lifecycle.Lifecycle;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;
import com.zenberel.delivery.client.model.auto_update.app_update_manager_helper.AppUpdateActions;
import com.zenberel.delivery.client.model.auto_update.app_update_manager_helper.AppUpdateState;
import com.zenberel.delivery.client.model.auto_update.auto_update_provder.AutoUpdateProviderContract;
import com.zenberel.delivery.client.model.auto_update.auto_update_provder.local.PendingUpdate;
import com.zenberel.delivery.client.model.order.compose.ComposeOrderProviderContract;
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderOrigin;
import com.zenberel.delivery.client.order_list_ui.OrdersFragment;
import com.zenberel.delivery.client.ui.auto_update.RequiredUpdateActivity;
import com.zenberel.delivery.client.ui.auto_update.SuggestedUpdateDialog;
import com.zenberel.delivery.client.ui.maintenance_dialog.MaintenanceDialogFragment;
import com.zenberel.delivery.client.ui.maintenance_dialog.provider.UseCase;
import com.zenberel.delivery.client.ui.orders.compose.ComposeOrderActivity;
import com.zenberel.delivery.client.ui.orders.compose_buyout_web.ComposeBuyoutOrderWebActivity;
import com.zenberel.delivery.client.ui.orders.edit.WebProfileActivity;
import com.zenberel.delivery.client.ui.permission_dialog.notification.CallerType;
import com.zenberel.delivery.client.ui.permission_dialog.notification.NotificationPermissionFragment;
import com.zenberel.delivery.client.ui.profile.authorized.ProfileFragment;
import com.zenberel.delivery.client.ui.profile.unauthorized.UnauthorizedProfileFragment;
import com.zenberel.delivery.client.ui.select_region.SelectRegionActivity;
import com.zenberel.delivery.client.ui.utils.BottomNavigationUtils;
import com.zenberel.delivery.client.ui.welcome_back.WelcomeBackFragment;
import com.zenberel.delivery.client.unauthorized_order_ui.UnauthorizedOrdersFragment;
import com.zenberel.utils.KeyboardUtils;

import chat.ChatFragment;
import currency.CurrencyFormatProvider;
import dagger.android.AndroidInjection;
import app.device.AppBuildConfig;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import app.localization.LocalizedStrings;
import app.logging.Logger2;
import maintenance.MaintenanceProvider;
import welnora.WelnoRa;
import notifications.NotificationSettings;
import ph.speedy.express.delivery.client.R;
import app.promo.PromoPopup;
import app.promo.PromoPopupRepository;
import app.core.AppSchedulers;
import app.resources2.StoreLauncher;
import welcome.back.WelcomeBackStore;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.Unit;

import org.joda.time.Duration;

import ru.mibetec.base.model.country.Country;
import ru.mibetec.base.ui.alerts.AlertIcon;
import ru.mibetec.base.ui.alerts.AlertMessageBuilder;
import ru.mibetec.base.ui.bottom_panel.BottomPanel;
import ru.mibetec.base.ui.snackbar.SnackbarPlus;
import ru.mibetec.base.ui.trivial.TrivialBottomPanelFlowFragment;
import ru.mibetec.base.ui.views.PopUpViewTooltip;
import ru.mibetec.base.utils.DisplayDensity;
import com.squareup.picasso.Picasso;
import ru.mibetec.base.utils.MotionEventKt;
import ru.mibetec.base.utils.Optional;
import ru.mibetec.base.utils.ViewAnimationExtensionsKt;
import ru.mibetec.client.model.auth.AuthProviderContract;
import ru.mibetec.model.analytics.AnalyticsTracker;
import ru.mibetec.model.appconfig.AppConfigRepository;
import ru.mibetec.model.appconfig.client.local.WelnoRaPhase;
import ru.mibetec.model.remoteconfig.FirebaseConfigProviderContract;
import ru.mibetec.model.region.RegionProvider;
import ru.mibetec.model.survey.SurveyRepository;
import ru.mibetec.ui.migration_popup.WelnoRaFragment;
import ru.mibetec.ui.migration_popup.WelnoRaListener;

public class MainActivity extends BaseActivity implements WelnoRaListener, WelcomeBackFragment.Listener {
    /**
     * Maps a menu item id to the fragment shown for that tab; only the orders, chat and profile
     * ids have entries, never new order. populateTabs replaces all three with fresh instances.
     */
    private final HashMap<Integer, BaseFragment> fragmentsByTab = new HashMap<>();
    /**
     * A single Timer for every promo tap block; onDestroy cancels it, and java.util.Timer throws
     * IllegalStateException if a task is scheduled after that.
     */
    private final Timer blockTapsTimer = new Timer();
    private final CompositeDisposable disposables = new CompositeDisposable();

    private SharedPreferences preferences;

    /**
     * Supplies the next promo bubble and records when a promo was shown or its section visited.
     */
    PromoPopupRepository promoManager;

    /**
     * Tells checkStartupState whether the welcome-back panel is due; cleared once that panel
     * leaves the expanded position.
     */
    WelcomeBackStore onboardingChecker;

    /**
     * Lets only the first onResume select the orders tab; later resumes keep the current tab and
     * rebuild only when login state changed.
     */
    private boolean firstResume = true;

    /**
     * Full-screen overlay behind the promo bubble (transparent) and the greetings panel (popup
     * background color); a tap on it closes the bubble and collapses an expanded bottom panel.
     */
    private View curtainView;
    /**
     * Login state the current tab fragments were built for; onResume and onUserStateChanged
     * compare it with the live state to decide whether to rebuild.
     */
    private boolean isAuthorized;
    private BottomNavigationView bottomNavigation;
    /**
     * Inflated container holding the navigation bar; its measured height becomes the fragment
     * container's bottom margin.
     */
    private ViewGroup bottomMenuView;
    /**
     * Last tab passed to selectTab; new-order and chat taps restore the bar's selection to it, and
     * populateTabs reselects it.
     */
    private Integer selectedTabId;
    /**
     * Non-null only while a suggested-update dialog is up, so showAutoUpdateDialog never stacks a
     * second one.
     */
    private SuggestedUpdateDialog updateDialog;
    /**
     * Set together with activePromo by showPromoBubble and cleared when the bubble closes; the tap
     * handlers check it to act only once per bubble.
     */
    private PopUpViewTooltip.Tooltip promoTooltip;
    private PromoPopup activePromo;

    /**
     * While true, curtain, accept and deny taps are ignored; blockPromoTapsFor sets it and a Timer
     * task resets it on the Timer's own thread.
     */
    private boolean promoTapBlocked = false;

    LocalizedStrings strings;

    NotificationSettings permissionChecker;

    FirebaseConfigProviderContract firebaseConfigProvider;

    AuthProviderContract authProvider;

    Country country;

    SurveyRepository surveyRepository;

    CurrencyFormatProvider currencyFormatProvider;

    MaintenanceProvider maintenanceChecker;

    AppUpdateActions appUpdateManager;

    ComposeOrderProviderContract orderComposer;

    AutoUpdateProviderContract autoUpdateProvider;

    RegionProvider regionManager;

    AppConfigRepository appConfig;

    /**
     * Recreated on every onResume by subscribeAppUpdates and disposed in onPause, so update
     * snackbars only appear while resumed.
     */
    private Disposable appUpdateStateSubscription;

    /**
     * Held in a field so onPause removes the same listener instance onResume added; a fresh method
     * reference at each call is not guaranteed to match.
     */
    private final View.OnLayoutChangeListener layoutChangeListener = this::onLayoutChanged;

    /**
     * Request code 2 with RESULT_OK shows the greetings panel for the returned "user_name" extra;
     * request code 250 with RESULT_CANCELED cancels the pending app update.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 2 && resultCode == RESULT_OK) {
            String userName = data.getStringExtra("user_name");
            showGreetings(userName);
        } else if (requestCode == 250 && resultCode == RESULT_CANCELED) {
            appUpdateManager.cancelUpdate();
        }
    }

    /**
     * Delivers update states on the main thread to onAppUpdateStateChanged; errors go to
     * onStateError, which ignores them. Each call overwrites the field, so it relies on onPause
     * disposing the previous subscription.
     */
    protected void subscribeAppUpdates() {
        appUpdateStateSubscription = appUpdateManager
                .getStateSubject()
                .observeOn(AppSchedulers.main())
                .subscribe(this::onAppUpdateStateChanged, error -> onStateError(error));
    }

    @Override
    @SuppressLint("CheckResult")
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so dependencies such as authProvider are set before
        // the base class and the rest of this method use them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        // Inflating with rootLayout as parent but attachToRoot false yields
        // CoordinatorLayout.LayoutParams, which the next line casts and sets gravity on before the
        // view is added.
        bottomMenuView =
                (ViewGroup) LayoutInflater.from(this).inflate(R.layout.bottom_main_menu_view, rootLayout, false);
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) bottomMenuView.getLayoutParams();
        params.gravity = Gravity.BOTTOM;
        rootLayout.addView(bottomMenuView);

        bottomNavigation = findViewById(R.id.bottomNavigationView);
        curtainView = findViewById(R.id.curtainView);
        curtainView.setOnClickListener(this::onCurtainClicked);

        // When the bottom panel collapses or settles at the middle, the greetings curtain fades
        // out; the lambda returns Unit because the callback is a Kotlin function type.
        bottomPanel.setOnPositionChangedCallback((position, animated) -> {
            if (position == BottomPanel.Position.COLLAPSED || position == BottomPanel.Position.MIDDLE) {
                ViewAnimationExtensionsKt.fadeOut(curtainView, false);
            }
            return Unit.INSTANCE;
        });

        // Menu items are added at runtime, all in group 0 with order 0; their ids drive
        // onBottomNavItemSelected and fragmentsByTab.
        Menu menu = bottomNavigation.getMenu();
        menu.add(0, R.id.bottom_navigation_my_orders, 0, getString(R.string.menu_my_orders))
                .setIcon(R.drawable.ic_main_menu_my_orders);
        menu.add(0, R.id.bottom_navigation_new_order, 0, getString(R.string.menu_new_order))
                .setIcon(R.drawable.ic_main_menu_new_order);
        menu.add(0, R.id.bottom_navigation_chat, 0, getString(R.string.menu_chat))
                .setIcon(R.drawable.ic_main_menu_chat);
        menu.add(0, R.id.bottom_navigation_profile, 0, getString(R.string.menu_profile))
                .setIcon(R.drawable.ic_main_menu_profile);

        // Baseline for onResume's comparison; if the user logs in on another screen, the next
        // resume sees a difference and rebuilds the tabs.
        isAuthorized = authProvider.isAuthenticated();

        // Keeps all four labels visible and item widths fixed.
        BottomNavigationUtils.disableShiftingMode(bottomNavigation);
        // Checked items use gray_100 and unchecked items use gray_primary; see
        // tintBottomNavigation for the state order.
        tintBottomNavigation(bottomNavigation,  R.color.gray_100, R.color.gray_primary);
        bottomNavigation.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        bottomNavigation.setOnNavigationItemSelectedListener(this::onBottomNavItemSelected);

        // The badge is only created and colored here; onUserStateChanged decides whether it is
        // visible.
        com.google.android.material.badge.BadgeDrawable badge = bottomNavigation.getOrCreateBadge(R.id.bottom_navigation_profile);
        badge.setBackgroundColor(ContextCompat.getColor(this, R.color.primary_red));

        // Initial tab fragments follow login state at creation; onResume's first selectTab needs
        // the orders entry to exist.
        fragmentsByTab.put(R.id.bottom_navigation_my_orders, authProvider.isAuthenticated() ? OrdersFragment.Companion.newInstance() : UnauthorizedOrdersFragment.newInstance());
        fragmentsByTab.put(R.id.bottom_navigation_chat, new ChatFragment());
        fragmentsByTab.put(R.id.bottom_navigation_profile, authProvider.isAuthenticated() ? new ProfileFragment() : UnauthorizedProfileFragment.newInstance());
        toolbar.setNavigationIcon(null);

        // Default shared preferences; markOnboardingShown writes the skip-onboarding flag here.
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops any pending unblock task; clearing both composites disposes anything
        // still subscribed.
        blockTapsTimer.cancel();
        resumeDisposables.clear();
        disposables.clear();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the user-change subscription added in onResume; the listener removal and update
        // disposal below mirror onResume's registrations.
        resumeDisposables.clear();
        bottomMenuView.removeOnLayoutChangeListener(layoutChangeListener);

        if (appUpdateStateSubscription != null) {
            appUpdateStateSubscription.dispose();
        }
    }

    /**
     * Holds subscriptions that live from onResume to onPause; clear keeps the composite usable for
     * the next resume.
     */
    CompositeDisposable resumeDisposables = new CompositeDisposable();

    @Override
    protected void onResume() {
        super.onResume();

        // Added every resume and removed every pause, so exactly one registration exists while
        // resumed.
        bottomMenuView.addOnLayoutChangeListener(layoutChangeListener);

        // Example: the user logs in elsewhere while isAuthorized is false; on return
        // isAuthenticated is true, so populateTabs(true) swaps in OrdersFragment and
        // ProfileFragment and reselects the current tab.
        if (firstResume) {
            firstResume = false;
            selectTab(R.id.bottom_navigation_my_orders);
        } else if (authProvider.isAuthenticated() != isAuthorized) {
            isAuthorized = authProvider.isAuthenticated();
            populateTabs(isAuthorized);
        }

        // Runs on every resume, so returning from region selection or from the permission flow
        // re-evaluates which popup comes next.
        checkStartupState();

        resumeDisposables.add(
                authProvider
                        .observeUserChanges()
                        .observeOn(AppSchedulers.main())
                        .subscribe(this::onUserStateChanged, error -> onUserError(error))
        );

        subscribeAppUpdates();
    }

    @SuppressLint("CheckResult")
    private void checkStartupState() {
        // The skip-onboarding extra is persisted at once and also forwarded to region selection
        // below.
        boolean shouldSkipOnboarding = getIntent().getBooleanExtra("SHOULD_SKIP_ONBOARDING", false);
        if (shouldSkipOnboarding) {
            markOnboardingShown();
        }

        // Welcome-back is only offered on the global build.
        boolean shouldShowWelcome = (AppBuildConfig.INSTANCE.isGlobalBuild() && onboardingChecker.isWelcomeBack());
        boolean shouldUpdateOnStart = maintenanceChecker.isUnderMaintenance(UseCase.ON_START);
        boolean shouldSelectRegion = !regionManager.isRegionSelected();
        // The prompt is skipped once granted, or once it has been asked from the main-activity
        // caller, the same type createPermissionFragment passes.
        boolean shouldShowPermissionPrompt =
                !permissionChecker.isPermissionGranted() && !permissionChecker.wasPermissionRequested(CallerType.MAIN_ACTIVITY);
        // A null result means no promo is pending; it is fetched on every call even when a higher
        // branch wins.
        PromoPopup promoPopup = promoManager.nextPopup();
        boolean shouldShowPromo = promoPopup != null;

        WelnoRa welnoRa = welnoRaProvider.getPopup();
        // The WelnoRa popup applies only to non-global builds, in countries where the global app
        // is available, and when the provider returned one.
        boolean shouldShowWelnoRa =
                !AppBuildConfig.INSTANCE.isGlobalBuild() && country.isGlobalAppAvailable() && welnoRa != null;
        // Uses the same tag showWelnoRa shows it with; if it is still up and still applicable,
        // nothing else is started.
        boolean isWelnoRaShowing = getSupportFragmentManager().findFragmentByTag("WelnoRaFragment") != null;
        if (isWelnoRaShowing && shouldShowWelnoRa) {
            // Don't interrupt migration popup.
            return;
        }

        PendingUpdate pendingUpdate = autoUpdateProvider.getPendingUpdate();
        boolean hasPendingInAppUpdate = pendingUpdate != null;

        // Branches run in priority order and at most one fires. Example: with an AVAILABLE WelnoRa
        // and a required update both pending, only WelnoRa shows; an ANNOUNCED one shows only when
        // every other branch is false.
        if (shouldShowWelnoRa && welnoRa.getPhase() == WelnoRaPhase.AVAILABLE) {
            showWelnoRa(welnoRa);
        } else if (hasPendingInAppUpdate && pendingUpdate.getNecessity() == PendingUpdate.Necessity.REQUIRED) {
            // A required update replaces this screen entirely: the update screen starts and this
            // activity finishes.
            RequiredUpdateActivity.start(this);
            finish();
        } else if (shouldUpdateOnStart) {
            showMaintenanceOnStart();
        } else if (shouldShowWelcome) {
            showWelcomeBack();
        } else if (shouldSelectRegion) {
            // Region selection is opened with its start flag set and the skip-onboarding extra
            // passed on.
            SelectRegionActivity.start(this, true, shouldSkipOnboarding);
        } else if (hasPendingInAppUpdate && pendingUpdate.getNecessity() == PendingUpdate.Necessity.OPTIONAL) {
            showAutoUpdateDialog();
        } else if (shouldShowPermissionPrompt) {
            // The permission flow is shown in a wrap-height bottom panel; its result callback does
            // nothing, and the next resume decides what comes after it.
            TrivialBottomPanelFlowFragment.Companion.create(
                    () -> createPermissionFlow(),
                    () -> noopResult(),
                    TrivialBottomPanelFlowFragment.HeightMode.WRAP,
                    true
            )
                    .show(getSupportFragmentManager(), "notificationPermissionFragment");
        } else if (shouldShowPromo) {
            showPromoBubble(promoPopup);
        } else if (shouldShowWelnoRa && welnoRa.getPhase() == WelnoRaPhase.ANNOUNCED) {
            showWelnoRa(welnoRa);
        }
    }

    private void showWelnoRa(WelnoRa popup) {
        // The tag must match the lookup in checkStartupState, which keeps a showing popup from
        // being interrupted.
        WelnoRaFragment.Companion.show(this, "WelnoRaFragment", popup);
    }

    /**
     * The dialog is made non-cancelable and shown 300 ms later through a Handler created on the
     * calling main thread; the FragmentManager is captured before the delay.
     */
    private void showMaintenanceOnStart() {
        MaintenanceDialogFragment dialog = MaintenanceDialogFragment.Companion.newInstance(UseCase.ON_START);
        dialog.setCancelable(false);

        final FragmentManager fm = getSupportFragmentManager();
        new Handler().postDelayed(() -> showMaintenanceDialog(dialog, fm), 300);
    }

    /**
     * Builds the promo bubble from the promo type's resources and anchors it to the profile item.
     * It fades in a transparent curtain to catch outside taps and blocks taps for 500 ms.
     */
    private void showPromoBubble(@NonNull PromoPopup promo) {
        activePromo = promo;

        View customView =
                LayoutInflater.from(this).inflate(R.layout.promocode_dialog_fragment, null);

        // A click listener makes the bubble body clickable, so taps on it are consumed by the
        // bubble instead of reaching the curtain beneath.
        customView.setOnClickListener(MainActivity::onNoopClick);

        TextView promoCodeTitleTextView = customView.findViewById(R.id.promoCodeTitleTextView);
        TextView promoCodeBodyTextView = customView.findViewById(R.id.promoCodeBodyTextView);
        TextView denyTextView = customView.findViewById(R.id.denyTextView);
        TextView acceptTextView = customView.findViewById(R.id.acceptTextView);
        ImageView typeIcon = customView.findViewById(R.id.promoIcon);

        promoCodeBodyTextView.setText(resourceProvider.getString(promo.getType().getBodyRes()));
        promoCodeTitleTextView.setText(resourceProvider.getString(promo.getType().getTitleRes()));

        // On the promo's final display the deny button reads as close, otherwise as later;
        // onPromoDismissed tracks the same distinction.
        denyTextView.setText(
                promo.isFinalDisplay() ? resourceProvider.getString(promo.getType().getCloseRes()) :
                        resourceProvider.getString(promo.getType().getLaterRes())
        );
        acceptTextView.setText(resourceProvider.getString(promo.getType().getShowRes()));
        typeIcon.setImageDrawable(
                ContextCompat.getDrawable(this, promo.getType().getImageRes())
        );

        // The tooltip points at the profile navigation item view with 8 dp corners; the arrow is
        // set to 6 by 6 dp after it is shown.
        promoTooltip =
                PopUpViewTooltip.on(this, bottomNavigation.findViewById(R.id.bottom_navigation_profile))
                .customView(customView)
                        .color(ContextCompat.getColor(this, R.color.black_custom))
                        .corner(DisplayDensity.dpToPx(8))
                        .show();
        promoTooltip.setArrowHeight(DisplayDensity.dpToPx(6));
        promoTooltip.setArrowWidth(DisplayDensity.dpToPx(6));

        // The curtain is transparent here, unlike the greetings panel's background color, so it
        // only intercepts taps.
        curtainView.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
        ViewAnimationExtensionsKt.fadeIn(curtainView, false);
        blockPromoTapsFor(500);

        // Only the referral and subscription types are tracked; any other type shows without an
        // event.
        switch (promo.getType()) {
            case REFERRAL_PROGRAM:
                AnalyticsTracker.track(this, AnalyticsTracker.AnalyticsEvent.REFERRAL_PROGRAM_BUBBLE_SHOWN);
                break;
            case SUBSCRIPTION_PLAN:
                AnalyticsTracker.track(this, AnalyticsTracker.AnalyticsEvent.SUBSCRIPTION_PLAN_BUBBLE_SHOWN);
                break;
        }

        // Both listeners capture this promo, so they act on it even after activePromo changes.
        acceptTextView.setOnClickListener(view -> onPromoAccepted(promo, view));
        denyTextView.setOnClickListener(view -> onPromoDismissed(promo, view));
    }

    /**
     * Ignored during the tap block. An open bubble is closed, the outside tap is tracked, and the
     * promo is marked shown but not visited. An expanded bottom panel is then collapsed, and the
     * curtain always fades.
     */
    private void onCurtainClicked(View view) {
        if (isPromoTapBlocked()) {
            return;
        }

        if (promoTooltip != null) {
            promoTooltip.close();

            switch (activePromo.getType()) {
                case REFERRAL_PROGRAM:
                    AnalyticsTracker.track(this, AnalyticsTracker.AnalyticsEvent.REFERRAL_PROGRAM_BUBBLE_OUTSIDE_ZONE_TAPPED);
                    break;
                case SUBSCRIPTION_PLAN:
                    AnalyticsTracker.track(this, AnalyticsTracker.AnalyticsEvent.SUBSCRIPTION_PLAN_OUTSIDE_ZONE_TAPPED);
                    break;
            }

            promoManager.markShown(activePromo);
            activePromo = null;
            promoTooltip = null;
        }

        if (bottomPanel.getPosition() == BottomPanel.Position.EXPANDED) {
            hideBottomPanel();
        }

        ViewAnimationExtensionsKt.fadeOut(curtainView, false);
    }

    /**
     * Popup-panel scroll callback: returns true only when the touch lies inside welnoRaScroll and
     * that view can still scroll up, so the panel lets the inner scroll handle the drag.
     */
    private Boolean canScrollWelnoRa(BottomPanel panel, MotionEvent event) {
        ScrollView scrollView = popupPanel.findViewById(R.id.welnoRaScroll);
        if (scrollView != null && MotionEventKt.isEventInsideView(event, scrollView)) {
            return scrollView.canScrollVertically(-1);
        }
        return false;
    }

    /**
     * Accepting marks the promo both shown and section-visited, then opens WebProfileActivity with
     * the type's title and the promo URL. The promoTooltip check makes a second tap on a closed
     * bubble do nothing.
     */
    private void onPromoAccepted(@NonNull final PromoPopup promo, View view) {
        if (isPromoTapBlocked()) {
            return;
        }

        if (promoTooltip != null) {
            promoTooltip.close();
            promoTooltip = null;

            ViewAnimationExtensionsKt.fadeOut(curtainView, false);
            promoManager.markShown(promo);
            promoManager.markSectionVisited(promo);
            activePromo = null;

            switch (promo.getType()) {
                case REFERRAL_PROGRAM:
                    AnalyticsTracker.track(this, AnalyticsTracker.AnalyticsEvent.REFERRAL_PROGRAM_BUBBLE_SHOW_TAPPED);
                    final Intent referralsProgramIntent = new Intent(this, WebProfileActivity.class);
                    referralsProgramIntent.putExtra(
                            "TITLE_EXTRA_EXTRA",
                            resourceProvider.getString(promo.getType().getWebViewTitleRes())
                    );
                    referralsProgramIntent.putExtra("URL_EXTRA", promo.getUrl());
                    startActivity(referralsProgramIntent);
                    break;
                case SUBSCRIPTION_PLAN:
                    AnalyticsTracker.track(this, AnalyticsTracker.AnalyticsEvent.SUBSCRIPTION_PLAN_BUBBLE_SHOW_TAPPED);
                    final Intent subscriptionsIntent = new Intent(this, WebProfileActivity.class);
                    subscriptionsIntent.putExtra(
                            "TITLE_EXTRA_EXTRA",
                            resourceProvider.getString(promo.getType().getWebViewTitleRes())
                    );
                    subscriptionsIntent.putExtra("URL_EXTRA", promo.getUrl());
                    startActivity(subscriptionsIntent);
                    break;
            }
        }
    }

    /**
     * Dismissing tracks close or later according to isFinalDisplay and marks the promo shown only,
     * not visited, unlike onPromoAccepted.
     */
    private void onPromoDismissed(@NonNull final PromoPopup promo, View view) {
        if (isPromoTapBlocked()) {
            return;
        }

        if (promoTooltip != null) {
            promoTooltip.close();
            promoTooltip = null;

            ViewAnimationExtensionsKt.fadeOut(curtainView, false);

            switch (promo.getType()) {
                case REFERRAL_PROGRAM:
                    AnalyticsTracker.track(this,
                            promo.isFinalDisplay() ? AnalyticsTracker.AnalyticsEvent.REFERRAL_PROGRAM_BUBBLE_CLOSE_TAPPED :
                                    AnalyticsTracker.AnalyticsEvent.REFERRAL_PROGRAM_BUBBLE_LATER_TAPPED
                    );
                    break;
                case SUBSCRIPTION_PLAN:
                    AnalyticsTracker.track(this,
                            promo.isFinalDisplay() ? AnalyticsTracker.AnalyticsEvent.SUBSCRIPTION_PLAN_BUBBLE_CLOSE_TAPPED :
                                    AnalyticsTracker.AnalyticsEvent.SUBSCRIPTION_PLAN_BUBBLE_LATER_TAPPED
                    );
                    break;
            }
            promoManager.markShown(promo);
            activePromo = null;
        }
    }

    private boolean isPromoTapBlocked() {
        return promoTapBlocked;
    }

    /**
     * Runs 700 ms after showWelcomeBack and does nothing unless still resumed. It lets the app bar
     * be dragged only while the popup panel is collapsed, then expands the panel. The cast assumes
     * the app bar's behavior is an AppBarLayout.Behavior.
     */
    private void lockAppBarWhenCollapsed() {
        if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            return;
        }

        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();

        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) lp.getBehavior();
        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                return popupPanel.getPosition() == BottomPanel.Position.COLLAPSED;
            }
        });

        popupPanel.moveToExpanded(true);
    }

    /**
     * Fills the tab fragments according to current user's login state and reselects the current tab
     *
     * @param isAuthorized true if user is logged in
     */
    private void populateTabs(boolean isAuthorized) {
        // Each call creates new fragment instances, so tab state is rebuilt; selectedTabId must
        // already hold a key of this map.
        fragmentsByTab.put(R.id.bottom_navigation_my_orders, isAuthorized ? OrdersFragment.Companion.newInstance() : UnauthorizedOrdersFragment.newInstance());
        fragmentsByTab.put(R.id.bottom_navigation_chat, new ChatFragment());
        fragmentsByTab.put(R.id.bottom_navigation_profile, isAuthorized ? new ProfileFragment() : UnauthorizedProfileFragment.newInstance());
        selectTab(selectedTabId);
    }

    /**
     * Handles bottom navigation taps; the new order and chat items open screens instead of selecting a tab.
     */
    private boolean onBottomNavItemSelected(@NonNull MenuItem item) {
        // Every tap is tracked first, including taps on items that never become selected.
        switch (item.getItemId()) {
            case R.id.bottom_navigation_chat:
                AnalyticsTracker.trackDefaultContext(AnalyticsTracker.AnalyticsEvent.MENU_CHAT_TAPPED);
                break;
            case R.id.bottom_navigation_my_orders:
                AnalyticsTracker.trackDefaultContext(AnalyticsTracker.AnalyticsEvent.MENU_ORDERS_TAPPED);
                break;
            case R.id.bottom_navigation_new_order:
                AnalyticsTracker.trackDefaultContext(AnalyticsTracker.AnalyticsEvent.MENU_NEWORDER_TAPPED);
                break;
            case R.id.bottom_navigation_profile:
                AnalyticsTracker.trackDefaultContext(AnalyticsTracker.AnalyticsEvent.MENU_PROFILE_TAPPED);
                break;
        }
        // New order is an action, not a tab: the previous selection is restored, the order form
        // opens as a non-invoice, non-buyout order, and false keeps the item unselected.
        if (item.getItemId() == R.id.bottom_navigation_new_order) {
            bottomNavigation.setSelectedItemId(selectedTabId);
            openNewOrder(false, false);
            return false;
        }

        if (item.getItemId() == R.id.bottom_navigation_chat) {
            // Chat also returns false either way: when support chat is enabled it restores the
            // selection and opens the messenger, otherwise it shows an error snackbar.
            if (appConfig.getClientConfig().isChatSupportEnabled()) {
                bottomNavigation.setSelectedItemId(selectedTabId);
                chatManager.displayMessenger(this);
            } else {
                SnackbarPlus.makeFromView(rootLayout,
                        SnackbarPlus.Style.ERROR,
                        resourceProvider.getString(R.string.support_chat_is_not_available)
                ).show();
            }

            return false;
        }

        if (item.getItemId() == R.id.bottom_navigation_profile) {
            // A profile tap refreshes the user in the background; success is ignored and failures
            // are only logged.
            authProvider.loadUser().subscribe(
                    MainActivity::onProfileLoaded,
                    MainActivity::onProfileError
            );
        }

        // Only orders and profile get here; returning true lets the bar highlight the tapped item.
        selectTab(item.getItemId());
        return true;
    }

    /**
     * Selects fragment by menu item tab id.
     */
    private void selectTab(Integer tabId) {
        // tabId must be a key of fragmentsByTab, since the fragment is used without a null check.
        // The top-level flag is true for both order and both profile fragment classes and false
        // for ChatFragment.
        selectedTabId = tabId;
        BaseFragment fragment = fragmentsByTab.get(tabId);

        boolean isTopLevelFragment =
                fragment instanceof UnauthorizedProfileFragment ||
                        fragment instanceof UnauthorizedOrdersFragment ||
                        fragment instanceof UnauthorizedOrdersFragment ||
                        fragment instanceof ProfileFragment ||
                        fragment instanceof OrdersFragment;

        replaceFragmentWithAppBar(fragment, true, true, isTopLevelFragment);
        // The tab layout comes from the fragment now shown, after the replace.
        setTabLayout(fragment.getTabLayout());
    }

    /**
     * Each call schedules its own reset task on blockTapsTimer; the flag is cleared after
     * timeoutMillis on the Timer thread, not the main thread.
     */
    private void blockPromoTapsFor(long timeoutMillis) {
        promoTapBlocked = true;
        blockTapsTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                promoTapBlocked = false;
            }
        }, timeoutMillis);
    }

    /**
     * Downloaded, downloading and cancelled each get a snackbar; any other state is ignored.
     */
    private void onAppUpdateStateChanged(AppUpdateState state) throws Exception {
        if (state == AppUpdateState.UPDATE_DOWNLOADED) {
            showUpdateDownloadedSnackbar();
        } else if (state == AppUpdateState.UPDATE_DOWNLOADING) {
            showUpdateDownloadingSnackbar();
        } else if (state == AppUpdateState.UPDATE_CANCELLED) {
            showUpdateCancelledSnackbar();
        }
    }

    private void showUpdateDownloadingSnackbar() {
        SnackbarPlus snackbar = SnackbarPlus.makeFromView(rootLayout,
                SnackbarPlus.Style.SUCCESS,
                resourceProvider.getString(R.string.update_downloading_in_progress_message)
        );
        // Progress and cancel notices stay 7 seconds; the downloaded notice, which carries an
        // action, stays 10.
        snackbar.setDuration(new Duration(7000));
        snackbar.show();
    }

    private void showUpdateCancelledSnackbar() {
        SnackbarPlus snackbar = SnackbarPlus.makeFromView(rootLayout,
                SnackbarPlus.Style.ERROR,
                resourceProvider.getString(R.string.update_cancelled_message)
        );
        snackbar.setDuration(new Duration(7000));
        snackbar.show();
    }

    private void showUpdateDownloadedSnackbar() {
        SnackbarPlus snackbar = SnackbarPlus.makeFromView(rootLayout,
                SnackbarPlus.Style.SUCCESS,
                resourceProvider.getString(R.string.update_downloaded_message)
        );
        // The restart action calls restartApp, which asks the update manager to complete the
        // update.
        snackbar.setAction(
                new SnackbarPlus.Action(resourceProvider.getString(R.string.update_downloaded_restart_button), this::restartApp)
        );
        snackbar.setDuration(new Duration(10000));
        snackbar.show();

        // The manager's state is reset right after the snackbar is shown.
        appUpdateManager.resetState();
    }

    private Unit restartApp() {
        appUpdateManager.completeUpdate();
        return Unit.INSTANCE;
    }

    /**
     * Gives the fragment container a bottom margin equal to the menu's height, so content ends
     * above it; a 56 px tall menu yields a 56 px margin.
     */
    private void adjustCurtainMargin() {
        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) fragmentContainer.getLayoutParams();
        lp.setMargins(0, 0, 0, bottomMenuView.getHeight());
        fragmentContainer.requestLayout();
    }

    private void onLayoutChanged(
            View view,
            int left,
            int top,
            int right,
            int bottom,
            int oldLeft,
            int oldTop,
            int oldRight,
            int oldBottom
    ) {
        // Posted so the margin is applied after the current layout pass, once the menu's new
        // height is final.
        bottomMenuView.post(this::adjustCurtainMargin);
    }

    /**
     * Shows the optional-update dialog at most once at a time; confirm starts the update check and
     * dismiss records the prompt.
     */
    private void showAutoUpdateDialog() {
        if (updateDialog != null) {
            return;
        }

        updateDialog = new SuggestedUpdateDialog(this,
                resourceProvider,
                autoUpdateProvider,
                this::onUpdateDialogConfirmed
        );
        updateDialog.setOnDismissListener(this::onUpdateDialogDismissed);
        updateDialog.show();
    }

    /**
     * Dismisses with animation and clears the field before starting the update check with this
     * activity.
     */
    private Unit onUpdateDialogConfirmed() {
        updateDialog.dismissWithAnimation(true);

        updateDialog = null;
        appUpdateManager.checkForUpdate(this);
        return Unit.INSTANCE;
    }

    /**
     * Records the prompt as shown and clears the field so a later startup check can create a new
     * dialog.
     */
    private void onUpdateDialogDismissed(DialogInterface dialog) {
        // Mark the prompt as shown.
        autoUpdateProvider.markPromptShown();
        updateDialog = null;
    }

    private static void onProfileLoaded(Optional userOpt) throws Exception {
    }

    private static void onProfileError(Throwable throwable) throws Exception {
        // The message is passed as a supplier and built only when the logger needs it.
        Logger2.error(throwable, null, MainActivity::getUserUpdateErrorMessage);
    }

    private static String getUserUpdateErrorMessage() {
        return "Failed to update user";
    }

    private static void showMaintenanceDialog(MaintenanceDialogFragment dialog, FragmentManager fm) {
        // The tag is shared with the maintenance dialog in openNewOrder.
        dialog.show(fm, "location_permission_dialog_fragment");
    }

    private void hideBottomPanel() {
        bottomPanel.moveToCollapsed(true);
    }

    private void onGreetingsButtonClick(View view) {
        hideBottomPanel();
    }

    /**
     * Runs 700 ms after showGreetings and does nothing unless still resumed; the curtain uses the
     * popup background color here, and the onCreate callback fades it when the panel collapses.
     */
    private void revealGreetings() {
        if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            return;
        }

        bottomPanel.moveToExpanded(true);
        curtainView.setBackgroundColor(ContextCompat.getColor(this, R.color.popup_background));
        ViewAnimationExtensionsKt.fadeIn(curtainView, false);
    }

    /**
     * Replaces the bottom panel's content with the greetings view; inflating with bottomPanel as
     * root attaches it and returns bottomPanel, so the lookups below search it.
     */
    protected void showGreetings(String userName) {
        bottomPanel.removeAllViews();

        View view =
                LayoutInflater.from(this).inflate(R.layout.greetings_view, bottomPanel);
        Button button = view.findViewById(R.id.button);
        button.setOnClickListener(this::onGreetingsButtonClick);

        button.setText(resourceProvider.getString(R.string.registration_popup_button));

        TextView textView = view.findViewById(R.id.greetingsTextView);
        // The greeting resource is a format string with the user name as its argument.
        textView.setText(String.format(
                resourceProvider.getString(R.string.registration_popup_greetings),
                userName)
        );

        ImageView imageView = view.findViewById(R.id.imageView);
        // The picture comes from the client config URL and is loaded by Picasso into the view.
        Picasso.with(this).load(Uri.parse(appConfig.getClientConfig().getSuccessfulRegistrationPopupImageUrl()))
                .into(imageView);

        new Handler().postDelayed(this::revealGreetings, 700);
    }

    private static void onNoopClick(View view) {
    }

    private static void onUserError(Throwable throwable) throws Exception {
        Logger2.error(throwable, null, MainActivity::getUserErrorMessage);
    }

    /**
     * The user is present when the Optional's value is non-null; tabs are rebuilt only when that
     * differs from isAuthorized or the map is empty.
     */
    private void onUserStateChanged(@NonNull Optional currentUser) throws Exception {
        boolean newState = currentUser.getValue() != null;
        if (isAuthorized != newState || fragmentsByTab.isEmpty()) {
            isAuthorized = newState;

            populateTabs(newState);
        }

        com.google.android.material.badge.BadgeDrawable badge = bottomNavigation.getOrCreateBadge(R.id.bottom_navigation_profile);

        // The profile badge shows only for a logged-in user with at least one unread notification
        // category, and only when the client config enables the notification center.
        if (authProvider.getCurrentUser() != null) {
            boolean hasUnread = !authProvider.getCurrentUser().getUnreadNotificationsCategoryIds().isEmpty();
            badge.setVisible(
                    hasUnread && appConfig.getClientConfig().isNotificationCenterEnabled()
            );
        } else {
            badge.setVisible(false);
        }
    }

    private static String getUserErrorMessage() {
        return "Failed to update user";
    }

    private static void onStateError(Throwable throwable) throws Exception {
    }

    /**
     * Builds one ColorStateList for text and icons: enabled-unchecked maps to uncheckedColor,
     * enabled-checked to chekedColor. A negative attribute means the state must be absent, and the
     * first matching row wins.
     */
    private void tintBottomNavigation(
            BottomNavigationView bottomNavigationView,
            int chekedColor,
            int uncheckedColor
    ) {
        int[] colors = new int[]{
                getResources().getColor(uncheckedColor),
                getResources().getColor(chekedColor)
        };

        int[][] states = new int[][]{
                new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked},
                new int[]{android.R.attr.state_enabled, android.R.attr.state_checked}
        };

        bottomNavigationView.setItemTextColor(new ColorStateList(states, colors));
        bottomNavigationView.setItemIconTintList(new ColorStateList(states, colors));
    }

    @Override
    public void openExternalLink(@NonNull String link) {
        Intent openLinkIntent = new Intent(Intent.ACTION_VIEW);
        openLinkIntent.setData(Uri.parse(link));
        startActivity(openLinkIntent);
    }

    /**
     * Popup-panel callback: whenever the panel reaches any position other than EXPANDED, the popup
     * fragment is removed and the welcome-back flag cleared. checkStartupState then runs so the
     * next item in the chain can show.
     */
    private Unit onWelcomePanelPositionChanged(BottomPanel.Position position, Boolean animated) {
        if (position != BottomPanel.Position.EXPANDED) {
            getSupportFragmentManager().beginTransaction()
                    .remove(getSupportFragmentManager().findFragmentById(R.id.popupContainer))
                    .commit();
            onboardingChecker.clearWelcomeBack();
            checkStartupState();
        }
        return Unit.INSTANCE;
    }

    @Override
    public void onWelcomeBackDismissed() {
        // Collapsing triggers onWelcomePanelPositionChanged, which removes the panel's fragment
        // and continues the startup chain.
        popupPanel.moveToCollapsed(true);
    }

    @Override
    public void onPrimaryAction() {
        // Opens the store listing for the fixed package name given here.
        StoreLauncher.INSTANCE.openStoreListing(this, "global.example.client");
    }

    @Override
    public void onDismissed() {
        // Runs the startup chain again after the WelnoRa popup is dismissed.
        checkStartupState();
    }

    /**
     * Adds the welcome-back fragment only if the popup container doesn't hold one already, so
     * repeated resumes don't stack it; the panel is expanded 700 ms later by
     * lockAppBarWhenCollapsed.
     */
    private void showWelcomeBack() {
        if (!(getSupportFragmentManager().findFragmentById(R.id.popupContainer) instanceof WelcomeBackFragment)) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.popupContainer, WelcomeBackFragment.newInstance())
                    .commit();
        }

        popupPanel.setCanChildScrollUpCallback(this::canScrollWelnoRa);
        popupPanel.setOnPositionChangedCallback(this::onWelcomePanelPositionChanged);

        new Handler().postDelayed(this::lockAppBarWhenCollapsed, 700);
    }

    @Override
    public void openDeepLink(@NonNull String link) {
        chatManager.displayMessenger(this);
    }

    /**
     * Maintenance takes precedence over connectivity, and both over opening the form.
     * isBuyoutOrder must be non-null, since it is unboxed. The web form needs buyout, the remote
     * flag and a non-null form URL; the bottom bar passes false, so it always reaches
     * ComposeOrderActivity.
     */
    private void openNewOrder(boolean isFromInvoice, Boolean isBuyoutOrder) {
        boolean maintenance = maintenanceChecker.isUnderMaintenance(UseCase.ON_CREATE_ORDER);
        if (maintenance) {
            DialogFragment dialog =
                    MaintenanceDialogFragment.Companion.newInstance(UseCase.ON_CREATE_ORDER);
            dialog.setCancelable(false);
            dialog.show(getSupportFragmentManager(), "location_permission_dialog_fragment");
        } else if (!KeyboardUtils.isNetworkAvailable(this)) {
            new AlertMessageBuilder(this).setType(AlertIcon.Info.INSTANCE)
                    .setTitle(R.string.no_internet_create_order)
                    .build()
                    .show(this);
        } else {
            AnalyticsTracker.track(this, AnalyticsTracker.AnalyticsEvent.TAP_NEW_ORDER);
            boolean shouldOpenBuyoutWeb = isBuyoutOrder && firebaseConfigProvider.getShouldShowOrderFormBuyoutWeb() && (appConfig.getClientConfig().getOrderFormBuyoutWebFormUrl() != null);
            if (shouldOpenBuyoutWeb) {
                AnalyticsTracker.trackDefaultContext(AnalyticsTracker.AnalyticsEvent.ORDER_FORM_CREATION_BUYOUT_OPEN);
                ComposeBuyoutOrderWebActivity.launch(this);
            } else {
                AnalyticsTracker.track(this, AnalyticsTracker.AnalyticsEvent.ORDER_FORM_CREATION_OPEN);
                ComposeOrderActivity.startWithBuyout(this, ComposeOrderOrigin.NEW, null, isBuyoutOrder);
            }
        }
    }

    /**
     * Builds the notification permission fragment for the main-activity caller, matching the
     * wasPermissionRequested check in checkStartupState.
     */
    private static Fragment createPermissionFragment(
            @NonNull FragmentFactory fragmentFactory
    ) {
        return NotificationPermissionFragment.Companion.newInstance(CallerType.MAIN_ACTIVITY);
    }

    @NonNull
    private static com.github.terrakok.cicerone.Screen createPermissionFlow() {
        return com.github.terrakok.cicerone.androidx.FragmentScreen.Companion.invoke(
                null,
                true,
                fragmentFactory -> createPermissionFragment(
                        fragmentFactory
                )
        );
    }

    /**
     * Result callback for the permission flow; returns Unit and does nothing else.
     */
    private static Unit noopResult() {
        return Unit.INSTANCE;
    }

    private void markOnboardingShown() {
        // apply writes the flag in the background; the key "setOnboardingShown" is stored in the
        // default preferences.
        preferences.edit().putBoolean("setOnboardingShown", true).apply();
    }
}
