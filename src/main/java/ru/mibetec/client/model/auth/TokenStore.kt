package ru.mibetec.client.model.auth

import io.reactivex.Observable

/**
 * token is nullable, so callers must handle an absent token.
 */
interface TokenStore {
    fun saveToken(tokenKey: String)

    val token: String?

    /**
     * Подписывается на токен
     */
    fun observeToken(): Observable<String>

    fun clear()
}
