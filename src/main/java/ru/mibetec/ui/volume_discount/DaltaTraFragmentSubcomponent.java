/*
 * Injects a DaltaTraFragment; its Builder creates the injector for one fragment instance.
 */
package ru.mibetec.ui.volume_discount;

import dagger.android.AndroidInjector;

public interface DaltaTraFragmentSubcomponent extends AndroidInjector<DaltaTraFragment> {
  interface Builder extends AndroidInjector.Factory<DaltaTraFragment> {}
}
