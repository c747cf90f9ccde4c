/*
 * Assigns the injected androidInjector and presenterProvider straight into a
 * BaseMoxyBottomPanelFlowFragment's fields, so those fields must be visible from this package. The
 * provider is stored without being called, so no presenter is created here.
 */
package ru.mibetec.base.ui.base;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseMoxyBottomPanelFlowFragmentMembersInjector<P extends BaseMoxyFlowPresenter<?>> {
  public static <P extends BaseMoxyFlowPresenter<?>> void injectAndroidInjector(
      BaseMoxyBottomPanelFlowFragment<P> instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static <P extends BaseMoxyFlowPresenter<?>> void injectPresenterProvider(
      BaseMoxyBottomPanelFlowFragment<P> instance, Provider<P> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
