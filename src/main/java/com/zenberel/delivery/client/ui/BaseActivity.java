/*
 * Inflates one shared layout of a collapsing toolbar, tab container, fragment container and two
 * BottomPanel views. It shows BaseFragment instances in that container and keeps the toolbar's
 * icon and title in step with the fragment on top. After reporting any push id, onCreate may
 * redirect to the splash screen when initialization is incomplete, or else to the migration
 * screen. From onResume to onPause the instance is the static current activity, listeners hear
 * onAttached and onDetached, and method-call actions from the state stream become captcha requests
 * and dialogs. The package-private dependencies must be set before onCreate and onResume read
 * them.
 */
package com.zenberel.delivery.client.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zenberel.delivery.client.model.initialization.InitializationContract;
import com.zenberel.delivery.client.ui.migration.MigrationRequiredActivity;
import com.zenberel.delivery.client.ui.registration.captcha.CaptchaUrlSource;
import com.zenberel.delivery.client.ui.registration.presentation.CaptchaDialogFragment;
import com.zenberel.delivery.client.ui.splash.SplashActivity;
import com.zenberel.delivery.client.ui.welcome.WelcomeActivity;
import com.zenberel.utils.IntentUtilsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import dagger.android.support.DaggerAppCompatActivity;
import app.device.AppBuildConfig;
import io.reactivex.disposables.Disposable;
import app.localization.LocalizedStrings;
import welnora.WelnoRa;
import welnora.WelnoRaStore;
import app.core.AppSchedulers;
import app.events.StateAction;
import app.events.StateProvider;

import ph.speedy.express.delivery.client.R;

import ru.mibetec.base.model.country.CountryProvider;
import ru.mibetec.base.model.country.CountryRepository;
import ru.mibetec.base.ui.bottom_panel.BottomPanel;
import ru.mibetec.client.ui.chat.ChatDelegate;
import ru.mibetec.model.analytics.AnalyticsTracker;
import ru.mibetec.model.analytics.mibetec_analitycs_provider.AnalyticsProvider;
import ru.mibetec.model.appconfig.client.local.WelnoRaPhase;

public abstract class BaseActivity extends DaggerAppCompatActivity {

    /**
     * These fields are package-private so BaseActivityInjector, in the same package, can assign
     * them; this class only reads them.
     */
    InitializationContract initialization;
    WelnoRaStore welnoRaProvider;
    CountryRepository countryProvider;
    StateProvider stateStore;
    CaptchaUrlSource captchaRepository;
    LocalizedStrings resourceProvider;
    /**
     * Created in each onResume and disposed in each onPause, so at most one state subscription
     * from this class is live per resumed instance.
     */
    private Disposable stateSubscription;
    /**
     * Holds only the latest captcha URL request, and onPause disposes it so a reply that arrives
     * late never opens a dialog on a paused activity.
     */
    private Disposable captchaSubscription;
    /**
     * Shared by all instances; only addListener adds to it and nothing in this class removes
     * entries, while the copy-on-write list lets addListener run during a dispatch loop.
     */
    private static final List<ActivityListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Set to an activity when it resumes and back to null when that same activity pauses; if
     * another activity resumed first, it stays on the newer one because onPause clears it only
     * while it still equals this.
     */
    static BaseActivity current = null;

    protected AppBarLayout appBarLayout;
    protected Toolbar toolbar;
    protected CollapsingToolbarLayout collapsingToolbar;
    protected View toolbarShadow;
    private Vibrator vibrator;
    protected FrameLayout tabContainer;
    protected CoordinatorLayout rootLayout;
    protected FrameLayout fragmentContainer;
    protected BottomPanel bottomPanel;
    protected BottomPanel popupPanel;
    protected FrameLayout rightToolbarContainer;
    protected BaseFragment currentFragment;
    protected ChatDelegate chatManager;
    AnalyticsProvider analyticsProvider;
    /**
     * Returns the activity last resumed and not yet paused, or null between activities;
     * BaseFragment falls back to it when getActivity is null.
     */
    public static BaseActivity getCurrentActivity() {
        return current;
    }

    /**
     * ScrollingViewBehavior is what places the fragment container below the app bar and links its
     * scrolling to it; removing the behavior while the bar is hidden lets the container use the
     * full height, and requestLayout applies the change in the next layout pass.
     */
    public void setAppBarHidden(boolean hidden) {
        appBarLayout.setVisibility(hidden ? View.GONE : View.VISIBLE);
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) fragmentContainer.getLayoutParams();
        if (hidden) {
            params.setBehavior(null);
        } else {
            params.setBehavior(new AppBarLayout.ScrollingViewBehavior());
        }

        fragmentContainer.requestLayout();
    }

    /**
     * The container is cleared first, so passing null just removes the current tabs, and any
     * layout passed in replaces the previous one.
     */
    protected void setTabLayout(TabLayout layout) {
        tabContainer.removeAllViews();
        if(layout != null) {
            tabContainer.addView(layout);
        }
    }

    /**
     * From API 26 it plays a 1 ms one-shot at amplitude 150 on the 1–255 scale; older versions use
     * the 1 ms duration at the device's default strength. The vibrator is obtained in onCreate, so
     * this must not run before it.
     */
    public void vibrate() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(1L, 150));
            } else {
                vibrator.vibrate(1L);
            }
    }

    /**
     * The locale override is applied here, before onCreate, because Android accepts an override
     * configuration only before the activity's resources are first created; the call goes through
     * this class's applyOverrideConfiguration.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        applyOverrideConfiguration(localizedConfiguration(new Configuration()));
    }

    /**
     * Registration is not tied to any instance; each listener is called directly on every resume
     * and on every pause of the current activity.
     */
    public static void addListener(ActivityListener listener) {
        listeners.add(listener);
    }

    /**
     * onAttached receives the activity that has just resumed; onDetached takes no argument and
     * fires when the current activity pauses.
     */
    public interface ActivityListener {
        void onAttached(Activity activity);
        void onDetached();
    }

    /**
     * SHOW_FORCED keeps the keyboard up until it is explicitly hidden, unlike the implicit request
     * in showKeyboard.
     */
    public void toggleKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Uses the root layout's window token, so it works only after onCreate has found rootLayout.
     */
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(rootLayout.getWindowToken(), 0);
    }

    /**
     * The current fragment gets the press first and, if it consumes it, nothing else happens;
     * otherwise the right-hand toolbar views are cleared before the default handling pops the back
     * stack or finishes the activity.
     */
    @Override
    public void onBackPressed() {
        if (currentFragment != null && currentFragment.onBackPressed()) return;
        rightToolbarContainer.removeAllViews();
        super.onBackPressed();
    }

    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before the view lookups below, and setSupportActionBar before
        // getSupportActionBar, which returns null until a toolbar is set.
        setContentView(R.layout.base_activity);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        appBarLayout = findViewById(R.id.appBarlayout);
        tabContainer = findViewById(R.id.tabContainer);
        rootLayout = findViewById(R.id.root);
        fragmentContainer = findViewById(R.id.container);
        collapsingToolbar = findViewById(R.id.collapsingToolbarLayout);
        toolbarShadow = findViewById(R.id.toolbarShadow);

        bottomPanel = findViewById(R.id.bottomPanel);
        bottomPanel.moveToCollapsed(false);

        popupPanel = findViewById(R.id.popupContainer);
        popupPanel.moveToCollapsed(false);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        collapsingToolbar.setTitleEnabled(false);
        toolbar.setTitleTextColor(getResources().getColor(R.color.text_primary));
        // The navigation button takes the same path as the back button.
        toolbar.setNavigationOnClickListener(this::onNavigationClick);

        // Every back stack change, pops included, re-reads the fragment in the container so
        // currentFragment, icon and title follow it.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> updateToolbarForFragment());

        // Adding the frame to the toolbar gives it Toolbar.LayoutParams, which are then edited in
        // place to pin it to the right edge, vertically centred, with the dimension resource as
        // the right margin.
        rightToolbarContainer = new FrameLayout(this);
        toolbar.addView(rightToolbarContainer);
        Toolbar.LayoutParams rightLayoutParams = (Toolbar.LayoutParams) rightToolbarContainer.getLayoutParams();
        int horizontalMargin = (int) getResources().getDimension(R.dimen.toolbar_margin_right);
        rightLayoutParams.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        rightLayoutParams.setMargins(0, 0, horizontalMargin, 0);

        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        // The push id is reported before any redirect below, so it is sent even when this activity
        // finishes straight away.
        String pushId = getIntent().getStringExtra("PUSH_ID");
        if (pushId != null) {
            handlePushId(pushId);
        }

        // Initialization is checked first, and migration is considered only for an initialized
        // app; finish() in either branch does not end onCreate, so the deep link check below still
        // runs.
        if (needsInitialization()) {
            openSplash();

        } else if (isMigrationRequired()) {
            openMigrationRequired();
        }

        //track deeplinks
        if (IntentUtilsKt.isDeepLinkIntent(getIntent())) {
            AnalyticsTracker.onUriReceived(getIntent().getData());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String pushId = intent.getStringExtra("PUSH_ID");
        if (pushId != null) {
            handlePushId(pushId);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // This check stops a pause that arrives after another BaseActivity has resumed from
        // clearing that newer activity and sending onDetached for it.
        if (current == this) {
            dispatchActivityChanged(null);
        }

        if (stateSubscription != null) {
            stateSubscription.dispose();
        }

        if (captchaSubscription != null) {
            captchaSubscription.dispose();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This instance is published before anything else; chatManager and stateStore must already
        // be injected, or these calls fail with a NullPointerException.
        dispatchActivityChanged(this);
        chatManager.ensureAttributesSynced();
        chatManager.setMessageVisibility(shouldShowChatMessages());
        subscribeState();
    }

    /**
     * Replaces whatever the container held, and because showFragment and onBackPressed clear it, a
     * fragment must set its view after it has been shown.
     */
    public void setRightToolbarView(View view) {
        rightToolbarContainer.removeAllViews();
        rightToolbarContainer.addView(view);
    }

    /**
     * REPLACE removes the fragments already in the container before adding the new one; ADD puts
     * it on top and leaves the others attached.
     */
    public enum TransactionType {
        REPLACE, ADD
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        super.applyOverrideConfiguration(localizedConfiguration(overrideConfiguration));
    }

    /**
     * Runs one transaction into the container and then syncs the toolbar with the new fragment.
     * Note the parameter order: exitAnimation comes before enterAnimation here, but
     * setCustomAnimations takes enter first, and either one applies only when both are non-null.
     * With skipBackStack true, back will not return to the previous fragment.
     */
    public void showFragment(BaseFragment fragment, boolean setTitle, boolean skipBackStack,
                                   Integer exitAnimation, Integer enterAnimation, boolean hideAppBar,
                                   String name, TransactionType type) {

        if (isFinishing()) return;

        // Serialises callers on one instance so a transaction and its toolbar updates never
        // interleave with another's.
        synchronized (this) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            rightToolbarContainer.removeAllViews();

            if (!skipBackStack) {
                fragmentTransaction.addToBackStack(name);
            }

            if (enterAnimation != null && exitAnimation != null) {
                fragmentTransaction.setCustomAnimations(enterAnimation, exitAnimation);
            }

            switch (type) {
                case REPLACE:
                    fragmentTransaction.replace(R.id.container, fragment);
                    break;
                case ADD:
                    fragmentTransaction.add(R.id.container, fragment);
                    break;
            }
            // Lets the commit go through after onSaveInstanceState instead of throwing, but a
            // transaction committed then is not restored with the saved state.
            fragmentTransaction.commitAllowingStateLoss();

            currentFragment = fragment;
            // Runs the transaction at once; when it was added to the back stack, the back stack
            // listener fires during this call and re-reads currentFragment from the container.
            getSupportFragmentManager().executePendingTransactions();

            if (currentFragment.getNavigationIconRes() != null) {
                toolbar.setNavigationIcon(currentFragment.getNavigationIconRes());
            } else {
                toolbar.setNavigationIcon(null);
            }

            // Visibility changes only when it differs from the request: hideAppBar false with the
            // bar GONE shows it, while hideAppBar false with the bar VISIBLE does nothing.
            if ((hideAppBar && appBarLayout.getVisibility() == View.VISIBLE) ||
                    (!hideAppBar && appBarLayout.getVisibility() == View.GONE)) {
                setAppBarHidden(hideAppBar);
            }

            setToolbarCollapsible(currentFragment.isToolbarCollapsible());
            // Expands the bar so the new fragment starts with the full app bar, even if the
            // previous fragment had scrolled it away.
            appBarLayout.setExpanded(true);

            // With setTitle false the previous title stays, and a null title also leaves it
            // unchanged.
            if (setTitle) {
                setTitle(fragment.getTitleText());
            }
        }
    }

    public Toolbar getMainToolbar() {
        return toolbar;
    }

    /**
     * A null title, or a call before onCreate has found the toolbar, is ignored, so fragments that
     * return null keep the current title.
     */
    public void setTitle(String title) {
        if (title != null && toolbar != null) {
            toolbar.setTitle(title);
        }
    }

    /**
     * SHOW_IMPLICIT marks the request as not explicitly made by the user, so the system may
     * decline to show the keyboard.
     */
    public void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * The flags go on the collapsing toolbar inside the app bar: 5 is SCROLL_FLAG_SCROLL (1) plus
     * SCROLL_FLAG_ENTER_ALWAYS (4), so it scrolls off with the content and comes back on any
     * downward scroll, while 0 pins it.
     */
    private void setToolbarCollapsible(boolean isCollapsible) {
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) collapsingToolbar.getLayoutParams();
        if (isCollapsible) {
            // scroll | enter always
            params.setScrollFlags(5);
        } else {
            // no scroll
            params.setScrollFlags(0);
        }
    }

    /**
     * Mutates and returns the same Configuration, reading the country from the static shared
     * instance so it needs none of this class's fields when called from attachBaseContext.
     */
    private Configuration localizedConfiguration(Configuration configuration) {
        configuration.locale = CountryProvider.getSharedInstance().getCountry().getSystemLocale();
        return configuration;
    }

    /**
     * Subclasses override this to hide chat messages; chatManager receives the value on every
     * resume.
     */
    public boolean shouldShowChatMessages() {
        return true;
    }

    private void onNavigationClick(View view) {
        onBackPressed();
    }

    /**
     * Marks the push as read and then subscribes to observeEnabled. Both callbacks are empty, so
     * the outcome is ignored, and the error consumer keeps failures from reaching RxJava's global
     * error handler. The returned Disposable is not stored.
     */
    private void handlePushId(String pushId) {
        analyticsProvider.markPushRead(pushId)
                .andThen(analyticsProvider.observeEnabled())
                .subscribe(BaseActivity::onPushSuccess, BaseActivity::onPushError)
                .isDisposed();
    }

    /**
     * There is no observeOn here, so onStateChanged runs on whatever thread stateStore emits on;
     * the captcha chain switches to the main scheduler itself before touching the UI.
     */
    private void subscribeState() {
        stateSubscription = stateStore.getState()
                .subscribe(this::onStateChanged);
    }

    /**
     * The cast holds because the only caller has already checked instanceof MethodCall; the dialog
     * gets the URL plus the action's method name, and the tag lets the fragment manager find it
     * later.
     */
    private void showCaptchaDialog(StateAction state, String url) throws Exception {
        CaptchaDialogFragment.newInstance(url,((StateAction.MethodCall) state)
                .getMethodName())
                .show(getSupportFragmentManager(),
                        "captcha_dialog_fragment");
    }

    /**
     * Shows a short centred toast with white text on a mid-grey tinted background, using the
     * localized error string.
     */
    private void showCaptchaError(Throwable throwable) throws Exception {
        Toast toast = Toast.makeText(this,
                resourceProvider.getString(R.string.error_get_captcha),
                Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        ((TextView) toast.getView().findViewById(android.R.id.message)).setTextColor(Color.WHITE);
        toast.getView().getBackground().setColorFilter(getResources().getColor(R.color.mid_grey), PorterDuff.Mode.SRC_IN);
        toast.show();
    }

    /**
     * Copies the current extras into the splash intent and adds this class's canonical name under
     * TARGET_DESTINATION, starting from an empty Bundle when there are no extras. NO_HISTORY keeps
     * the splash off the back stack, and finish() keeps this activity from being left behind it.
     */
    private void openSplash() {
        Bundle bundle = getIntent().getExtras();
        bundle = bundle != null ? bundle : new Bundle();
        bundle.putString("TARGET_DESTINATION", getClass().getCanonicalName());
        Intent splashIntent = new Intent(this, SplashActivity.class);
        splashIntent.putExtra("SHOULD_USE_CUSTOM_LAYOUT", true);
        splashIntent.putExtras(bundle);
        splashIntent.setFlags(splashIntent.getFlags() | Intent.FLAG_ACTIVITY_NO_HISTORY);
        startActivity(splashIntent);
        finish();
    }

    private void onStateChanged(StateAction state) throws Exception {
        // Actions other than MethodCall are ignored.
        if (state instanceof StateAction.MethodCall) {
            // Each CaptchaRequired event starts a new URL request in place of the previous one,
            // which is disposed. onPause disposes the latest.
            if (captchaSubscription != null) {
                captchaSubscription.dispose();
            }
            captchaSubscription = captchaRepository.requestCaptchaUrl()
                    .observeOn(AppSchedulers.getMainScheduler())
                    .subscribe((url) -> showCaptchaDialog(state, url),
                            this::showCaptchaError);
        }
    }

    /**
     * Empty, so the observeEnabled result is discarded.
     */
    private static void onPushSuccess(Boolean flag) throws Exception {

    }

    /**
     * Empty, so a failure to mark the push as read or to observe is dropped.
     */
    private static void onPushError(Throwable error) throws Exception {

    }

    /**
     * Sets current first and then notifies a snapshot of the listeners, so a listener calling
     * getCurrentActivity sees the new value, and a listener added during the loop waits for the
     * next dispatch; null means detach.
     */
    public static void dispatchActivityChanged(BaseActivity activity) {
        current = activity;
        if (activity != null) {
            for (ActivityListener listener : new ArrayList<>(listeners)) {
                listener.onAttached(activity);
            }
        } else {
            for (ActivityListener listener : new ArrayList<>(listeners)) {
                listener.onDetached();
            }
        }
    }

    /**
     * Reads the popup again, passes it to MigrationRequiredActivity, then finishes this activity.
     */
    private void openMigrationRequired() {
        WelnoRa popup = welnoRaProvider.getPopup();
        MigrationRequiredActivity.start(this, popup);
        finish();
    }

    /**
     * All five conditions must hold; on a global build, for example, it returns false before the
     * country or popup is read. Excluding MigrationRequiredActivity stops that screen from
     * starting itself again from its own onCreate.
     */
    private boolean isMigrationRequired() {
        WelnoRa popup = welnoRaProvider.getPopup();
        return !AppBuildConfig.INSTANCE.isGlobalBuild() &&
                countryProvider.getCountry().isGlobalAppAvailable() &&
                popup != null &&
                popup.getPhase() == WelnoRaPhase.REQUIRED &&
                !(this instanceof MigrationRequiredActivity);
    }

    /**
     * WelcomeActivity is exempt, so it never redirects to the splash screen even when
     * initialization is incomplete.
     */
    private boolean needsInitialization() {
        if (this instanceof WelcomeActivity) {
            return false;
        }

        return !initialization.isInitialized();
    }

    /**
     * An empty container sets currentFragment to null and leaves the icon and title as they were,
     * so onBackPressed then goes straight to the default handling.
     */
    private void updateToolbarForFragment() {
        currentFragment = (BaseFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        if (currentFragment != null) {
            if (currentFragment.getNavigationIconRes() != null) {
                toolbar.setNavigationIcon(currentFragment.getNavigationIconRes());
            } else {
                toolbar.setNavigationIcon(null);
            }
            setTitle(currentFragment.getTitleText());
        }
    }

    /**
     * Shorthand for a REPLACE with no animations, an unnamed back stack entry unless skipped, and
     * the app bar shown.
     */
    public void replaceFragment(final BaseFragment fragment, final boolean setTitle,
                                final boolean skipBackStack) {
        showFragment(fragment, setTitle, skipBackStack,
                null, null, false,
                null, TransactionType.REPLACE);
    }

    /**
     * Same as replaceFragment, but the caller chooses whether the app bar is hidden.
     */
    public void replaceFragmentWithAppBar(final BaseFragment fragment, final boolean setTitle,
                                final boolean skipBackStack, boolean hideAppBar) {
        showFragment(fragment, setTitle, skipBackStack,
                null, null, hideAppBar,
                null, TransactionType.REPLACE);
    }
}
