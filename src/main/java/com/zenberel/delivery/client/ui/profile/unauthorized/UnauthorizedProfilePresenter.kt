/*
 * Drives the signed-out profile screen by building the rows the view shows and turning taps into
 * analytics events and navigation calls on the view. attachView stores the view, clears any touch
 * block, subscribes to region changes and builds the rows once right away. Each region emission
 * then rebuilds the rows on the main scheduler. detachView drops the view and the subscription.
 * Every view call is null-checked, so taps after detach do nothing.
 */
package com.zenberel.delivery.client.ui.profile.unauthorized

import app.device.AppBuildConfig
import app.profile.view.ProfileItemViewModel
import countryutils.countryIconTintColor
import io.reactivex.disposables.CompositeDisposable
import app.localization.LocalizedStrings
import ph.speedy.express.delivery.client.R
import app.core.AppSchedulers
import ru.mibetec.base.model.country.Country
import ru.mibetec.model.analytics.AnalyticsTracker
import ru.mibetec.model.analytics.AnalyticsTracker.AnalyticsEvent
import ru.mibetec.model.appconfig.AppConfigRepository
import ru.mibetec.model.region.RegionProvider

class UnauthorizedProfilePresenter(
    private val appConfigProvider: AppConfigRepository,
    private val regionsProvider: RegionProvider,
    private val country: Country,
    private val strings: LocalizedStrings,
) : UnauthorizedProfileContract {
    private var view: UnauthorizedProfileView? = null
    private val disposables = CompositeDisposable()

    override fun attachView(view: UnauthorizedProfileView) {
        this.view = view
        // Clears any block left by a tap that opened another screen. Returning to this screen runs
        // onStart and therefore attachView.
        view.unblockTouches()

        // The subscription only brings later updates. The direct buildItems call below fills the
        // list on attach even if the subject has not emitted.
        disposables.add(
            regionsProvider.getRegionSubject()
                .observeOn(AppSchedulers.mainScheduler())
                .subscribe {
                    buildItems()
                },
        )

        buildItems()
    }

    override fun detachView() {
        view = null
        // Unlike dispose, clear keeps the CompositeDisposable usable, so the next attachView can
        // add a new subscription.
        disposables.clear()
    }

    override fun onLoginClicked() {
        AnalyticsTracker.trackDefaultContext(AnalyticsEvent.PROFILE_LOGIN_TAPPED)
        view?.blockTouches()
        view?.openLogin()
    }

    override fun onCreateAccountClicked() {
        AnalyticsTracker.trackDefaultContext(AnalyticsEvent.PROFILE_CREATEACCOUNT_TAPPED)
        view?.blockTouches()
        view?.openRegistration()
    }

    override fun onItemClicked(item: ProfileItemViewModel) {
        // Blocks input so a second tap cannot start another screen. Only the region branch
        // re-enables touches right away; the others stay blocked until the next attachView.
        view?.blockTouches()
        // An id that matches none of these branches leaves touches blocked until the next
        // attachView.
        when (item.id) {
            R.id.profile_item_about_app -> {
                AnalyticsTracker.trackDefaultContext(AnalyticsEvent.PROFILE_ABOUTAPP_TAPPED)
                view?.openAbout()
            }
            R.id.profile_item_dev_menu -> {
                view?.openDevMenu()
            }
            R.id.profile_item_region -> {
                AnalyticsTracker.trackDefaultContext(AnalyticsEvent.PROFILE_REGION_TAPPED)
                view?.unblockTouches()
                view?.openRegionSelection()
            }
        }
    }

    private fun buildItems() {
        // Returns without doing anything when no view is attached, so a late region emission
        // builds nothing.
        val view = this.view ?: return

        // The row order is fixed: region, then about, then the dev menu. That gives three rows in
        // test builds and two otherwise.
        val items = mutableListOf<ProfileItemViewModel>()

        // The region name is read on each rebuild, so a region emission refreshes the value shown
        // in this row.
        items.add(
            ProfileItemViewModel(
                id = R.id.profile_item_region,
                title = strings.getString(R.string.region),
                iconRes = R.drawable.ic_region,
                value = regionsProvider.currentRegion.regionName,
                iconTintColor = country.countryIconTintColor(),
            ),
        )

        items.add(
            ProfileItemViewModel(
                id = R.id.profile_item_about_app,
                title = strings.getString(R.string.about),
                iconRes = R.drawable.ic_about_app,
            ),
        )

        if (AppBuildConfig.isTestBuild) {
            items.add(
                ProfileItemViewModel(
                    id = R.id.profile_item_dev_menu,
                    title = "Dev menu",
                    iconRes = R.drawable.ic_dev_mode,
                ),
            )
        }

        view.showItems(items)
    }
}
