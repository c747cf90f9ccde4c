/*
 * Records the survey registration step's view calls as Moxy commands, forwards each to all
 * attached views, and queues it for views that attach later. The survey is shown through a
 * one-shot command, so once it has reached a view it is not replayed. The fab state is kept as a
 * single latest entry that each newly attached view receives.
 */
package com.zenberel.delivery.client.ui.registration.presentation.registration_step.survey;

import com.zenberel.delivery.client.ui.registration.presentation.registration_step.FabButtonState;

import survey.Survey;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class RegistrationSurveyViewState extends MvpViewState<RegistrationSurveyView> implements RegistrationSurveyView {
    @Override
    public void showSurvey(String title, String subtitle, Survey surveyInfo) {
        ShowSurveyCommand command = new ShowSurveyCommand(title, subtitle, surveyInfo);
        viewCommands.beforeApply(command);
        // Returning here skips afterApply, so the survey command waits in the queue until a view
        // attaches and is then shown once.
        if (hasNotView()) return;
        for (RegistrationSurveyView view : views) {
            view.showSurvey(title, subtitle, surveyInfo);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setFabButtonState(FabButtonState state) {
        SetFabButtonStateCommand command = new SetFabButtonStateCommand(state);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (RegistrationSurveyView view : views) {
            view.setFabButtonState(state);
        }
        viewCommands.afterApply(command);
    }

    public class ShowSurveyCommand extends ViewCommand<RegistrationSurveyView> {
        public final String title;
        public final String subtitle;
        /**
         * Holds the Survey reference as it was passed in, and apply hands that same object to the
         * view.
         */
        public final Survey survey;

        ShowSurveyCommand(String title, String subtitle, Survey survey) {
            super("showSurvey", OneExecutionStateStrategy.class);
            this.title = title;
            this.subtitle = subtitle;
            this.survey = survey;
        }

        @Override
        public void apply(RegistrationSurveyView mvpView) {
            mvpView.showSurvey(title, subtitle, survey);
        }
    }

    public class SetFabButtonStateCommand extends ViewCommand<RegistrationSurveyView> {
        public final FabButtonState state;

        SetFabButtonStateCommand(FabButtonState state) {
            // Repeated calls leave only the most recent state in the queue.
            super("setFabButtonState", AddToEndSingleStrategy.class);
            this.state = state;
        }

        @Override
        public void apply(RegistrationSurveyView mvpView) {
            mvpView.setFabButtonState(state);
        }
    }
}
