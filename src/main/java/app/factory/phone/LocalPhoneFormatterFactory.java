/*
 * Dagger factory that builds a PhoneFormatter on each get(). It takes a FormatterProvider from the
 * injected provider and passes it to CountryFormatterFactory.formatterOf, refusing a null result.
 */
package app.factory.phone;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.mibetec.base.formatter.phone.local.PhoneFormatter;

public final class LocalPhoneFormatterFactory implements Factory<PhoneFormatter> {
  private final CountryFormatterFactory module;

  private final Provider<FormatterProvider> formatterProvider;

  public LocalPhoneFormatterFactory(
      CountryFormatterFactory module,
      Provider<FormatterProvider> formatterProvider) {
    this.module = module;
    this.formatterProvider = formatterProvider;
  }

  public static LocalPhoneFormatterFactory create(
      CountryFormatterFactory module,
      Provider<FormatterProvider> formatterProvider) {
    return new LocalPhoneFormatterFactory(module, formatterProvider);
  }

  public static PhoneFormatter provideLocalFormatter(CountryFormatterFactory module,
      FormatterProvider formatterProvider) {
    // Throws if formatterOf returns null, so callers of this method or get() never receive null.
    return Preconditions.checkNotNullFromProvides(module.formatterOf(formatterProvider));
  }

  @Override
  public PhoneFormatter get() {
    // The FormatterProvider is requested anew on each call, and this class stores nothing between
    // calls.
    return provideLocalFormatter(module, formatterProvider.get());
  }
}
