package ru.mibetec.client.ui.white_label.promotion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.localization.LocalizedStrings;

import ru.mibetec.client.model.white_label.WhitelabelProviderContract;

import javax.inject.Provider;

/**
 * Builds a new presenter on every get() call. Nothing is cached here, so any reuse depends on
 * whatever wraps this factory.
 */
public final class WhiteLabelPromotionPresenterFactory implements Factory<WhiteLabelPromotionPresenter> {
  private final PresenterFactory module;

  private final Provider<WhiteLabelPromotionFragment> fragmentProvider;

  private final Provider<WhitelabelProviderContract> modelProvider;

  /**
   * Supplies LocalizedStrings, which is passed on as the router argument of createPresenter.
   */
  private final Provider<LocalizedStrings> routerProvider;

  public WhiteLabelPromotionPresenterFactory(PresenterFactory module,
      Provider<WhiteLabelPromotionFragment> fragmentProvider,
      Provider<WhitelabelProviderContract> modelProvider,
      Provider<LocalizedStrings> routerProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.modelProvider = modelProvider;
    this.routerProvider = routerProvider;
  }

  public static WhiteLabelPromotionPresenterFactory create(PresenterFactory module,
      Provider<WhiteLabelPromotionFragment> fragmentProvider,
      Provider<WhitelabelProviderContract> modelProvider,
      Provider<LocalizedStrings> routerProvider) {
    return new WhiteLabelPromotionPresenterFactory(module, fragmentProvider, modelProvider, routerProvider);
  }

  /**
   * Static, so a caller that already has the three objects can skip the providers. The module
   * alone decides how the presenter is built.
   */
  public static WhiteLabelPromotionPresenter providePresenter(PresenterFactory module,
      WhiteLabelPromotionFragment fragment, WhitelabelProviderContract model,
      LocalizedStrings router) {
    return Preconditions.checkNotNullFromProvides(
        module.createPresenter(fragment, model, router));
  }

  @Override
  public WhiteLabelPromotionPresenter get() {
    // All three providers are queried again on each call, in fragment, model, router order.
    return providePresenter(module, fragmentProvider.get(), modelProvider.get(), routerProvider.get());
  }
}
