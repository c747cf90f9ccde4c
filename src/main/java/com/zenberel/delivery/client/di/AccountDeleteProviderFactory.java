/*
 * Supplies the account-deletion ScreenFactory by asking the held ScreenFactoriesModule for it on
 * every get call, so the module alone decides whether the same instance or a new one is returned.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.profile_ui.account_delete.ScreenFactory;
import dagger.internal.Preconditions;

public final class AccountDeleteProviderFactory implements dagger.internal.Factory<ScreenFactory> {
  private final ScreenFactoriesModule component;

  public AccountDeleteProviderFactory(ScreenFactoriesModule component) {
    this.component = component;
  }

  public static AccountDeleteProviderFactory create(ScreenFactoriesModule component) {
    return new AccountDeleteProviderFactory(component);
  }

  /**
   * Calls provideAccountDeleteScreen on the given module, and checkNotNullFromProvides throws if
   * the module returns null rather than handing null back.
   */
  public static ScreenFactory provideAccountDelete(
      ScreenFactoriesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccountDeleteScreen());
  }

  @Override
  public ScreenFactory get() {
    return provideAccountDelete(component);
  }
}
