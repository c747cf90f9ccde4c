/*
 * Keeps insurance templates in the local database and refreshes them from the API through
 * RoomNetworkResource. Fetched DTOs are converted and written in one transaction. Reads fall back
 * to templates bundled as a raw resource when the table is empty, and reset clears the table and
 * notifies observers.
 */
package ru.mibetec.model.insurance_templates.local

import com.google.gson.GsonBuilder

import io.reactivex.Single

import database.LocalDatabase

import org.joda.time.Period

import app.clock.Clock
import app.localization.RawTextReader

import data.insurance.InsuranceTemplateStorage

import ru.mibetec.base.model.base.RoomNetworkResource
import ru.mibetec.model.insurance_templates.InsuranceTemplatesResources
import ru.mibetec.model.insurance_templates.remote.InsuranceTemplatesApi

import network.InsuranceTemplateDto
import network.InsuranceTemplatesResponse

class InsuranceTemplatesNetworkResource(
    private val api: InsuranceTemplatesApi,
    private val database: LocalDatabase,
    private val resources: RawTextReader,
    clock: Clock
) : RoomNetworkResource<List<InsuranceTemplateDto>, List<InsuranceTemplate>>(clock, database) {

    /**
     * A single constant owner id, so all users share one cached entry.
     */
    private val cacheKey = "single"
    private val refreshInterval = Period.minutes(15)

    private val templateDao = database.getDao(InsuranceTemplateStorage::class.java)

    // Templates bundled with the app, used while the local database holds none.
    private val precache: List<InsuranceTemplate> by lazy {
        val raw = resources.readRawText(InsuranceTemplatesResources.resourceId)
        GsonBuilder().create().fromJson(raw, InsuranceTemplatesResponse::class.java).insuranceTemplates.map { InsuranceTemplate(it) }
    }

    override fun loadData(): List<InsuranceTemplate> {
        // An empty table is refilled from the bundled templates, so after reset the next load
        // returns them and stores them again.
        val result = templateDao.getTemplates().takeIf { it.isNotEmpty() }
            ?: precache.also { templateDao.replaceTemplates(it) }
        return result
    }

    override fun getOwnerId(): String = cacheKey

    override fun getUpdatePeriod(): Period = refreshInterval

    fun reset() {
        database.runInTransaction { templateDao.clear() }
        notifyDataChanged()
    }

    override fun saveToDatabase(response: List<InsuranceTemplateDto>) {
        // Mapping happens before the transaction, so a DTO missing a required field throws and the
        // stored templates stay unchanged.
        val dbTemplates = response.map { InsuranceTemplate(it) }
        database.runInTransaction {
            // Clearing and writing inside one transaction means both apply together.
            templateDao.clear()
            templateDao.replaceTemplates(dbTemplates)
        }
    }

    override fun fetchFromNetwork(): Single<List<InsuranceTemplateDto>> = api.fetchInsuranceTemplates()
        .map { it.insuranceTemplates }

}
