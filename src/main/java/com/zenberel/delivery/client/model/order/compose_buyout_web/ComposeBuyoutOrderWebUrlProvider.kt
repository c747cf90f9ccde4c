package com.zenberel.delivery.client.model.order.compose_buyout_web

import io.reactivex.Single

/**
 * Callers depend only on this, not on the API or the app config.
 */
interface ComposeBuyoutOrderWebUrlProvider {

    /**
     * Form link for order compose form.
     * @return Single, emitting [String] url of the form.
     */
    fun generateFormLink(): Single<String>
}
