/*
 * Moxy view state between the survey presenter and any attached NpsSurveyView, which records view
 * calls as commands so they can be replayed to views that attach later. Each interface method
 * wraps its arguments in a command, queues it with viewCommands.beforeApply, calls the same method
 * on every attached view, then calls afterApply. All nine commands use AddToEndSingleStrategy, so
 * the queue keeps only the latest command for each tag; for example, two setTitle calls leave one
 * SetTitleCommand holding the second title. If no view is attached, the method returns right after
 * queuing, and the command waits for replay.
 */
package ru.mibetec.client.ui.nps_survey;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class NpsSurveyViewState extends MvpViewState<NpsSurveyView> implements NpsSurveyView {
    /**
     * Created only by setDescription and queued under the tag setNegativeCaption; apply replays
     * setDescription with the stored caption.
     */
    public class SetNegativeCaptionCommand extends ViewCommand<NpsSurveyView> {
        public final String caption;

        SetNegativeCaptionCommand(String caption) {
            super("setNegativeCaption", AddToEndSingleStrategy.class);
            this.caption = caption;
        }

        @Override
        public void apply(NpsSurveyView mvpView) {
            mvpView.setDescription(caption);
        }
    }

    /**
     * Keeps the CharSequence reference given to showScoreText, so replay passes the same object,
     * styling included; its tag is setPreviousScoreCaption.
     */
    public class SetPreviousScoreCaptionCommand extends ViewCommand<NpsSurveyView> {
        public final CharSequence caption;

        SetPreviousScoreCaptionCommand(CharSequence caption) {
            super("setPreviousScoreCaption", AddToEndSingleStrategy.class);
            this.caption = caption;
        }

        @Override
        public void apply(NpsSurveyView mvpView) {
            mvpView.showScoreText(caption);
        }
    }

    /**
     * Stores the score to highlight; a newer highlightScore call replaces this command in the
     * queue, so a view that attaches late sees only the latest score, e.g. calls with 3 then 8
     * replay 8.
     */
    public class SelectRateButtonCommand extends ViewCommand<NpsSurveyView> {
        public final int rateValue;

        SelectRateButtonCommand(int rateValue) {
            super("selectRateButton", AddToEndSingleStrategy.class);
            this.rateValue = rateValue;
        }

        @Override
        public void apply(NpsSurveyView mvpView) {
            mvpView.highlightScore(rateValue);
        }
    }

    /**
     * Replays setConfirmButtonText with the stored caption; its tag is setPositiveCaption.
     */
    public class SetPositiveCaptionCommand extends ViewCommand<NpsSurveyView> {
        public final String caption;

        SetPositiveCaptionCommand(String caption) {
            super("setPositiveCaption", AddToEndSingleStrategy.class);
            this.caption = caption;
        }

        @Override
        public void apply(NpsSurveyView mvpView) {
            mvpView.setConfirmButtonText(caption);
        }
    }

    /**
     * Carries no data; apply calls showLoading, and the single tag exit means repeated showLoading
     * calls leave one queued entry.
     */
    public class ExitCommand extends ViewCommand<NpsSurveyView> {
        ExitCommand() {
            super("exit", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(NpsSurveyView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * Replays setCloseButtonText with the string kept in its hint field; its tag is
     * setCommentHint.
     */
    public class SetCommentHintCommand extends ViewCommand<NpsSurveyView> {
        public final String hint;

        SetCommentHintCommand(String hint) {
            super("setCommentHint", AddToEndSingleStrategy.class);
            this.hint = hint;
        }

        @Override
        public void apply(NpsSurveyView mvpView) {
            mvpView.setCloseButtonText(hint);
        }
    }

    /**
     * Replays setFooterText with the stored text; its tag is setButtonText.
     */
    public class SetButtonTextCommand extends ViewCommand<NpsSurveyView> {
        public final String text;

        SetButtonTextCommand(String text) {
            super("setButtonText", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(NpsSurveyView mvpView) {
            mvpView.setFooterText(text);
        }
    }

    /**
     * Replays setTitle with the stored title under the matching tag setTitle.
     */
    public class SetTitleCommand extends ViewCommand<NpsSurveyView> {
        public final String title;

        SetTitleCommand(String title) {
            super("setTitle", AddToEndSingleStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(NpsSurveyView mvpView) {
            mvpView.setTitle(title);
        }
    }

    /**
     * Its tag differs from setPreviousScoreCaption, so show and hide commands both stay queued and
     * replay in the order of their last calls: showScoreText, hideScoreText, showScoreText leaves
     * the queue as hide then show, and a new view ends with the text shown.
     */
    public class HidePreviousScoreCaptionCommand extends ViewCommand<NpsSurveyView> {
        HidePreviousScoreCaptionCommand() {
            super("hidePreviousScoreCaption", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(NpsSurveyView mvpView) {
            mvpView.hideScoreText();
        }
    }

    @Override
    public void setDescription(String text) {
        SetNegativeCaptionCommand command = new SetNegativeCaptionCommand(text);
        // Queued before the view check, so a call made while no view is attached is still replayed
        // when a view attaches.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        // Views receive the call directly rather than through command.apply; afterApply then lets
        // the strategy finish with the queued command.
        for (NpsSurveyView view : views) {
            view.setDescription(text);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showScoreText(CharSequence text) {
        SetPreviousScoreCaptionCommand command = new SetPreviousScoreCaptionCommand(text);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (NpsSurveyView view : views) {
            view.showScoreText(text);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void highlightScore(int rateValue) {
        SelectRateButtonCommand command = new SelectRateButtonCommand(rateValue);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (NpsSurveyView view : views) {
            view.highlightScore(rateValue);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setConfirmButtonText(String text) {
        SetPositiveCaptionCommand command = new SetPositiveCaptionCommand(text);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (NpsSurveyView view : views) {
            view.setConfirmButtonText(text);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        ExitCommand command = new ExitCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (NpsSurveyView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setCloseButtonText(String hint) {
        SetCommentHintCommand command = new SetCommentHintCommand(hint);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (NpsSurveyView view : views) {
            view.setCloseButtonText(hint);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setFooterText(String text) {
        SetButtonTextCommand command = new SetButtonTextCommand(text);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (NpsSurveyView view : views) {
            view.setFooterText(text);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setTitle(String title) {
        SetTitleCommand command = new SetTitleCommand(title);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (NpsSurveyView view : views) {
            view.setTitle(title);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideScoreText () {
        HidePreviousScoreCaptionCommand command = new HidePreviousScoreCaptionCommand();
        // Replacing by tag means this drops only an earlier queued hide command, never a queued
        // show command.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (NpsSurveyView view : views) {
            view.hideScoreText();
        }

        viewCommands.afterApply(command);
    }
}
