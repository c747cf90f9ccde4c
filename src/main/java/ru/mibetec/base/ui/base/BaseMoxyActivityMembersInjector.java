package ru.mibetec.base.ui.base;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Injection writes the fields directly, so daggerInjector and presenterProvider must stay
 * visible to this package.
 */
public final class BaseMoxyActivityMembersInjector<P extends BaseMoxyPresenter<?>> {
  public static <P extends BaseMoxyPresenter<?>> void injectAndroidInjector(
      BaseMoxyActivity<P> instance, DispatchingAndroidInjector<Object> androidInjector) {
    instance.daggerInjector = androidInjector;
  }

  public static <P extends BaseMoxyPresenter<?>> void injectPresenterProvider(
      BaseMoxyActivity<P> instance, Provider<P> presenterProvider) {
    // Stores the provider, not a presenter, so no presenter exists until something calls get().
    instance.presenterProvider = presenterProvider;
  }
}
