/*
 * Serves cached tariff entries from a NetworkResource and refreshes them whenever the auth user
 * state emits. Reads go through a conditional update that falls back to the latest observed value
 * on error. Explicit update() always hits the resource and lets its errors through.
 */
package ru.mibetec.model.tariff_details

import android.annotation.SuppressLint
import io.reactivex.Single
import app.logging.Logger2
import ru.mibetec.base.model.base.NetworkResource
import ru.mibetec.base.model.order.OrderFormType
import ru.mibetec.client.model.auth.AuthProviderContract
import ru.mibetec.model.tariff_details.error.FormTypeNotFoundException
import ru.mibetec.model.tariff_details.local.SyveVia

@SuppressLint("CheckResult")
class SyveViaProvider(
        private val networkResource: NetworkResource<List<SyveVia>>,
        private val authProvider: AuthProviderContract
) : SyveViaRepository {

    init {
        // Refresh tariff details whenever the current user state changes
        authProvider.observeCurrentUserState()
                .subscribe {
                    // Both subscriptions are left undisposed, which the class-level CheckResult
                    // suppression permits; they live as long as the user-state stream.
                    update().subscribe(
                            { Logger2.log { "Tariff details updated" } },
                            { Logger2.logError(it) { "Failed to update tariff details" } }
                    )
                }
    }

    /**
     * When updateIfNeeded fails, the first value from observe() is taken instead, so stale cached
     * data wins over an error; null data maps to an empty list.
     */
    private fun updateIfNeededCatching(): Single<List<SyveVia>> {
        return networkResource.updateIfNeeded()
                .onErrorResumeNext { networkResource.observe().firstOrError() }
                .map { it.data.orEmpty() }
    }

    /**
     * The search is linear, and the first match by formType wins. An empty list or no match fails
     * the Single with FormTypeNotFoundException.
     */
    override fun loadDetails(formType: OrderFormType): Single<SyveVia> =
            updateIfNeededCatching()
                    .map { syveVia -> syveVia.find { it.formType == formType } ?: throw FormTypeNotFoundException() }

    override fun getDetailsList(): Single<List<SyveVia>> =
            updateIfNeededCatching()

    /**
     * Unlike the read methods, this has no fallback, so any error from update() reaches the
     * subscriber.
     */
    override fun update(): Single<List<SyveVia>> =
            networkResource.update().map { it.data.orEmpty() }
}
