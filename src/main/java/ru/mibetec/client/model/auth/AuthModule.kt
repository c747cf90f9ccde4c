/*
 * Wires up the authentication layer. One AuthApi is built from the ApiProvider with a default
 * GsonBuilder, and it is shared by AuthProvider and by the UserNetworkResource that stores the
 * profile in the database. The clock goes only to that resource, and the user DAO is taken
 * straight from the database.
 */
package ru.mibetec.client.model.auth

import app.clock.Clock
import com.google.gson.GsonBuilder
import database.UserDatabase
import ru.mibetec.base.model.network.ApiProvider
import ru.mibetec.base.model.session.SessionStore
import ru.mibetec.client.model.auth.local.UserDao
import ru.mibetec.client.model.auth.local.UserNetworkResource
import ru.mibetec.client.model.auth.remote.AuthApi

class AuthModule {
    fun provideAuthProvider(
        apiBuilder: ApiProvider,
        database: UserDatabase,
        errorMessageMapper: ErrorMessageMapper,
        sessionProvider: SessionStore,
        clock: Clock,
    ): AuthProviderContract {
        val authApi = apiBuilder.createApi(AuthApi::class.java, gsonBuilder = GsonBuilder())
        return AuthProvider(
            authApi,
            UserNetworkResource(authApi, database, clock),
            errorMessageMapper,
            sessionProvider,
        )
    }

    fun provideUserDao(userDatabase: UserDatabase): UserDao = userDatabase.getDao(UserDao::class.java)
}
