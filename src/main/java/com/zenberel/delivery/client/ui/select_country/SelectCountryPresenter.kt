/*
 * Drives the country list screen: it builds the list with the default country first and the rest
 * ordered by English name, and decides what a tap does. In for-result mode a tap returns the
 * country. Otherwise, picking a different country asks for confirmation, and confirming saves it,
 * clears caches, tracks the change and restarts the app, refreshing the push token first if a
 * country was already saved. The view is held only between attachView and detachView, and the
 * view!! calls assume it is attached.
 */
package com.zenberel.delivery.client.ui.select_country

import cleanup.DataCleaner
import app.ui.util.flagResId
import zd.CountryItem
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import app.localization.LocalizedStrings
import app.logging.Logger2
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.model.country.Country
import ru.mibetec.base.model.country.CountryRepository
import ru.mibetec.base.utils.DelayedProgressCompletableTransformer
import ru.mibetec.model.analytics.AnalyticsTracker
import ru.mibetec.model.analytics.events.ClientCountryChangedEvent
import ru.mibetec.push_token.PushTokenRepository
import app.core.Schedulers

class SelectCountryPresenter(
    private val countryProvider: CountryRepository,
    private val shouldReturnSelectedCountry: Boolean,
    private val strings: LocalizedStrings,
    private val pushTokenProvider: PushTokenRepository,
    private val cacheManager: DataCleaner,
) : SelectCountryPresenterContract {
    private var view: SelectCountryView? = null
    /**
     * Current country captured when the presenter is built; it is used only as the previous
     * country in the change event.
     */
    private val defaultCountry = countryProvider.currentCountry()
    /**
     * Fixed at construction: only countries flagged isGlobalAppAvailable are ever listed.
     */
    private val availableCountries = Country.values().filter { it.isGlobalAppAvailable }
    private var selectedCountry: Country? = null
    private var isTokenRefreshPending = false

    private val disposables = CompositeDisposable()

    private class CountryNameComparator : Comparator<Country> {
        override fun compare(
            country1: Country,
            country2: Country,
        ): Int = compareValues(country1.countryNameEnglish, country2.countryNameEnglish)
    }

    /**
     * At most one item is marked selected, since each country appears once; a null selection marks
     * none.
     */
    private fun buildItems(selectedCountry: Country?): List<CountryItem> =
        getSortedCountries().map {
            CountryItem(
                it,
                it.countryNameEnglish,
                it.flagResId(),
                it == selectedCountry,
            )
        }

    /**
     * The local defaultCountry comes from defaultCountry(), not from the field. Example: available
     * countries A, C and B with default B give B, A, C. If the default is not available, the list
     * is simply sorted by English name.
     */
    private fun getSortedCountries(): List<Country> {
        val sorted = ArrayList<Country>()
        val defaultCountry = countryProvider.defaultCountry()
        if (availableCountries.contains(defaultCountry)) {
            sorted.add(defaultCountry)
        }
        sorted.addAll(availableCountries.filter { it != defaultCountry }.sortedWith(CountryNameComparator()))
        return sorted
    }

    override fun attachView(view: SelectCountryView) {
        this.view = view
        // Falls back to the current country for the title when nothing is saved; in that case the
        // list marks no item.
        view.updateCountry(
            R.string.country_select_title,
            countryProvider.savedCountry() ?: countryProvider.currentCountry(),
        )
        view.showCountries(
            buildItems(
                countryProvider.savedCountry(),
            ),
        )
        // A token refresh cancelled by detachView starts again, so the restart still follows.
        if (isTokenRefreshPending) refreshTokenAndRestart()
    }

    override fun onCountrySelected(item: CountryItem) {
        // The tapped item is marked at once. If the tapped country is already the current one,
        // MainActivity is relaunched without saving; otherwise the user must confirm first.
        view!!.showCountries(buildItems(item.country))
        if (shouldReturnSelectedCountry) {
            view!!.showSelectedCountry(item)
        } else {
            selectedCountry = item.country
            if (countryProvider.currentCountry() == selectedCountry) {
                view!!.setLoading(false)
            } else {
                view!!.showNoInternet()
            }
        }
    }

    override fun onBackClicked() {
        view!!.showCountries(
            buildItems(
                countryProvider.savedCountry(),
            ),
        )
    }

    override fun onSelectionConfirmed() {
        // Computed before saveCountry, which would otherwise make it true whenever a country had
        // been chosen.
        val isRegistered = countryProvider.savedCountry() != null
        countryProvider.saveCountry(selectedCountry)
        countryProvider.setCountryConfirmed(true)
        cacheManager.clearCaches()
        selectedCountry?.countryCode?.let {
            AnalyticsTracker.track(
                ClientCountryChangedEvent(defaultCountry.countryCode, it),
            )
        }

        // Events are flushed here, before either path restarts the app.
        AnalyticsTracker.flushAll()

        // A country was already stored: refresh the push token before restarting
        if (isRegistered) {
            refreshTokenAndRestart()
        } else {
            view!!.setLoading(true)
        }
    }

    /**
     * Success and failure both end in setLoading(true), so the app restarts even if the token
     * refresh fails; the failure is only logged. The two callbacks toggle the view's progress bar
     * and tolerate a detached view.
     */
    private fun refreshTokenAndRestart() {
        isTokenRefreshPending = true
        pushTokenProvider
                .observeToken()
                .ignoreElement()
                .observeOn(Schedulers.mainScheduler)
                .compose(
                    DelayedProgressCompletableTransformer(
                        {
                            view?.showError(strings.getString(R.string.generic_loading))
                        },
                        {
                            view?.closeScreen()
                        },
                    ),
                ).subscribe(
                    {
                        view!!.setLoading(true)
                    },
                    { e ->
                        Logger2.d(e) { "Failed invalidate and refresh token" }
                        view!!.setLoading(true)
                    },
                ).addTo(disposables)
    }

    override fun detachView() {
        // Calling clear rather than dispose keeps the container usable for the next attachView,
        // which restarts a pending refresh.
        disposables.clear()
        this.view = null
    }
}
