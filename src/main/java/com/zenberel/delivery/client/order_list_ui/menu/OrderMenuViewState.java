/*
 * Moxy view state for the order menu view. Each view method is wrapped in a command object, which
 * is recorded in viewCommands and also forwarded to every currently attached view. Recording
 * happens before the attached-view check, so calls made while no view is attached are kept and
 * replayed later through each command's apply. Every command here uses AddToEndSingleStrategy, so
 * the queue keeps at most the latest command of each class; for the text setters, only the last
 * title survives.
 */
package com.zenberel.delivery.client.order_list_ui.menu;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class OrderMenuViewState extends MvpViewState<OrderMenuViewV2> implements OrderMenuViewV2 {

    @Override
    public void hideEditButton() {
        HideEditActionCommand hideEditActionCommand = new HideEditActionCommand();
        // beforeApply hands the command to AddToEndSingleStrategy, which drops any earlier
        // HideEditActionCommand and appends this one. It runs before the view check, so the call
        // is remembered even when no view is attached.
        viewCommands.beforeApply(hideEditActionCommand);

        // With no attached view the call ends here and afterApply is skipped; the queued command
        // is applied when a view attaches.
        if (hasNotView()) {
            return;
        }

        // Every attached view receives the call directly; the command's apply is used only for
        // replay.
        for (OrderMenuViewV2 view : views) {
            view.hideEditButton();
        }

        // AddToEndSingleStrategy leaves the command queued after delivery, so it also reaches
        // views attached later.
        viewCommands.afterApply(hideEditActionCommand);
    }

    public class HideEditActionCommand extends ViewCommand<OrderMenuViewV2> {
        HideEditActionCommand() {
            // The tag is only a label here; AddToEndSingleStrategy matches earlier commands by
            // class, so a second hideEditButton() call replaces the first.
            super("hideEditAction", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(OrderMenuViewV2 mvpView) {
            mvpView.hideEditButton();
        }
    }

    @Override
    public void setDetailsText(String title) {
        // The title is captured in the command so that a view attached later shows the same text.
        // For example, setDetailsText("A") followed by setDetailsText("B") leaves only the command
        // holding B.
        SetDetailsTitleCommand setDetailsTitleActionCommand = new SetDetailsTitleCommand(title);
        viewCommands.beforeApply(setDetailsTitleActionCommand);

        if (hasNotView()) {
            return;
        }

        for (OrderMenuViewV2 view : views) {
            view.setDetailsText(title);
        }

        viewCommands.afterApply(setDetailsTitleActionCommand);
    }

    public class SetDetailsTitleCommand extends ViewCommand<OrderMenuViewV2> {
        /**
         * Kept exactly as passed, including null, and handed unchanged to setDetailsText on every
         * replay.
         */
        public final String title;

        SetDetailsTitleCommand(String title) {
            super("setDetailsTitle", AddToEndSingleStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(OrderMenuViewV2 mvpView) {
            mvpView.setDetailsText(title);
        }
    }

    @Override
    public void setRepeatText(String title) {
        // Same queue handling as setDetailsText: only the latest repeat title is kept for replay.
        SetRepeatTitleCommand setRepeatTitleActionCommand = new SetRepeatTitleCommand(title);
        viewCommands.beforeApply(setRepeatTitleActionCommand);

        if (hasNotView()) {
            return;
        }

        for (OrderMenuViewV2 view : views) {
            view.setRepeatText(title);
        }

        viewCommands.afterApply(setRepeatTitleActionCommand);
    }

    public class SetRepeatTitleCommand extends ViewCommand<OrderMenuViewV2> {
        public final String title;

        SetRepeatTitleCommand(String title) {
            super("setRepeatTitle", AddToEndSingleStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(OrderMenuViewV2 mvpView) {
            mvpView.setRepeatText(title);
        }
    }

    @Override
    public void hideRepeatButton() {
        // A second call replaces the queued HideRepeatActionCommand, so at most one is ever
        // stored.
        HideRepeatActionCommand showRepeatActionCommand = new HideRepeatActionCommand();
        viewCommands.beforeApply(showRepeatActionCommand);

        if (hasNotView()) {
            return;
        }

        for (OrderMenuViewV2 view : views) {
            view.hideRepeatButton();
        }

        viewCommands.afterApply(showRepeatActionCommand);
    }

    public class HideRepeatActionCommand extends ViewCommand<OrderMenuViewV2> {
        HideRepeatActionCommand() {
            super("hideRepeatAction", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(OrderMenuViewV2 mvpView) {
            mvpView.hideRepeatButton();
        }
    }

    @Override
    public void hideCallCourierButton() {
        // No command in this class shows the call-courier button again, so once queued, this hide
        // is replayed to each view that attaches.
        HideCallCourierActionCommand hideCallCourierActionCommand = new HideCallCourierActionCommand();
        viewCommands.beforeApply(hideCallCourierActionCommand);

        if (hasNotView()) {
            return;
        }

        for (OrderMenuViewV2 view : views) {
            view.hideCallCourierButton();
        }

        viewCommands.afterApply(hideCallCourierActionCommand);
    }

    public class HideCallCourierActionCommand extends ViewCommand<OrderMenuViewV2> {
        HideCallCourierActionCommand() {
            super("hideCallCourierAction", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(OrderMenuViewV2 mvpView) {
            mvpView.hideCallCourierButton();
        }
    }

    @Override
    public void setCancelText(String title) {
        // The cancel title follows the same latest-wins rule. The text and the button's visibility
        // are separate commands, so hiding the button does not remove a queued title.
        SetCancelTitleCommand setCancelTitleActionCommand = new SetCancelTitleCommand(title);
        viewCommands.beforeApply(setCancelTitleActionCommand);

        if (hasNotView()) {
            return;
        }

        for (OrderMenuViewV2 view : views) {
            view.setCancelText(title);
        }

        viewCommands.afterApply(setCancelTitleActionCommand);
    }

    public class SetCancelTitleCommand extends ViewCommand<OrderMenuViewV2> {
        public final String title;

        SetCancelTitleCommand(String title) {
            super("setCancelTitle", AddToEndSingleStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(OrderMenuViewV2 mvpView) {
            mvpView.setCancelText(title);
        }
    }

    @Override
    public void setCallCourierText(String title) {
        // Only the latest call-courier title is kept, and it is queued independently of
        // hideCallCourierButton.
        SetCallCourierTitleCommand setCallCourierTitleActionCommand = new SetCallCourierTitleCommand(title);
        viewCommands.beforeApply(setCallCourierTitleActionCommand);

        if (hasNotView()) {
            return;
        }

        for (OrderMenuViewV2 view : views) {
            view.setCallCourierText(title);
        }

        viewCommands.afterApply(setCallCourierTitleActionCommand);
    }

    public class SetCallCourierTitleCommand extends ViewCommand<OrderMenuViewV2> {
        public final String title;

        SetCallCourierTitleCommand(String title) {
            super("setCallCourierTitle", AddToEndSingleStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(OrderMenuViewV2 mvpView) {
            mvpView.setCallCourierText(title);
        }
    }

    @Override
    public void close() {
        // ExitCommand also uses AddToEndSingleStrategy, so after close() it stays queued, and a
        // view attached later receives close() again when state is restored.
        ExitCommand exitCommand = new ExitCommand();
        viewCommands.beforeApply(exitCommand);

        if (hasNotView()) {
            return;
        }

        for (OrderMenuViewV2 view : views) {
            view.close();
        }

        viewCommands.afterApply(exitCommand);
    }

    public class ExitCommand extends ViewCommand<OrderMenuViewV2> {
        ExitCommand() {
            super("exit", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(OrderMenuViewV2 mvpView) {
            mvpView.close();
        }
    }

    @Override
    public void setEditText(String title) {
        SetEditTitleCommand setEditTitleActionCommand = new SetEditTitleCommand(title);
        // Same latest-wins handling as the other title setters.
        viewCommands.beforeApply(setEditTitleActionCommand);

        if (hasNotView()) {
            return;
        }

        for (OrderMenuViewV2 view : views) {
            view.setEditText(title);
        }

        viewCommands.afterApply(setEditTitleActionCommand);
    }

    public class SetEditTitleCommand extends ViewCommand<OrderMenuViewV2> {
        public final String title;

        SetEditTitleCommand(String title) {
            super("setEditTitle", AddToEndSingleStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(OrderMenuViewV2 mvpView) {
            mvpView.setEditText(title);
        }
    }

    @Override
    public void collapsePanel() {
        // CollapseCommand stays queued like ExitCommand, so each newly attached view is collapsed
        // on replay.
        CollapseCommand collapseCommand = new CollapseCommand();
        viewCommands.beforeApply(collapseCommand);

        if (hasNotView()) {
            return;
        }

        for (OrderMenuViewV2 view : views) {
            view.collapsePanel();
        }

        viewCommands.afterApply(collapseCommand);
    }

    public class CollapseCommand extends ViewCommand<OrderMenuViewV2> {
        CollapseCommand() {
            super("collapse", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(OrderMenuViewV2 mvpView) {
            mvpView.collapsePanel();
        }
    }

    @Override
    public void hideCancelButton() {
        // Queued once per class; repeated calls keep a single HideCancelActionCommand.
        HideCancelActionCommand hideCancelActionCommand = new HideCancelActionCommand();
        viewCommands.beforeApply(hideCancelActionCommand);

        if (hasNotView()) {
            return;
        }

        for (OrderMenuViewV2 view : views) {
            view.hideCancelButton();
        }

        viewCommands.afterApply(hideCancelActionCommand);
    }

    public class HideCancelActionCommand extends ViewCommand<OrderMenuViewV2> {
        HideCancelActionCommand() {
            super("hideCancelAction", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(OrderMenuViewV2 mvpView) {
            mvpView.hideCancelButton();
        }
    }

    @Override
    public void hideDetailsButton() {
        // Like the other hide calls, this is replayed to every view that attaches after it.
        HideDetailsActionCommand hideDetailsActionCommand = new HideDetailsActionCommand();
        viewCommands.beforeApply(hideDetailsActionCommand);

        if (hasNotView()) {
            return;
        }

        for (OrderMenuViewV2 view : views) {
            view.hideDetailsButton();
        }

        viewCommands.afterApply(hideDetailsActionCommand);
    }

    public class HideDetailsActionCommand extends ViewCommand<OrderMenuViewV2> {
        HideDetailsActionCommand() {
            super("hideDetailsAction", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(OrderMenuViewV2 mvpView) {
            mvpView.hideDetailsButton();
        }
    }
}
