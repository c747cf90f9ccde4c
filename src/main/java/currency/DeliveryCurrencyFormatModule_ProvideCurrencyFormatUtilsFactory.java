/*
 * A Dagger factory that builds CurrencyFormatUtils through the module's getFormatUtils, feeding it
 * a CurrencyFormatProvider taken from its Provider. The constructor and create() only store the
 * module and the provider. The static provideCurrencyFormatUtils makes the actual call and passes
 * the result through Preconditions.checkNotNullFromProvides, which throws NullPointerException if
 * the module returns null.
 */
package currency;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.mibetec.base.formatter.currency.local.CurrencyFormatUtils;

public final class DeliveryCurrencyFormatModule_ProvideCurrencyFormatUtilsFactory implements Factory<CurrencyFormatUtils> {
  private final CurrencyFormatModule module;

  private final Provider<CurrencyFormatProvider> currencyProvider;

  public DeliveryCurrencyFormatModule_ProvideCurrencyFormatUtilsFactory(CurrencyFormatModule module, Provider<CurrencyFormatProvider> currencyProvider) {
    this.module = module;
    this.currencyProvider = currencyProvider;
  }

  /**
   * The provider is read on every call and nothing is cached here, so each get() asks the module
   * again with whatever provider is current.
   */
  @Override
  public CurrencyFormatUtils get() {
    return provideCurrencyFormatUtils(module, currencyProvider.get());
  }

  public static DeliveryCurrencyFormatModule_ProvideCurrencyFormatUtilsFactory create(CurrencyFormatModule module, Provider<CurrencyFormatProvider> currencyProvider) {
    return new DeliveryCurrencyFormatModule_ProvideCurrencyFormatUtilsFactory(module, currencyProvider);
  }

  public static CurrencyFormatUtils provideCurrencyFormatUtils(CurrencyFormatModule instance, CurrencyFormatProvider currency) {
    return Preconditions.checkNotNullFromProvides(instance.getFormatUtils(currency));
  }
}
