package com.zenberel.delivery.client.ui.orders.compose.blocks.address;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.mibetec.base.utils.TextFormatter2;

import javax.inject.Provider;

/**
 * Makes the TextFormatter2 through the module's createStyle for the given fragment. A new one is
 * requested on each get(), and nothing is cached here.
 */
public final class AddressHelperFactory implements Factory<TextFormatter2> {
  private final ComposeOrderAddressFactory module;

  private final Provider<ComposeOrderAddressFragment> fragmentProvider;

  public AddressHelperFactory(ComposeOrderAddressFactory module,
      Provider<ComposeOrderAddressFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public TextFormatter2 get() {
    return provideAddressHelper(module, fragmentProvider.get());
  }

  public static AddressHelperFactory create(ComposeOrderAddressFactory module,
      Provider<ComposeOrderAddressFragment> fragmentProvider) {
    return new AddressHelperFactory(module, fragmentProvider);
  }

  /**
   * Callers with the fragment already resolved can use this directly. The module instance is the
   * receiver of createStyle.
   */
  public static TextFormatter2 provideAddressHelper(ComposeOrderAddressFactory module,
      ComposeOrderAddressFragment fragment) {
    return Preconditions.checkNotNullFromProvides(module.createStyle(fragment));
  }
}
