package com.zenberel.delivery.client.ui.orders.compose.confirmation;

import dagger.internal.c_2;
import dagger.internal.e_2;

import ru.mibetec.base.utils.TextFormatter2;

import ye.a_2;

/**
 * Supplies the TextFormatter2 that the module's provideTextStyle builds from the confirmation
 * fragment, so the formatter depends on that fragment instance.
 */
public final class ComposeOrderConfirmationHelperFactory implements c_2<TextFormatter2> {
  private final ComposeOrderConfirmationModule module;

  private final a_2<ComposeOrderConfirmationFragment> fragmentProvider;

  public ComposeOrderConfirmationHelperFactory(ComposeOrderConfirmationModule module,
      a_2<ComposeOrderConfirmationFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  public static TextFormatter2 provideConfirmationHelper(ComposeOrderConfirmationModule instance,
      ComposeOrderConfirmationFragment fragment) {
    return e_2.e(instance.provideTextStyle(fragment));
  }

  public static ComposeOrderConfirmationHelperFactory create(ComposeOrderConfirmationModule module,
      a_2<ComposeOrderConfirmationFragment> fragmentProvider) {
    return new ComposeOrderConfirmationHelperFactory(module, fragmentProvider);
  }

  @Override
  public TextFormatter2 get() {
    // Asks for the fragment on every call, so each get() has the module build the formatter anew.
    return provideConfirmationHelper(module, fragmentProvider.get());
  }
}
