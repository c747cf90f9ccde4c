/*
 * Yields the ComposeOrderForm for a fragment of any type F. get() reads the fragment from its
 * Provider and asks the held ComposeOrderFormProvider for that fragment's form through
 * getOrderForm. Nothing is cached, and a null form throws from checkNotNullFromProvides.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks;

import androidx.fragment.app.Fragment;

import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderForm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ComposeOrderFormFactory<F extends Fragment> implements Factory<ComposeOrderForm> {
  /**
   * A ComposeOrderFormProvider, not a javax Provider; it is kept directly and queried on every
   * get().
   */
  private final ComposeOrderFormProvider<F> formProvider;

  private final Provider<F> fragmentProvider;

  public ComposeOrderFormFactory(ComposeOrderFormProvider<F> formProvider,
      Provider<F> fragmentProvider) {
    this.formProvider = formProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ComposeOrderForm get() {
    return provideComposeOrderForm(formProvider, fragmentProvider.get());
  }

  public static <F extends Fragment> ComposeOrderFormFactory<F> create(
      ComposeOrderFormProvider<F> formProvider, Provider<F> fragmentProvider) {
    return new ComposeOrderFormFactory<F>(formProvider, fragmentProvider);
  }

  public static <F extends Fragment> ComposeOrderForm provideComposeOrderForm(
      ComposeOrderFormProvider<F> formProvider, F fragment) {
    return Preconditions.checkNotNullFromProvides(formProvider.getOrderForm(fragment));
  }
}
