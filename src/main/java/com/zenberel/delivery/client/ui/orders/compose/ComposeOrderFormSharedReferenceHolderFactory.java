/*
 * Supplies a ComposeOrderFormSharedReferenceHolder to the injection graph. get() reads a
 * ComposeOrderRootFragment and a ComposeOrderProviderContract from their Providers and hands both
 * to the module's createFormReferenceHolder. The module is held as a plain object, while the other
 * two inputs are resolved again on each get(). Nothing is cached here, so every call asks the
 * module for a holder again.
 */
package com.zenberel.delivery.client.ui.orders.compose;

import com.zenberel.delivery.client.model.order.compose.ComposeOrderProviderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ComposeOrderFormSharedReferenceHolderFactory implements Factory<ComposeOrderFormSharedReferenceHolder> {
  private final ComposeOrderRootComponentFactory module;

  private final Provider<ComposeOrderRootFragment> fragmentProvider;

  private final Provider<ComposeOrderProviderContract> composeOrderProvider;

  public ComposeOrderFormSharedReferenceHolderFactory(
      ComposeOrderRootComponentFactory module,
      Provider<ComposeOrderRootFragment> fragmentProvider,
      Provider<ComposeOrderProviderContract> composeOrderProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.composeOrderProvider = composeOrderProvider;
  }

  @Override
  public ComposeOrderFormSharedReferenceHolder get() {
    return provideSharedReferenceHolder(module, fragmentProvider.get(), composeOrderProvider.get());
  }

  public static ComposeOrderFormSharedReferenceHolderFactory create(
      ComposeOrderRootComponentFactory module,
      Provider<ComposeOrderRootFragment> fragmentProvider,
      Provider<ComposeOrderProviderContract> composeOrderProvider) {
    return new ComposeOrderFormSharedReferenceHolderFactory(module, fragmentProvider, composeOrderProvider);
  }

  public static ComposeOrderFormSharedReferenceHolder provideSharedReferenceHolder(
      ComposeOrderRootComponentFactory module,
      ComposeOrderRootFragment fragment,
      ComposeOrderProviderContract composeOrderProvider) {
    // If createFormReferenceHolder returns null, checkNotNullFromProvides throws a
    // NullPointerException here, so null is never handed to anything that takes this holder.
    return Preconditions.checkNotNullFromProvides(module.createFormReferenceHolder(fragment, composeOrderProvider));
  }
}
