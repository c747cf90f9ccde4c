/*
 * Gives the app access to experiments: refreshing them for a user, listing them, and reading the
 * insurance-template setting.
 */
package ru.mibetec.client.model.experiments

import experiment.Experiment
import io.reactivex.Completable
import io.reactivex.Single

interface ExperimentsConfig {
    fun updateExperiments(userId: Long?, userExperiments: List<Experiment>): Completable
    fun getExperiments(): Single<List<Experiment>>
    fun isInsuranceByTemplate(): Boolean
    fun getInsuranceTemplateValue(): String
}
