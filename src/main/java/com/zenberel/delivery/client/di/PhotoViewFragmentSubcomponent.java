/*
 * Member injector for PhotoViewFragment, plus a factory type that builds one per fragment.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.utils.PhotoViewFragment;
import dagger.android.AndroidInjector;

public interface PhotoViewFragmentSubcomponent extends AndroidInjector<PhotoViewFragment> {
  interface Builder extends AndroidInjector.Factory<PhotoViewFragment> {
  }
}
