/*
 * Injector for TestUtilsActivity members, with a factory type that creates one for each activity
 * instance.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.test_utils.TestUtilsActivity;
import dagger.android.AndroidInjector;

public interface TestUtilsActivitySubcomponent extends AndroidInjector<TestUtilsActivity> {
  interface Builder extends AndroidInjector.Factory<TestUtilsActivity> {
  }
}
