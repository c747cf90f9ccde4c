/*
 * Reads the bundled preload timestamp from resources and creates the translations provider with
 * it.
 */
package ru.mibetec.base.translations

import android.content.Context
import app.clock.Clock
import database.AppDatabase
import org.joda.time.DateTime
import resources.R
import ru.mibetec.base.model.network.ApiProvider

class TranslationsProviderFactory {

    fun create(context: Context, apiBuilder: ApiProvider, database: AppDatabase, clock: Clock): TranslationsSource {
        val stringsPreloadDateString = context.getString(R.string.strings_preload_timestamp)
        // Joda's parse expects an ISO-8601 string and throws IllegalArgumentException if the
        // resource value cannot be parsed.
        val stringsPreloadDate = DateTime.parse(stringsPreloadDateString)
        return TranslationsProvider(
            stringsPreloadDate = stringsPreloadDate,
            apiBuilder = apiBuilder,
            database = database,
            clock = clock
        )
    }
}
