/*
 * Local persistence for experiments, read and written by ExperimentsNetworkResource.
 */
package ru.mibetec.client.model.experiments.local

import experiment.Experiment

interface ExperimentsStorage {
    fun getExperiments(): List<Experiment>

    fun saveExperiments(experiments: List<Experiment>)
}
