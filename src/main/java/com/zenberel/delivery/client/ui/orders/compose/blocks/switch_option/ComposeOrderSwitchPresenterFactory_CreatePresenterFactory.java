/*
 * Produces a ComposeOrderSwitchPresenter from four inputs: the fragment, the order form,
 * LocalizedStrings and CurrencyFormatProvider. get resolves each provider and forwards the values,
 * with the module, to providePresenter. providePresenter calls the module's createPresenter and
 * checks the result for null. create builds the factory from the module and the four providers.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.switch_option;

import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderForm;

import currency.CurrencyFormatProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.localization.LocalizedStrings;
import javax.inject.Provider;

public final class ComposeOrderSwitchPresenterFactory_CreatePresenterFactory implements Factory<ComposeOrderSwitchPresenter> {
   private final ComposeOrderSwitchPresenterFactory module;

   private final Provider<ComposeOrderSwitchFragment> fragmentProvider;

   private final Provider<ComposeOrderForm> formProvider;

   /**
    * Holds the LocalizedStrings binding; its value is the third argument to createPresenter, after
    * the fragment and form.
    */
   private final Provider<LocalizedStrings> dependencyProvider;

   /**
    * Holds the CurrencyFormatProvider binding; its value is passed last to createPresenter.
    */
   private final Provider<CurrencyFormatProvider> otherDependencyProvider;

   public ComposeOrderSwitchPresenterFactory_CreatePresenterFactory(ComposeOrderSwitchPresenterFactory module,
       Provider<ComposeOrderSwitchFragment> fragmentProvider, Provider<ComposeOrderForm> formProvider,
       Provider<LocalizedStrings> dependencyProvider, Provider<CurrencyFormatProvider> otherDependencyProvider) {
     this.module = module;
     this.fragmentProvider = fragmentProvider;
     this.formProvider = formProvider;
     this.dependencyProvider = dependencyProvider;
     this.otherDependencyProvider = otherDependencyProvider;
   }

   @Override
   public ComposeOrderSwitchPresenter get() {
     // The providers are read in providePresenter's parameter order (fragment, form, strings,
     // currency format), and all four are read again on every call.
     return providePresenter(module, fragmentProvider.get(), formProvider.get(), dependencyProvider.get(), otherDependencyProvider.get());
   }

   public static ComposeOrderSwitchPresenter providePresenter(ComposeOrderSwitchPresenterFactory instance,
       ComposeOrderSwitchFragment fragment, ComposeOrderForm form, LocalizedStrings dependency,
       CurrencyFormatProvider otherDependency) {
     // Throws a NullPointerException when the module's createPresenter returns null.
     return Preconditions.checkNotNullFromProvides(instance.createPresenter(fragment, form, dependency, otherDependency));
   }

   public static ComposeOrderSwitchPresenterFactory_CreatePresenterFactory create(ComposeOrderSwitchPresenterFactory module,
       Provider<ComposeOrderSwitchFragment> fragmentProvider, Provider<ComposeOrderForm> formProvider,
       Provider<LocalizedStrings> dependencyProvider, Provider<CurrencyFormatProvider> otherDependencyProvider) {
     return new ComposeOrderSwitchPresenterFactory_CreatePresenterFactory(module, fragmentProvider, formProvider, dependencyProvider, otherDependencyProvider);
   }
}
