/*
 * Dagger factory that asks the AppServicesModule singleton object for the intent provider, so it
 * needs no module instance or dependency providers.
 */
package com.zenberel.delivery.client.di;

import recipients.RecipientPointIntentProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds no state. Each get() calls the module's provideRecipientPointIntentProvider again.
 */
public final class AppServicesModule_ProvideRecipientPointIntentProviderFactory implements Factory<RecipientPointIntentProvider> {
  public static RecipientPointIntentProvider provideService() {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(AppServicesModule.INSTANCE.provideRecipientPointIntentProvider());
  }

  @Override
  public RecipientPointIntentProvider get() {
    return provideService();
  }
}
