/*
 * Saves push tokens, sends them to the server (optionally forced) and exposes them as a stream or
 * as a single value.
 */
package ru.mibetec.push_token

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import ru.mibetec.push_token.local.PushToken

interface PushTokenRepository {
    fun saveToken(token: PushToken)

    fun sendTokenToServer(token: PushToken, force: Boolean = false): Completable

    fun observeTokens(): Observable<PushToken>

    fun observeToken(): Single<PushToken>
}
