/*
 * Common contract for one push service: its type, a query for the token, an invalidate action and
 * a hook for tokens delivered from outside.
 */
package ru.mibetec.push_token.source

import io.reactivex.Completable
import io.reactivex.Single
import ru.mibetec.push_token.local.PushToken

interface PushTokenSource {

    fun onTokenReceived(pushToken: PushToken)

    fun invalidatePushToken(): Completable

    fun queryPushToken(): Single<PushToken>

    val type: PushToken.Type
}
