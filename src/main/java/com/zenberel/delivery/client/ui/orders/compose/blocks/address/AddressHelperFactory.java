/*
 * Its StringTransformer is what AddressPresenterFactory takes through addressHelperProvider when
 * that Provider is bound to this factory. There it reaches the address presenter as textFormatter.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.address;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.mibetec.base.utils.StringTransformer;

import javax.inject.Provider;

/**
 * Makes the StringTransformer through the module's createStyle for the given fragment. A new one is
 * requested on each get(), and nothing is cached here.
 */
public final class AddressHelperFactory implements Factory<StringTransformer> {
  private final ComposeOrderAddressFactory module;

  private final Provider<ComposeOrderAddressFragment> fragmentProvider;

  public AddressHelperFactory(ComposeOrderAddressFactory module,
      Provider<ComposeOrderAddressFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public StringTransformer get() {
    // The fragment Provider is read on every call, so the style is built for whatever fragment the
    // Provider returns at that moment.
    return provideAddressHelper(module, fragmentProvider.get());
  }

  public static AddressHelperFactory create(ComposeOrderAddressFactory module,
      Provider<ComposeOrderAddressFragment> fragmentProvider) {
    return new AddressHelperFactory(module, fragmentProvider);
  }

  public static StringTransformer provideAddressHelper(ComposeOrderAddressFactory module,
      ComposeOrderAddressFragment fragment) {
    // A null from createStyle throws a NullPointerException here rather than reaching the
    // presenter.
    return Preconditions.checkNotNullFromProvides(module.createStyle(fragment));
  }
}
