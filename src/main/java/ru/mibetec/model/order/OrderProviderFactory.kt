/*
 * Builds the order and recipient-point repositories, each from an API interface obtained through
 * the given ApiProvider plus the shared app config repository and clock. Nothing is kept between
 * calls: each call constructs a new provider.
 */
package ru.mibetec.model.order

import app.clock.Clock
import ru.mibetec.base.model.network.ApiProvider
import ru.mibetec.model.appconfig.AppConfigRepository
import ru.mibetec.model.order.remote.api.OrdersApi
import ru.mibetec.model.order.remote.api.RecipientPointsApi

class OrderProviderFactory {
    fun createOrderRepository(
        apiBuilder: ApiProvider,
        appConfigProvider: AppConfigRepository,
        clock: Clock,
    ): OrderRepository {
        return OrderProvider(
            api = apiBuilder.createApi(OrdersApi::class.java),
            appConfigProvider = appConfigProvider,
            clock = clock,
        )
    }

    /**
     * Same wiring as createOrderRepository, but with RecipientPointsApi, and the provider is
     * returned only through its RecipientPointRepository interface.
     */
    fun createRecipientPointRepository(
        apiBuilder: ApiProvider,
        appConfigProvider: AppConfigRepository,
        clock: Clock,
    ): RecipientPointRepository {
        return RecipientPointProvider(
            api = apiBuilder.createApi(RecipientPointsApi::class.java),
            appConfigProvider = appConfigProvider,
            clock = clock,
        )
    }
}
