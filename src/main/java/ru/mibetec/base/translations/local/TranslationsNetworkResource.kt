/*
 * Keeps translations in the local database and reports a 15-minute update period to the
 * RoomNetworkResource base. Each fetch asks the API for changes since the last recorded update and
 * merges the main and fallback lists. saveToDatabase writes the valid entries, which loadData then
 * reads back.
 */
package ru.mibetec.base.translations.local

import app.clock.Clock
import database.LocalDatabase
import app.util.date.formatDateTime
import io.reactivex.Single
import org.joda.time.DateTime
import org.joda.time.Period
import ru.mibetec.base.model.base.RoomNetworkResource
import ru.mibetec.base.translations.remote.TranslationsApi
import translation2.TranslationDto

class TranslationsNetworkResource(
    private val stringsPreloadDate: DateTime,
    private val api: TranslationsApi,
    private val database: LocalDatabase,
    clock: Clock
) : RoomNetworkResource<List<TranslationDto>, List<Translation>>(clock, database) {

    private val dao = database.getDao(TranslationDao::class.java)

    override fun getOwnerId(): String = "single"

    override fun getUpdatePeriod(): Period = Period.minutes(15)

    override fun fetchFromNetwork(): Single<List<TranslationDto>> {
        return observe()
            .firstOrError()
            .flatMap {
                // Before any update is recorded, the preload date from resources is used. The
                // 5-minute step back gives overlap: a last update at 12:00 queries changes since
                // 11:55.
                val lastUpdate = it.state.lastUpdate ?: stringsPreloadDate
                api.queryTranslations(lastUpdate.minusMinutes(5).formatDateTime())
            }
            .map { response ->
                val translations = response.translations?.toMutableList() ?: mutableListOf()
                // Fallback entries are only added for codes missing from the main list
                response.oldTranslations?.forEach { dto ->
                    if (translations.none { it.code == dto.code }) {
                        translations.add(dto)
                    }
                }
                translations
            }
    }

    override fun saveToDatabase(response: List<TranslationDto>) {
        // Entries missing a code or value are dropped here because the Translation constructor
        // rejects nulls.
        val translationDtoList: List<TranslationDto> = response.filter { it.code != null && it.value != null }
        val list: List<Translation> = translationDtoList.map { translationDto: TranslationDto -> Translation(translationDto) }
        dao.replaceAll(list)
    }

    override fun loadData(): List<Translation> = dao.getAll()


}
