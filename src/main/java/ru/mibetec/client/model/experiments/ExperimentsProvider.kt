/*
 * Holds experiments in memory, keyed by code, and fills that map from the network resource's
 * update result.
 */
package ru.mibetec.client.model.experiments

import android.annotation.SuppressLint
import experiment.Experiment
import io.reactivex.Completable
import io.reactivex.Single
import ru.mibetec.client.model.experiments.local.ExperimentsNetworkResource

class ExperimentsProvider(private val networkResource: ExperimentsNetworkResource) :
    ExperimentsSource {

    @SuppressLint("CheckResult")
    override fun update(
        userId: Long?,
        userExperiments: List<Experiment>
    ): Completable {
        // Each entry of the result's data is stored under its code, so a repeated code keeps the
        // later entry. Null data leaves the map unchanged, and ignoreElement drops the value,
        // keeping only completion or error.
        return networkResource.update().doOnSuccess {
            it.data?.forEach { experiments ->
                experimentsMap[experiments.code] = experiments
            }
        }.ignoreElement()
    }

    private val experimentsMap = mutableMapOf<String, Experiment>()

    override fun getExperimentValue(code: String): Int? = experimentsMap[code]?.segment

    /**
     * Until an update succeeds this yields an empty list. The list is a copy taken at the moment
     * of the call.
     */
    override fun getExperiments(): Single<List<Experiment>> =
        Single.just(experimentsMap.values.toList())
}
