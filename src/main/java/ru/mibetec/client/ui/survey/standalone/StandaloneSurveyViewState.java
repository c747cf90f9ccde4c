/*
 * Records calls on the standalone survey screen as Moxy commands and forwards them to each
 * attached StandaloneSurveyView, so that a view attaching later can be brought up to date by
 * replay. Each interface method creates its command and queues it with viewCommands.beforeApply.
 * It then stops if no view is attached; otherwise it calls the same method on every view and then
 * afterApply. Every command here uses AddToEndSingleStrategy, so the queue holds at most one
 * command of each class, ordered by their latest calls. Command class names often differ from the
 * method they replay, so each command's apply shows which view method runs.
 */
package ru.mibetec.client.ui.survey.standalone;

import survey.Survey;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class StandaloneSurveyViewState extends MvpViewState<StandaloneSurveyView> implements StandaloneSurveyView {
    @Override
    public void showSurvey(String title, String subtitle, Survey survey) {
        // Title, subtitle and survey go into ShowSurveyCommand's title, description and config
        // fields, and replay passes them back in the same positions.
        ru.mibetec.client.ui.survey.standalone.StandaloneSurveyViewState.ShowSurveyCommand command = new ru.mibetec.client.ui.survey.standalone.StandaloneSurveyViewState.ShowSurveyCommand(title, subtitle, survey);
        // Queued before the view check, so a view that attaches later still receives the survey
        // through replay.
        viewCommands.beforeApply(command);

        // Without a view the method returns with the command queued and afterApply skipped; the
        // same holds for every method below.
        if (hasNotView()) {
            return;
        }

        for (StandaloneSurveyView view : views) {
            view.showSurvey(title, subtitle, survey);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showSubtitle(CharSequence subtitle) {
        // showSubtitle queues a SetCloseButtonTitleCommand, whose apply calls showSubtitle with
        // the same text.
        ru.mibetec.client.ui.survey.standalone.StandaloneSurveyViewState.SetCloseButtonTitleCommand command = new ru.mibetec.client.ui.survey.standalone.StandaloneSurveyViewState.SetCloseButtonTitleCommand(subtitle);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (StandaloneSurveyView view : views) {
            view.showSubtitle(subtitle);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void closeScreen() {
        // closeScreen is queued like any other call and stays queued, so a view attaching
        // afterwards has closeScreen replayed as well.
        ru.mibetec.client.ui.survey.standalone.StandaloneSurveyViewState.CloseScreenCommand command = new ru.mibetec.client.ui.survey.standalone.StandaloneSurveyViewState.CloseScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (StandaloneSurveyView view : views) {
            view.closeScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        // showLoading and hideLoading use different command classes, so both can be queued at once
        // and their order decides the result: showLoading, hideLoading, showLoading leaves
        // ResumeUserInteraction then BlockUserInteraction, and replay ends with loading shown.
        ru.mibetec.client.ui.survey.standalone.StandaloneSurveyViewState.BlockUserInteractionCommand command = new ru.mibetec.client.ui.survey.standalone.StandaloneSurveyViewState.BlockUserInteractionCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (StandaloneSurveyView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        // This replaces only an earlier hideLoading command, not a queued showLoading one.
        ru.mibetec.client.ui.survey.standalone.StandaloneSurveyViewState.ResumeUserInteractionCommand command = new ru.mibetec.client.ui.survey.standalone.StandaloneSurveyViewState.ResumeUserInteractionCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (StandaloneSurveyView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showTitle(CharSequence buttonTitle) {
        // buttonTitle goes into SetActionButtonTitleCommand, and replay passes it back to
        // showTitle unchanged.
        ru.mibetec.client.ui.survey.standalone.StandaloneSurveyViewState.SetActionButtonTitleCommand command = new ru.mibetec.client.ui.survey.standalone.StandaloneSurveyViewState.SetActionButtonTitleCommand(buttonTitle);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (StandaloneSurveyView view : views) {
            view.showTitle(buttonTitle);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showMultipleChoice() {
        // showMultipleChoice and showTextInput queue different classes, so both may be queued
        // together and the one called last replays last.
        ru.mibetec.client.ui.survey.standalone.StandaloneSurveyViewState.EnableActionButtonCommand command = new ru.mibetec.client.ui.survey.standalone.StandaloneSurveyViewState.EnableActionButtonCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (StandaloneSurveyView view : views) {
            view.showMultipleChoice();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideErrorMessage() {
        // hideErrorMessage queues a different class from showError's command: showError("x")
        // followed by hideErrorMessage leaves both queued, and replay shows the message and then
        // hides it.
        ru.mibetec.client.ui.survey.standalone.StandaloneSurveyViewState.ShowActionProgressCommand command = new ru.mibetec.client.ui.survey.standalone.StandaloneSurveyViewState.ShowActionProgressCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (StandaloneSurveyView view : views) {
            view.hideErrorMessage();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideActionButton() {
        ru.mibetec.client.ui.survey.standalone.StandaloneSurveyViewState.HideActionProgressCommand command = new ru.mibetec.client.ui.survey.standalone.StandaloneSurveyViewState.HideActionProgressCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (StandaloneSurveyView view : views) {
            view.hideActionButton();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showTextInput() {
        ru.mibetec.client.ui.survey.standalone.StandaloneSurveyViewState.DisableActionButtonCommand command = new ru.mibetec.client.ui.survey.standalone.StandaloneSurveyViewState.DisableActionButtonCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (StandaloneSurveyView view : views) {
            view.showTextInput();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showRetryAction() {
        ru.mibetec.client.ui.survey.standalone.StandaloneSurveyViewState.ShowActionButtonCommand command = new ru.mibetec.client.ui.survey.standalone.StandaloneSurveyViewState.ShowActionButtonCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (StandaloneSurveyView view : views) {
            view.showRetryAction();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showCompletedState() {
        // Its command is a different class from the one hideActionButton queues, so the two do not
        // replace each other in the queue.
        ru.mibetec.client.ui.survey.standalone.StandaloneSurveyViewState.HideActionButtonCommand command = new ru.mibetec.client.ui.survey.standalone.StandaloneSurveyViewState.HideActionButtonCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (StandaloneSurveyView view : views) {
            view.showCompletedState();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showThankYou() {
        // showSurvey's command stays queued next to this one and is replayed before or after it
        // according to which was called last.
        ru.mibetec.client.ui.survey.standalone.StandaloneSurveyViewState.HideSurveyCommand command = new ru.mibetec.client.ui.survey.standalone.StandaloneSurveyViewState.HideSurveyCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (StandaloneSurveyView view : views) {
            view.showThankYou();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showSubmitButton() {
        // This does not remove the command queued by showThankYou; both are replayed in call
        // order.
        ru.mibetec.client.ui.survey.standalone.StandaloneSurveyViewState.HideThankYouScreenCommand command = new ru.mibetec.client.ui.survey.standalone.StandaloneSurveyViewState.HideThankYouScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (StandaloneSurveyView view : views) {
            view.showSubmitButton();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showError(String errorMessage) {
        // A newer error replaces the queued one, so replay shows only the latest message.
        ru.mibetec.client.ui.survey.standalone.StandaloneSurveyViewState.ShowErrorMessageCommand command = new ru.mibetec.client.ui.survey.standalone.StandaloneSurveyViewState.ShowErrorMessageCommand(errorMessage);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (StandaloneSurveyView view : views) {
            view.showError(errorMessage);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showSuccessMessage(CharSequence successMessage) {
        // Its command is a different class from showThankYou's, so both can be queued and replay
        // runs them in the order of their latest calls.
        ru.mibetec.client.ui.survey.standalone.StandaloneSurveyViewState.ShowThankYouScreenCommand command = new ru.mibetec.client.ui.survey.standalone.StandaloneSurveyViewState.ShowThankYouScreenCommand(successMessage);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (StandaloneSurveyView view : views) {
            view.showSuccessMessage(successMessage);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Created by showLoading; apply calls showLoading. The tag string differs from the method
     * name, and replacement in the queue follows the command class, not the tag.
     */
    public class BlockUserInteractionCommand extends ViewCommand<StandaloneSurveyView> {
        BlockUserInteractionCommand() {
            super("blockUserInteraction", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(StandaloneSurveyView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * Carries no data; a second closeScreen call removes the queued command and appends the new
     * one at the end.
     */
    public class CloseScreenCommand extends ViewCommand<StandaloneSurveyView> {
        CloseScreenCommand() {
            super("closeScreen", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(StandaloneSurveyView mvpView) {
            mvpView.closeScreen();
        }
    }

    /**
     * Created by showMultipleChoice; apply calls showMultipleChoice.
     */
    public class EnableActionButtonCommand extends ViewCommand<StandaloneSurveyView> {
        EnableActionButtonCommand() {
            super("enableActionButton", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(StandaloneSurveyView mvpView) {
            mvpView.showMultipleChoice();
        }
    }

    /**
     * Created by showTextInput; apply calls showTextInput.
     */
    public class DisableActionButtonCommand extends ViewCommand<StandaloneSurveyView> {
        DisableActionButtonCommand() {
            super("disableActionButton", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(StandaloneSurveyView mvpView) {
            mvpView.showTextInput();
        }
    }

    /**
     * Created by hideLoading; apply calls hideLoading.
     */
    public class ResumeUserInteractionCommand extends ViewCommand<StandaloneSurveyView> {
        ResumeUserInteractionCommand() {
            super("resumeUserInteraction", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(StandaloneSurveyView mvpView) {
            mvpView.hideLoading();
        }
    }

    /**
     * Holds the text given to showTitle; apply calls showTitle with it.
     */
    public class SetActionButtonTitleCommand extends ViewCommand<StandaloneSurveyView> {
        public final CharSequence title;

        SetActionButtonTitleCommand(CharSequence title) {
            super("setActionButtonTitle", AddToEndSingleStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(StandaloneSurveyView mvpView) {
            mvpView.showTitle(title);
        }
    }

    /**
     * Created by hideErrorMessage; apply calls hideErrorMessage and carries no data.
     */
    public class ShowActionProgressCommand extends ViewCommand<StandaloneSurveyView> {
        ShowActionProgressCommand() {
            super("showActionProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(StandaloneSurveyView mvpView) {
            mvpView.hideErrorMessage();
        }
    }

    /**
     * Created by hideActionButton; apply calls hideActionButton.
     */
    public class HideActionProgressCommand extends ViewCommand<StandaloneSurveyView> {
        HideActionProgressCommand() {
            super("hideActionProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(StandaloneSurveyView mvpView) {
            mvpView.hideActionButton();
        }
    }

    /**
     * Created by showRetryAction; apply calls showRetryAction.
     */
    public class ShowActionButtonCommand extends ViewCommand<StandaloneSurveyView> {
        ShowActionButtonCommand() {
            super("showActionButton", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(StandaloneSurveyView mvpView) {
            mvpView.showRetryAction();
        }
    }

    /**
     * Created by showCompletedState; apply calls showCompletedState.
     */
    public class HideActionButtonCommand extends ViewCommand<StandaloneSurveyView> {
        HideActionButtonCommand() {
            super("hideActionButton", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(StandaloneSurveyView mvpView) {
            mvpView.showCompletedState();
        }
    }

    /**
     * Created by showSubmitButton; apply calls showSubmitButton.
     */
    public class HideThankYouScreenCommand extends ViewCommand<StandaloneSurveyView> {
        HideThankYouScreenCommand() {
            super("hideThankYouScreen", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(StandaloneSurveyView mvpView) {
            mvpView.showSubmitButton();
        }
    }

    /**
     * Created by showThankYou; apply calls showThankYou.
     */
    public class HideSurveyCommand extends ViewCommand<StandaloneSurveyView> {
        HideSurveyCommand() {
            super("hideSurvey", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(StandaloneSurveyView mvpView) {
            mvpView.showThankYou();
        }
    }

    /**
     * Holds the subtitle passed to showSubtitle; apply calls showSubtitle with it.
     */
    public class SetCloseButtonTitleCommand extends ViewCommand<StandaloneSurveyView> {
        public final CharSequence title;

        SetCloseButtonTitleCommand(CharSequence title) {
            super("setCloseButtonTitle", AddToEndSingleStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(StandaloneSurveyView mvpView) {
            mvpView.showSubtitle(title);
        }
    }

    /**
     * At most one is queued: calling showSurvey again replaces the earlier one, so replay shows
     * only the last title, subtitle and survey.
     */
    public class ShowSurveyCommand extends ViewCommand<StandaloneSurveyView> {
        public final String title;
        public final String description;
        public final Survey config;

        ShowSurveyCommand(String title, String description, Survey config) {
            super("showSurvey", AddToEndSingleStrategy.class);
            this.title = title;
            this.description = description;
            this.config = config;
        }

        @Override
        public void apply(StandaloneSurveyView mvpView) {
            mvpView.showSurvey(title, description, config);
        }
    }

    /**
     * Created by showError; apply calls showError with the stored message.
     */
    public class ShowErrorMessageCommand extends ViewCommand<StandaloneSurveyView> {
        public final String message;

        ShowErrorMessageCommand(String message) {
            super("showErrorMessage", AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(StandaloneSurveyView mvpView) {
            mvpView.showError(message);
        }
    }

    /**
     * Created by showSuccessMessage; apply calls showSuccessMessage with the stored text.
     */
    public class ShowThankYouScreenCommand extends ViewCommand<StandaloneSurveyView> {
        public final CharSequence text;

        ShowThankYouScreenCommand(CharSequence text) {
            super("showThankYouScreen", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(StandaloneSurveyView mvpView) {
            mvpView.showSuccessMessage(text);
        }
    }
}
