/*
 * Supplies BankCardBindingFlowPresenter by resolving four providers (the flow fragment, the screen
 * factory, the BankCardSource and LocalizedStrings) and passing their values through the static
 * providePresenter to the module's createPresenter. Providers are only stored at construction.
 * Every get() queries all four again, and the module call receives them in that same order.
 */
package ru.mibetec.client.ui.bank_card_binding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.localization.LocalizedStrings;

import ru.mibetec.model.bank_card.BankCardSource;

import javax.inject.Provider;

public final class BankCardBindingFlowPresenterFactory_CreatePresenterFactory implements Factory<BankCardBindingFlowPresenter> {
  private final BankCardBindingFlowPresenterFactory module;

  private final Provider<BankCardBindingFlowFragment> fragmentProvider;

  /**
   * Holds the BankCardBindingScreenFactory passed to the presenter as its stateFactory argument.
   */
  private final Provider<BankCardBindingScreenFactory> screenFactoryProvider;

  private final Provider<BankCardSource> cardProvider;

  private final Provider<LocalizedStrings> stringsProvider;

  public BankCardBindingFlowPresenterFactory_CreatePresenterFactory(BankCardBindingFlowPresenterFactory module,
      Provider<BankCardBindingFlowFragment> fragmentProvider,
      Provider<BankCardBindingScreenFactory> screenFactoryProvider, Provider<BankCardSource> cardProvider,
      Provider<LocalizedStrings> stringsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.screenFactoryProvider = screenFactoryProvider;
    this.cardProvider = cardProvider;
    this.stringsProvider = stringsProvider;
  }

  /**
   * Equivalent to calling the constructor. No provider is queried here, so a provider that throws
   * does so only later, on get().
   */
  public static BankCardBindingFlowPresenterFactory_CreatePresenterFactory create(
      BankCardBindingFlowPresenterFactory module,
      Provider<BankCardBindingFlowFragment> fragmentProvider,
      Provider<BankCardBindingScreenFactory> screenFactoryProvider, Provider<BankCardSource> cardProvider,
      Provider<LocalizedStrings> stringsProvider) {
    return new BankCardBindingFlowPresenterFactory_CreatePresenterFactory(module, fragmentProvider, screenFactoryProvider,
        cardProvider, stringsProvider);
  }

  public static BankCardBindingFlowPresenter providePresenter(
      BankCardBindingFlowPresenterFactory module, BankCardBindingFlowFragment fragment,
      BankCardBindingScreenFactory stateFactory, BankCardSource card, LocalizedStrings strings) {
    // A null presenter from createPresenter throws NullPointerException, so get() never hands out
    // null.
    return Preconditions.checkNotNullFromProvides(
        module.createPresenter(fragment, stateFactory, card, strings));
  }

  @Override
  public BankCardBindingFlowPresenter get() {
    // Arguments are evaluated left to right, so if the fragment provider throws, the screen
    // factory, card and strings providers are never called.
    return providePresenter(module, fragmentProvider.get(), screenFactoryProvider.get(), cardProvider.get(), stringsProvider.get());
  }
}
