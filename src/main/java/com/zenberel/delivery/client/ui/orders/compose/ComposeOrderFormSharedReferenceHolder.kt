/*
 * Keeps one holder per pair of origin and reference order id in a process-wide list. Each holder
 * loads its ComposeOrderForm lazily. load() fetches the form asynchronously and stores it on
 * success, while getForm() blocks the caller until a form exists. ComposeOrderActivity calls
 * hasCachedInstance to decide whether saved state can be used. dropCachedInstance removes entries,
 * so the next getOrCreate for that key builds a new holder.
 */
package com.zenberel.delivery.client.ui.orders.compose

import com.zenberel.delivery.client.model.order.compose.ComposeOrderProviderContract
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderForm
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderOrigin
import io.reactivex.Single
import ru.mibetec.model.order.local.Order

/**
 * Shares one loaded [ComposeOrderForm] per origin and reference order.
 */
class ComposeOrderFormSharedReferenceHolder private constructor(
    private val origin: ComposeOrderOrigin,
    private val referenceOrderId: Order.OrderId?,
    private val composeOrderProvider: ComposeOrderProviderContract
) {
    companion object {
        /**
         * When entries are added only through getOrCreate, each key appears at most once.
         */
        private val cachedHolders = mutableListOf<ComposeOrderFormSharedReferenceHolder>()

        /**
         * On a cache hit, the provider passed in is ignored and the existing holder keeps its own.
         */
        fun getOrCreate(
            origin: ComposeOrderOrigin,
            referenceOrderId: Order.OrderId?,
            composeOrderProvider: ComposeOrderProviderContract
        ): ComposeOrderFormSharedReferenceHolder {
            return cachedHolders.firstOrNull {
                it.origin == origin && it.referenceOrderId == referenceOrderId
            } ?: ComposeOrderFormSharedReferenceHolder(origin, referenceOrderId, composeOrderProvider).also(
                cachedHolders::add
            )
        }

        /**
         * Compares the raw id value. Null matches only holders that have no reference order.
         */
        fun hasCachedInstance(origin: ComposeOrderOrigin, referenceOrderId: Long?): Boolean =
            cachedHolders.any { it.origin == origin && it.referenceOrderId?.value == referenceOrderId }

        internal fun dropCachedInstance(origin: ComposeOrderOrigin, referenceOrderId: Order.OrderId?) {
            cachedHolders.removeAll {
                it.origin == origin && it.referenceOrderId == referenceOrderId
            }
        }
    }

    private lateinit var form: ComposeOrderForm

    fun getForm(): ComposeOrderForm {
        if (!isFormLoaded()) {
            // Blocks the calling thread until the provider's Single emits. An error from the
            // provider is thrown from blockingGet.
            form = load().blockingGet()
        }
        return form
    }

    /**
     * Every call asks the provider again, and each success replaces the stored form.
     */
    fun load(): Single<ComposeOrderForm> {
        return composeOrderProvider.acquireForm(origin, referenceOrderId).doOnSuccess {
            form = it
        }
    }

    fun isFormLoaded(): Boolean {
        // Stays false until the first successful load.
        return this::form.isInitialized
    }
}
