/*
 * Dagger factory for the PhoneNumberVisualTransformation that ProfileEditPresentationModule builds
 * from a FormatterProvider. Its get cannot produce a value. provideDependency does the work by
 * passing the FormatterProvider to the module and rejecting a null result.
 */
package com.zenberel.delivery.client.profile_ui.personal_data.viewmodel;

import app.factory.phone.FormatterProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenberel.delivery.client.profile_ui.personal_data.view.PhoneNumberVisualTransformation;

public final class ProfileEditDependencyFactory implements Factory<PhoneNumberVisualTransformation> {
  // Only the static provideDependency method is used to build the dependency.
  @Override
  public PhoneNumberVisualTransformation get() {
    throw new UnsupportedOperationException();
  }

  /** Proxies {@link ProfileEditPresentationModule#providePhoneVisualTransformation(FormatterProvider)}. */
  public static PhoneNumberVisualTransformation provideDependency(
      ProfileEditPresentationModule instance,
      FormatterProvider amountFormatterProvider) {
    // Throws a NullPointerException if providePhoneVisualTransformation returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePhoneVisualTransformation(amountFormatterProvider));
  }
}
