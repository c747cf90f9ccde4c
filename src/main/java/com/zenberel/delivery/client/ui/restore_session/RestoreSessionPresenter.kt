/*
 * Restores a signed-in session from a legacy app's stored data. Attaching or retrying looks for a
 * legacy session across global-app countries, fetches that user's profile, stores the country and
 * session, then migrates the user into the local database. Results go to the view: restored, login
 * screen when there is no usable session, or a retryable loading error. Every subscription shares
 * one CompositeDisposable that detachView clears, so callbacks that dereference view with !! do
 * not run after detach.
 */
package com.zenberel.delivery.client.ui.restore_session

import android.annotation.SuppressLint
import com.zenberel.delivery.client.api.Api
import com.zenberel.delivery.client.api.ApiRequest
import com.zenberel.delivery.client.api.Error
import com.zenberel.delivery.client.api.LegacyApiException
import com.zenberel.delivery.client.api.Method
import com.zenberel.delivery.client.model.User
import com.zenberel.delivery.client.model.initialization.InitializationContract
import com.zenberel.utils.UserDatabaseMigrator
import app.core.BaseApplication
import app.core.Schedulers
import app.device.DeviceIdProvider
import io.reactivex.Maybe
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import app.logging.logDebug
import app.logging.logError
import app.logging.logInfo
import ru.mibetec.base.model.country.Country
import ru.mibetec.base.model.country.CountryProviderFactory
import ru.mibetec.base.model.session.LegacySession
import ru.mibetec.base.model.session.SessionContentProvider
import ru.mibetec.base.model.session.SessionProviderFactory
import ru.mibetec.model.appconfig.AppConfigRepository
import ru.mibetec.model.region.RegionProvider
import welcome.back.WelcomeBackStore

class RestoreSessionPresenter(
    private val startupInitializationProvider: InitializationContract,
    private val welcomeBackProvider: WelcomeBackStore,
    private val appConfigProvider: AppConfigRepository,
    private val regionsProvider: RegionProvider,
    private val userDatabaseMigrator: UserDatabaseMigrator,
    private val deviceId: DeviceIdProvider
) : RestoreSessionContract {

    private var view: RestoreSessionView? = null
    private val disposables = CompositeDisposable()
    /**
     * Country of the last legacy session found; it stays null until one is found, so the first
     * loading screen and any error before that get a null locale.
     */
    private var country: Country? = null

    /**
     * Onboarding work runs after dependencies are rebuilt, and onErrorComplete turns an
     * initialization failure into completion rather than an error reaching the subscriber.
     */
    override fun onDependenciesRecreated(view: RestoreSessionView) {
        this.view = view
        welcomeBackProvider.markWelcomeBack()
        val subscription =
            startupInitializationProvider.initialize()
                .doOnSubscribe { logDebug { "Subscribe" } }
                .onErrorComplete()
                .subscribe {
                    this.view?.showMainScreen()
                }
        subscription.addTo(disposables)
    }

    override fun detachView() {
        // clear() rather than dispose() keeps the container usable, so a later attachView can
        // subscribe again.
        disposables.clear()
        view = null
    }

    override fun attachView(view: RestoreSessionView) {
        this.view = view
        restoreSession()
    }

    /**
     * Skips retrying and sends the view straight to the login screen.
     */
    override fun showRestoreError() {
        view!!.showLoginScreen()
    }

    override fun retryRestore() {
        restoreSession()
    }

    /**
     * The session lookup runs on the database scheduler, the blocking profile request on the pool
     * scheduler, and the results return on the main scheduler. Success goes to onLegacyUserFound
     * and errors go to onLoadingError. An empty result, meaning no country had a legacy session,
     * goes to onLegacyUserUnavailable.
     */
    private fun restoreSession() {
        view!!.showLoading(country?.systemLocale)
        val subscription =
            loadLegacySessions()
                .doOnSuccess { legacySession ->
                    logDebug { "Found legacy session: $legacySession" }
                    country = legacySession.country
                }
                .observeOn(Schedulers.poolScheduler)
                .flatMap(::loadUser)
                .observeOn(Schedulers.mainScheduler)
                .subscribe(
                    { user ->
                        onLegacyUserFound(user)
                    },
                    { error ->
                        onLoadingError(error)
                    },
                    {
                        onLegacyUserUnavailable()
                    },
                )
        disposables.add(subscription)
    }

    // Takes the first legacy session found among the countries served by the global app
    private fun loadLegacySessions(): Maybe<LegacySession> {
        // mergeDelayError subscribes to every country's lookup and holds errors back until all of
        // them end, so firstElement takes whichever session is emitted first. A failure surfaces
        // only when no country emits one. For example, if one lookup fails, one is empty and one
        // finds a session, that session is returned.
        return Maybe.mergeDelayError(
            Country.values()
                .filter { it.isGlobalAppAvailable }
                .map { SessionContentProvider.loadSessionFromLegacyApp(it) }
        )
            .firstElement()
            .subscribeOn(Schedulers.databaseScheduler)
    }

    private fun loadUser(legacySession: LegacySession): Maybe<LegacyUser> {
        // fromCallable runs the request when flatMap subscribes after observeOn(poolScheduler),
        // which keeps the network call off the main thread; a thrown exception becomes the
        // stream's error.
        return Maybe.fromCallable {
            fetchLegacyUser(legacySession)
        }.map { user ->
            LegacyUser(
                country = legacySession.country,
                user = user,
                session = legacySession.session,
            )
        }
    }

    /**
     * Sends a PROFILE request with the session's country, session and device id. A successful
     * response is parsed into a new User; otherwise the response's error list is thrown for
     * onLoadingError to inspect.
     */
    private fun fetchLegacyUser(legacySession: LegacySession): User {
        val request = ApiRequest(
            Method.PROFILE,
            legacySession.country,
            legacySession.session,
            deviceId.getDeviceId()
        )
        val response = Api.execute(request)
        if (response.isSuccessful) {
            val user = User()
            user.parse(response)
            return user
        } else {
            throw LegacyApiException(response.errors)
        }
    }

    private fun onLoadingError(error: Throwable) {
        logError(error) { "Failed to load legacy user" }
        // A LegacyApiException listing NOT_LOGGED_IN means the stored session is no longer valid,
        // so it is handled like a missing session. Any other throwable, such as an I/O error,
        // yields false and shows the error screen.
        val isNotLoggedIn = (error as? LegacyApiException)?.errors
            ?.contains(Error.NOT_LOGGED_IN) == true
        if (isNotLoggedIn) {
            onLegacyUserUnavailable()
        } else {
            view!!.showLoadingError(country?.systemLocale)
        }
    }

    @SuppressLint("CheckResult")
    private fun onLegacyUserFound(legacyUser: LegacyUser) {
        // The copy replaces the session string so it never appears in the log.
        logInfo { "Found legacy user: ${legacyUser.copy(session = "***")}" }
        val countryProvider = CountryProviderFactory().createProvider(
            BaseApplication.context,
        )
        // Country and session are saved before the migration, so they stay stored even if it
        // fails. The country is rewritten only when it differs, and it is marked confirmed either
        // way.
        if (legacyUser.country != countryProvider.country) {
            countryProvider.saveCountry(legacyUser.country)
        }
        countryProvider.isCountryConfirmed = true
        val sessionProvider = SessionProviderFactory().createSessionProvider(
            applicationContext = BaseApplication.context,
            currentCountry = legacyUser.country,
        )
        sessionProvider.setSession(legacyUser.session)

        // This subscription is added to disposables, so detachView cancels it.
        userDatabaseMigrator.migrateUser(legacyUser.user)
            .observeOn(Schedulers.mainScheduler)
            .subscribe(
                {
                    onUserMigrated()
                },
                { error ->
                    // A failed migration shows the retryable error screen.
                    logError(error) { "Failed to convert from legacy user" }
                    view!!.showLoadingError(country?.systemLocale)
                },
            )
            .addTo(disposables)
    }

    private fun onUserMigrated() {
        view!!.showSessionRestored()
    }

    private fun onLegacyUserUnavailable() {
        logInfo { "Legacy user is unavailable" }
        view!!.showLoginScreen()
    }

    /**
     * Carries the fetched user together with the country and session string it was restored from.
     */
    private data class LegacyUser(
        val country: Country,
        val user: User,
        val session: String
    )
}
