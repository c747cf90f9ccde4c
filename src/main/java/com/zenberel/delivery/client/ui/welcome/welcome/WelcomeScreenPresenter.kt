/*
 * Drives the welcome screen. It shows texts for the selected or default country, records the
 * confirmed country and its analytics, and then loads startup data before opening the main screen.
 * The view is held only between attachView/updateView and detachView. The view!! calls assume an
 * attached view.
 */
package com.zenberel.delivery.client.ui.welcome.welcome

import com.zenberel.delivery.client.model.initialization.InitializationContract
import app.core.AppSchedulers
import io.reactivex.disposables.CompositeDisposable
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.model.country.Country
import ru.mibetec.base.model.country.CountryRepository
import ru.mibetec.model.analytics.AnalyticsTracker
import ru.mibetec.model.analytics.events.ClientCountrySelectedEvent
import ru.mibetec.model.analytics.events.ClientCountrySelectionScreenOpenedEvent
import ru.mibetec.model.analytics.events.ClientFirstVisitEvent
import ru.mibetec.model.analytics.properties.UserProperties
import ru.mibetec.model.appconfig.AppConfigRepository
import app.ui.util.flagResId

class WelcomeScreenPresenter(
    private val countryProvider: CountryRepository,
    private val startupInitializationProvider: InitializationContract,
    private val appConfigProvider: AppConfigRepository
) : WelcomePresenter {

    private var view: WelcomeView? = null
    /**
     * Holds the initialization subscription so that detachView can cancel it.
     */
    private val disposables = CompositeDisposable()

    override fun selectCountry(country: Country) {
        // The view is not redrawn here; the change appears on the next updateView.
        countryProvider.selectedCountry = country
    }

    override fun attachView(view: WelcomeView) {
        this.view = view

        initializeAppData()
    }

    override fun updateView(view: WelcomeView) {
        this.view = view

        // Falls back to the default country when the user has not picked one.
        val currentCountry = (countryProvider.selectedCountry ?: countryProvider.defaultCountry())

        view.setTitle(R.string.welcome_screen_title_text, currentCountry)
        view.showCountrySuggestion(
            R.string.welcome_screen_suggestion_text,
            currentCountry.flagResId(),
            currentCountry
        )
        view.setAcceptButtonText(R.string.welcome_screen_accept_button, currentCountry)

        AnalyticsTracker.track(
            ClientCountrySelectionScreenOpenedEvent(
                countryProvider.currentCountry().countryCode
            )
        )
    }

    /**
     * For example, with nothing picked, the selection becomes the default, so both analytics codes
     * equal the default code and initialization runs directly. A different pick instead triggers
     * view injection, whose attachView starts initialization.
     */
    override fun continueToApp() {
        val environmentCountry = countryProvider.defaultCountry().countryCode
        val selectedCountry = countryProvider.selectedCountry
        val selectedCountryCode = selectedCountry?.countryCode ?: environmentCountry
        if (countryProvider.selectedCountry == null) {
            countryProvider.selectedCountry = countryProvider.defaultCountry()
        }

        // Compares countries by equals, so picking the default country explicitly counts as not
        // selected.
        val userHasSelectedCountry = countryProvider.selectedCountry != countryProvider.defaultCountry()

        countryProvider.isCountryConfirmed = true

        // Identify setup and base countries settings to analytics
        AnalyticsTracker.setUserProperty(UserProperties.CountryProperty(countryProvider.selectedCountry))
        AnalyticsTracker.track(
            ClientCountrySelectedEvent(environmentCountry, selectedCountryCode)
        )
        AnalyticsTracker.track(
            ClientFirstVisitEvent()
        )

        if (userHasSelectedCountry) {
            view!!.injectDependencies()
        } else {
            initializeAppData()
        }
    }

    override fun detachView() {
        this.view = null
        // Clears the disposables, disposing pending work while keeping the container reusable for
        // the next attach.
        this.disposables.clear()
    }

    override fun onSelectCountryClicked() {
        view!!.openCountrySelection()
    }

    /**
     * Runs the startup step and then the server config update. Errors in either step are turned
     * into completion, so the main screen opens even when both fail. Config results are ignored,
     * and observeOn moves the completion to the main thread before openMainScreen.
     */
    private fun initializeAppData() {
        disposables.add(
            startupInitializationProvider.initialize()
                .doOnSubscribe { view!!.showLoading(true) }
                .onErrorComplete()
                .andThen(
                    appConfigProvider
                        .getServerConfigResource()
                        .update()
                        .observeOn(AppSchedulers.mainScheduler)
                        .ignoreElement()
                        .onErrorComplete()
                )
                .subscribe {
                    view!!.openMainScreen()
                }
        )
    }
}
