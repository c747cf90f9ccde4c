/*
 * Injects a WelnoRaFragment; its Factory creates the injector for one fragment.
 */
package ru.mibetec.ui.migration_popup;

import dagger.android.AndroidInjector;

public interface WelnoRaComponent extends AndroidInjector<WelnoRaFragment> {
  interface Factory extends AndroidInjector.Factory<WelnoRaFragment> {}
}
