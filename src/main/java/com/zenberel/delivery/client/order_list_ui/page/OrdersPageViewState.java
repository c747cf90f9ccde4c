/*
 * Moxy view state for the orders page view. Each view call becomes a command that is recorded in
 * viewCommands, delivered straight to every attached view, and replayed later to views that
 * attach. What stays recorded depends on each command's strategy. AddToEndSingleTagStrategy lets
 * opposite calls share one tag (refreshing, empty, loadingMore, progressBar, scrolling), so only
 * the latest of each pair survives. AddToEndSingleStrategy keeps the newest command of a class, as
 * for items, the error caption and reset. OneExecutionStateStrategy delivers a command once and
 * then drops it, as for the menu, load completion, dialog, retry, toast and order details.
 */
package com.zenberel.delivery.client.order_list_ui.page;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ui.viewholder.ListItemMarker;

public class OrdersPageViewState extends MvpViewState<RecipientPointsPageView> implements RecipientPointsPageView {

    @Override
    public void showRefreshing() {
        // HideRefreshingCommand's apply calls showRefreshing, so this is the command that restores
        // the refreshing state on replay.
        HideRefreshingCommand hideRefreshingCommand = new HideRefreshingCommand();
        viewCommands.beforeApply(hideRefreshingCommand);

        if (hasNotView()) {
            return;
        }

        // Live delivery loops over every attached view; apply is used only when the queue is
        // replayed.
        for (RecipientPointsPageView view : views) {
            view.showRefreshing();
        }

        // After delivery the tag strategy leaves the command queued, so this state is restored for
        // later views.
        viewCommands.afterApply(hideRefreshingCommand);
    }

    public class HideRefreshingCommand extends ViewCommand<RecipientPointsPageView> {
        HideRefreshingCommand() {
            // Shares the refreshing tag with ShowRefreshingCommand. Calling showRefreshing() then
            // hideRefreshing() leaves only ShowRefreshingCommand queued, whose apply calls
            // hideRefreshing, so a view attached afterwards is not shown refreshing.
            super("refreshing", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(RecipientPointsPageView mvpView) {
            mvpView.showRefreshing();
        }
    }

    @Override
    public void hideRefreshing() {
        // Queuing this command removes any pending HideRefreshingCommand, because both carry the
        // refreshing tag.
        ShowRefreshingCommand showRefreshingCommand = new ShowRefreshingCommand();
        viewCommands.beforeApply(showRefreshingCommand);

        if (hasNotView()) {
            return;
        }

        for (RecipientPointsPageView view : views) {
            view.hideRefreshing();
        }

        viewCommands.afterApply(showRefreshingCommand);
    }

    public class ShowRefreshingCommand extends ViewCommand<RecipientPointsPageView> {
        ShowRefreshingCommand() {
            super("refreshing", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(RecipientPointsPageView mvpView) {
            mvpView.hideRefreshing();
        }
    }

    @Override
    public void showItems(List<? extends ListItemMarker> items) {
        // The command holds the given list reference, not a copy, so changes made to that list
        // afterwards are seen on replay.
        SetItemsCommand setItemsCommand = new SetItemsCommand(items);
        viewCommands.beforeApply(setItemsCommand);

        if (hasNotView()) {
            return;
        }

        for (RecipientPointsPageView view : views) {
            view.showItems(items);
        }

        viewCommands.afterApply(setItemsCommand);
    }

    public class SetItemsCommand extends ViewCommand<RecipientPointsPageView> {
        /**
         * Public and final, but the List it refers to may still be changed by whoever passed it
         * in.
         */
        public final List<? extends ListItemMarker> items;

        SetItemsCommand(List<? extends ListItemMarker> items) {
            // AddToEndSingleStrategy keeps only the newest SetItemsCommand, so a reattached view
            // receives the latest list once rather than every earlier one.
            super("setItems", AddToEndSingleStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(RecipientPointsPageView mvpView) {
            mvpView.showItems(items);
        }
    }

    @Override
    public void hideEmpty() {
        // hideEmpty and showEmpty share the empty tag, so whichever was called last decides the
        // empty state a new view gets.
        HideEmptyCommand hideEmptyCommand = new HideEmptyCommand();
        viewCommands.beforeApply(hideEmptyCommand);

        if (hasNotView()) {
            return;
        }

        for (RecipientPointsPageView view : views) {
            view.hideEmpty();
        }

        viewCommands.afterApply(hideEmptyCommand);
    }

    public class HideEmptyCommand extends ViewCommand<RecipientPointsPageView> {
        HideEmptyCommand() {
            super("empty", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(RecipientPointsPageView mvpView) {
            mvpView.hideEmpty();
        }
    }

    @Override
    public void showEmpty() {
        // Replaces a queued HideEmptyCommand. For example, hideEmpty(), showItems(list),
        // showEmpty() leaves SetItemsCommand then ShowEmptyCommand in the queue, applied in that
        // order.
        ShowEmptyCommand showEmptyCommand = new ShowEmptyCommand();
        viewCommands.beforeApply(showEmptyCommand);

        if (hasNotView()) {
            return;
        }

        for (RecipientPointsPageView view : views) {
            view.showEmpty();
        }

        viewCommands.afterApply(showEmptyCommand);
    }

    public class ShowEmptyCommand extends ViewCommand<RecipientPointsPageView> {
        ShowEmptyCommand() {
            super("empty", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(RecipientPointsPageView mvpView) {
            mvpView.showEmpty();
        }
    }

    @Override
    public void hideMenu() {
        // Under OneExecutionStateStrategy, if a view is attached the menu is hidden now and
        // afterApply removes the command. Otherwise the command waits and is removed after the
        // first view receives it, so it is never replayed twice.
        HideDaltaTraCommand hideDaltaTraCommand = new HideDaltaTraCommand();
        viewCommands.beforeApply(hideDaltaTraCommand);

        if (hasNotView()) {
            return;
        }

        for (RecipientPointsPageView view : views) {
            view.hideMenu();
        }

        viewCommands.afterApply(hideDaltaTraCommand);
    }

    public class HideDaltaTraCommand extends ViewCommand<RecipientPointsPageView> {
        HideDaltaTraCommand() {
            // The hideDaltaTra tag plays no part in matching here; OneExecutionStateStrategy
            // removes this exact command after it runs.
            super("hideDaltaTra", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RecipientPointsPageView mvpView) {
            mvpView.hideMenu();
        }
    }

    @Override
    public void showLoadingMore() {
        // This command, whose apply calls showLoadingMore, shares the loadingMore tag with
        // ShowLoadingMoreCommand, so only the later of showLoadingMore() and hideLoadingMore()
        // stays queued.
        HideLoadingMoreCommand hideLoadingMoreCommand = new HideLoadingMoreCommand();
        viewCommands.beforeApply(hideLoadingMoreCommand);

        if (hasNotView()) {
            return;
        }

        for (RecipientPointsPageView view : views) {
            view.showLoadingMore();
        }

        viewCommands.afterApply(hideLoadingMoreCommand);
    }

    public class HideLoadingMoreCommand extends ViewCommand<RecipientPointsPageView> {
        HideLoadingMoreCommand() {
            super("loadingMore", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(RecipientPointsPageView mvpView) {
            mvpView.showLoadingMore();
        }
    }

    @Override
    public void hideLoadingMore() {
        // Replaces a pending HideLoadingMoreCommand, leaving a reattached view with the loader
        // hidden.
        ShowLoadingMoreCommand showLoadingMoreCommand = new ShowLoadingMoreCommand();
        viewCommands.beforeApply(showLoadingMoreCommand);

        if (hasNotView()) {
            return;
        }

        for (RecipientPointsPageView view : views) {
            view.hideLoadingMore();
        }

        viewCommands.afterApply(showLoadingMoreCommand);
    }

    public class ShowLoadingMoreCommand extends ViewCommand<RecipientPointsPageView> {
        ShowLoadingMoreCommand() {
            super("loadingMore", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(RecipientPointsPageView mvpView) {
            mvpView.hideLoadingMore();
        }
    }

    @Override
    public void showProgressBar() {
        // The progressBar tag pairs showProgressBar and hideProgressBar in the same way as
        // loadingMore.
        HideProgressBarCommand hideProgressBarCommand = new HideProgressBarCommand();
        viewCommands.beforeApply(hideProgressBarCommand);

        if (hasNotView()) {
            return;
        }

        for (RecipientPointsPageView view : views) {
            view.showProgressBar();
        }

        viewCommands.afterApply(hideProgressBarCommand);
    }

    public class HideProgressBarCommand extends ViewCommand<RecipientPointsPageView> {
        HideProgressBarCommand() {
            super("progressBar", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(RecipientPointsPageView mvpView) {
            mvpView.showProgressBar();
        }
    }

    @Override
    public void hideProgressBar() {
        // Only the latest progress bar state stays queued.
        ShowProgressBarCommand showProgressBarCommand = new ShowProgressBarCommand();
        viewCommands.beforeApply(showProgressBarCommand);

        if (hasNotView()) {
            return;
        }

        for (RecipientPointsPageView view : views) {
            view.hideProgressBar();
        }

        viewCommands.afterApply(showProgressBarCommand);
    }

    public class ShowProgressBarCommand extends ViewCommand<RecipientPointsPageView> {
        ShowProgressBarCommand() {
            super("progressBar", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(RecipientPointsPageView mvpView) {
            mvpView.hideProgressBar();
        }
    }

    @Override
    public void showLoadingTop() {
        // No other command in this class uses the loadingTop tag, so this command is replaced only
        // by a later ShowLoadingTopCommand and otherwise stays queued for replay.
        ShowLoadingTopCommand showLoadingTopCommand = new ShowLoadingTopCommand();
        viewCommands.beforeApply(showLoadingTopCommand);

        if (hasNotView()) {
            return;
        }

        for (RecipientPointsPageView view : views) {
            view.showLoadingTop();
        }

        viewCommands.afterApply(showLoadingTopCommand);
    }

    public class ShowLoadingTopCommand extends ViewCommand<RecipientPointsPageView> {
        ShowLoadingTopCommand() {
            super("loadingTop", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(RecipientPointsPageView mvpView) {
            mvpView.showLoadingTop();
        }
    }

    @Override
    public void onLoadComplete() {
        // onLoadComplete is delivered once through OneExecutionStateStrategy, so a view attached
        // after the first delivery does not receive it again.
        AppearScrollUpButtonCommand appearScrollUpButtonCommand = new AppearScrollUpButtonCommand();
        viewCommands.beforeApply(appearScrollUpButtonCommand);

        if (hasNotView()) {
            return;
        }

        for (RecipientPointsPageView view : views) {
            view.onLoadComplete();
        }

        viewCommands.afterApply(appearScrollUpButtonCommand);
    }

    public class AppearScrollUpButtonCommand extends ViewCommand<RecipientPointsPageView> {
        AppearScrollUpButtonCommand() {
            super("appearScrollUpButtonIfNeeded", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RecipientPointsPageView mvpView) {
            mvpView.onLoadComplete();
        }
    }


    @Override
    public void showDialog() {
        // showDialog travels in a command tagged scrollUp with one-execution handling, so the
        // dialog is requested once and not shown again after that delivery.
        ScrollUpCommand scrollUpCommand = new ScrollUpCommand();
        viewCommands.beforeApply(scrollUpCommand);

        if (hasNotView()) {
            return;
        }

        for (RecipientPointsPageView view : views) {
            view.showDialog();
        }

        viewCommands.afterApply(scrollUpCommand);
    }

    public class ScrollUpCommand extends ViewCommand<RecipientPointsPageView> {
        ScrollUpCommand() {
            super("scrollUp", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RecipientPointsPageView mvpView) {
            mvpView.showDialog();
        }
    }

    @Override
    public void showRetry() {
        // showRetry is likewise delivered a single time; a view attached after that delivery will
        // not receive it.
        DisappearScrollUpButtonCommand disappearScrollUpButtonCommand = new DisappearScrollUpButtonCommand();
        viewCommands.beforeApply(disappearScrollUpButtonCommand);

        if (hasNotView()) {
            return;
        }

        for (RecipientPointsPageView view : views) {
            view.showRetry();
        }

        viewCommands.afterApply(disappearScrollUpButtonCommand);
    }

    public class DisappearScrollUpButtonCommand extends ViewCommand<RecipientPointsPageView> {
        DisappearScrollUpButtonCommand() {
            super("disappearScrollUpButtonIfNeeded", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RecipientPointsPageView mvpView) {
            mvpView.showRetry();
        }
    }

    @Override
    public void showError(String text) {
        // The error text is kept under AddToEndSingleStrategy, so the latest text is shown again
        // to every view attached later, unlike showToast.
        SetEmptyCaptionTextCommand setEmptyCaptionTextCommand = new SetEmptyCaptionTextCommand(text);
        viewCommands.beforeApply(setEmptyCaptionTextCommand);

        if (hasNotView()) {
            return;
        }

        for (RecipientPointsPageView view : views) {
            view.showError(text);
        }

        viewCommands.afterApply(setEmptyCaptionTextCommand);
    }

    public class SetEmptyCaptionTextCommand extends ViewCommand<RecipientPointsPageView> {
        /**
         * Kept for replay, so the caption survives reattachment until a newer showError call
         * replaces it.
         */
        public final String text;

        SetEmptyCaptionTextCommand(String text) {
            super("setEmptyCaptionText", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(RecipientPointsPageView mvpView) {
            mvpView.showError(text);
        }
    }

    @Override
    public void showToast(String message) {
        // The message is delivered once, to the currently attached views or, if there are none, to
        // the first view that attaches, and is then dropped.
        ShowErrorMessageCommand showErrorMessageCommand = new ShowErrorMessageCommand(message);
        viewCommands.beforeApply(showErrorMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (RecipientPointsPageView view : views) {
            view.showToast(message);
        }

        viewCommands.afterApply(showErrorMessageCommand);
    }

    public class ShowErrorMessageCommand extends ViewCommand<RecipientPointsPageView> {
        public final String message;

        ShowErrorMessageCommand(String message) {
            super("showErrorMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(RecipientPointsPageView mvpView) {
            mvpView.showToast(message);
        }
    }

    @Override
    public void reset() {
        // reset is matched by class under AddToEndSingleStrategy, so the latest reset stays queued
        // and is replayed to each newly attached view; no other command here shares its
        // loadingFinished tag.
        FinishLoadingCommand finishLoadingCommand = new FinishLoadingCommand();
        viewCommands.beforeApply(finishLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (RecipientPointsPageView view : views) {
            view.reset();
        }

        viewCommands.afterApply(finishLoadingCommand);
    }

    public class FinishLoadingCommand extends ViewCommand<RecipientPointsPageView> {
        FinishLoadingCommand() {
            super("loadingFinished", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(RecipientPointsPageView mvpView) {
            mvpView.reset();
        }
    }

    @Override
    public void openOrderDetails(long orderId) {
        // The order id is stored in the command's recipientPointId field and passed back
        // unchanged; the open request is delivered once and not repeated for later views.
        OpenRecipientPointDetailsCommand openRecipientPointDetailsCommand = new OpenRecipientPointDetailsCommand(orderId);
        viewCommands.beforeApply(openRecipientPointDetailsCommand);

        if (hasNotView()) {
            return;
        }

        for (RecipientPointsPageView view : views) {
            view.openOrderDetails(orderId);
        }

        viewCommands.afterApply(openRecipientPointDetailsCommand);
    }

    public class OpenRecipientPointDetailsCommand extends ViewCommand<RecipientPointsPageView> {
        public final long recipientPointId;

        OpenRecipientPointDetailsCommand(long recipientPointId) {
            super("openRecipientPointDetails", OneExecutionStateStrategy.class);
            this.recipientPointId = recipientPointId;
        }

        @Override
        public void apply(RecipientPointsPageView mvpView) {
            mvpView.openOrderDetails(recipientPointId);
        }
    }

    @Override
    public void scrollToStart() {
        // scrollToStart and scrollToTop share the scrolling tag, so scrollToStart() followed by
        // scrollToTop() leaves only HideScrollingCommand, and a view attached later receives
        // scrollToTop alone.
        ShowScrollingCommand showScrollingCommand = new ShowScrollingCommand();
        viewCommands.beforeApply(showScrollingCommand);

        if (hasNotView()) {
            return;
        }

        for (RecipientPointsPageView view : views) {
            view.scrollToStart();
        }

        viewCommands.afterApply(showScrollingCommand);
    }

    public class ShowScrollingCommand extends ViewCommand<RecipientPointsPageView> {
        ShowScrollingCommand() {
            super("scrolling", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(RecipientPointsPageView mvpView) {
            mvpView.scrollToStart();
        }
    }

    @Override
    public void scrollToTop() {
        // Replaces a pending ShowScrollingCommand under the scrolling tag.
        HideScrollingCommand hideScrollingCommand = new HideScrollingCommand();
        viewCommands.beforeApply(hideScrollingCommand);

        if (hasNotView()) {
            return;
        }

        for (RecipientPointsPageView view : views) {
            view.scrollToTop();
        }

        viewCommands.afterApply(hideScrollingCommand);
    }

    public class HideScrollingCommand extends ViewCommand<RecipientPointsPageView> {
        HideScrollingCommand() {
            super("scrolling", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(RecipientPointsPageView mvpView) {
            mvpView.scrollToTop();
        }
    }
}
