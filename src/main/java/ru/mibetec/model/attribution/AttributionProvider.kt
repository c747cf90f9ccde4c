/*
 * Keeps install attributions in a local database, holds the best stored entry in memory, and
 * submits it to the server once the auth state carries a non-null user. Saved attributions are
 * written on the I/O scheduler, and the reload that follows publishes the chosen entry on the
 * stream. A boolean in SharedPreferences records that a submission has started. Because it is
 * persisted, it holds across restarts and repeated auth emissions, and it is cleared only when
 * every retry has failed.
 */
package ru.mibetec.model.attribution

import android.annotation.SuppressLint
import android.content.SharedPreferences
import attribution.AttributionRequest
import app.clock.OffsetClock
import app.core.Schedulers
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import app.logging.Logger2
import org.joda.time.DateTime
import ru.mibetec.base.model.network.ApiProvider
import ru.mibetec.base.utils.ExponentialBackoff
import ru.mibetec.base.utils.clearDisposable
import ru.mibetec.client.model.auth.AuthProviderContract
import ru.mibetec.model.attribution.local.AttributionDao
import ru.mibetec.model.attribution.local.Attribution
import ru.mibetec.model.attribution.local.AttributionSource
import ru.mibetec.model.attribution.remote.AttributionApi
import database.LocalDatabase

@SuppressLint("CheckResult")
class AttributionProvider(
    private val preferences: SharedPreferences,
    private val authProvider: AuthProviderContract,
    apiBuilder: ApiProvider,
    database: LocalDatabase
) : AttributionProviderContract {

    private val attributionApi: AttributionApi = apiBuilder.createApi(AttributionApi::class.java)

    private val attributionDao: AttributionDao = database.getDao(AttributionDao::class.java)

    /**
     * Hot subject with no replay: subscribers see only changes saved after they subscribe, not the
     * value loaded at startup.
     */
    private val attributionSubject: PublishSubject<Attribution> = PublishSubject.create()

    /**
     * May still be null right after construction, because the first reload runs asynchronously.
     */
    override var currentAttribution: Attribution? = null
        set(value) {
            field = value
            Logger2.log(LOG_TAG) { "Current attribution: $value" }
        }

    override val attributionStream: Observable<Attribution>
        get() = attributionSubject

    init {
        reloadCurrentAttribution()

        // The first emission with a non-null user triggers the submit. This subscription is never
        // disposed.
        authProvider.observeCurrentUserState()
            .subscribe { state ->
                if (state.value != null) {
                    // ensureAttributionSubmitted checks the persisted flag, so only the first such
                    // emission, or the first after a failed attempt, starts a submission.
                    ensureAttributionSubmitted()
                }
            }
    }

    /**
     * Runs the query on the database scheduler and, on success, sets the field before passing the
     * same value to onReloaded.
     */
    private fun reloadCurrentAttribution(onReloaded: (Attribution) -> Unit = {}) {
        loadAttribution()
            .subscribe { attribution ->
                currentAttribution = attribution
                onReloaded(attribution)
            }
            .clearDisposable()
    }

    private fun loadAttribution(): Single<Attribution> {
        return Single
            .fromCallable { queryAttribution() }
            .subscribeOn(Schedulers.databaseScheduler)
    }

    private fun queryAttribution(): Attribution {
        val all = attributionDao.getAll()
        // select first non-organic attribution
        // or organic if there is no non-organic
        var attribution = all.firstOrNull { !it.isOrganic }
        val firstAttribution = all.getOrNull(0)
        if (attribution == null) {
            // With an empty table the result is an UNKNOWN organic entry stamped from OffsetClock;
            // it is returned but not stored.
            attribution = firstAttribution
                ?: Attribution(
                    AttributionSource.UNKNOWN,
                    "organic",
                    null,
                    OffsetClock.run {
                        DateTime.now().applyOffset()
                    }
                )
        }
        return attribution
    }

    /**
     * Errors end up in the error handler after the retries: they are logged, never rethrown, and
     * the requested flag is cleared so that the next ensureAttributionSubmitted call tries again.
     */
    private fun submitPendingAttribution() {
        // retryWhen resubscribes to the whole chain, so each retry reloads the attribution and
        // picks up any entry saved since the last attempt.
        loadAttribution()
            .doOnSuccess {
                Logger2.log(LOG_TAG) { "Attempting to submit attribution $it" }
            }
            .flatMapCompletable(this::submitAttribution)
            .retryWhen(ExponentialBackoff(2, 3, TimeUnit.SECONDS))
            .subscribe(
                { Logger2.log(LOG_TAG) { "Attribution submitted" } },
                { e ->
                    storeAttributionRequested(false)
                    Logger2.logError(
                        e,
                        LOG_TAG
                    ) { "Failed to submit attribution" }
                }
            )
            .clearDisposable()
    }

    private fun submitAttribution(attribution: Attribution): Completable {
        // ignoreElement drops the response body, so only success or error reaches the retry logic.
        return attributionApi.submitAttribution(
            AttributionRequest("", attribution.mediaSource, attribution.campaign)
        ).ignoreElement()
    }

    override fun saveAttribution(attribution: Attribution) {
        // Runs on the I/O scheduler, so the caller returns before the lookup and the insert.
        Schedulers.ioScheduler.scheduleDirect {
            val currentAttribution = attributionDao.findBySource(attribution.attributionSource)

            val isBetterAttribution = !attribution.isOrganic
            // Inserts when the source has no row yet, or when the new entry is non-organic and
            // differs from the stored one. For example, an organic entry for a source that already
            // has a row is ignored.
            if ((currentAttribution == null || isBetterAttribution) && currentAttribution != attribution) {
                Logger2.log(LOG_TAG) { "Changing attribution: $attribution" }
                attributionDao.insert(attribution)
                // Emits the reloaded best attribution, which can be an older non-organic row
                // rather than the one just saved.
                reloadCurrentAttribution(attributionSubject::onNext)
            }
        }
    }

    override fun ensureAttributionSubmitted() {
        if (!isAttributionRequested()) {
            // The flag is set before the request starts so that further user emissions during the
            // retries do not launch a second submission; it stays true after success.
            storeAttributionRequested(true)
            submitPendingAttribution()
        }
    }

    private fun isAttributionRequested() = readAttributionRequested()

    private fun readAttributionRequested(): Boolean {
        return preferences.getBoolean(PREF_ATTRIBUTION_REQUESTED, false)
    }

    private fun storeAttributionRequested(value: Boolean) {
        preferences.edit().putBoolean(PREF_ATTRIBUTION_REQUESTED, value).apply()
    }

    companion object {
        private const val LOG_TAG = "Attribution"
        private const val PREF_ATTRIBUTION_REQUESTED = "attribution_requested"
    }
}
