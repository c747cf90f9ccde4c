package base;

import dagger.android.DispatchingAndroidInjector;

/**
 * Sets the injector that BaseDialogFragment hands to its child fragments.
 */
public final class BaseDialogFragment_MembersInjector {
  public static void injectAndroidInjector(BaseDialogFragment instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
