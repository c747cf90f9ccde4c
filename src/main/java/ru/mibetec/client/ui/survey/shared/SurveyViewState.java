/*
 * Records calls on the survey view as Moxy commands and forwards them to each attached SurveyView,
 * so that a view attaching later can have the calls replayed. Each interface method builds a
 * command and queues it through viewCommands.beforeApply. It then returns early if no view is
 * attached; otherwise it invokes the same method on each view and calls afterApply. On replay the
 * queued command's apply repeats the original call. Question commands use AddToEndStrategy and
 * keep every call, while answer, description and title commands use AddToEndSingleStrategy and
 * keep only the latest of their class.
 */
package ru.mibetec.client.ui.survey.shared;

import survey.SurveyAnswer;
import survey.SurveyQuestion;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;

public class SurveyViewState extends MvpViewState<SurveyView> implements SurveyView {
    @Override
    public void addQuestion(SurveyQuestion question) {
        ru.mibetec.client.ui.survey.shared.SurveyViewState.AddQuestionCommand command = new ru.mibetec.client.ui.survey.shared.SurveyViewState.AddQuestionCommand(question);
        // Queued before the view check, so the call is kept for replay even when no view is
        // attached yet.
        viewCommands.beforeApply(command);

        // With no view attached the method returns here: the command stays queued, afterApply is
        // skipped, and apply runs once a view attaches.
        if (hasNotView()) {
            return;
        }

        for (SurveyView view : views) {
            view.addQuestion(question);
        }

        // afterApply runs only after all attached views have received the call, giving the
        // command's strategy its post-apply step on the queue.
        viewCommands.afterApply(command);
    }

    @Override
    public void showQuestion(SurveyQuestion question) {
        // Queues a HideQuestionCommand, whose apply calls showQuestion, so replay shows the
        // question rather than hiding it.
        ru.mibetec.client.ui.survey.shared.SurveyViewState.HideQuestionCommand command = new ru.mibetec.client.ui.survey.shared.SurveyViewState.HideQuestionCommand(question);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SurveyView view : views) {
            view.showQuestion(question);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideQuestion(SurveyQuestion question) {
        ru.mibetec.client.ui.survey.shared.SurveyViewState.ScrollIntoViewCommand command = new ru.mibetec.client.ui.survey.shared.SurveyViewState.ScrollIntoViewCommand(question);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SurveyView view : views) {
            view.hideQuestion(question);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void scrollToQuestion(SurveyQuestion question) {
        // Queues a ShowQuestionCommand; under AddToEndStrategy every scroll is kept, so replay
        // scrolls to each requested question in call order.
        ru.mibetec.client.ui.survey.shared.SurveyViewState.ShowQuestionCommand command = new ru.mibetec.client.ui.survey.shared.SurveyViewState.ShowQuestionCommand(question);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SurveyView view : views) {
            view.scrollToQuestion(question);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setAnswerSelected(SurveyQuestion question, SurveyAnswer answer) {
        // Under AddToEndSingleStrategy a new selection drops the queued one even when it is for
        // another question: selecting a in q1 and then b in q2 leaves only setAnswerSelected(q2,
        // b) for replay.
        ru.mibetec.client.ui.survey.shared.SurveyViewState.SelectAnswerCommand command = new ru.mibetec.client.ui.survey.shared.SurveyViewState.SelectAnswerCommand(question, answer);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SurveyView view : views) {
            view.setAnswerSelected(question, answer);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showDescription(CharSequence description) {
        ru.mibetec.client.ui.survey.shared.SurveyViewState.ShowDescriptionCommand command = new ru.mibetec.client.ui.survey.shared.SurveyViewState.ShowDescriptionCommand(description);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SurveyView view : views) {
            view.showDescription(description);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showTitle(CharSequence errorMessage) {
        // The argument named errorMessage is passed on unchanged as the title, both to the views
        // and into ShowTitleCommand.
        ru.mibetec.client.ui.survey.shared.SurveyViewState.ShowTitleCommand command = new ru.mibetec.client.ui.survey.shared.SurveyViewState.ShowTitleCommand(errorMessage);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SurveyView view : views) {
            view.showTitle(errorMessage);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Replays addQuestion; AddToEndStrategy keeps each instance, so a view that attaches later has
     * all questions added in their original order.
     */
    public class AddQuestionCommand extends ViewCommand<SurveyView> {
        public final SurveyQuestion question;

        AddQuestionCommand(SurveyQuestion question) {
            // The first argument is the command tag; the second is the strategy class that decides
            // how the queue treats this command.
            super("addQuestion", AddToEndStrategy.class);
            this.question = question;
        }

        @Override
        public void apply(SurveyView mvpView) {
            mvpView.addQuestion(question);
        }
    }

    /**
     * Created by showQuestion and replays showQuestion. Show and hide commands are all kept in
     * order, so replay ends in the last state: show q1, hide q1, show q1 replays all three calls
     * and leaves q1 shown.
     */
    public class HideQuestionCommand extends ViewCommand<SurveyView> {
        public final SurveyQuestion question;

        HideQuestionCommand(SurveyQuestion question) {
            super("hideQuestion", AddToEndStrategy.class);
            this.question = question;
        }

        @Override
        public void apply(SurveyView mvpView) {
            mvpView.showQuestion(question);
        }
    }

    /**
     * Created by hideQuestion. AddToEndStrategy keeps every call.
     * After hiding q1 and then q2, both hideQuestion(q1) and hideQuestion(q2) are replayed in order.
     */
    public class ScrollIntoViewCommand extends ViewCommand<SurveyView> {
        public final SurveyQuestion question;

        ScrollIntoViewCommand(SurveyQuestion question) {
            super("scrollIntoView", AddToEndStrategy.class);
            this.question = question;
        }

        @Override
        public void apply(SurveyView mvpView) {
            mvpView.hideQuestion(question);
        }
    }

    /**
     * Created by scrollToQuestion; apply calls scrollToQuestion with the stored question.
     */
    public class ShowQuestionCommand extends ViewCommand<SurveyView> {
        public final SurveyQuestion question;

        ShowQuestionCommand(SurveyQuestion question) {
            super("showQuestion", AddToEndStrategy.class);
            this.question = question;
        }

        @Override
        public void apply(SurveyView mvpView) {
            mvpView.scrollToQuestion(question);
        }
    }

    /**
     * Keeps the question together with the answer so that replay selects the answer on the
     * question it was chosen for.
     */
    public class SelectAnswerCommand extends ViewCommand<SurveyView> {
        public final SurveyQuestion question;
        public final SurveyAnswer answer;

        SelectAnswerCommand(SurveyQuestion question, SurveyAnswer answer) {
            super("selectAnswer", AddToEndSingleStrategy.class);
            this.question = question;
            this.answer = answer;
        }

        @Override
        public void apply(SurveyView mvpView) {
            mvpView.setAnswerSelected(question, answer);
        }
    }

    /**
     * Only the latest description stays queued; an earlier one is dropped when a new one arrives.
     */
    public class ShowDescriptionCommand extends ViewCommand<SurveyView> {
        public final CharSequence description;

        ShowDescriptionCommand(CharSequence description) {
            super("showDescription", AddToEndSingleStrategy.class);
            this.description = description;
        }

        @Override
        public void apply(SurveyView mvpView) {
            mvpView.showDescription(description);
        }
    }

    /**
     * Holds the value given to showTitle; a new title replaces the queued one.
     */
    public class ShowTitleCommand extends ViewCommand<SurveyView> {
        public final CharSequence title;

        ShowTitleCommand(CharSequence title) {
            super("showTitle", AddToEndSingleStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(SurveyView mvpView) {
            mvpView.showTitle(title);
        }
    }
}
