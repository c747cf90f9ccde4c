/*
 * Dagger Android injector for NpsSurveyFragment, with a nested Builder that serves as its injector
 * factory.
 */
package ru.mibetec.client.ui.nps_survey;

import dagger.android.AndroidInjector;

public interface NpsSurveyFragmentSubcomponent extends AndroidInjector<NpsSurveyFragment> {
    interface Builder extends AndroidInjector.Factory<NpsSurveyFragment> {

    }
}
