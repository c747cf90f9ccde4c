/*
 * Dagger Android injector for ReportProblemFragment; its Builder creates an injector for a given
 * fragment.
 */
package com.zenberel.delivery.client.di;

import fragments.ReportProblemFragment;

import dagger.android.AndroidInjector;

public interface ReportProblemFragmentSubcomponent extends AndroidInjector<ReportProblemFragment> {
  interface Builder extends AndroidInjector.Factory<ReportProblemFragment> {}
}
