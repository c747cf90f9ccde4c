/*
 * Drives an Android profile screen: it fills the view's header, balance block and menu from the
 * signed-in user, the region provider and client and server config, and it turns taps on menu
 * items into navigation calls on the view. attachView stores the view, draws everything once, and
 * subscribes to region emissions and user changes so the screen is redrawn later. detachView drops
 * the view and disposes every subscription held in the single CompositeDisposable. The update
 * methods reach the view through safe calls, while the click handlers use !! and so must run
 * between attachView and detachView. Refresh and logout go through the auth and region providers,
 * and their failures are only logged.
 */
package com.zenberel.delivery.client.ui.profile.authorized

import android.annotation.SuppressLint
import android.webkit.URLUtil
import currency.CurrencyFormatProvider
import app.device.AppBuildConfig
import app.ui.util.flagResId
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import app.localization.LocalizedStrings
import app.logging.Logger2
import money.Money
import ph.speedy.express.delivery.client.R
import app.profile.view.ProfileItemViewModel
import ru.mibetec.base.formatter.phone.local.PhoneFormatter
import ru.mibetec.base.model.country.Country
import ru.mibetec.client.model.auth.AuthProviderContract
import ru.mibetec.client.model.auth.local.LocalUser
import ru.mibetec.client.model.shared.PaymentMethod
import ru.mibetec.client.model.white_label.WhitelabelProviderContract
import ru.mibetec.model.analytics.AnalyticsTracker
import ru.mibetec.model.analytics.AnalyticsTracker.AnalyticsEvent
import ru.mibetec.model.appconfig.AppConfigRepository
import ru.mibetec.model.region.RegionProvider
import ru.mibetec.model.remoteconfig.FirebaseConfigProviderContract
import app.core.AppSchedulers

class ProfilePresenter(
    private val appConfigProvider: AppConfigRepository,
    private val regionsProvider: RegionProvider,
    private val phoneFormatUtils: PhoneFormatter,
    private val authProvider: AuthProviderContract,
    private val country: Country,
    private val strings: LocalizedStrings,
    private val unreadBadgeDecorator: TextDecorator,
    private val currencyFormatProvider: CurrencyFormatProvider,
    private val firebaseConfigProvider: FirebaseConfigProviderContract,
    private val whitelabelProvider: WhitelabelProviderContract
) : ProfilePresenterApi {

    /**
     * Reads the current user on every access instead of caching it, so each redraw sees the latest
     * data; the !! throws when no user is set, so every method that touches profile needs a
     * signed-in user.
     */
    private val profile: LocalUser
        get() = authProvider.currentUser!!

    private var view: ProfileView? = null

    /**
     * clear() disposes the held subscriptions but keeps the container usable, so a later
     * attachView can add to it again.
     */
    private val disposables = CompositeDisposable()

    /**
     * Only users with LEGAL_ENTITY among their payment methods get the balance block and
     * pull-to-refresh; any other user gets refresh disabled and the balance hidden.
     */
    private fun updateBalance() {
        if (profile.paymentMethods.contains(PaymentMethod.LEGAL_ENTITY)) {
            view?.enableRefresh()
            // The two amounts fall back differently: balance is formatted directly and becomes
            // "--" when null, while balanceAvailable is wrapped in Money first and stays null when
            // absent, so showBalance receives a null second argument.
            val unavailableMoney = profile.balance?.let { currencyFormatProvider.formatUtils.formatMoney(it) } ?: "--"
            val availableMoney =
                profile.balanceAvailable?.let { currencyFormatProvider.formatUtils.formatMoney(Money(it)) }
            view?.showSubtitle(strings.getString(R.string.profile_balance_label))
            view?.showBalanceTitle(strings.getString(R.string.profile_available_balance_label))
            view?.showPromoCodesLabel(strings.getString(R.string.profile_top_up_button))
            view?.showBalance(unavailableMoney, availableMoney)
            // Both conditions must hold: the client flag is on and the server config names a known
            // top-up provider; if either fails, the button is hidden.
            if (appConfigProvider.clientConfig.isTopUpBalanceEnabled && appConfigProvider.serverConfig.findKnownTopUpBalanceProvider() != null) {
                view?.showPromoCodes()
            } else {
                view?.hidePromoCodes()
            }
        } else {
            view?.disableRefresh()
            view?.hideBalance()
        }
    }

    @SuppressLint("CheckResult")
    private fun updateMenu() {
        // The list is rebuilt from scratch on each call, so repeated calls replace the menu rather
        // than append to it. The order of the add calls fixes the order on screen.
        val items = ArrayList<ProfileItemViewModel>()
        val personalDataItem = strings.getString(R.string.profile_item_personal_data)
        items.add(
            ProfileItemViewModel(
                R.id.profile_item_personal_data,
                personalDataItem,
                R.drawable.ic_person
            )
        )

        // The flag comes from the injected country, which is fixed for this presenter, not from
        // the current region whose name is shown.
        val region = regionsProvider.currentRegion.regionName
        val regionItem = strings.getString(R.string.profile_item_region)
        items.add(
            ProfileItemViewModel(
                R.id.profile_item_region,
                regionItem,
                R.drawable.ic_region,
                region,
                country.flagResId()
            )
        )

        val statsItem = strings.getString(R.string.profile_item_statistics)
        items.add(ProfileItemViewModel(R.id.profile_item_stats, statsItem, R.drawable.ic_stats))

        if (authProvider.isAuthenticated) {
            val paymentMethodsItem = strings.getString(R.string.profile_item_payment_method)
            items.add(
                ProfileItemViewModel(
                    R.id.profile_item_payment_methods,
                    paymentMethodsItem,
                    R.drawable.ic_wallet_outline
                )
            )
        }

        // All three checks must pass: the client flag is on, the user has not disabled named SMS,
        // and the white-label provider is not showing promotion.
        if (appConfigProvider.clientConfig.isNotificationSettingsEnabled() && !profile.areNamedSmsDisabled && !whitelabelProvider.shouldShowPromotion()) {
            val notificationSettingsItem = strings.getString(R.string.profile_item_notification_settings)
            items.add(
                ProfileItemViewModel(
                    R.id.profile_item_client_notification_settings,
                    notificationSettingsItem,
                    R.drawable.ic_client_notification_settings
                )
            )
        }

        val subscriptionPlanUrl = appConfigProvider.clientConfig.subscriptionPlanUrl
        val referralUrl = appConfigProvider.clientConfig.referralProgramUrl

        // Computed before the referral item so that item knows whether it is last; for example, a
        // valid referral URL with a null subscription URL gives the referral isLast = true, and
        // when both are valid only the subscription item is last.
        val isValidSubscriptionUrl = subscriptionPlanUrl != null && URLUtil.isValidUrl(subscriptionPlanUrl)
        if (referralUrl != null && URLUtil.isValidUrl(referralUrl)) {
            val referralTitle = strings.getString(R.string.profile_item_referal)
            items.add(
                ProfileItemViewModel(
                    R.id.profile_item_referral_program,
                    referralTitle,
                    R.drawable.ic_referral_program,
                    isLast = !isValidSubscriptionUrl
                )
            )
        }

        if (isValidSubscriptionUrl) {
            val subscriptionTitle = strings.getString(R.string.profile_item_subscription_plan)
            items.add(
                ProfileItemViewModel(
                    R.id.profile_item_subscription_plan,
                    subscriptionTitle,
                    R.drawable.ic_subscription,
                    isLast = true
                )
            )
        }

        if (appConfigProvider.clientConfig.isNotificationCenterEnabled) {
            val text = strings.getString(R.string.profile_item_notification_center)
            val hasUnread = !profile.unreadNotificationsCategoryIds.isEmpty()
            // Unread state is shown by decorating the title text, while the badge field is passed
            // as null.
            val item = if (hasUnread) unreadBadgeDecorator.decorate(text) else text
            items.add(ProfileItemViewModel(R.id.profile_item_notification_center, item, R.drawable.ic_gift, badge = null))
        }

        val aboutAppItem = strings.getString(R.string.profile_item_about)
        items.add(ProfileItemViewModel(R.id.profile_item_about_app, aboutAppItem, R.drawable.ic_about_app))

        // Appears only in test builds, with a hard-coded title that is not localized.
        if (AppBuildConfig.isTestBuild) {
            items.add(ProfileItemViewModel(R.id.profile_item_dev_menu, "Dev menu", R.drawable.ic_dev_mode))
        }
        view?.showItems(items)
    }

    private fun updateHeader() {
        // A missing or blank name falls back to the generic profile title string.
        val name = profile?.name?.takeIf { it.isNotBlank() } ?: strings.getString(R.string.profile_title)

        // The elvis applies to the whole if expression, so a person without a phone or a
        // non-person without an email both get an empty string.
        val userInfo = if (profile.isPerson) {
            profile.phone?.let { phoneFormatUtils.formatNumber(it) }
        } else {
            profile?.email
        } ?: ""

        view?.showUserInfo(name, userInfo)
    }

    @SuppressLint("CheckResult")
    override fun onLogoutConfirmed() {
        // Success does nothing here; a failure is only logged. Adding the subscription to
        // disposables means detachView cancels a pending logout.
        authProvider.logout().subscribe(
            {},
            { e -> Logger2.d(e) { "Failed to logout" } }
        ).addTo(disposables)
    }

    override fun onPersonalDataClicked() {
        // Tracks the logout event and shows a four-string confirmation; onLogoutConfirmed is the
        // method that performs the logout.
        AnalyticsTracker.trackDefaultContext(AnalyticsEvent.PROFILE_LOGOUT_TAPPED)
        view!!.showLogoutConfirmation(
            strings.getString(R.string.profile_logout_confirmation_title),
            strings.getString(R.string.profile_logout_confirmation_text),
            strings.getString(R.string.profile_logout_confirmation_positive),
            strings.getString(R.string.profile_logout_confirmation_negative)
        )
    }

    override fun onServiceInfoClicked() {
        // Opens the top-up screen directly, with no analytics event.
        view!!.openTopUp()
    }

    override fun onItemClicked(item: ProfileItemViewModel) {
        // Touches stay blocked while the next screen opens; only the region branch unblocks here,
        // and the others rely on attachView to unblock.
        view!!.blockTouches()
        // An id with no branch only blocks touches, which stay blocked until the next attachView.
        when (item.id) {
            R.id.profile_item_personal_data -> {
                AnalyticsTracker.trackDefaultContext(AnalyticsEvent.PROFILE_PERSONALDATA_TAPPED)
                view!!.openPersonalData()
            }
            R.id.profile_item_region -> {
                AnalyticsTracker.trackDefaultContext(AnalyticsEvent.PROFILE_REGION_TAPPED)
                view!!.unblockTouches()
                view!!.openRegionSelection()
            }
            R.id.profile_item_stats -> {
                AnalyticsTracker.trackDefaultContext(AnalyticsEvent.PROFILE_STATISTICS_TAPPED)
                view!!.openStatistics()
            }
            // This branch and the settings, notification centre and dev-menu branches open their
            // screens without an analytics event.
            R.id.profile_item_payment_methods -> view!!.openPaymentMethods()
            R.id.profile_item_about_app -> {
                AnalyticsTracker.trackDefaultContext(AnalyticsEvent.PROFILE_ABOUTAPP_TAPPED)
                view!!.openAbout()
            }
            R.id.profile_item_client_notification_settings -> view!!.openNotificationSettings()
            R.id.profile_item_notification_center -> view!!.openNotificationCenter()
            R.id.profile_item_dev_menu -> view!!.openTestUtils()
            R.id.profile_item_referral_program -> {
                AnalyticsTracker.trackDefaultContext(AnalyticsEvent.PROFILE_REFERRALPROGRAM_TAPPED)
                val referralUrl = appConfigProvider.clientConfig.referralProgramUrl
                // The !! relies on the referral item existing only when this URL was non-null and
                // valid at menu build time; if config reads null at tap time, it throws.
                view!!.openPromoCodes(referralUrl!!)
            }

            R.id.profile_item_subscription_plan -> {
                AnalyticsTracker.trackDefaultContext(AnalyticsEvent.PROFILE_SUBSCRIPTION_PLAN_TAPPED)
                val subscriptionPlanUrl = appConfigProvider.clientConfig.subscriptionPlanUrl
                // Same reliance as the referral branch: the item is listed only when
                // subscriptionPlanUrl passed URLUtil.isValidUrl.
                view!!.openSubscriptionPlan(subscriptionPlanUrl!!)
            }
        }
    }

    /**
     * Both requests run independently and their errors are logged; the spinner is hidden when a
     * user change arrives or when the profile reload fails.
     */
    override fun onRefresh() {
        // The success handler is empty; only a failure is logged.
        regionsProvider.updateRegions().subscribe(
            {},
            { e -> Logger2.d(e) { "Failed to update regions" } }
        ).addTo(disposables)
        authProvider.loadUser()
            .observeOn(AppSchedulers.mainThread())
            .subscribe(
                {},
                { e ->
                    Logger2.d(e) { "Failed to update profile" }
                    // The view is read at error time, so a failure after detachView finds null and
                    // does nothing.
                    view?.hideRefreshing()
                }
            ).addTo(disposables)
    }

    override fun detachView() {
        // Clearing disposables cancels an in-flight refresh or logout and the attachView
        // subscriptions, so no callback is left holding the old view.
        view = null
        disposables.clear()
    }

    override fun attachView(view: ProfileView) {
        // Set before any update call, because updateMenu, updateHeader and updateBalance reach the
        // view only through the field.
        this.view = view
        view.unblockTouches()
        // Rebuilds the menu whenever the region subject emits, so the region item's name stays
        // current. The subject emits on the main thread; its current value is read here, while
        // the user is signed in, not in a later message that a logout can overtake.
        disposables.add(regionsProvider.getRegionSubject()
            .subscribe { updateMenu() }
        )
        updateMenu()
        // Called before updateBalance so that refresh ends up enabled only for legal-entity users.
        view.disableRefresh()
        updateHeader()
        updateBalance()
        // Any user change redraws the header, balance and menu and ends the pull-to-refresh
        // spinner that onRefresh started.
        authProvider.observeUserChanges()
            .observeOn(AppSchedulers.mainThread())
            .subscribe(
                {
                    updateHeader()
                    updateBalance()
                    updateMenu()
                    // Uses the attachView parameter captured by the lambda, not the field, so only
                    // disposing this subscription stops it from reaching that view.
                    view.hideRefreshing()
                },
                { e -> Logger2.d(e) { "Failed to update user" } }
            ).addTo(disposables)
        // The personal-data text is set to the logout button label, which matches
        // onPersonalDataClicked showing the logout confirmation.
        view.showPersonalDataText(strings.getString(R.string.profile_logout_button))
    }
}
