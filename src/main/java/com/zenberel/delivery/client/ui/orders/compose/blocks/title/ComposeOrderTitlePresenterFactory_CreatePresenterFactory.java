/*
 * Makes ComposeOrderTitlePresenter instances for Dagger by combining the module with the title
 * fragment and the order form. get resolves both providers and calls providePresenter, which asks
 * the module's createPresenter for the presenter and rejects a null result. create wires a module
 * and two providers into a new factory.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.title;

import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderForm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ComposeOrderTitlePresenterFactory_CreatePresenterFactory implements Factory<ComposeOrderTitlePresenter> {
   private final ComposeOrderTitlePresenterFactory module;

   private final Provider<ComposeOrderTitleFragment> fragmentProvider;

   private final Provider<ComposeOrderForm> formProvider;

   /**
    * The module is held directly while the fragment and form stay behind providers, so those two
    * are only resolved when get runs.
    */
   public ComposeOrderTitlePresenterFactory_CreatePresenterFactory(ComposeOrderTitlePresenterFactory module,
       Provider<ComposeOrderTitleFragment> fragmentProvider, Provider<ComposeOrderForm> formProvider) {
     this.module = module;
     this.fragmentProvider = fragmentProvider;
     this.formProvider = formProvider;
   }

   @Override
   public ComposeOrderTitlePresenter get() {
     return providePresenter(module, fragmentProvider.get(), formProvider.get());
   }

   public static ComposeOrderTitlePresenter providePresenter(ComposeOrderTitlePresenterFactory instance,
       ComposeOrderTitleFragment fragment, ComposeOrderForm form) {
     // checkNotNullFromProvides turns a null presenter from the module into a NullPointerException
     // at this point.
     return Preconditions.checkNotNullFromProvides(instance.createPresenter(fragment, form));
   }

   public static ComposeOrderTitlePresenterFactory_CreatePresenterFactory create(ComposeOrderTitlePresenterFactory module,
       Provider<ComposeOrderTitleFragment> fragmentProvider, Provider<ComposeOrderForm> formProvider) {
     return new ComposeOrderTitlePresenterFactory_CreatePresenterFactory(module, fragmentProvider, formProvider);
   }
}
