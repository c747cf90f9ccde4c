/*
 * Declares no view methods, so the survey flow has no commands of its own to queue or replay.
 */
package ru.mibetec.client.ui.onboarding_survey.flow;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;

public class OnboardingSurveyFlowViewState extends MvpViewState<MvpView> implements MvpView {
}
