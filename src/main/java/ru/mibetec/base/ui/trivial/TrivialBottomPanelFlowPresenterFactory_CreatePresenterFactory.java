/*
 * Dagger factory that produces TrivialBottomPanelFlowPresenter by calling the module's
 * createPresenter with a fragment taken from its provider.
 */
package ru.mibetec.base.ui.trivial;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrivialBottomPanelFlowPresenterFactory_CreatePresenterFactory implements Factory<TrivialBottomPanelFlowPresenter> {
  private final TrivialBottomPanelFlowPresenterFactory module;

  private final Provider<TrivialBottomPanelFlowFragment> fragmentProvider;

  public TrivialBottomPanelFlowPresenterFactory_CreatePresenterFactory(TrivialBottomPanelFlowPresenterFactory module, Provider<TrivialBottomPanelFlowFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public TrivialBottomPanelFlowPresenter get() {
    // The fragment provider is queried again on each get, and createPresenter is called anew each
    // time.
    return provideTrivialBottomPanelFlowPresenter(module, fragmentProvider.get());
  }

  /**
   * Static creation mirrors the constructor; both keep the module and provider as given.
   */
  public static TrivialBottomPanelFlowPresenterFactory_CreatePresenterFactory create(TrivialBottomPanelFlowPresenterFactory module, Provider<TrivialBottomPanelFlowFragment> fragmentProvider) {
    return new TrivialBottomPanelFlowPresenterFactory_CreatePresenterFactory(module, fragmentProvider);
  }

  public static TrivialBottomPanelFlowPresenter provideTrivialBottomPanelFlowPresenter(TrivialBottomPanelFlowPresenterFactory instance, TrivialBottomPanelFlowFragment fragment) {
    // A null from createPresenter is turned into an exception here, so consumers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.createPresenter(fragment));
  }
}
