/*
 * Builds the attribution provider from the application context, using a private preferences file
 * and a dedicated database, both created here under attribution names.
 */
package ru.mibetec.model.attribution

import android.content.Context
import app.core.BaseApplication
import ru.mibetec.base.model.network.ApiProvider
import ru.mibetec.client.model.auth.AuthProviderContract
import ru.mibetec.model.attribution.local.AttributionDatabase

class AttributionProviderFactory {

    fun createAttributionProvider(
        apiBuilder: ApiProvider,
        authProvider: AuthProviderContract
    ): AttributionProviderContract {
        // The caller supplies the API builder and the auth provider, and each call creates a new
        // provider.
        return AttributionProvider(
            BaseApplication.context.getSharedPreferences("attribution", Context.MODE_PRIVATE),
            authProvider,
            apiBuilder,
            AttributionDatabase.create(BaseApplication.context, "attribution.db").wrapper
        )
    }
}
