/*
 * Builds the preference-backed PromoPopupStore. It gives the store the private "promotion" file
 * for popup state and the default preferences so older keys can be migrated on construction.
 */
package app.promo

import android.content.Context
import android.preference.PreferenceManager
import ru.mibetec.client.model.auth.AuthProviderContract
import ru.mibetec.model.appconfig.AppConfigRepository

class PromoPopupFactory {

    fun create(
        context: Context,
        appConfigProvider: AppConfigRepository,
        authProvider: AuthProviderContract
    ): PromoPopupRepository {
        val promoStorage = context.getSharedPreferences("promotion", Context.MODE_PRIVATE)
        val legacyStorage = PreferenceManager.getDefaultSharedPreferences(context)
        return PromoPopupStore(promoStorage, authProvider, appConfigProvider, legacyStorage)
    }
}
