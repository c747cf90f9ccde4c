/*
 * Records every call made on the onboarding survey view as a Moxy command and forwards it to any
 * attached views, so a view attaching later can be brought to the same state by replaying the
 * queue. Each interface method builds a command, passes it to viewCommands.beforeApply so the
 * command's strategy can edit the queue, and returns early when no view is attached. Otherwise it
 * invokes the same method on every attached view and then calls afterApply. The nested command
 * classes capture the call's arguments and call that view method again on replay, and commands
 * sharing a tag under AddToEndSingleTagStrategy displace one another.
 */
package ru.mibetec.client.ui.onboarding_survey.survey;

import survey.SurveyAnswer;
import survey.SurveyQuestion;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;

/**
 * Implements OnboardingSurveyView itself so a presenter can call it as if it were the view, while
 * the views set and the viewCommands queue come from MvpViewState.
 */
public class OnboardingSurveyViewState extends MvpViewState<OnboardingSurveyView> implements OnboardingSurveyView {
    @Override
    public void showSubmitLoading() {
        // Queued as a BlockUserInteractionCommand, which replays showSubmitLoading. The
        // enableControls command is a different class, so both may sit in the queue and their
        // order decides the replayed state: calling showSubmitLoading, enableControls,
        // showSubmitLoading leaves Resume then Block, because the second Block removes the first
        // and goes to the end.
        BlockUserInteractionCommand command = new BlockUserInteractionCommand();
        // Queueing comes before the no-view check so the command is kept for views that attach
        // later; moving it after the return would drop state set while detached.
        viewCommands.beforeApply(command);
        // With no view attached the call ends here, afterApply is skipped, and the queued command
        // is the only effect.
        if (hasNotView()) return;
        for (OnboardingSurveyView v : views) v.showSubmitLoading();
        // afterApply lets the strategy adjust the queue after the views ran the call, and it is
        // reached only when at least one view was present.
        viewCommands.afterApply(command);
    }

    @Override
    public void resetAnswerViews() {
        // Recorded as ShowActionButtonCommand, whose apply replays resetAnswerViews.
        ShowActionButtonCommand command = new ShowActionButtonCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OnboardingSurveyView v : views) v.resetAnswerViews();
        viewCommands.afterApply(command);
    }

    @Override
    public void setTitle(CharSequence text) {
        // setTitle and hideTitle both use tag title under AddToEndSingleTagStrategy, so each
        // removes the other: setTitle("A") then hideTitle() leaves only the hide command, and a
        // later setTitle("B") leaves only SetTitleCommand("B").
        SetTitleCommand command = new SetTitleCommand(text);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OnboardingSurveyView v : views) v.setTitle(text);
        viewCommands.afterApply(command);
    }

    @Override
    public void hideTitle() {
        // Shares tag title with SetTitleCommand, so only the later of the two calls is replayed.
        ShowTitleCommand command = new ShowTitleCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OnboardingSurveyView v : views) v.hideTitle();
        viewCommands.afterApply(command);
    }

    @Override
    public void setToolbarTitle(String text) {
        // Stored in SetNextButtonTextCommand; a newer call removes the older entry of that class,
        // so only the latest text is replayed.
        SetNextButtonTextCommand command = new SetNextButtonTextCommand(text);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OnboardingSurveyView v : views) v.setToolbarTitle(text);
        viewCommands.afterApply(command);
    }

    @Override
    public void showQuestionAnswer(SurveyQuestion surveyQuestion, SurveyAnswer selectedAnswer) {
        // The command keeps both the question and answer references, and an earlier entry of the
        // same class is removed whichever question it held, so only the most recent pair is
        // replayed.
        SetAnswerDescriptionQuestionCommand command = new SetAnswerDescriptionQuestionCommand(surveyQuestion, selectedAnswer);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OnboardingSurveyView v : views) v.showQuestionAnswer(surveyQuestion, selectedAnswer);
        viewCommands.afterApply(command);
    }

    @Override
    public void showQuestion(SurveyQuestion question, CharSequence description) {
        // SetQuestionCommand uses AddToEndStrategy, so nothing is removed: three calls leave three
        // entries and a view attaching afterwards receives showQuestion three times, in call
        // order. The queue grows with each call.
        SetQuestionCommand command = new SetQuestionCommand(question, description);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OnboardingSurveyView v : views) v.showQuestion(question, description);
        viewCommands.afterApply(command);
    }

    @Override
    public void setAnswerText(String answer) {
        // Replayed through SetDescriptionAnswerTitleCommand, which keeps only the latest text.
        SetDescriptionAnswerTitleCommand command = new SetDescriptionAnswerTitleCommand(answer);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OnboardingSurveyView v : views) v.setAnswerText(answer);
        viewCommands.afterApply(command);
    }

    @Override
    public void showError(String error) {
        // Only the last error message is kept; hideError queues a different command class, so both
        // can be present and the one called later is replayed later.
        ShowErrorMessageCommand command = new ShowErrorMessageCommand(error);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OnboardingSurveyView v : views) v.showError(error);
        viewCommands.afterApply(command);
    }

    @Override
    public void showNote(String svg) {
        // The svg string is stored unchanged in SetSvgImageCommand, of which at most one entry
        // sits in the queue.
        SetSvgImageCommand command = new SetSvgImageCommand(svg);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OnboardingSurveyView v : views) v.showNote(svg);
        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        // hideLoading and showSubmitSuccess use separate command classes, so each keeps its own
        // latest entry and neither displaces the other.
        HideActionProgressCommand command = new HideActionProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OnboardingSurveyView v : views) v.hideLoading();
        viewCommands.afterApply(command);
    }

    @Override
    public void showSubmitSuccess() {
        ShowActionProgressCommand command = new ShowActionProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OnboardingSurveyView v : views) v.showSubmitSuccess();
        viewCommands.afterApply(command);
    }

    @Override
    public void enableControls() {
        // Counterpart of showSubmitLoading in the queue; the replayed state depends on which of
        // the two was called last.
        ResumeUserInteractionCommand command = new ResumeUserInteractionCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OnboardingSurveyView v : views) v.enableControls();
        viewCommands.afterApply(command);
    }

    @Override
    public void hideDescription() {
        // hideDescription and setDescription share tag description, so setDescription("x")
        // followed by hideDescription() replays only the hide.
        ShowDescriptionCommand command = new ShowDescriptionCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OnboardingSurveyView v : views) v.hideDescription();
        viewCommands.afterApply(command);
    }

    @Override
    public void showSelectedAnswer(SurveyQuestion surveyQuestion, SurveyAnswer selectedAnswer) {
        // The command is matched by class, so a new call drops the earlier selection even when it
        // belonged to another question.
        SelectDescriptionAnswerCommand command = new SelectDescriptionAnswerCommand(surveyQuestion, selectedAnswer);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OnboardingSurveyView v : views) v.showSelectedAnswer(surveyQuestion, selectedAnswer);
        viewCommands.afterApply(command);
    }

    @Override
    public void showPreviousButton() {
        // showPreviousButton and hidePreviousButton share tag previousButton, so the queue holds
        // only the latest visibility choice for that button.
        PreviousButtonCommand command = new PreviousButtonCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OnboardingSurveyView v : views) v.showPreviousButton();
        viewCommands.afterApply(command);
    }

    @Override
    public void hideError() {
        // Recorded as EnableActionButtonCommand, whose apply replays hideError.
        EnableActionButtonCommand command = new EnableActionButtonCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OnboardingSurveyView v : views) v.hideError();
        viewCommands.afterApply(command);
    }

    @Override
    public void updateQuestionAnswer(SurveyQuestion surveyQuestion, SurveyAnswer selectedAnswer) {
        // SelectAnswerCommand replaces any earlier one whatever question it carried, so after
        // answers are picked for two questions only the second pick is replayed.
        SelectAnswerCommand command = new SelectAnswerCommand(surveyQuestion, selectedAnswer);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OnboardingSurveyView v : views) v.updateQuestionAnswer(surveyQuestion, selectedAnswer);
        viewCommands.afterApply(command);
    }

    @Override
    public void setDescription(CharSequence description) {
        // Shares tag description with hideDescription, so this text replaces a queued hide and the
        // reverse.
        SetDescriptionCommand command = new SetDescriptionCommand(description);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OnboardingSurveyView v : views) v.setDescription(description);
        viewCommands.afterApply(command);
    }

    @Override
    public void setInputHint(String hint) {
        // The hint is stored in SetDescriptionAnswerDescriptionCommand and replayed through
        // setInputHint.
        SetDescriptionAnswerDescriptionCommand command = new SetDescriptionAnswerDescriptionCommand(hint);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OnboardingSurveyView v : views) v.setInputHint(hint);
        viewCommands.afterApply(command);
    }

    @Override
    public void hidePreviousButton() {
        // Removes any queued showPreviousButton through the shared previousButton tag.
        HidePreviousButtonCommand command = new HidePreviousButtonCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OnboardingSurveyView v : views) v.hidePreviousButton();
        viewCommands.afterApply(command);
    }

    @Override
    public void hideNextButton() {
        // Recorded as DisableActionButtonCommand, whose apply replays hideNextButton.
        DisableActionButtonCommand command = new DisableActionButtonCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OnboardingSurveyView v : views) v.hideNextButton();
        viewCommands.afterApply(command);
    }

    @Override
    public void hideActionButtons() {
        // HideActionButtonCommand and ShowActionButtonCommand are separate classes, so both may be
        // queued and replay follows call order.
        HideActionButtonCommand command = new HideActionButtonCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OnboardingSurveyView v : views) v.hideActionButtons();
        viewCommands.afterApply(command);
    }

    /**
     * Each nested command is an inner class whose public final fields hold the arguments of the
     * call that created it, and apply is what Moxy invokes when replaying the queue onto an
     * attached view.
     */
    public class SetSvgImageCommand extends ViewCommand<OnboardingSurveyView> {
        public final String svgImage;

        SetSvgImageCommand(String svgImage) {
            // The first argument is the command tag; AddToEndSingleStrategy prunes the queue by
            // command class, so here the tag only labels the entry.
            super("setSvgImage", AddToEndSingleStrategy.class);
            this.svgImage = svgImage;
        }

        @Override
        public void apply(OnboardingSurveyView view) {
            // Replays showNote with the stored string.
            view.showNote(svgImage);
        }
    }

    public class ShowErrorMessageCommand extends ViewCommand<OnboardingSurveyView> {
        public final String message;

        ShowErrorMessageCommand(String message) {
            super("showErrorMessage", AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(OnboardingSurveyView view) {
            view.showError(message);
        }
    }

    public class ResumeUserInteractionCommand extends ViewCommand<OnboardingSurveyView> {
        ResumeUserInteractionCommand() {
            super("resumeUserInteraction", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(OnboardingSurveyView view) {
            view.enableControls();
        }
    }

    public class BlockUserInteractionCommand extends ViewCommand<OnboardingSurveyView> {
        BlockUserInteractionCommand() {
            // Takes no arguments, so every entry of this class is interchangeable and keeping one
            // loses nothing.
            super("blockUserInteraction", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(OnboardingSurveyView view) {
            view.showSubmitLoading();
        }
    }

    public class HideActionProgressCommand extends ViewCommand<OnboardingSurveyView> {
        HideActionProgressCommand() {
            super("hideActionProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(OnboardingSurveyView view) {
            view.hideLoading();
        }
    }

    public class ShowActionProgressCommand extends ViewCommand<OnboardingSurveyView> {
        ShowActionProgressCommand() {
            super("showActionProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(OnboardingSurveyView view) {
            view.showSubmitSuccess();
        }
    }

    public class HideActionButtonCommand extends ViewCommand<OnboardingSurveyView> {
        HideActionButtonCommand() {
            super("hideActionButton", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(OnboardingSurveyView view) {
            view.hideActionButtons();
        }
    }

    public class ShowActionButtonCommand extends ViewCommand<OnboardingSurveyView> {
        ShowActionButtonCommand() {
            super("showActionButton", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(OnboardingSurveyView view) {
            view.resetAnswerViews();
        }
    }

    public class DisableActionButtonCommand extends ViewCommand<OnboardingSurveyView> {
        DisableActionButtonCommand() {
            super("disableActionButton", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(OnboardingSurveyView view) {
            view.hideNextButton();
        }
    }

    public class EnableActionButtonCommand extends ViewCommand<OnboardingSurveyView> {
        EnableActionButtonCommand() {
            super("enableActionButton", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(OnboardingSurveyView view) {
            view.hideError();
        }
    }

    public class HidePreviousButtonCommand extends ViewCommand<OnboardingSurveyView> {
        HidePreviousButtonCommand() {
            // Tag previousButton is shared with PreviousButtonCommand, and
            // AddToEndSingleTagStrategy removes any queued command carrying it before adding this
            // one.
            super("previousButton", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(OnboardingSurveyView view) {
            view.hidePreviousButton();
        }
    }

    public class PreviousButtonCommand extends ViewCommand<OnboardingSurveyView> {
        PreviousButtonCommand() {
            // Same tag as HidePreviousButtonCommand, so the two never coexist in the queue.
            super("previousButton", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(OnboardingSurveyView view) {
            view.showPreviousButton();
        }
    }

    public class SelectAnswerCommand extends ViewCommand<OnboardingSurveyView> {
        public final SurveyQuestion question;
        public final SurveyAnswer answer;

        SelectAnswerCommand(SurveyQuestion surveyQuestion, SurveyAnswer selectedAnswer) {
            // The single-class strategy means only one selection survives for replay, however many
            // questions were answered.
            super("selectAnswer", AddToEndSingleStrategy.class);
            this.question = surveyQuestion;
            this.answer = selectedAnswer;
        }

        @Override
        public void apply(OnboardingSurveyView view) {
            view.updateQuestionAnswer(question, answer);
        }
    }

    public class SetDescriptionAnswerDescriptionCommand extends ViewCommand<OnboardingSurveyView> {
        public final String description;

        SetDescriptionAnswerDescriptionCommand(String description) {
            super("setDescriptionAnswerDescripton", AddToEndSingleStrategy.class);
            this.description = description;
        }

        @Override
        public void apply(OnboardingSurveyView view) {
            view.setInputHint(description);
        }
    }

    public class SetDescriptionAnswerTitleCommand extends ViewCommand<OnboardingSurveyView> {
        public final String title;

        SetDescriptionAnswerTitleCommand(String title) {
            super("setDescriptionAnswerTitle", AddToEndSingleStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(OnboardingSurveyView view) {
            view.setAnswerText(title);
        }
    }

    public class SelectDescriptionAnswerCommand extends ViewCommand<OnboardingSurveyView> {
        public final SurveyQuestion question;
        public final SurveyAnswer answer;

        SelectDescriptionAnswerCommand(SurveyQuestion surveyQuestion, SurveyAnswer selectedAnswer) {
            super("selectDescriptionAnswer", AddToEndSingleStrategy.class);
            this.question = surveyQuestion;
            this.answer = selectedAnswer;
        }

        @Override
        public void apply(OnboardingSurveyView view) {
            view.showSelectedAnswer(question, answer);
        }
    }

    public class SetAnswerDescriptionQuestionCommand extends ViewCommand<OnboardingSurveyView> {
        public final SurveyQuestion question;
        public final SurveyAnswer answer;

        SetAnswerDescriptionQuestionCommand(SurveyQuestion surveyQuestion, SurveyAnswer selectedAnswer) {
            super("setAnswerDescriptionQuestion", AddToEndSingleStrategy.class);
            this.question = surveyQuestion;
            this.answer = selectedAnswer;
        }

        @Override
        public void apply(OnboardingSurveyView view) {
            view.showQuestionAnswer(question, answer);
        }
    }

    public class SetQuestionCommand extends ViewCommand<OnboardingSurveyView> {
        public final SurveyQuestion question;
        public final CharSequence text;

        SetQuestionCommand(SurveyQuestion question, CharSequence text) {
            // AddToEndStrategy appends without removing, so every instance stays queued until the
            // queue is cleared by other means.
            super("setQuestion", AddToEndStrategy.class);
            this.question = question;
            this.text = text;
        }

        @Override
        public void apply(OnboardingSurveyView view) {
            // Replays showQuestion with the question and description captured at call time.
            view.showQuestion(question, text);
        }
    }

    public class SetNextButtonTextCommand extends ViewCommand<OnboardingSurveyView> {
        public final String text;

        SetNextButtonTextCommand(String text) {
            super("setNextButtonText", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(OnboardingSurveyView view) {
            view.setToolbarTitle(text);
        }
    }

    public class ShowDescriptionCommand extends ViewCommand<OnboardingSurveyView> {
        ShowDescriptionCommand() {
            // Tag description is shared with SetDescriptionCommand, letting a hide replace a
            // pending text and the reverse.
            super("description", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(OnboardingSurveyView view) {
            view.hideDescription();
        }
    }

    public class SetDescriptionCommand extends ViewCommand<OnboardingSurveyView> {
        public final CharSequence text;

        SetDescriptionCommand(CharSequence text) {
            super("description", AddToEndSingleTagStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(OnboardingSurveyView view) {
            view.setDescription(text);
        }
    }

    public class ShowTitleCommand extends ViewCommand<OnboardingSurveyView> {
        ShowTitleCommand() {
            // Tag title is shared with SetTitleCommand, so a queued title text is removed when
            // this command is added.
            super("title", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(OnboardingSurveyView view) {
            view.hideTitle();
        }
    }

    public class SetTitleCommand extends ViewCommand<OnboardingSurveyView> {
        public final CharSequence text;

        SetTitleCommand(CharSequence text) {
            // The CharSequence is stored as given, without a copy, so a mutable one changed by the
            // caller after the call is replayed in its changed form.
            super("title", AddToEndSingleTagStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(OnboardingSurveyView view) {
            view.setTitle(text);
        }
    }
}
