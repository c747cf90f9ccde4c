/*
 * Gets and deletes the Huawei HMS push token for the app id read from the AGConnect config, using
 * the fixed "HCM" scope. getToken may return a blank string, and in that case the real token is
 * expected later through onTokenReceived. queryPushToken then waits on a pending SingleSubject
 * that onTokenReceived completes. Only one subject is pending at a time, so a new blank-token
 * query replaces the previous wait.
 */
package ru.mibetec.push_token.source

import android.content.Context
import com.huawei.hms.aaid.HmsInstanceId
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.subjects.SingleSubject
import logging.Logger
import ru.mibetec.push_token.local.PushToken
import app.core.AppSchedulers
import com.huawei.agconnect.config.AGConnectServicesConfig
import java.util.concurrent.TimeUnit

class HuaweiPushTokenSource(private val context: Context) : PushTokenSource {

    /**
     * Read once when the object is created; both getToken and deleteToken use this same id.
     */
    private val appId = AGConnectServicesConfig.fromContext(context).getString("client/app_id")

    private val pushScope = "HCM"

    override val type = PushToken.Type.HUAWEI

    /**
     * Set only while a query waits for a token delivered later; otherwise it is null.
     */
    private var pendingSubject: SingleSubject<PushToken>? = null

    /**
     * Completes the waiting query, if there is one, and clears it. A token that arrives with no
     * query waiting is dropped.
     */
    override fun onTokenReceived(pushToken: PushToken) {
        pendingSubject?.onSuccess(pushToken)
        pendingSubject = null
    }

    /**
     * Delete errors are swallowed without logging, unlike the Firebase source.
     */
    override fun invalidatePushToken(): Completable {
        return Completable
            .fromAction {
                deleteHmsToken()
            }
            .onErrorComplete()
            .subscribeOn(AppSchedulers.networkScheduler)
    }

    /**
     * getToken is a blocking call, so the whole chain runs on the network scheduler.
     */
    override fun queryPushToken(): Single<PushToken> {
        return Single.create(::fetchHmsToken)
            .flatMap { t ->
                // A blank token is delivered later through onTokenReceived
                if (t.isBlank()) {
                    return@flatMap createTokenSubject()
                }
                return@flatMap Single.just(
                    PushToken(t, type)
                )
            }
            .doOnSuccess { pushToken -> Logger.d { "Huawei push token: $pushToken" } }
            .doOnError { e -> Logger.e(e) { "Failed to query huawei push token" } }
            .subscribeOn(AppSchedulers.networkScheduler)
    }

    private fun createTokenSubject(): Single<PushToken> {
        val subject = SingleSubject.create<PushToken>()
        pendingSubject = subject
        // If onTokenReceived does not deliver a token within 5 seconds, the Single fails with a
        // TimeoutException, which the doOnError above logs.
        return subject.timeout(5, TimeUnit.SECONDS)
    }

    /**
     * Emits whatever getToken returns, including a blank string, and leaves the blank case to the
     * flatMap in queryPushToken.
     */
    private fun fetchHmsToken(emitter: SingleEmitter<String>) {
        try {
            val token = HmsInstanceId.getInstance(context).getToken(appId, pushScope)
            emitter.onSuccess(token)
        } catch (th: Exception) {
            if (!emitter.isDisposed) {
                emitter.onError(th)
            }
        }
    }

    private fun deleteHmsToken() {
        HmsInstanceId.getInstance(context).deleteToken(appId, pushScope)
    }
}
