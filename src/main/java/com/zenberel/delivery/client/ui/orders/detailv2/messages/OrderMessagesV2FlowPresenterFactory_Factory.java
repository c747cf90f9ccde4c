/*
 * Adapts the presenter factory module to Dagger's Factory interface. get pulls the fragment, the
 * screen factory and the strings from their providers and passes them, with the module, to
 * provideInstance. provideInstance calls createPresenter and rejects a null result. The
 * constructor and create only store the module and the providers.
 */
package com.zenberel.delivery.client.ui.orders.detailv2.messages;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.localization.LocalizedStrings;

/**
 * Dagger factory that delegates to module.createPresenter. Each get() call builds a new presenter
 * from fresh provider values.
 */
public final class OrderMessagesV2FlowPresenterFactory_Factory implements Factory<OrderMessagesV2FlowPresenter> {
   /**
    * The module whose createPresenter performs the parent lookup; it is stored as given, not
    * created here.
    */
   private final OrderMessagesV2FlowPresenterFactory module;
   private final Provider<OrderMessagesV2FlowFragment> fragmentProvider;
   private final Provider<OrderMessagesV2ScreenFactory> screenFactoryProvider;
   private final Provider<LocalizedStrings> stringsProvider;

   public OrderMessagesV2FlowPresenterFactory_Factory(OrderMessagesV2FlowPresenterFactory module, Provider<OrderMessagesV2FlowFragment> fragmentProvider, Provider<OrderMessagesV2ScreenFactory> screenFactoryProvider, Provider<LocalizedStrings> stringsProvider) {
      this.module = module;
      this.fragmentProvider = fragmentProvider;
      this.screenFactoryProvider = screenFactoryProvider;
      this.stringsProvider = stringsProvider;
   }

   public static OrderMessagesV2FlowPresenterFactory_Factory create(OrderMessagesV2FlowPresenterFactory module, Provider<OrderMessagesV2FlowFragment> fragmentProvider, Provider<OrderMessagesV2ScreenFactory> screenFactoryProvider, Provider<LocalizedStrings> stringsProvider) {
      return new OrderMessagesV2FlowPresenterFactory_Factory(module, fragmentProvider, screenFactoryProvider, stringsProvider);
   }

   /**
    * Static, so a presenter can be built from values that are already resolved, without a factory
    * instance. The parent walk in createPresenter can throw before the null check is reached.
    */
   public static OrderMessagesV2FlowPresenter provideInstance(OrderMessagesV2FlowPresenterFactory module, OrderMessagesV2FlowFragment fragment, OrderMessagesV2ScreenFactory screenFactory, LocalizedStrings strings) {
      // Throws NullPointerException if the module method returns null.
      return Preconditions.checkNotNullFromProvides(module.createPresenter(fragment, screenFactory, strings));
   }

   /**
    * Providers are resolved in parameter order: fragment, then screen factory, then strings.
    */
   public OrderMessagesV2FlowPresenter get() {
      return provideInstance(this.module, this.fragmentProvider.get(), this.screenFactoryProvider.get(), this.stringsProvider.get());
   }
}
