/*
 * Dagger factory for AddressSuggestionsService. get pulls an AddressSuggestionsApi and then a
 * RegionProvider from their providers and hands both to AddressSuggestionsModule.provideService
 * through the static provideAddressSuggestionRepository. A null service from the module becomes a
 * NullPointerException instead of being injected.
 */
package ru.mibetec.model.address_suggestion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.mibetec.model.address_suggestion.remote.AddressSuggestionsApi;
import ru.mibetec.model.region.RegionProvider;

import javax.inject.Provider;

public final class AddressSuggestionRepositoryFactory implements Factory<AddressSuggestionsService> {
  private final AddressSuggestionsModule module;

  private final Provider<AddressSuggestionsApi> apiProvider;

  private final Provider<RegionProvider> regionProvider;

  public AddressSuggestionRepositoryFactory(AddressSuggestionsModule module,
      Provider<AddressSuggestionsApi> apiProvider, Provider<RegionProvider> regionProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.regionProvider = regionProvider;
  }

  /**
   * The api and region arguments are passed straight through in the order provideService declares
   * them.
   */
  public static AddressSuggestionsService provideAddressSuggestionRepository(
      AddressSuggestionsModule module, AddressSuggestionsApi api, RegionProvider region) {
    return Preconditions.checkNotNullFromProvides(
        module.provideService(api, region));
  }

  public static AddressSuggestionRepositoryFactory create(AddressSuggestionsModule module,
      Provider<AddressSuggestionsApi> apiProvider, Provider<RegionProvider> regionProvider) {
    return new AddressSuggestionRepositoryFactory(module, apiProvider, regionProvider);
  }

  @Override
  public AddressSuggestionsService get() {
    // Both providers are resolved again on every call, so any reuse of instances is left to the
    // providers themselves.
    return provideAddressSuggestionRepository(module, apiProvider.get(), regionProvider.get());
  }
}
