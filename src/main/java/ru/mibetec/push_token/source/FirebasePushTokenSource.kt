/*
 * Gets and deletes the Firebase Cloud Messaging token and wraps the callback-based Task API in
 * RxJava types. queryPushToken turns a finished task into one PushToken or one error, and
 * invalidatePushToken deletes the token and turns failures into completion. There is no state
 * between calls, so the two methods can be called in any order.
 */
package ru.mibetec.push_token.source

import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Single
import logging.Logger
import ru.mibetec.push_token.local.PushToken
import app.core.AppSchedulers

class FirebasePushTokenSource : PushTokenSource {

    override val type = PushToken.Type.FIREBASE

    /**
     * Firebase delivers its token only through queryPushToken, so a token pushed in from outside
     * is ignored.
     */
    override fun onTokenReceived(pushToken: PushToken) = Unit

    /**
     * A failed delete is logged and then swallowed by onErrorComplete, so subscribers always see
     * completion.
     */
    override fun invalidatePushToken(): Completable {
        return Completable.create { emitter ->
            deleteFirebaseToken(emitter)
        }
            .doOnError {
                Logger.d { "Failed to invalidate firebase push token" }
            }
            .onErrorComplete()
            .subscribeOn(AppSchedulers.networkScheduler)
    }

    /**
     * No subscribeOn is applied here; the listener callback, not the subscribing thread, decides
     * where the result is emitted.
     */
    override fun queryPushToken(): Single<PushToken> {
        return Single.create { emitter ->
            FirebaseMessaging.getInstance()
                .token
                .addOnCompleteListener { task ->
                    try {
                        // Reading result on a failed task throws, and the catch below forwards
                        // that to the subscriber.
                        val token = task.result
                        // A disposed emitter is skipped so that a late callback does not signal a
                        // subscriber that is already gone.
                        if (!emitter.isDisposed) {
                            // A null or blank token, such as "" or "  ", becomes an error instead
                            // of an empty PushToken.
                            if (token.isNullOrBlank()) {
                                emitter.onError(Exception("No push token available"))
                            } else {
                                emitter.onSuccess(PushToken(token, type))
                            }
                        }
                    } catch (th: Throwable) {
                        if (!emitter.isDisposed) {
                            emitter.onError(th)
                        }
                    }
                }
        }
    }

    /**
     * Bridges the delete task to the emitter: success completes it and failure passes the
     * exception through.
     */
    private fun deleteFirebaseToken(emitter: CompletableEmitter) {
        FirebaseMessaging.getInstance().deleteToken()
            .addOnSuccessListener {
                emitter.onComplete()
            }
            .addOnFailureListener { th -> emitter.onError(th) }
    }
}
