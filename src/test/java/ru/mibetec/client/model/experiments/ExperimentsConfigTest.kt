/*
 * Checks that the insurance-by-template experiment reads as its default until a server fetch
 * stores it, and then follows the stored segment. An in-memory list backs the experiments storage,
 * and every other DAO is a reflective proxy. The API returns one fixed experiment. Auth
 * observations never emit, so updateExperiments here is the only thing that fetches. Reads before
 * and after that call must differ.
 */
package ru.mibetec.client.model.experiments

import app.clock.OffsetClock
import app.experiments.ExperimentsResponse
import com.google.gson.Gson
import database.LocalDatabase
import experiment.Experiment
import io.reactivex.Observable
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.mibetec.client.model.auth.AuthProviderContract
import ru.mibetec.client.model.experiments.local.ExperimentsNetworkResource
import ru.mibetec.client.model.experiments.local.ExperimentsStorage
import ru.mibetec.client.model.experiments.remote.ExperimentsApi
import java.lang.reflect.Proxy

/**
 * An experiment the server has not sent reads as its default; once sent, its segment decides.
 */
@RunWith(RobolectricTestRunner::class)
class ExperimentsConfigTest {

    /**
     * Shared by the storage below, so what updateExperiments saves is exactly what the config
     * reads back.
     */
    private val stored = mutableListOf<Experiment>()

    private val database = object : LocalDatabase {
        // ExperimentsStorage gets the list-backed implementation. Any other DAO is a proxy that
        // returns an empty list from methods declared to return List, and null from everything
        // else.
        override fun <T> getDao(daoClass: Class<T>): T = daoClass.cast(
            if (daoClass == ExperimentsStorage::class.java) object : ExperimentsStorage {
                override fun getExperiments(): List<Experiment> = stored.toList()
                // Saving replaces the whole list, so a second fetch cannot leave stale experiments
                // behind.
                override fun saveExperiments(experiments: List<Experiment>) { stored.clear(); stored.addAll(experiments) }
            } else Proxy.newProxyInstance(daoClass.classLoader, arrayOf(daoClass)) { _, method, _ ->
                if (method.returnType == List::class.java) emptyList<Any>() else null
            })
        // The block runs directly, with no rollback if it throws.
        override fun <R> runInTransaction(block: () -> R): R = block()
    }

    private val api = object : ExperimentsApi {
        // One experiment with value 2, so the segment read back later must be "2".
        override fun getAvailableExperiments(): Single<ExperimentsResponse> = Single.just(Gson().fromJson(
            """{"is_successful":true,"experiments":[{"code":"EXPERIMENT_INSURANCE_BY_TEMPLATE","value":2,"name":1}]}""",
            ExperimentsResponse::class.java))
    }

    /**
     * Every contract method returns an Observable that never emits, so no user event triggers a
     * fetch during the test.
     */
    private val signedOut = Proxy.newProxyInstance(AuthProviderContract::class.java.classLoader, arrayOf(AuthProviderContract::class.java)) { _, _, _ ->
        Observable.never<Any>()
    } as AuthProviderContract

    @Test
    fun theInsuranceTemplateExperimentIsOffUntilTheServerSendsItsSegment() {
        // Storage is still empty here, so both reads below see the defaults: off, and an empty
        // template value.
        val config = ExperimentsModule().createConfig(signedOut, ExperimentsNetworkResource(api, database, OffsetClock))

        assertFalse(config.isInsuranceByTemplate())
        assertEquals("", config.getInsuranceTemplateValue())

        // blockingAwait waits for the fetch and the save, so the reads below see the stored
        // experiment.
        config.updateExperiments(null, emptyList()).blockingAwait()

        assertTrue(config.isInsuranceByTemplate())
        assertEquals("2", config.getInsuranceTemplateValue())
    }
}
