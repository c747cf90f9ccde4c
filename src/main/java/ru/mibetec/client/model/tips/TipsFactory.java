/*
 * Supplies a TipsSource to Dagger. It asks the TipsProviderFactory held in module to build one
 * with createTipsProvider. The ApiProvider and OrderRepository it needs are fetched from their
 * providers each time get() runs. The static provideTips holds the call so it can run without an
 * instance.
 */
package ru.mibetec.client.model.tips;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.mibetec.base.model.network.ApiProvider;
import ru.mibetec.model.order.OrderRepository;

import javax.inject.Provider;

public final class TipsFactory implements Factory<TipsSource> {
    private final TipsProviderFactory module;
    private final Provider<ApiProvider> network;
    private final Provider<OrderRepository> orders;

    public TipsFactory(TipsProviderFactory tipsProviderFactory, Provider<ApiProvider> network, Provider<OrderRepository> orders) {
        this.module = tipsProviderFactory;
        this.network = network;
        this.orders = orders;
    }

    public static TipsFactory create(TipsProviderFactory tipsProviderFactory, Provider<ApiProvider> network, Provider<OrderRepository> orders) {
        return new TipsFactory(tipsProviderFactory, network, orders);
    }

    public static TipsSource provideTips(TipsProviderFactory tipsProviderFactory, ApiProvider apiProvider, OrderRepository orderRepository) {
        // A null from createTipsProvider fails here with a NullPointerException instead of
        // reaching the injected class.
        return Preconditions.checkNotNullFromProvides(tipsProviderFactory.createTipsProvider(apiProvider, orderRepository));
    }

    @Override
    public TipsSource get() {
        // Network is read before orders, matching the argument order of createTipsProvider.
        return provideTips(this.module, this.network.get(), this.orders.get());
    }
}
