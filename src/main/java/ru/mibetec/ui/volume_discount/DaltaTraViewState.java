/*
 * Stands between callers and the attached DaltaTraView instances. Each interface method wraps its
 * arguments in a ViewCommand and lets the command queue record it under the command's strategy. It
 * then forwards the call to every attached view and notifies the queue again. With no view
 * attached the call only records the command. Seven methods use AddToEndSingleStrategy, which
 * keeps one queued command per tag, and showInfoTooltip uses SkipStrategy, which keeps none.
 */
package ru.mibetec.ui.volume_discount;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Records each view call as a command so it can be replayed to views that attach later.
 */
public class DaltaTraViewState extends MvpViewState<DaltaTraView> implements DaltaTraView {

    @Override
    public void setTitle(CharSequence title) {
        SetTitleCommand command = new SetTitleCommand(title);
        // beforeApply runs before the view check, so the command is stored even with no view
        // attached; under AddToEndSingleStrategy it first removes any queued command tagged
        // setTitle, so only the latest title is replayed.
        viewCommands.beforeApply(command);

        // With no view attached the call ends once the command is queued; a view gets the title
        // when it attaches and the queue is replayed to it.
        if (hasNotView()) {
            return;
        }

        // Each attached view receives the same arguments, in the order views holds them.
        for (DaltaTraView view : views) {
            view.setTitle(title);
        }

        // Reached only when at least one view received the call.
        viewCommands.afterApply(command);
    }

    /**
     * Keeps the argument so a replay can repeat the call; the tag passed to super is what the
     * strategy compares when removing older commands.
     */
    public class SetTitleCommand extends ViewCommand<DaltaTraView> {
        public final CharSequence title;

        SetTitleCommand(CharSequence title) {
            super("setTitle", AddToEndSingleStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(DaltaTraView mvpView) {
            mvpView.setTitle(title);
        }
    }

    @Override
    public void showRootView() {
        ShowRootViewCommand command = new ShowRootViewCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DaltaTraView view : views) {
            view.showRootView();
        }

        viewCommands.afterApply(command);
    }

    public class ShowRootViewCommand extends ViewCommand<DaltaTraView> {
        ShowRootViewCommand() {
            super("showRootView", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(DaltaTraView mvpView) {
            mvpView.showRootView();
        }
    }

    /**
     * Show and hide use different tags, so neither removes the other: showRootView, hideRootView,
     * showRootView leaves the queue as hideRootView then showRootView, and a replay ends with the
     * root shown.
     */
    @Override
    public void hideRootView() {
        HideRootViewCommand command = new HideRootViewCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DaltaTraView view : views) {
            view.hideRootView();
        }

        viewCommands.afterApply(command);
    }

    public class HideRootViewCommand extends ViewCommand<DaltaTraView> {
        HideRootViewCommand() {
            super("hideRootView", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(DaltaTraView mvpView) {
            mvpView.hideRootView();
        }
    }

    @Override
    public void hideCompletedDiscount() {
        HideCompletedDiscountCommand command = new HideCompletedDiscountCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DaltaTraView view : views) {
            view.hideCompletedDiscount();
        }

        viewCommands.afterApply(command);
    }

    public class HideCompletedDiscountCommand extends ViewCommand<DaltaTraView> {
        HideCompletedDiscountCommand() {
            super("hideCompletedDiscount", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(DaltaTraView mvpView) {
            mvpView.hideCompletedDiscount();
        }
    }

    /**
     * Each call replaces the previously queued showCompletedDiscount, so a view attaching later
     * sees only the last hint and discount.
     */
    @Override
    public void showCompletedDiscount(CharSequence hint, CharSequence discount) {
        ShowCompletedDiscountCommand command = new ShowCompletedDiscountCommand(hint, discount);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DaltaTraView view : views) {
            view.showCompletedDiscount(hint, discount);
        }

        viewCommands.afterApply(command);
    }

    public class ShowCompletedDiscountCommand extends ViewCommand<DaltaTraView> {
        public final CharSequence hint;
        public final CharSequence discount;

        ShowCompletedDiscountCommand(CharSequence hint, CharSequence discount) {
            super("showCompletedDiscount", AddToEndSingleStrategy.class);
            this.hint = hint;
            this.discount = discount;
        }

        @Override
        public void apply(DaltaTraView mvpView) {
            mvpView.showCompletedDiscount(hint, discount);
        }
    }

    @Override
    public void hidePendingDiscount() {
        HidePendingDiscountCommand command = new HidePendingDiscountCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DaltaTraView view : views) {
            view.hidePendingDiscount();
        }

        viewCommands.afterApply(command);
    }

    public class HidePendingDiscountCommand extends ViewCommand<DaltaTraView> {
        HidePendingDiscountCommand() {
            super("hidePendingDiscount", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(DaltaTraView mvpView) {
            mvpView.hidePendingDiscount();
        }
    }

    @Override
    public void showPendingDiscount(CharSequence hint, CharSequence discount, float progress) {
        // Example: calls with progress 0.3 and then 0.6 while no view is attached leave one queued
        // command, and an attaching view receives only 0.6.
        ShowPendingDiscountCommand command = new ShowPendingDiscountCommand(hint, discount, progress);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DaltaTraView view : views) {
            view.showPendingDiscount(hint, discount, progress);
        }

        viewCommands.afterApply(command);
    }

    public class ShowPendingDiscountCommand extends ViewCommand<DaltaTraView> {
        public final CharSequence hint;
        public final CharSequence discount;
        public final float progress;

        ShowPendingDiscountCommand(CharSequence hint, CharSequence discount, float progress) {
            super("showPendingDiscount", AddToEndSingleStrategy.class);
            this.hint = hint;
            this.discount = discount;
            this.progress = progress;
        }

        @Override
        public void apply(DaltaTraView mvpView) {
            mvpView.showPendingDiscount(hint, discount, progress);
        }
    }

    @Override
    public void showInfoTooltip(CharSequence title, CharSequence text) {
        ShowInfoTooltipCommand command = new ShowInfoTooltipCommand(title, text);
        // SkipStrategy stores nothing, so the tooltip reaches only views attached at call time;
        // with none attached it is dropped, and it is never replayed on reattach.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DaltaTraView view : views) {
            view.showInfoTooltip(title, text);
        }

        viewCommands.afterApply(command);
    }

    public class ShowInfoTooltipCommand extends ViewCommand<DaltaTraView> {
        public final CharSequence title;
        public final CharSequence text;

        ShowInfoTooltipCommand(CharSequence title, CharSequence text) {
            super("showInfoTooltip", SkipStrategy.class);
            this.title = title;
            this.text = text;
        }

        @Override
        public void apply(DaltaTraView mvpView) {
            mvpView.showInfoTooltip(title, text);
        }
    }
}
