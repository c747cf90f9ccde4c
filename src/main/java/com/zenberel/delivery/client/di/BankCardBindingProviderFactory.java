/*
 * Hands out the bank-card-binding screen factory by delegating each get call to the
 * ScreenFactoriesModule given at construction, which fixes the module used for the factory's
 * lifetime.
 */
package com.zenberel.delivery.client.di;

import dagger.internal.Preconditions;
import ru.mibetec.client.ui.bank_card_binding.BankCardBindingScreenFactory;

public final class BankCardBindingProviderFactory implements dagger.internal.Factory<BankCardBindingScreenFactory> {
  private final ScreenFactoriesModule component;

  public BankCardBindingProviderFactory(ScreenFactoriesModule component) {
    this.component = component;
  }

  /**
   * Calls provideBankCardBindingScreen on the given module, and checkNotNullFromProvides throws if
   * that result is null.
   */
  public static BankCardBindingScreenFactory provideBankCardBinding(
      ScreenFactoriesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBankCardBindingScreen());
  }

  public static BankCardBindingProviderFactory create(ScreenFactoriesModule component) {
    return new BankCardBindingProviderFactory(component);
  }

  @Override
  public BankCardBindingScreenFactory get() {
    return provideBankCardBinding(component);
  }
}
