/*
 * Supplies an AdditionalActionMapping by passing localized strings from a provider to the module's
 * createMapper. The static create and createMapper methods allow building this factory, or calling
 * the module, without an existing instance.
 */
package com.zenberel.delivery.client.ui.orders.detailv2.flow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import app.localization.LocalizedStrings;

public final class DetailOrderFlowV2ProvideFactory
    implements Factory<AdditionalActionMapping> {
  private final DetailOrderFlowV2PresenterFactory module;

  private final Provider<LocalizedStrings> stringsProvider;

  public DetailOrderFlowV2ProvideFactory(
      DetailOrderFlowV2PresenterFactory module,
      Provider<LocalizedStrings> stringsProvider) {
    this.module = module;
    this.stringsProvider = stringsProvider;
  }

  @Override
  public AdditionalActionMapping get() {
    // The strings provider is queried on every call, and the module's createMapper runs again each
    // time. Callers therefore get a separate mapper per call unless the module itself reuses one.
    return createMapper(module, stringsProvider.get());
  }

  public static DetailOrderFlowV2ProvideFactory create(
      DetailOrderFlowV2PresenterFactory module,
      Provider<LocalizedStrings> stringsProvider) {
    return new DetailOrderFlowV2ProvideFactory(module, stringsProvider);
  }

  /** Proxies {@link DetailOrderFlowV2PresenterFactory#createMapper } */
  public static AdditionalActionMapping createMapper(
      DetailOrderFlowV2PresenterFactory instance, LocalizedStrings strings) {
    // The mapper from createMapper goes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.createMapper(strings));
  }
}
