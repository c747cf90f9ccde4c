/*
 * Abstracts where experiments come from: an update step, a full listing, and an integer lookup by
 * code.
 */
package ru.mibetec.client.model.experiments

import experiment.Experiment
import io.reactivex.Completable
import io.reactivex.Single

interface ExperimentsSource {
    fun update(userId: Long?, userExperiments: List<Experiment>): Completable
    fun getExperiments(): Single<List<Experiment>>
    fun getExperimentValue(code: String): Int?
}
