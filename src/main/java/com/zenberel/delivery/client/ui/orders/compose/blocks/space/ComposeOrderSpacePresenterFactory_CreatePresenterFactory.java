/*
 * Builds a ComposeOrderSpacePresenter for Dagger. get pulls the fragment and the order form from
 * their providers and hands them, with the module, to the static providePresenter.
 * providePresenter calls the module's createPresenter. create is the static entry point that wires
 * the module and the two providers into a new factory.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.space;

import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderForm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ComposeOrderSpacePresenterFactory_CreatePresenterFactory implements Factory<ComposeOrderSpacePresenter> {
   private final ComposeOrderSpacePresenterFactory module;

   private final Provider<ComposeOrderSpaceFragment> fragmentProvider;

   private final Provider<ComposeOrderForm> formProvider;

   public ComposeOrderSpacePresenterFactory_CreatePresenterFactory(ComposeOrderSpacePresenterFactory module,
       Provider<ComposeOrderSpaceFragment> fragmentProvider, Provider<ComposeOrderForm> formProvider) {
     this.module = module;
     this.fragmentProvider = fragmentProvider;
     this.formProvider = formProvider;
   }

   /**
    * Each call asks both providers again, so whether the fragment or form instance repeats between
    * calls depends on how those bindings are scoped.
    */
   @Override
   public ComposeOrderSpacePresenter get() {
     return providePresenter(module, fragmentProvider.get(), formProvider.get());
   }

   public static ComposeOrderSpacePresenter providePresenter(ComposeOrderSpacePresenterFactory instance,
       ComposeOrderSpaceFragment fragment, ComposeOrderForm form) {
     // checkNotNullFromProvides throws a NullPointerException if createPresenter returns null, so
     // a null presenter never leaves this factory.
     return Preconditions.checkNotNullFromProvides(instance.createPresenter(fragment, form));
   }

   public static ComposeOrderSpacePresenterFactory_CreatePresenterFactory create(ComposeOrderSpacePresenterFactory module,
       Provider<ComposeOrderSpaceFragment> fragmentProvider, Provider<ComposeOrderForm> formProvider) {
     return new ComposeOrderSpacePresenterFactory_CreatePresenterFactory(module, fragmentProvider, formProvider);
   }
}
