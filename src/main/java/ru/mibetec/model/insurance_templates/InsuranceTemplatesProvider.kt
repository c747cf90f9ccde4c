/*
 * Serves insurance templates, refreshing the network resource when needed and clearing its stored
 * templates whenever the user state changes.
 */
package ru.mibetec.model.insurance_templates

import android.annotation.SuppressLint

import io.reactivex.Single

import app.logging.logError

import ru.mibetec.base.model.base.NetworkResource
import ru.mibetec.client.model.auth.AuthProviderContract
import ru.mibetec.model.insurance_templates.local.InsuranceTemplate
import ru.mibetec.model.insurance_templates.local.InsuranceTemplatesNetworkResource

@SuppressLint("CheckResult")
class InsuranceTemplatesProvider(
    private val networkResource: NetworkResource<List<InsuranceTemplate>>,
    private val authProvider: AuthProviderContract
) : InsuranceTemplatesSource {

    init {
        // Requires the injected resource to be InsuranceTemplatesNetworkResource; any other type
        // throws ClassCastException on the first user state emitted.
        authProvider.observeCurrentUserState().subscribe(
            { (networkResource as InsuranceTemplatesNetworkResource).reset() },
            { e -> logError(e) { "Failed to listen to auth status" } }
        )
    }

    private fun updateIfNeededCatching() =
        networkResource.updateIfNeeded()
            .onErrorResumeNext { networkResource.observe().firstOrError() }
            .map { it.data ?: listOf() }

    override fun getTemplates(): Single<List<InsuranceTemplate>> = updateIfNeededCatching()
}
