/*
 * Supplies ComposeOrderSubtitlePresenter instances to Dagger. get reads the fragment and order
 * form from the providers stored at construction and passes them, with the module, to
 * providePresenter, which delegates to the module's createPresenter. Callers that already hold the
 * fragment and form can call providePresenter directly and skip the providers.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.subtitle;

import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderForm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ComposeOrderSubtitlePresenterFactory_CreatePresenterFactory implements Factory<ComposeOrderSubtitlePresenter> {
   private final ComposeOrderSubtitlePresenterFactory module;

   private final Provider<ComposeOrderSubtitleFragment> fragmentProvider;

   private final Provider<ComposeOrderForm> formProvider;

   public ComposeOrderSubtitlePresenterFactory_CreatePresenterFactory(ComposeOrderSubtitlePresenterFactory module,
       Provider<ComposeOrderSubtitleFragment> fragmentProvider, Provider<ComposeOrderForm> formProvider) {
     this.module = module;
     this.fragmentProvider = fragmentProvider;
     this.formProvider = formProvider;
   }

   @Override
   public ComposeOrderSubtitlePresenter get() {
     // Provider values are fetched on every get and not cached here, so each presenter is built
     // from whatever those bindings return at that moment.
     return providePresenter(module, fragmentProvider.get(), formProvider.get());
   }

   public static ComposeOrderSubtitlePresenter providePresenter(ComposeOrderSubtitlePresenterFactory instance,
       ComposeOrderSubtitleFragment fragment, ComposeOrderForm form) {
     // A null result from the module's createPresenter fails here with a NullPointerException.
     return Preconditions.checkNotNullFromProvides(instance.createPresenter(fragment, form));
   }

   public static ComposeOrderSubtitlePresenterFactory_CreatePresenterFactory create(ComposeOrderSubtitlePresenterFactory module,
       Provider<ComposeOrderSubtitleFragment> fragmentProvider, Provider<ComposeOrderForm> formProvider) {
     return new ComposeOrderSubtitlePresenterFactory_CreatePresenterFactory(module, fragmentProvider, formProvider);
   }
}
