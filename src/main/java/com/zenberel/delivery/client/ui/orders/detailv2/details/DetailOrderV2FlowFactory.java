/*
 * Each get() call resolves LocalizedStrings anew and asks the module for a mapping; nothing is
 * cached in this class.
 */
package com.zenberel.delivery.client.ui.orders.detailv2.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.localization.LocalizedStrings;

import com.zenberel.delivery.client.ui.orders.detailv2.flow.DetailOrderFlowItemMapping;

/**
 * Dagger factory that builds DetailOrderFlowItemMapping through module.provideFlow.
 * stringsProvider supplies the LocalizedStrings it needs.
 */
public final class DetailOrderV2FlowFactory implements Factory<DetailOrderFlowItemMapping> {
   private final DetailOrderV2Module module;
   private final Provider<LocalizedStrings> stringsProvider;

   public DetailOrderV2FlowFactory(DetailOrderV2Module module, Provider<LocalizedStrings> stringsProvider) {
      this.module = module;
      this.stringsProvider = stringsProvider;
   }

   public static DetailOrderV2FlowFactory create(DetailOrderV2Module module, Provider<LocalizedStrings> stringsProvider) {
      return new DetailOrderV2FlowFactory(module, stringsProvider);
   }

   /**
    * checkNotNullFromProvides throws a NullPointerException if module.provideFlow returns null, so
    * callers never receive a null mapping.
    */
   public static DetailOrderFlowItemMapping provideInstance(DetailOrderV2Module module, LocalizedStrings strings) {
      return Preconditions.checkNotNullFromProvides(module.provideFlow(strings));
   }

   /**
    * The provider is read here, not in the constructor, so strings are fetched only when a mapping
    * is requested.
    */
   public DetailOrderFlowItemMapping get() {
      return provideInstance(this.module, this.stringsProvider.get());
   }
}
