/*
 * Drives MibetecAnalyticsProvider's push-status marking against an in-memory queue behind the DAO
 * and a proxy server that answers each request by its content. Each mark is awaited before the
 * next, so the queue and the sent list can be checked between steps.
 */
package ru.mibetec.model.analytics.mibetec_analitycs_provider

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.analytics.UpdatePushDeliveryStatusRequest
import app.clock.OffsetClock
import com.google.gson.Gson
import dao.PushStatusDao
import database.LocalDatabase
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.mibetec.base.model.network.ApiProvider
import ru.mibetec.base.model.network.ApiResponse
import ru.mibetec.base.model.network.error.ApiErrorType
import ru.mibetec.base.model.network.error.ApiException
import ru.mibetec.model.analytics.mibetec_analitycs_provider.local.PushStatus
import ru.mibetec.model.analytics.mibetec_analitycs_provider.remote.MibetecAnalyticsApi
import java.lang.reflect.Proxy

/**
 * Push delivery states wait in the database until sent; an accepted or rejected one leaves the
 * queue, one that met no connection stays for the next sync.
 */
@RunWith(RobolectricTestRunner::class)
class PushStatusSyncTest {

    /**
     * queue holds what the DAO currently stores. sent holds every request in the order the server
     * proxy received it.
     */
    private val queue = mutableListOf<PushStatus>()
    private val sent = mutableListOf<UpdatePushDeliveryStatusRequest>()

    private val database = object : LocalDatabase {
        // Every DAO class requested gets the same push-status DAO, cast to the requested type.
        // Asking for any other DAO type fails that cast with ClassCastException.
        override fun <T> getDao(daoClass: Class<T>): T = daoClass.cast(object : PushStatusDao {
            override fun insert(pushStatus: PushStatus) { queue.add(pushStatus) }
            // remove drops the first equal element, so removal depends on PushStatus equality.
            override fun delete(pushStatus: PushStatus) { queue.remove(pushStatus) }
            override fun getAll(): List<PushStatus> = queue.toList()
        })
        override fun <R> runInTransaction(block: () -> R): R = block()
    }

    /**
     * Every call on the API is read as a push-status update and matched by equality. p1 delivered
     * succeeds, p2 read is rejected with INVALID_PARAMETERS, and anything else fails with
     * NO_CONNECTION.
     */
    private val server = Proxy.newProxyInstance(MibetecAnalyticsApi::class.java.classLoader, arrayOf(MibetecAnalyticsApi::class.java)) { _, _, args ->
        val request = args[0] as UpdatePushDeliveryStatusRequest
        sent.add(request)
        when (request) {
            UpdatePushDeliveryStatusRequest("p1", "delivered") ->
                Single.just(Gson().fromJson("""{"is_successful":true}""", ApiResponse::class.java))
            UpdatePushDeliveryStatusRequest("p2", "read") ->
                Single.error<ApiResponse>(ApiException(setOf(ApiErrorType.INVALID_PARAMETERS), null, "update-push-delivery-status"))
            else -> Single.error<ApiResponse>(ApiException(setOf(ApiErrorType.NO_CONNECTION), null, "update-push-delivery-status"))
        }
    } as MibetecAnalyticsApi

    private val apiProvider = object : ApiProvider {
        override fun <T : Any> createApi(api: Class<T>, apiType: ru.mibetec.base.model.network.ApiType,
            gsonBuilder: com.google.gson.GsonBuilder, shouldAddParameters: Boolean, tag: String): T = api.cast(server)
    }

    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Test
    fun acceptedAndRejectedStatesLeaveTheQueueUnsentOnesStay() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val provider = MibetecAnalyticsProvider(context, apiProvider, unused(), database, OffsetClock,
            context.getSharedPreferences("mibetec_analytics", Context.MODE_PRIVATE), unused())

        provider.markPushDelivered("p1").blockingAwait()
        provider.markPushRead("p2").blockingAwait()
        assertFalse(provider.observeEnabled().blockingGet())
        assertEquals(2, sent.size)
        // The accepted p1 and the rejected p2 were each sent once and then removed.
        assertEquals(emptyList<PushStatus>(), queue)

        provider.markPushDelivered("p3").blockingAwait()
        assertFalse(provider.observeEnabled().blockingGet())
        // p3 met NO_CONNECTION, so it stays queued as a DELIVERED entry for a later sync.
        assertEquals(listOf(PushStatus("p3", PushStatus.Status.DELIVERED)), queue)
    }
}
