/*
 * Provides translations by wrapping a TranslationsNetworkResource built from the translations API
 * and the local database. It also registers itself in a companion field so other code can reach it
 * through requireInstance. It must be constructed during application start-up, before anything
 * calls requireInstance.
 */
package ru.mibetec.base.translations

import android.annotation.SuppressLint
import app.clock.Clock
import com.google.gson.GsonBuilder
import database.LocalDatabase
import org.joda.time.DateTime
import ru.mibetec.base.model.base.NetworkResource
import ru.mibetec.base.model.network.ApiProvider
import ru.mibetec.base.translations.local.Translation
import ru.mibetec.base.translations.local.TranslationsNetworkResource
import ru.mibetec.base.translations.remote.TranslationsApi

@SuppressLint("CheckResult")
class TranslationsProvider(
    stringsPreloadDate: DateTime,
    apiBuilder: ApiProvider,
    database: LocalDatabase,
    clock: Clock
) : TranslationsSource {

    companion object {
        private var instance: TranslationsSource? = null

        @JvmStatic
        fun requireInstance(): TranslationsSource =
            instance ?: throw IllegalStateException("Inject ${Companion::class.java.simpleName} at Application.onCreate()")
    }

    init {
        // Overwrites any earlier instance, so the most recently constructed provider is the one
        // returned.
        Companion.instance = this
    }

    private val api: TranslationsApi = apiBuilder.createApi(
        TranslationsApi::class.java,
        gsonBuilder = GsonBuilder().serializeNulls()
    )

    private val resource: NetworkResource<List<Translation>> =
        TranslationsNetworkResource(
            stringsPreloadDate,
            api,
            database,
            clock
        )

    override val translations: List<Translation>
        get() {
            // Blocks the calling thread until the resource emits a state whose data is non-null,
            // then returns that first list.
            return resource.observe()
                .filter { resource -> resource.data != null }
                .blockingFirst()
                .data!!
        }

    override fun getResource(): NetworkResource<List<Translation>> {
        return resource
    }

}
