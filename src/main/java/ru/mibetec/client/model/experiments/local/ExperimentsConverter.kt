package ru.mibetec.client.model.experiments.local

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import experiment.Experiment

class ExperimentsConverter {
    /**
     * Serializes the whole list as one JSON array string.
     */
    fun toJson(experiments: List<Experiment>): String {
        return Gson().toJson(experiments)
    }

    /**
     * The TypeToken subclass keeps the element type, so items come back as Experiment objects.
     */
    fun fromJson(value: String): List<Experiment> {
        return Gson().fromJson(value, ExperimentsListType().type)
    }

    // Keeps the generic element type available to Gson at runtime.
    class ExperimentsListType : TypeToken<List<Experiment>>()
}
