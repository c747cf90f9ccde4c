/*
 * A Dagger factory that turns a Country into a CurrencyFormatProvider through the module's
 * createProvider. Each get() reads the Country from its Provider at that moment, and this factory
 * caches nothing. provideCurrencyProvider throws NullPointerException if createProvider returns
 * null.
 */
package currency;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.mibetec.base.model.country.Country;

public final class DeliveryCurrencyFormatModule_ProvideCurrencyProviderFactory implements Factory<CurrencyFormatProvider> {
  private final CurrencyFormatModule module;

  private final Provider<Country> countryProvider;

  public DeliveryCurrencyFormatModule_ProvideCurrencyProviderFactory(CurrencyFormatModule module, Provider<Country> countryProvider) {
    this.module = module;
    this.countryProvider = countryProvider;
  }

  @Override
  public CurrencyFormatProvider get() {
    return provideCurrencyProvider(module, countryProvider.get());
  }

  public static DeliveryCurrencyFormatModule_ProvideCurrencyProviderFactory create(CurrencyFormatModule module, Provider<Country> countryProvider) {
    return new DeliveryCurrencyFormatModule_ProvideCurrencyProviderFactory(module, countryProvider);
  }

  public static CurrencyFormatProvider provideCurrencyProvider(CurrencyFormatModule instance, Country country) {
    return Preconditions.checkNotNullFromProvides(instance.createProvider(country));
  }
}
