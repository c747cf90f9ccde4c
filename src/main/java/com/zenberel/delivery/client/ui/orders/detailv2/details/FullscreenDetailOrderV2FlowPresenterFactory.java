package com.zenberel.delivery.client.ui.orders.detailv2.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.localization.LocalizedStrings;

import ru.mibetec.model.order.OrderRepository;

/**
 * Dagger factory that delegates to module.provideFlowPresenter. Each get() call builds a new
 * presenter from fresh provider values.
 */
public final class FullscreenDetailOrderV2FlowPresenterFactory implements Factory<FullscreenDetailOrderV2FlowPresenter> {
   private final FullscreenDetailOrderV2PresenterFactory module;
   private final Provider<ScreenFactoryContract> flowRouterProvider;
   private final Provider<FullscreenDetailOrderV2FlowFragment> fragmentProvider;
   private final Provider<LocalizedStrings> dependencyProvider;
   private final Provider<OrderRepository> orderProvider;

   public FullscreenDetailOrderV2FlowPresenterFactory(FullscreenDetailOrderV2PresenterFactory module, Provider<ScreenFactoryContract> flowRouterProvider, Provider<FullscreenDetailOrderV2FlowFragment> fragmentProvider, Provider<LocalizedStrings> dependencyProvider, Provider<OrderRepository> orderProvider) {
      this.module = module;
      this.flowRouterProvider = flowRouterProvider;
      this.fragmentProvider = fragmentProvider;
      this.dependencyProvider = dependencyProvider;
      this.orderProvider = orderProvider;
   }

   public static FullscreenDetailOrderV2FlowPresenterFactory create(FullscreenDetailOrderV2PresenterFactory module, Provider<ScreenFactoryContract> flowRouterProvider, Provider<FullscreenDetailOrderV2FlowFragment> fragmentProvider, Provider<LocalizedStrings> dependencyProvider, Provider<OrderRepository> orderProvider) {
      return new FullscreenDetailOrderV2FlowPresenterFactory(module, flowRouterProvider, fragmentProvider, dependencyProvider, orderProvider);
   }

   public static FullscreenDetailOrderV2FlowPresenter provideInstance(FullscreenDetailOrderV2PresenterFactory module, ScreenFactoryContract flowRouter, FullscreenDetailOrderV2FlowFragment fragment, LocalizedStrings strings, OrderRepository orderRepository) {
      // Throws NullPointerException if the module method returns null.
      return Preconditions.checkNotNullFromProvides(module.provideFlowPresenter(flowRouter, fragment, strings, orderRepository));
   }

   public FullscreenDetailOrderV2FlowPresenter get() {
      // Go by the type parameter, not the field name: dependencyProvider supplies LocalizedStrings
      // and orderProvider supplies OrderRepository.
      return provideInstance(this.module, this.flowRouterProvider.get(), this.fragmentProvider.get(), this.dependencyProvider.get(), this.orderProvider.get());
   }
}
