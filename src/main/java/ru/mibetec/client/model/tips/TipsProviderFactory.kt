/*
 * Builds the TipsSource implementation from an ApiProvider-created TipsApi and the order
 * repository it uses for status checks.
 */
package ru.mibetec.client.model.tips

import ru.mibetec.base.model.network.ApiProvider
import ru.mibetec.client.model.tips.remote.TipsApi
import ru.mibetec.model.order.OrderRepository

internal class TipsProviderFactory {

    fun createTipsProvider(
        apiBuilder: ApiProvider,
        orderProvider: OrderRepository
    ): TipsSource {
        return TipsProvider(
            api = apiBuilder.createApi(TipsApi::class.java),
            orderProvider = orderProvider
        )
    }
}
