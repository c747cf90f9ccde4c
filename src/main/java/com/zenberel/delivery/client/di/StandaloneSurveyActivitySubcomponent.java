/*
 * Injector type for StandaloneSurveyActivity. Each activity instance gets one from the nested
 * Builder, an AndroidInjector.Factory.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.survey.StandaloneSurveyActivity;

import dagger.android.AndroidInjector;

public interface StandaloneSurveyActivitySubcomponent extends AndroidInjector<StandaloneSurveyActivity> {
    interface Builder extends AndroidInjector.Factory<StandaloneSurveyActivity> { }
}
