package core;

import dagger.android.DispatchingAndroidInjector;

/**
 * Sets the injector that BaseFragment hands to its child fragments.
 */
public final class BaseFragmentMembersInjector {
  public static void injectAndroidInjector(BaseFragment instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
