/*
 * A Dagger factory for DateFormatterApi: get() reads a Country, a TimeZoneProvider and a Clock
 * from their providers and passes them to DateFormatterFactory.create. Every get() reads the
 * providers again and builds a new formatter, so each formatter gets the country that is current
 * at its own call. Any sharing of one formatter comes from scoping outside this class.
 */
package ru.mibetec.base.formatter.date;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.clock.Clock;
import app.timezone.TimeZoneProvider;
import ru.mibetec.base.model.country.Country;

public final class DeliveryDateFormatModule_ProvideDateFormatterFactory implements Factory<DateFormatterApi> {
  private final DateFormatterFactory module;

  private final Provider<Country> countryProvider;

  private final Provider<TimeZoneProvider> timeZoneProvider;

  private final Provider<Clock> clockProvider;

  public DeliveryDateFormatModule_ProvideDateFormatterFactory(DateFormatterFactory module, Provider<Country> countryProvider, Provider<TimeZoneProvider> timeZoneProvider, Provider<Clock> clockProvider) {
    this.module = module;
    this.countryProvider = countryProvider;
    this.timeZoneProvider = timeZoneProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public DateFormatterApi get() {
    return provideDateFormatter(module, countryProvider.get(), timeZoneProvider.get(), clockProvider.get());
  }

  public static DeliveryDateFormatModule_ProvideDateFormatterFactory create(DateFormatterFactory module, Provider<Country> countryProvider, Provider<TimeZoneProvider> timeZoneProvider, Provider<Clock> clockProvider) {
    return new DeliveryDateFormatModule_ProvideDateFormatterFactory(module, countryProvider, timeZoneProvider, clockProvider);
  }

  public static DateFormatterApi provideDateFormatter(DateFormatterFactory instance, Country country, TimeZoneProvider timeZone, Clock clock) {
    // checkNotNullFromProvides throws when create returns null, so no null formatter is ever
    // handed out.
    return Preconditions.checkNotNullFromProvides(instance.create(country, timeZone, clock));
  }
}
