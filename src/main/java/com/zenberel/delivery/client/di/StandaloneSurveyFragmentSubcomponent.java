/*
 * Injector type for StandaloneSurveyFragment. Each fragment instance gets one from the nested
 * Builder, an AndroidInjector.Factory.
 */
package com.zenberel.delivery.client.di;

import dagger.android.AndroidInjector;
import ru.mibetec.client.ui.survey.standalone.StandaloneSurveyFragment;

public interface StandaloneSurveyFragmentSubcomponent extends AndroidInjector<StandaloneSurveyFragment> {
    interface Builder extends AndroidInjector.Factory<StandaloneSurveyFragment> { }
}
