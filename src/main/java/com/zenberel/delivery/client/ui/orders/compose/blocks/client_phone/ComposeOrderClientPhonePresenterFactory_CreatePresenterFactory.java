/*
 * Supplies ComposeOrderClientPhonePresenter instances for Dagger. Each get() resolves the order
 * form and localized strings and passes them, via the static providePresenter, to the module's
 * createPresenter. The static create only wraps the module and providers into a new factory.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.client_phone;

import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderForm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.localization.LocalizedStrings;

public final class ComposeOrderClientPhonePresenterFactory_CreatePresenterFactory implements Factory<ComposeOrderClientPhonePresenter> {
  private final ComposeOrderClientPhonePresenterFactory module;

  private final Provider<ComposeOrderForm> formProvider;

  /**
   * This provides LocalizedStrings, which reach the module as its source argument.
   */
  private final Provider<LocalizedStrings> sourceProvider;

  public ComposeOrderClientPhonePresenterFactory_CreatePresenterFactory(ComposeOrderClientPhonePresenterFactory module,
      Provider<ComposeOrderForm> formProvider, Provider<LocalizedStrings> sourceProvider) {
    this.module = module;
    this.formProvider = formProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public ComposeOrderClientPhonePresenter get() {
    // The form is resolved before the strings, and nothing is cached between calls.
    return providePresenter(module, formProvider.get(), sourceProvider.get());
  }

  public static ComposeOrderClientPhonePresenterFactory_CreatePresenterFactory create(
      ComposeOrderClientPhonePresenterFactory module, Provider<ComposeOrderForm> formProvider,
      Provider<LocalizedStrings> sourceProvider) {
    return new ComposeOrderClientPhonePresenterFactory_CreatePresenterFactory(module, formProvider, sourceProvider);
  }

  public static ComposeOrderClientPhonePresenter providePresenter(
      ComposeOrderClientPhonePresenterFactory instance, ComposeOrderForm form,
      LocalizedStrings source) {
    // Rejects a null result from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createPresenter(form, source));
  }
}
