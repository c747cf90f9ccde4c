/*
 * Builds ComposeOrderCompletedAddressPresenter instances for Dagger from the fragment, the order
 * form and localized strings. get() resolves the three providers in that order and hands the
 * values to the static providePresenter. That method calls the module's createPresenter and
 * rejects a null. The static create just constructs the factory from the module and providers.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.completed_address;

import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderForm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.localization.LocalizedStrings;

public final class ComposeOrderCompletedAddressPresenterFactory_CreatePresenterFactory implements Factory<ComposeOrderCompletedAddressPresenter> {
  private final ComposeOrderCompletedAddressPresenterFactory module;

  /**
   * The fragment itself is passed to the presenter, so the graph must be able to provide a
   * ComposeOrderCompletedAddressFragment wherever this factory is used.
   */
  private final Provider<ComposeOrderCompletedAddressFragment> fragmentProvider;

  private final Provider<ComposeOrderForm> formProvider;

  private final Provider<LocalizedStrings> sourceProvider;

  public ComposeOrderCompletedAddressPresenterFactory_CreatePresenterFactory(
      ComposeOrderCompletedAddressPresenterFactory module,
      Provider<ComposeOrderCompletedAddressFragment> fragmentProvider,
      Provider<ComposeOrderForm> formProvider, Provider<LocalizedStrings> sourceProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.formProvider = formProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public ComposeOrderCompletedAddressPresenter get() {
    return providePresenter(module, fragmentProvider.get(), formProvider.get(), sourceProvider.get());
  }

  public static ComposeOrderCompletedAddressPresenterFactory_CreatePresenterFactory create(
      ComposeOrderCompletedAddressPresenterFactory module,
      Provider<ComposeOrderCompletedAddressFragment> fragmentProvider,
      Provider<ComposeOrderForm> formProvider, Provider<LocalizedStrings> sourceProvider) {
    return new ComposeOrderCompletedAddressPresenterFactory_CreatePresenterFactory(module, fragmentProvider, formProvider, sourceProvider);
  }

  /**
   * This can be called without a factory when the three values are already resolved.
   */
  public static ComposeOrderCompletedAddressPresenter providePresenter(
      ComposeOrderCompletedAddressPresenterFactory instance,
      ComposeOrderCompletedAddressFragment fragment, ComposeOrderForm form,
      LocalizedStrings source) {
    // Throws a NullPointerException when the module returns null, so get() never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.createPresenter(fragment, form, source));
  }
}
