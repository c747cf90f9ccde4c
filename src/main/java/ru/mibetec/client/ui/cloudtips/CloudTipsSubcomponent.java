/*
 * Dagger Android injector for CloudTipsFragment, with a Builder factory per fragment.
 */
package ru.mibetec.client.ui.cloudtips;

import dagger.android.AndroidInjector;

public interface CloudTipsSubcomponent extends AndroidInjector<CloudTipsFragment> {
  public interface Builder extends AndroidInjector.Factory<CloudTipsFragment> {
  }
}
