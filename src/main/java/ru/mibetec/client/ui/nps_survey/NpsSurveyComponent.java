/*
 * AndroidInjector contract for NpsSurveyFragment; its Factory builds an injector for a given
 * fragment.
 */
package ru.mibetec.client.ui.nps_survey;

import dagger.android.AndroidInjector;

public interface NpsSurveyComponent extends AndroidInjector<NpsSurveyFragment> {
  interface Factory extends AndroidInjector.Factory<NpsSurveyFragment> {}
}
