/*
 * Tests SplashPresenter on its own: it is built from fakes for maintenance, initialisation,
 * country, attribution, chat and start tracking, and each screen it opens is recorded as a string
 * in Screen.opened. Before each test RxJava's computation scheduler is swapped for a
 * TestScheduler, and it is restored after, so any delay the presenter runs there waits on a
 * virtual clock that the test moves by hand. launch attaches the view, checks that nothing has
 * opened yet, then advances that clock 1500 ms. With an unconfirmed country it returns at once,
 * because the welcome screen opens on attach.
 */
package com.zenberel.delivery.client.ui.splash

import android.content.Context
import app.core.CoreTestApplication
import com.zenberel.delivery.client.model.initialization.InitializationContract
import com.zenberel.delivery.client.ui.maintenance_dialog.provider.UseCase
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import launch.AppStartTracker
import maintenance.MaintenanceProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.mibetec.base.model.country.Country
import ru.mibetec.base.model.country.CountryRepository
import ru.mibetec.client.ui.chat.ChatDelegate
import ru.mibetec.model.attribution.AttributionProviderContract
import ru.mibetec.model.attribution.local.Attribution

@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApplication::class)
class SplashPresenterTest {

    private val time = TestScheduler()

    @Before
    fun useTestTime() {
        // Every lookup of the computation scheduler now gets the same TestScheduler, including the
        // default lookup of operators such as timer and delay.
        RxJavaPlugins.setComputationSchedulerHandler { time }
    }

    @After
    fun resetTime() {
        // Restores RxJava's default schedulers so that the frozen clock does not carry over into
        // other tests.
        RxJavaPlugins.reset()
    }

    /** No country stored; the test application's build is the global one, where the choice is confirmed once. */
    private class NoCountry(private val confirmed: Boolean) : CountryRepository {
        /**
         * Every getter and detector gives null, so only the confirmation flag decides the
         * presenter's path.
         */
        override fun getCountry(): Country? = null
        override fun loadCountry(): Country? = null
        override fun saveCountry(value: Country?) {}
        override fun setCountrySelectionConfirmed(value: Boolean) {}
        override fun detectCountry(): Country? = null
        override fun isCountrySelectionConfirmed() = confirmed
    }

    private class Maintenance(private val on: Boolean) : MaintenanceProvider {
        /**
         * Answers the same flag for every use case and for the general maintenance query.
         */
        override fun isUnderMaintenance(useCase: UseCase) = on
        override fun isMaintenanceMode() = on
        override fun setUseCase(useCase: UseCase) {}
    }

    private object NoChat : ChatDelegate {
        override fun displayMessenger(context: Context) {}
        override fun ensureInitialized() {}
        override fun handleChatDeepLink(deepLink: String?, context: Context) {}
        override fun handleMessage(data: Map<String, String>, rawMessage: Any?) {}
        override fun isChatMessage(data: Map<String, String>, rawMessage: Any?) = false
        override fun logEvent(name: String, parameters: Map<String, Any>) {}
        override fun ensureAttributesSynced() {}
        override fun isChatDeepLink(deepLink: String?) = false
        override fun onApplicationCreated() {}
        override fun setMessageVisibility(isVisible: Boolean) {}
    }

    private object NoAttribution : AttributionProviderContract {
        override val currentAttribution: Attribution? = null
        override val attributionStream: Observable<Attribution> = Observable.never()
        override fun saveAttribution(attribution: Attribution) {}
        override fun ensureAttributionSubmitted() {}
    }

    private object NothingToInitialize : InitializationContract {
        /**
         * Already initialised and completing at once, so the splash never waits on start-up work.
         */
        override val isInitialized = true
        override fun initialize(): Completable = Completable.complete()
    }

    private class Screen : SplashView {
        val opened = mutableListOf<String>()
        override fun openChatDeepLink(path: String) { opened += "chat $path" }
        override fun openComposeOrder() { opened += "compose order" }
        /**
         * A target destination is recorded as its own text, unlike the fixed names recorded for
         * the other screens.
         */
        override fun openTargetDestination(targetDestination: String, shouldSkipOnboarding: Boolean) { opened += targetDestination }
        override fun openWelcome() { opened += "welcome" }
        override fun openMain(shouldSkipOnboarding: Boolean) { opened += "main" }
    }

    private fun launch(path: String?, maintenance: Boolean, confirmed: Boolean = true): Screen {
        val presenter = SplashPresenter(
            Maintenance(maintenance), NothingToInitialize, NoCountry(confirmed), NoAttribution, NoChat,
            path, null, object : AppStartTracker { override fun start() {} }
        )
        val screen = Screen()
        presenter.attachView(screen)
        // An unconfirmed country has already opened the welcome screen on attach, so no time is
        // advanced.
        if (!confirmed) return screen
        // Nothing may open before virtual time moves, which shows that navigation waits for a
        // delay.
        assertEquals(emptyList<String>(), screen.opened)
        time.advanceTimeBy(1500, TimeUnit.MILLISECONDS)
        return screen
    }

    @Test
    fun anOrderLinkOpensTheOrderFormAfterTheSplashUnlessUnderMaintenance() {
        // An order link opens the order form; under maintenance, or with no path, the presenter
        // falls back to the main screen.
        assertEquals(listOf("compose order"), launch("/app-links/order_create", maintenance = false).opened)
        assertEquals(listOf("main"), launch("/app-links/order_create", maintenance = true).opened)
        assertEquals(listOf("main"), launch(null, maintenance = false).opened)
    }

    @Test
    fun aCountryNotYetConfirmedOpensTheWelcomeScreenAtOnce() {
        assertEquals(listOf("welcome"), launch("/app-links/order_create", maintenance = false, confirmed = false).opened)
    }
}
