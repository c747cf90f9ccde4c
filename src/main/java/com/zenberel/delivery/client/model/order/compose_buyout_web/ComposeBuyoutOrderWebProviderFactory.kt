/*
 * Builds a ComposeBuyoutOrderWebUrlProvider by creating the ComposeBuyoutOrderWebApi through the
 * given ApiProvider and passing it, with the config repository and country, to
 * ComposeBuyoutOrderWebProvider.
 */
package com.zenberel.delivery.client.model.order.compose_buyout_web

import com.zenberel.delivery.client.model.order.compose_buyout_web.remote.ComposeBuyoutOrderWebApi
import ru.mibetec.base.model.country.Country
import ru.mibetec.base.model.network.ApiProvider
import ru.mibetec.model.appconfig.AppConfigRepository

class ComposeBuyoutOrderWebProviderFactory {

    fun createProvider(
        appConfigProvider: AppConfigRepository,
        apiBuilder: ApiProvider,
        country: Country,
    ): ComposeBuyoutOrderWebUrlProvider
            = ComposeBuyoutOrderWebProvider(appConfigProvider, apiBuilder.createApi(ComposeBuyoutOrderWebApi::class.java), country)
}
