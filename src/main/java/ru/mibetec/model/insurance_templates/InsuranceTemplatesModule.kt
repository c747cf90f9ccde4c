/*
 * Builds the insurance template objects in dependency order. The ApiProvider creates the API, the
 * network resource combines that API with the database, bundled text and clock, and the provider
 * wraps that resource and watches the signed-in user.
 */
package ru.mibetec.model.insurance_templates

import app.clock.Clock
import app.localization.RawTextReader

import database.AppDatabase

import ru.mibetec.base.model.base.NetworkResource
import ru.mibetec.base.model.network.ApiProvider
import ru.mibetec.client.model.auth.AuthProviderContract
import ru.mibetec.model.insurance_templates.local.InsuranceTemplate
import ru.mibetec.model.insurance_templates.local.InsuranceTemplatesNetworkResource
import ru.mibetec.model.insurance_templates.remote.InsuranceTemplatesApi

class InsuranceTemplatesModule {

    fun provideApi(apiBuilder: ApiProvider) = apiBuilder.createApi(InsuranceTemplatesApi::class.java)

    fun provideProvider(
        authProvider: AuthProviderContract,
        networkResource: NetworkResource<List<InsuranceTemplate>>
    ): InsuranceTemplatesSource {
        // The provider casts this resource to InsuranceTemplatesNetworkResource when the user
        // state changes, so it must be the instance made by provideNetworkResource.
        return InsuranceTemplatesProvider(networkResource, authProvider)
    }

    fun provideNetworkResource(
        api: InsuranceTemplatesApi,
        database: AppDatabase,
        resources: RawTextReader,
        clock: Clock
    ): NetworkResource<List<InsuranceTemplate>> {
        return InsuranceTemplatesNetworkResource(api, database, resources, clock)
    }

}
