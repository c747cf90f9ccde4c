/*
 * Dagger factory that builds a WhiteLabelPromotionPresenter by delegating to
 * PresenterFactory.createPresenter with a fragment, a model and localized strings. get resolves
 * the three providers and passes the results through the static providePresenter, which rejects a
 * null presenter. create is a static alternative to the constructor.
 */
package ru.mibetec.client.ui.white_label.promotion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.localization.LocalizedStrings;

import ru.mibetec.client.model.white_label.WhitelabelProviderContract;

import javax.inject.Provider;

public final class WhiteLabelPromotionPresenterFactory implements Factory<WhiteLabelPromotionPresenter> {
  /**
   * Module whose createPresenter does the actual construction; the same module is reused for every
   * get call.
   */
  private final PresenterFactory module;

  private final Provider<WhiteLabelPromotionFragment> fragmentProvider;

  private final Provider<WhitelabelProviderContract> modelProvider;

  /**
   * Supplies LocalizedStrings, which is passed on as the strings argument of createPresenter.
   */
  private final Provider<LocalizedStrings> stringsProvider;

  public WhiteLabelPromotionPresenterFactory(PresenterFactory module,
      Provider<WhiteLabelPromotionFragment> fragmentProvider,
      Provider<WhitelabelProviderContract> modelProvider,
      Provider<LocalizedStrings> stringsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.modelProvider = modelProvider;
    this.stringsProvider = stringsProvider;
  }

  public static WhiteLabelPromotionPresenterFactory create(PresenterFactory module,
      Provider<WhiteLabelPromotionFragment> fragmentProvider,
      Provider<WhitelabelProviderContract> modelProvider,
      Provider<LocalizedStrings> stringsProvider) {
    return new WhiteLabelPromotionPresenterFactory(module, fragmentProvider, modelProvider, stringsProvider);
  }

  /**
   * Usable without a factory instance. checkNotNullFromProvides throws a NullPointerException if
   * createPresenter returns null, so a null presenter never reaches an injection site.
   */
  public static WhiteLabelPromotionPresenter providePresenter(PresenterFactory module,
      WhiteLabelPromotionFragment fragment, WhitelabelProviderContract model,
      LocalizedStrings strings) {
    return Preconditions.checkNotNullFromProvides(
        module.createPresenter(fragment, model, strings));
  }

  @Override
  public WhiteLabelPromotionPresenter get() {
    // All three providers are queried again on each call, in fragment, model, strings order.
    return providePresenter(module, fragmentProvider.get(), modelProvider.get(), stringsProvider.get());
  }
}
