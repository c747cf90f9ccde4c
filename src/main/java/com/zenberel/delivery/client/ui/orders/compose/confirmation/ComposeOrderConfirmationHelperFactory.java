/*
 * Produces a StringTransformer on demand. get pulls the current fragment from its provider and
 * passes it, with the module, to the static provideConfirmationHelper. That method calls the
 * module's provideTextStyle and rejects a null result through checkNotNullFromProvides.
 */
package com.zenberel.delivery.client.ui.orders.compose.confirmation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.mibetec.base.utils.StringTransformer;

import javax.inject.Provider;

/**
 * Supplies the StringTransformer that the module's provideTextStyle builds from the confirmation
 * fragment, so the formatter depends on that fragment instance.
 */
public final class ComposeOrderConfirmationHelperFactory implements Factory<StringTransformer> {
  private final ComposeOrderConfirmationModule module;

  private final Provider<ComposeOrderConfirmationFragment> fragmentProvider;

  public ComposeOrderConfirmationHelperFactory(ComposeOrderConfirmationModule module,
      Provider<ComposeOrderConfirmationFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  public static StringTransformer provideConfirmationHelper(ComposeOrderConfirmationModule instance,
      ComposeOrderConfirmationFragment fragment) {
    // checkNotNullFromProvides throws NullPointerException when provideTextStyle returns null, so
    // dependents never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideTextStyle(fragment));
  }

  public static ComposeOrderConfirmationHelperFactory create(ComposeOrderConfirmationModule module,
      Provider<ComposeOrderConfirmationFragment> fragmentProvider) {
    return new ComposeOrderConfirmationHelperFactory(module, fragmentProvider);
  }

  /**
   * Each call asks fragmentProvider again and builds a new result, because this class keeps no
   * value between calls.
   */
  @Override
  public StringTransformer get() {
    return provideConfirmationHelper(module, fragmentProvider.get());
  }
}
