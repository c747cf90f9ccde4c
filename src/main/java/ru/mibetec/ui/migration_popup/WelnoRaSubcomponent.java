package ru.mibetec.ui.migration_popup;

import dagger.android.AndroidInjector;

/**
 * Injects a WelnoRaFragment. Builder creates one injector for each fragment instance it is
 * given.
 */
public interface WelnoRaSubcomponent extends AndroidInjector<WelnoRaFragment> {
  interface Builder extends AndroidInjector.Factory<WelnoRaFragment> {
  }
}
