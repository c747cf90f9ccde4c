/*
 * Dagger Android injector for TrivialBottomPanelFlowFragment, created through the nested factory
 * Builder.
 */
package ru.mibetec.base.ui.trivial;

import dagger.android.AndroidInjector;

public interface TrivialBottomPanelFlowSubcomponent extends AndroidInjector<TrivialBottomPanelFlowFragment> {
  interface Builder extends AndroidInjector.Factory<TrivialBottomPanelFlowFragment> {}
}
