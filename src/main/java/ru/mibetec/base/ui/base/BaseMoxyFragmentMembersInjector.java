/*
 * Writes androidInjector and presenterProvider directly into a BaseMoxyFragment's fields. The
 * presenter provider is stored without being called, so no presenter is created at injection time.
 */
package ru.mibetec.base.ui.base;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseMoxyFragmentMembersInjector<P extends BaseMoxyPresenter<?>> {
  public static <P extends BaseMoxyPresenter<?>> void injectAndroidInjector(
      BaseMoxyFragment<P> instance, DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static <P extends BaseMoxyPresenter<?>> void injectPresenterProvider(
      BaseMoxyFragment<P> instance, Provider<P> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
