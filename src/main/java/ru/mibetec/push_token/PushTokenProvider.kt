/*
 * Collects push tokens from a list of sources, publishes the current token through a
 * BehaviorSubject and registers it with the server. At construction it watches the user's auth
 * state. When a user is present, it sends the first published token to the server. When no user is
 * present, it invalidates all sources and queries them again, but only if the stored token matches
 * the current one. Construction also starts a query that tries the sources in order. The last
 * submitted token and its time are kept in SharedPreferences to skip repeat submissions within a
 * server-configured interval.
 */
package ru.mibetec.push_token

import android.annotation.SuppressLint
import android.content.SharedPreferences
import app.device.DeviceInfo
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import app.logging.Logger2
import org.joda.time.DateTime
import java.util.concurrent.TimeUnit
import ru.mibetec.base.utils.Optional
import ru.mibetec.base.utils.clearDisposable
import ru.mibetec.base.utils.lazyProperty
import ru.mibetec.client.model.auth.AuthProviderContract
import ru.mibetec.model.appconfig.AppConfigRepository
import ru.mibetec.push_token.local.PushToken
import ru.mibetec.push_token.remote.PushTokenApi
import ru.mibetec.push_token.remote.PushTokenDto
import ru.mibetec.push_token.source.PushTokenSource

/**
 * Retrieves push tokens from all [sources] and submits them to the server.
 */
@SuppressLint("CheckResult")
class PushTokenProvider(
    private val sources: List<PushTokenSource>,
    private val api: PushTokenApi,
    private val systemInfo: DeviceInfo,
    private val authProvider: AuthProviderContract,
    private val appConfigProvider: AppConfigRepository,
    private val sharedPreferences: SharedPreferences
) : PushTokenRepository {

    /**
     * Stored under "lastTokenSubmit" in milliseconds. It reads as 0 when never written, so
     * secondsSinceLastSubmit is then huge and the first submit is never throttled.
     */
    private var lastTokenSubmit: Long by lazyProperty<Long>({
        sharedPreferences.edit().putLong("lastTokenSubmit", it).apply()
    }, {
        sharedPreferences.getLong("lastTokenSubmit", 0L)
    })

    private var lastToken: String? by lazyProperty<String?>({
        sharedPreferences.edit().putString("lastToken", it).apply()
    }, {
        sharedPreferences.getString("lastToken", null)
    })

    /**
     * Values are wrapped in Optional so that clearTokenSubject can publish an empty state, which
     * RxJava 2 subjects cannot do with a bare null.
     */
    private var tokenSubject: BehaviorSubject<Optional<PushToken>> = BehaviorSubject.create()
    /**
     * Empty values never reach distinctUntilChanged. If a token is cleared and the same token is
     * published again, current subscribers therefore receive nothing new.
     */
    private val pushTokenObservable: Observable<PushToken> = tokenSubject.filter { it.value != null }
        .map { it.value!! }
        .distinctUntilChanged()
        .hide()

    /**
     * For example, if the last submit was at 1 000 000 ms and now is 1 090 000 ms, this yields 90.
     */
    private val secondsSinceLastSubmit: Long
        get() = (DateTime.now().millis - lastTokenSubmit) / 1000

    init {
        authProvider.observeCurrentUserState().subscribe { maybeUser ->
            val isUserLoggedIn = maybeUser.value != null

            if (isUserLoggedIn) {
                // firstElement waits for the first non-empty token, so one send happens per
                // logged-in state emission.
                observeTokens().firstElement()
                    .subscribe({
                        // When isLoggedIn() is true, force bypasses the throttle in
                        // sendTokenToServer.
                        sendTokenToServer(it, authProvider.isLoggedIn())
                            .subscribe({}, { Logger2.error(msg = { "Failed to send token" }) })
                    })
            } else {
                // True also when nothing was stored and nothing is published, since both sides are
                // then null.
                if (isLastTokenCurrent()) {
                    Logger2.info { "Invalidating push token.." }
                    observeToken().subscribe({}, {
                        Logger2.error(th = it, msg = { "Failed to invalidate" })
                    })
                }
            }
        }

        // The token found here is what releases the firstElement wait in the logged-in branch
        // above.
        queryPushToken()
            .subscribe({
                Logger2.info { "Push token received: $it" }
            }, {
                Logger2.error(msg = { "Cannot detect push token" })
            }).clearDisposable()
    }

    private fun clearTokenSubject() {
        tokenSubject.onNext(Optional(null))
    }

    /**
     * Hands [pushToken] to the sources of its type and publishes it,
     * unless a token of another type is already current
     */
    private fun dispatchNewToken(pushToken: PushToken) {
        // Every source of the same type is notified, even when the token is not published.
        sources.filter { it.type == pushToken.type }.forEach { it.onTokenReceived(pushToken) }
        val current = tokenSubject.value?.value

        // For example, if FIREBASE is current and a HUAWEI token arrives, the HUAWEI sources hear
        // of it but the subject keeps FIREBASE.
        if (current == null || current.type == pushToken.type) {
            tokenSubject.onNext(Optional(pushToken))
        }
    }

    /**
     * Queries the push token from [sources] one after another, takes the first one found
     * and publishes it to [tokenSubject]
     */
    private fun queryPushToken(): Single<PushToken> {
        // With sources A and B, B is subscribed only when A yields empty. firstOrError fails the
        // Single when both are empty.
        return sources.map { createTokenQuerySingle(it) }
            .reduce { current, next ->
                val concatenated = current
                    .concatWith(next)
                val withToken = concatenated.filter { it.value != null }
                val firstWithToken = withToken.firstOrError()
                val result = firstWithToken
                result
            }
            .map { it.value!! }
            .doOnSuccess { tokenSubject.onNext(Optional(it)) }
    }

    private fun storeSubmittedToken(pushToken: PushToken) {
        lastToken = pushToken.token
        lastTokenSubmit = DateTime.now().millis
    }

    /**
     * Creates a lazy, reusable [Single] that fetches the value of the push token from [source]
     */
    private fun createTokenQuerySingle(source: PushTokenSource): Single<Optional<PushToken>> {
        // The timeout and the error fallback turn a slow or failing source into an empty result,
        // so the next source is tried.
        return source
            .queryPushToken()
            .map { Optional(it) }
            .timeout(10, TimeUnit.SECONDS)
            .onErrorReturnItem(Optional(null))
    }

    /**
     * Invalidates push token in all [sources] and clears the current one
     */
    fun invalidateToken(): Completable {
        // andThen runs invalidations one after another. An error in one skips the remaining
        // sources and the clearing step.
        return sources.map { it.invalidatePushToken() }
            .reduce { currentCompletable, nextCompletable ->
                currentCompletable.andThen(nextCompletable)
            }
            .doOnComplete {
                clearTokenSubject()
            }
    }

    @SuppressLint("CheckResult")
    override fun saveToken(pushToken: PushToken) {
        // A token the server rejects is neither handed to sources nor published.
        sendTokenToServer(pushToken).subscribe({ dispatchNewToken(pushToken) }, {
            Logger2.error(msg = { "Failed to send token" }, th = it)
        })
    }

    override fun sendTokenToServer(pushToken: PushToken, force: Boolean): Completable {
        // All three conditions must hold to skip the request. For example, with a 3600 s minimum,
        // the same token and a last submit 600 s ago, nothing is sent; after 4000 s it is sent.
        return if (
            (secondsSinceLastSubmit <= appConfigProvider.serverConfig.minTimeBetweenClientAddDeviceTokenSeconds) &&
            (pushToken.token == lastToken) &&
            !force
        ) {
            // no need to send push token again
            Completable.complete()
        } else {
            // The token and time are stored only on success, so a failed request leaves the
            // throttle open for a retry.
            return api.addDeviceToken(
                PushTokenDto(
                    deviceToken = pushToken.token,
                    deviceType = "android",
                    deviceModel = systemInfo.getModel(),
                    screenWidth = systemInfo.getScreenWidth(),
                    screenHeight = systemInfo.getScreenHeight(),
                    screenDensity = systemInfo.getDensity(),
                    batteryCapacity = systemInfo.getBatteryCapacity(),
                    uniqueDeviceId = systemInfo.getDeviceId(),
                    appVersion = systemInfo.getVersionCode().toString(),
                    pushService = when (pushToken.type) {
                        PushToken.Type.FIREBASE -> PushTokenDto.PushService.FIREBASE
                        PushToken.Type.HUAWEI -> PushTokenDto.PushService.HUAWEI
                    }
                )
            ).doOnComplete { storeSubmittedToken(pushToken) }
        }
    }

    private fun isLastTokenCurrent(): Boolean {
        return lastToken == tokenSubject.value?.value?.token
    }

    override fun observeToken(): Single<PushToken> {
        // Clears the current token before querying, so observers of observeTokens see a fresh
        // token only after a source yields one.
        return invalidateToken().andThen(queryPushToken())
    }

    override fun observeTokens(): Observable<PushToken> = pushTokenObservable

    companion object
}
