/*
 * Member injector for TestUtilsListFragment, plus a factory type that builds one for each fragment
 * instance.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.test_utils.list.TestUtilsListFragment;
import dagger.android.AndroidInjector;

public interface TestUtilsListFragmentSubcomponent extends AndroidInjector<TestUtilsListFragment> {
  interface Builder extends AndroidInjector.Factory<TestUtilsListFragment> {
  }
}
