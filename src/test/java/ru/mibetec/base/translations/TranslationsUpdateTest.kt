/*
 * Feeds TranslationsNetworkResource a canned TranslationsApi and an in-memory LocalDatabase, then
 * checks what update() returns and which timestamp it asked the API for. The fake TranslationDao's
 * replaceAll swaps the whole stored list and getAll returns a copy of it. Every other DAO type
 * gets a proxy that answers null to each call, and runInTransaction simply runs its block.
 */
package ru.mibetec.base.translations

import app.clock.OffsetClock
import com.google.gson.Gson
import database.LocalDatabase
import io.reactivex.Single
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.mibetec.base.translations.local.Translation
import ru.mibetec.base.translations.local.TranslationDao
import ru.mibetec.base.translations.local.TranslationsNetworkResource
import ru.mibetec.base.translations.remote.TranslationsApi
import translation2.TranslationsDto
import java.lang.reflect.Proxy

/**
 * Downloaded translations are stored as the server sends them; old entries only fill codes the
 * main list lacks, and entries without a code or value are dropped.
 */
@RunWith(RobolectricTestRunner::class)
class TranslationsUpdateTest {

    /**
     * Backs the fake TranslationDao; each replaceAll overwrites it completely.
     */
    private val stored = mutableListOf<Translation>()

    private val database = object : LocalDatabase {
        override fun <T> getDao(daoClass: Class<T>): T = daoClass.cast(
            if (daoClass == TranslationDao::class.java) {
                object : TranslationDao {
                    override fun replaceAll(list: List<Translation>) {
                        stored.clear()
                        stored.addAll(list)
                    }

                    override fun getAll(): List<Translation> = stored.toList()
                }
            } else {
                // The proxy answers null to every method; a method declared to return a primitive
                // would throw NullPointerException when that null is unboxed.
                Proxy.newProxyInstance(daoClass.classLoader, arrayOf(daoClass)) { _, _, _ -> null }
            }
        )

        override fun <R> runInTransaction(block: () -> R): R = block()
    }

    @Test
    fun updateStoresTranslationsWithOldOnesFillingGaps() {
        val requested = mutableListOf<String>()
        val api = object : TranslationsApi {
            override fun queryTranslations(lastUpdateDateTime: String): Single<TranslationsDto> {
                requested.add(lastUpdateDateTime)
                // "greeting" is in both lists, so the main entry "Hello" wins; "broken" has a null
                // value and is dropped; "farewell" is only in the old list and fills the gap,
                // which leaves two entries.
                return Single.just(Gson().fromJson(
                    """{"translations":[{"code":"greeting","value":"Hello"},{"code":"broken","value":null}],
                       "old_translations":[{"code":"greeting","value":"Hi"},{"code":"farewell","value":"Bye"}]}""",
                    TranslationsDto::class.java
                ))
            }
        }
        val resource = TranslationsNetworkResource(DateTime.parse("2024-01-01T12:00:00Z"), api, database, OffsetClock)

        // The !! fails the test if update yields no data at all.
        val data = resource.update().blockingGet().data!!

        assertEquals(mapOf("greeting" to "Hello", "farewell" to "Bye"), data.associate { it.code to it.value })
        // With no update recorded, changes are asked for since the preload date less five minutes.
        assertEquals(listOf("2024-01-01T11:55:00+00:00"), requested)
    }
}
