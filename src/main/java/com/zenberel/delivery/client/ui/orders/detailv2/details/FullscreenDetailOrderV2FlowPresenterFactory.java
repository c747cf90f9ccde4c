/*
 * Produces FullscreenDetailOrderV2FlowPresenter for Dagger. get() resolves a screen factory, a
 * fragment, strings and an order repository, then provideInstance passes them to
 * provideFlowPresenter on the stored object and rejects a null result.
 */
package com.zenberel.delivery.client.ui.orders.detailv2.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.localization.LocalizedStrings;

import ru.mibetec.model.order.OrderRepository;

public final class FullscreenDetailOrderV2FlowPresenterFactory implements Factory<FullscreenDetailOrderV2FlowPresenter> {
   /**
    * Typed as FullscreenDetailOrderV2PresenterFactory despite the field name; provideFlowPresenter
    * is called on this object.
    */
   private final FullscreenDetailOrderV2PresenterFactory module;
   private final Provider<ScreenFactoryContract> screenFactoryProvider;
   private final Provider<FullscreenDetailOrderV2FlowFragment> fragmentProvider;
   private final Provider<LocalizedStrings> stringsProvider;
   private final Provider<OrderRepository> orderProvider;

   /**
    * Stores the providers only; none is called until get().
    */
   public FullscreenDetailOrderV2FlowPresenterFactory(FullscreenDetailOrderV2PresenterFactory module, Provider<ScreenFactoryContract> screenFactoryProvider, Provider<FullscreenDetailOrderV2FlowFragment> fragmentProvider, Provider<LocalizedStrings> stringsProvider, Provider<OrderRepository> orderProvider) {
      this.module = module;
      this.screenFactoryProvider = screenFactoryProvider;
      this.fragmentProvider = fragmentProvider;
      this.stringsProvider = stringsProvider;
      this.orderProvider = orderProvider;
   }

   public static FullscreenDetailOrderV2FlowPresenterFactory create(FullscreenDetailOrderV2PresenterFactory module, Provider<ScreenFactoryContract> screenFactoryProvider, Provider<FullscreenDetailOrderV2FlowFragment> fragmentProvider, Provider<LocalizedStrings> stringsProvider, Provider<OrderRepository> orderProvider) {
      return new FullscreenDetailOrderV2FlowPresenterFactory(module, screenFactoryProvider, fragmentProvider, stringsProvider, orderProvider);
   }

   /**
    * checkNotNullFromProvides throws a NullPointerException if provideFlowPresenter returns null,
    * so the flow never gets a null presenter.
    */
   public static FullscreenDetailOrderV2FlowPresenter provideInstance(FullscreenDetailOrderV2PresenterFactory module, ScreenFactoryContract screenFactory, FullscreenDetailOrderV2FlowFragment fragment, LocalizedStrings strings, OrderRepository orderRepository) {
      return Preconditions.checkNotNullFromProvides(module.provideFlowPresenter(screenFactory, fragment, strings, orderRepository));
   }

   /**
    * All four providers are queried on each call, in the order provideInstance expects; nothing is
    * cached by this factory.
    */
   public FullscreenDetailOrderV2FlowPresenter get() {
      return provideInstance(this.module, this.screenFactoryProvider.get(), this.fragmentProvider.get(), this.stringsProvider.get(), this.orderProvider.get());
   }
}
