/*
 * Dagger factory that obtains an AddressSuggestionsApi from AddressSuggestionsModule.provideApi,
 * given the ApiProvider from networkProvider. get resolves the provider and delegates to the
 * static provideAddressSuggestionsApi, which throws a NullPointerException on a null result.
 */
package ru.mibetec.model.address_suggestion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.mibetec.base.model.network.ApiProvider;
import ru.mibetec.model.address_suggestion.remote.AddressSuggestionsApi;

import javax.inject.Provider;

public final class AddressSuggestionsApiFactory implements Factory<AddressSuggestionsApi> {
  private final AddressSuggestionsModule module;

  private final Provider<ApiProvider> networkProvider;

  public AddressSuggestionsApiFactory(AddressSuggestionsModule module,
      Provider<ApiProvider> networkProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
  }

  public static AddressSuggestionsApi provideAddressSuggestionsApi(AddressSuggestionsModule module,
      ApiProvider network) {
    return Preconditions.checkNotNullFromProvides(module.provideApi(network));
  }

  public static AddressSuggestionsApiFactory create(AddressSuggestionsModule module,
      Provider<ApiProvider> networkProvider) {
    return new AddressSuggestionsApiFactory(module, networkProvider);
  }

  @Override
  public AddressSuggestionsApi get() {
    // The ApiProvider is fetched anew on each call; this factory caches no instance.
    return provideAddressSuggestionsApi(module, networkProvider.get());
  }
}
