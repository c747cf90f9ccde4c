/*
 * Supplies a BankCardSource to Dagger by having the module's create method build one from an
 * ApiProvider, a UserDatabase, an AuthProviderContract and a Clock. The constructor and create
 * only store the module and the four providers. Each get call pulls one value from every provider
 * and passes them to the static provideBankCardRepository, which can also be called directly with
 * ready objects. A null result from the module stops with an exception instead of reaching the
 * consumer.
 */
package ru.mibetec.model.bank_card;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import database.UserDatabase;

import ru.mibetec.base.model.network.ApiProvider;
import ru.mibetec.client.model.auth.AuthProviderContract;
import app.clock.Clock;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BankCardModelFactory implements Factory<BankCardSource> {
  private final BankCardProviderFactory module;

  private final Provider<ApiProvider> networkClientProvider;

  private final Provider<UserDatabase> sessionStoreProvider;

  private final Provider<AuthProviderContract> authProvider;

  private final Provider<Clock> clockProvider;

  public BankCardModelFactory(BankCardProviderFactory module,
      Provider<ApiProvider> networkClientProvider, Provider<UserDatabase> sessionStoreProvider,
      Provider<AuthProviderContract> authProvider, Provider<Clock> clockProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.authProvider = authProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public BankCardSource get() {
    // Providers are read in argument order, so a provider that throws does so before the later
    // ones are touched.
    return provideBankCardRepository(module, networkClientProvider.get(), sessionStoreProvider.get(), authProvider.get(), clockProvider.get());
  }

  public static BankCardModelFactory create(BankCardProviderFactory module,
      Provider<ApiProvider> networkClientProvider, Provider<UserDatabase> sessionStoreProvider,
      Provider<AuthProviderContract> authProvider, Provider<Clock> clockProvider) {
    return new BankCardModelFactory(module, networkClientProvider, sessionStoreProvider, authProvider, clockProvider);
  }

  public static BankCardSource provideBankCardRepository(BankCardProviderFactory module,
      ApiProvider networkClient, UserDatabase sessionStore, AuthProviderContract authProvider,
      Clock clock) {
    return Preconditions.checkNotNullFromProvides(module.create(networkClient, sessionStore, authProvider, clock));
  }
}
