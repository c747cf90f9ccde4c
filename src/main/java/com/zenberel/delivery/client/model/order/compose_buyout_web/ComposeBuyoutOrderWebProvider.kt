package com.zenberel.delivery.client.model.order.compose_buyout_web

import com.zenberel.delivery.client.model.order.compose_buyout_web.remote.ComposeBuyoutOrderWebApi
import io.reactivex.Single
import ru.mibetec.base.model.country.Country
import ru.mibetec.model.appconfig.AppConfigRepository

class ComposeBuyoutOrderWebProvider(
    val appConfigProvider: AppConfigRepository,
    private val api: ComposeBuyoutOrderWebApi,
    private val country: Country
) : ComposeBuyoutOrderWebUrlProvider {

    /**
     * Form link for order compose form.
     * @return Single, emitting [String] url of the form with a fresh auth token.
     */
    override fun generateFormLink(): Single<String> {
        // A new auth token is requested every time a link is generated.
        return api.createAuthToken().map {
            // The !! throws when orderFormBuyoutWebFormUrl is null; inside map this reaches the
            // subscriber as an error. The token is added as the auth_token query parameter,
            // alongside any existing query parameters.
            appConfigProvider.clientConfig.orderFormBuyoutWebFormUrl!!.buildUpon()
                .appendQueryParameter("auth_token", it.token)
                .build().toString()
        }
    }
}
