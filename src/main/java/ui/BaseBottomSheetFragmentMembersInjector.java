package ui;

import dagger.android.DispatchingAndroidInjector;

/**
 * Sets the injector that BaseBottomSheetFragment hands to its child fragments.
 */
public final class BaseBottomSheetFragmentMembersInjector {
  public static void injectAndroidInjector(BaseBottomSheetFragment instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
