/*
 * Builds a MibetecAnalyticsProvider and creates the SharedPreferences file it needs, so callers
 * pass only the shared app dependencies.
 */
package ru.mibetec.model.analytics.mibetec_analitycs_provider

import android.content.Context
import app.clock.Clock
import database.UserDatabase
import ru.mibetec.base.model.network.ApiProvider
import ru.mibetec.model.appconfig.AppConfigRepository
import ru.mibetec.model.attribution.AttributionProviderContract

class MibetecAnalyticsProviderFactory {
	fun createProvider(
		context: Context,
		apiBuilder: ApiProvider,
		attributionProvider: AttributionProviderContract,
		database: UserDatabase,
		clock: Clock,
		appConfigProvider: AppConfigRepository
	) : AnalyticsProvider {
		// Private file in which the provider keeps its session UUID under the key sessionUuid.
		val preferences = context.getSharedPreferences("mibetec_analytics", Context.MODE_PRIVATE)
		return MibetecAnalyticsProvider(
			context, apiBuilder, attributionProvider, database, clock, preferences, appConfigProvider
		)
	}
}
