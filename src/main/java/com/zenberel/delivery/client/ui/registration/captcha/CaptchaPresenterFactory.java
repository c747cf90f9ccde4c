/*
 * Supplies a CaptchaUrlSource for dependency injection by delegating to CaptchaModule. Each get
 * call pulls a fresh ApiProvider from its provider. The static pair lets generated code build the
 * factory, or call the provision directly without an instance.
 */
package com.zenberel.delivery.client.ui.registration.captcha;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.mibetec.base.model.network.ApiProvider;

import javax.inject.Provider;

public final class CaptchaPresenterFactory implements Factory<CaptchaUrlSource> {
   private final CaptchaModule module;
   private final Provider<ApiProvider> apiClientProvider;

   public CaptchaPresenterFactory(CaptchaModule module, Provider<ApiProvider> apiClientProvider) {
      this.module = module;
      this.apiClientProvider = apiClientProvider;
   }

   @Override
   public CaptchaUrlSource get() {
      return provideCaptchaUrlSource(this.module, this.apiClientProvider.get());
   }

   public static CaptchaPresenterFactory create(CaptchaModule module, Provider<ApiProvider> apiClientProvider) {
      return new CaptchaPresenterFactory(module, apiClientProvider);
   }

   public static CaptchaUrlSource provideCaptchaUrlSource(CaptchaModule module, ApiProvider apiClient) {
      // Dagger's check throws if the module method returns null, so a null source never reaches an
      // injection site.
      return Preconditions.checkNotNullFromProvides(module.provideCaptchaUrlSource(apiClient));
   }
}
