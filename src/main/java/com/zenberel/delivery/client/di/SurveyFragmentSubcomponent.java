/*
 * Injector for the shared SurveyFragment's members, plus a factory type that creates one per
 * fragment.
 */
package com.zenberel.delivery.client.di;

import dagger.android.AndroidInjector;
import ru.mibetec.client.ui.survey.shared.SurveyFragment;

public interface SurveyFragmentSubcomponent extends AndroidInjector<SurveyFragment> {
  interface Builder extends AndroidInjector.Factory<SurveyFragment> {
  }
}
