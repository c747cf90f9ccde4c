/*
 * Records each PromotionView text update as a Moxy ViewCommand so that views attaching later, or
 * reattaching, get the latest texts replayed. Every setter follows the same order: queue the
 * command through viewCommands.beforeApply, return early if no view is attached, otherwise call
 * the same setter on each attached view and then notify afterApply. The nested command classes
 * carry the text and reapply it by calling the matching setter.
 */
package ru.mibetec.client.ui.white_label.promotion;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * Implements PromotionView so callers can use it in place of a real view; the queue in
 * viewCommands outlives any single attached view.
 */
public class WhiteLabelPromotionViewState extends MvpViewState<PromotionView> implements PromotionView {

    @Override
    public void setSecondaryButtonText(String text) {
        SetCancelButtonTextCommand setCancelButtonTextCommand = new SetCancelButtonTextCommand(text);
        // Queued before the attached-view check, so the text is kept even when no view exists.
        // AddToEndSingleStrategy removes an earlier queued command of the same class, so only the
        // last secondary-button text is stored.
        this.viewCommands.beforeApply(setCancelButtonTextCommand);

        // With no views, afterApply is skipped and the command simply waits in the queue for the
        // next attach.
        if (hasNotView()) {
            return;
        }

        // Each attached view receives the text directly; the queued command is not used on this
        // path.
        for (PromotionView viewState : this.views) {
            viewState.setSecondaryButtonText(text);
        }

        // Runs only after every attached view was updated, so the strategy reacts only to a
        // command that was actually applied.
        this.viewCommands.afterApply(setCancelButtonTextCommand);
    }

    /**
     * Replayed through apply when a view attaches. The tag passed to super is only a label, while
     * the strategy matches commands by class, so each of the six command classes keeps its own
     * latest value.
     */
    public class SetCancelButtonTextCommand extends ViewCommand<PromotionView> {
        public final String text;

        SetCancelButtonTextCommand(String text) {
            super("setCancelButtonText", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(PromotionView mvpView) {
            mvpView.setSecondaryButtonText(text);
        }
    }

    @Override
    public void setFootnote(String text) {
        SetExampleMessageCommand setExampleMessageCommand = new SetExampleMessageCommand(text);
        // Same queue-then-dispatch order as setSecondaryButtonText; a new footnote command
        // replaces only an earlier footnote command.
        this.viewCommands.beforeApply(setExampleMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (PromotionView viewState : this.views) {
            viewState.setFootnote(text);
        }

        this.viewCommands.afterApply(setExampleMessageCommand);
    }

    public class SetExampleMessageCommand extends ViewCommand<PromotionView> {
        public final String text;

        SetExampleMessageCommand(String text) {
            super("setExampleMessage", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(PromotionView mvpView) {
            mvpView.setFootnote(text);
        }
    }

    @Override
    public void setBodyText(String text) {
        SetTextCommand setTextCommand = new SetTextCommand(text);
        // Queued the same way; while no view is attached, only the most recent body text survives
        // until the next attach.
        this.viewCommands.beforeApply(setTextCommand);

        if (hasNotView()) {
            return;
        }

        for (PromotionView viewState : this.views) {
            viewState.setBodyText(text);
        }

        this.viewCommands.afterApply(setTextCommand);
    }

    public class SetTextCommand extends ViewCommand<PromotionView> {
        public final String text;

        SetTextCommand(String text) {
            super("setText", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(PromotionView mvpView) {
            mvpView.setBodyText(text);
        }
    }

    @Override
    public void setSubtitle(String text) {
        SetExampleCaptionCommand setExampleCaptionCommand = new SetExampleCaptionCommand(text);
        // Subtitle commands replace only earlier subtitle commands in the queue.
        this.viewCommands.beforeApply(setExampleCaptionCommand);

        if (hasNotView()) {
            return;
        }

        for (PromotionView viewState : this.views) {
            viewState.setSubtitle(text);
        }

        this.viewCommands.afterApply(setExampleCaptionCommand);
    }

    public class SetExampleCaptionCommand extends ViewCommand<PromotionView> {
        public final String text;

        SetExampleCaptionCommand(String text) {
            super("setExampleCaption", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(PromotionView mvpView) {
            mvpView.setSubtitle(text);
        }
    }

    @Override
    public void setPrimaryButtonText(String text) {
        SetOkButtonTextCommand setOkButtonTextCommand = new SetOkButtonTextCommand(text);
        // Primary-button text is kept independently of the secondary-button text, since the two
        // use different command classes.
        this.viewCommands.beforeApply(setOkButtonTextCommand);

        if (hasNotView()) {
            return;
        }

        for (PromotionView viewState : this.views) {
            viewState.setPrimaryButtonText(text);
        }

        this.viewCommands.afterApply(setOkButtonTextCommand);
    }

    public class SetOkButtonTextCommand extends ViewCommand<PromotionView> {
        public final String text;

        SetOkButtonTextCommand(String text) {
            super("setOkButtonText", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(PromotionView mvpView) {
            mvpView.setPrimaryButtonText(text);
        }
    }

    @Override
    public void setHeaderText(String text) {
        SetExampleTitleCommand setExampleTitleCommand = new SetExampleTitleCommand(text);
        // Header text is queued, then applied to any attached views.
        this.viewCommands.beforeApply(setExampleTitleCommand);

        if (hasNotView()) {
            return;
        }

        for (PromotionView viewState : this.views) {
            viewState.setHeaderText(text);
        }

        this.viewCommands.afterApply(setExampleTitleCommand);
    }

    public class SetExampleTitleCommand extends ViewCommand<PromotionView> {
        public final String text;

        SetExampleTitleCommand(String text) {
            super("setExampleTitle", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(PromotionView mvpView) {
            mvpView.setHeaderText(text);
        }
    }

    @Override
    public void setTitle(String text) {
        SetTitleCommand setTitleCommand = new SetTitleCommand(text);
        // Title commands follow the same single-latest-value rule as the other setters.
        this.viewCommands.beforeApply(setTitleCommand);

        if (hasNotView()) {
            return;
        }

        for (PromotionView viewState : this.views) {
            viewState.setTitle(text);
        }

        this.viewCommands.afterApply(setTitleCommand);
    }

    public class SetTitleCommand extends ViewCommand<PromotionView> {
        public final String text;

        SetTitleCommand(String text) {
            super("setTitle", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(PromotionView mvpView) {
            mvpView.setTitle(text);
        }
    }
}
