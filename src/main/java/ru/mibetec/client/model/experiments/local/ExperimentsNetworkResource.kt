/*
 * Supplies the RoomNetworkResource hooks for experiments. It uses one fixed owner id, a 15-minute
 * update period, reads and writes through ExperimentsStorage, and fetches from ExperimentsApi.
 */
package ru.mibetec.client.model.experiments.local

import database.LocalDatabase
import experiment.Experiment
import experiment.ExperimentDto
import org.joda.time.Period
import ru.mibetec.base.model.base.RoomNetworkResource
import ru.mibetec.client.model.experiments.remote.ExperimentsApi
import app.clock.Clock

class ExperimentsNetworkResource(
    private val api: ExperimentsApi,
    private val database: LocalDatabase,
    clock: Clock
) : RoomNetworkResource<List<ExperimentDto>, List<Experiment>>(clock, database) {
    private val key = "single"
    private val period: Period = Period.minutes(15)
    override fun getOwnerId() = key
    override fun getUpdatePeriod() = period

    private val storage = database.get(ExperimentsStorage::class.java)

    override fun loadData(): List<Experiment> = storage.getExperiments()

    override fun saveToDatabase(dtos: List<ExperimentDto>) {
        // Each DTO becomes an Experiment built from its code, value and name before it is stored.
        val experiments = dtos.map { Experiment(it.code, it.value, it.name) }
        storage.saveExperiments(experiments)
    }

    /**
     * A response whose experiments list is null makes the !! operator throw a NullPointerException
     * inside this mapping.
     */
    override fun fetchFromNetwork() = api
        .getAvailableExperiments()
        .map { it.experiments!! }
}
