/*
 * Records every call the presenter makes on the orders page view as a Moxy command, passes it on
 * to each view that is attached, and keeps the commands whose strategy asks for it so they can be
 * replayed on a view that attaches later. All the overriding methods follow one path: build the
 * matching command from the arguments, let the command's strategy change the shared queue in
 * viewCommands, return early if no view is attached, call the same method on each view in views,
 * then let the strategy act again. The inner command classes set the replay rule through their tag
 * and strategy class. Their apply method makes the same view call once more when the queue is
 * replayed.
 */
package com.zenberel.delivery.client.order_list_ui.page;

import android.net.Uri;

import com.zenberel.delivery.client.order_list_ui.menu.OrderMenuViewV2;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.mibetec.model.order.local.Order;

import ui.viewholder.ListItemMarker;

public class OrderListPageViewState extends MvpViewState<OrdersPageView> implements OrdersPageView {

    /**
     * Records a ShowCallFailedMessageCommand with OneExecutionStateStrategy and then passes the
     * hint to the attached views. The steps here are the same ones every method in this class
     * uses, so the notes below hold for the rest as well.
     */
    @Override
    public void showAddressHint(String address_hint) {
        ShowCallFailedMessageCommand command = new ShowCallFailedMessageCommand(address_hint);
        // The strategy runs before the check for a view, so the command joins the queue even when
        // nothing is attached. A one-time command queued this way is delivered to the next view
        // that attaches.
        viewCommands.beforeApply(command);

        // With no view attached, the method returns before afterApply. A OneExecutionStateStrategy
        // command therefore stays queued and is not dropped until a view has received it.
        if (hasNotView()) {
            return;
        }

        // Every attached view gets the call directly. Replay from the queue only happens for views
        // that attach later.
        for (OrdersPageView viewInState : views) {
            viewInState.showAddressHint(address_hint);
        }

        // afterApply is where OneExecutionStateStrategy takes the command out of the queue once
        // the views have had it. The sticky strategies used elsewhere in this class leave their
        // command in place here.
        viewCommands.afterApply(command);
    }

    /**
     * Uses the tag "refreshing", which hideRefreshing shares, under AddToEndSingleTagStrategy.
     * Queuing either command removes the other, so only the last of the two replays:
     * showRefreshing then hideRefreshing leaves only the hide.
     */
    @Override
    public void showRefreshing() {
        ShowRefreshingCommand command = new ShowRefreshingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OrdersPageView viewInState : views) {
            viewInState.showRefreshing();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Queues a one-time NavigateOrderCloneCommand that holds oldOrder. A view that attaches later
     * gets showOrderCard once and no more after that.
     */
    @Override
    public void showOrderCard(Order oldOrder) {
        NavigateOrderCloneCommand command = new NavigateOrderCloneCommand(oldOrder);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OrdersPageView viewInState : views) {
            viewInState.showOrderCard(oldOrder);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Sends the order through a one-time NavigateOrderEditCommand, so showOrderDetails reaches the
     * current views, or the next view to attach, once only.
     */
    @Override
    public void showOrderDetails(Order order) {
        NavigateOrderEditCommand command = new NavigateOrderEditCommand(order);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OrdersPageView viewInState : views) {
            viewInState.showOrderDetails(order);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Shares the tag "empty" with hideEmpty. After showEmpty, hideEmpty, showEmpty the queue holds
     * a single ShowEmptyCommand at its end, so a view that attaches later sees the empty state.
     */
    @Override
    public void showEmpty() {
        ShowEmptyCommand command = new ShowEmptyCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OrdersPageView viewInState : views) {
            viewInState.showEmpty();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Queues a HideEmptyCommand under the tag "empty", which removes any queued ShowEmptyCommand.
     * The last call between the two decides what a view that attaches later shows.
     */
    @Override
    public void hideEmpty() {
        HideEmptyCommand command = new HideEmptyCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OrdersPageView viewInState : views) {
            viewInState.hideEmpty();
        }

        viewCommands.afterApply(command);
    }

    /**
     * LoadingFinishedCommand uses AddToEndSingleStrategy, so it stays in the queue and replays
     * reset on every later attach. Calling reset again moves the single copy to the end of the
     * queue, and it then runs after commands that were queued in between.
     */
    @Override
    public void reset() {
        LoadingFinishedCommand command = new LoadingFinishedCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OrdersPageView viewInState : views) {
            viewInState.reset();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Wraps the options list in a one-time ShowDonationUriSelectionDialogCommand. The command
     * keeps the reference it was given, so a delivery that is put off until a view attaches sees
     * that same list object.
     */
    @Override
    public void showOrderItems(List<DonationOption> options) {
        ShowDonationUriSelectionDialogCommand command = new ShowDonationUriSelectionDialogCommand(options);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OrdersPageView viewInState : views) {
            viewInState.showOrderItems(options);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Queues a ShowScrollingCommand under the tag "scrolling", which scrollToStart also uses. Only
     * the later of the two calls stays in the queue.
     */
    @Override
    public void scrollToTop() {
        ShowScrollingCommand command = new ShowScrollingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OrdersPageView viewInState : views) {
            viewInState.scrollToTop();
        }

        viewCommands.afterApply(command);
    }

    /**
     * The tag "emptyActions" pairs this call with hideEmptyActions. A view that attaches later
     * replays only whichever of the two was called last.
     */
    @Override
    public void showEmptyActions() {
        ShowEmptyActionsCommand command = new ShowEmptyActionsCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OrdersPageView viewInState : views) {
            viewInState.showEmptyActions();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Passes rawText through a ShowTipFinishedSuccessCommand with a one-time strategy. The text is
     * not kept for views that attach after the first delivery.
     */
    @Override
    public void showCopiedText(String rawText) {
        ShowTipFinishedSuccessCommand command = new ShowTipFinishedSuccessCommand(rawText);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OrdersPageView viewInState : views) {
            viewInState.showCopiedText(rawText);
        }

        viewCommands.afterApply(command);
    }

    /**
     * SetEmptyCaptionTextCommand uses AddToEndSingleStrategy, so only the latest text replays.
     * showError("a") then showError("b") leaves one command holding "b", and a view that attaches
     * later gets showError("b").
     */
    @Override
    public void showError(String errorText) {
        SetEmptyCaptionTextCommand command = new SetEmptyCaptionTextCommand(errorText);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OrdersPageView viewInState : views) {
            viewInState.showError(errorText);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Queues under the tag "loadingMore", together with hideLoadingMore. The last of the two calls
     * is the one replayed to a view that attaches later.
     */
    @Override
    public void showLoadingMore() {
        ShowLoadingMoreCommand command = new ShowLoadingMoreCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OrdersPageView viewInState : views) {
            viewInState.showLoadingMore();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Both values go into a one-time ShowTipsPopupCommand, whose fields are called tipAmount and
     * message. apply passes them back in the same order, section first and then phone.
     */
    @Override
    public void showCallDialog(int section, String phone) {
        ShowTipsPopupCommand command = new ShowTipsPopupCommand(section, phone);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OrdersPageView viewInState : views) {
            viewInState.showCallDialog(section, phone);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Delivers the Uri once through OpenUriCommand. If no view is attached, it waits in the queue
     * for the first view to attach.
     */
    @Override
    public void openUri(Uri uri) {
        OpenUriCommand command = new OpenUriCommand(uri);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OrdersPageView viewInState : views) {
            viewInState.openUri(uri);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Queues a one-time HideTipsPopupCommand with no arguments, and its apply calls showMap. It is
     * gone from the queue once a view has received it.
     */
    @Override
    public void showMap() {
        HideTipsPopupCommand command = new HideTipsPopupCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OrdersPageView viewInState : views) {
            viewInState.showMap();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Uses the tag "progressBar", which hideProgressBar shares. If showProgressBar is called while
     * no view is attached and hideProgressBar follows, the show is removed and only
     * hideProgressBar replays when a view attaches.
     */
    @Override
    public void showProgressBar() {
        ShowProgressBarCommand command = new ShowProgressBarCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OrdersPageView viewInState : views) {
            viewInState.showProgressBar();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Queues a one-time AppearScrollUpButtonCommand, whose apply calls onLoadComplete. Because the
     * command is removed after delivery, a view that attaches afterwards does not get this call.
     */
    @Override
    public void onLoadComplete() {
        AppearScrollUpButtonCommand command = new AppearScrollUpButtonCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OrdersPageView viewInState : views) {
            viewInState.onLoadComplete();
        }

        viewCommands.afterApply(command);
    }

    /**
     * The phone string travels in a one-time ShowTipFinishedPendingCommand as its message field,
     * and it is passed back unchanged to showPhone.
     */
    @Override
    public void showPhone(String phone) {
        ShowTipFinishedPendingCommand command = new ShowTipFinishedPendingCommand(phone);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OrdersPageView viewInState : views) {
            viewInState.showPhone(phone);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Queues a ShowDaltaTraCommand with OneExecutionStateStrategy. hideMenu uses a different
     * command class and tag, so the two are queued on their own and neither removes the other.
     */
    @Override
    public void showRating() {
        ShowDaltaTraCommand command = new ShowDaltaTraCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OrdersPageView viewInState : views) {
            viewInState.showRating();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Goes through a one-time ShowErrorMessageCommand, so the message is shown once and never
     * replayed when the view attaches again.
     */
    @Override
    public void showToast(String message) {
        ShowErrorMessageCommand command = new ShowErrorMessageCommand(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OrdersPageView viewInState : views) {
            viewInState.showToast(message);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Queues a one-time ShowMaintenanceCommand with no arguments, and its apply calls
     * showTipsPopup on the view.
     */
    @Override
    public void showTipsPopup() {
        ShowMaintenanceCommand command = new ShowMaintenanceCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OrdersPageView viewInState : views) {
            viewInState.showTipsPopup();
        }

        viewCommands.afterApply(command);
    }

    /**
     * The tag "loadingTop" pairs this call with hideLoadingTop. Under AddToEndSingleTagStrategy
     * the queue holds at most one command with that tag.
     */
    @Override
    public void showLoadingTop() {
        ShowLoadingTopCommand command = new ShowLoadingTopCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OrdersPageView viewInState : views) {
            viewInState.showLoadingTop();
        }

        viewCommands.afterApply(command);
    }

    /**
     * The title is kept in a SetCreateOrderActionTitleCommand under AddToEndSingleStrategy. Each
     * later attach replays showNote with the most recent title.
     */
    @Override
    public void showNote(String title) {
        SetCreateOrderActionTitleCommand command = new SetCreateOrderActionTitleCommand(title);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OrdersPageView viewInState : views) {
            viewInState.showNote(title);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Queues under the tag "emptyActions" and removes any queued ShowEmptyActionsCommand.
     */
    @Override
    public void hideEmptyActions() {
        HideEmptyActionsCommand command = new HideEmptyActionsCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OrdersPageView viewInState : views) {
            viewInState.hideEmptyActions();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Queues a one-time DisappearScrollUpButtonCommand whose apply calls showRetry. It is not
     * replayed once a view has received it.
     */
    @Override
    public void showRetry() {
        DisappearScrollUpButtonCommand command = new DisappearScrollUpButtonCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OrdersPageView viewInState : views) {
            viewInState.showRetry();
        }

        viewCommands.afterApply(command);
    }

    /**
     * A one-time CloseTipFlowCommand carries the call. After delivery, views that attach later do
     * not get showSupport.
     */
    @Override
    public void showSupport() {
        CloseTipFlowCommand command = new CloseTipFlowCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OrdersPageView viewInState : views) {
            viewInState.showSupport();
        }

        viewCommands.afterApply(command);
    }

    /**
     * The order id goes into a one-time OpenTipFlowCommand and is given back unchanged to
     * openOrderChat.
     */
    @Override
    public void openOrderChat(long orderId) {
        OpenTipFlowCommand command = new OpenTipFlowCommand(orderId);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OrdersPageView viewInState : views) {
            viewInState.openOrderChat(orderId);
        }

        viewCommands.afterApply(command);
    }

    /**
     * SetItemsCommand uses AddToEndSingleStrategy, so the queue keeps only the latest list. A view
     * that attaches later is given that list again through showItems.
     */
    @Override
    public void showItems(List<? extends ListItemMarker> items) {
        SetItemsCommand command = new SetItemsCommand(items);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OrdersPageView viewInState : views) {
            viewInState.showItems(items);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Queues a one-time HideDaltaTraCommand. It has its own class and tag, so it does not remove a
     * pending ShowDaltaTraCommand.
     */
    @Override
    public void hideMenu() {
        HideDaltaTraCommand command = new HideDaltaTraCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OrdersPageView viewInState : views) {
            viewInState.hideMenu();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Shares the tag "progressBar" with showProgressBar, and queuing it removes a pending
     * ShowProgressBarCommand.
     */
    @Override
    public void hideProgressBar() {
        HideProgressBarCommand command = new HideProgressBarCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OrdersPageView viewInState : views) {
            viewInState.hideProgressBar();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Queues a NavigateOrderCreateWithBuyoutCommand with OneExecutionStateStrategy, whose apply
     * calls showSharing on the view.
     */
    @Override
    public void showSharing() {
        NavigateOrderCreateWithBuyoutCommand command = new NavigateOrderCreateWithBuyoutCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OrdersPageView viewInState : views) {
            viewInState.showSharing();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Queues a one-time ScrollUpCommand, whose apply calls showDialog.
     */
    @Override
    public void showDialog() {
        ScrollUpCommand command = new ScrollUpCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OrdersPageView viewInState : views) {
            viewInState.showDialog();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Uses the tag "loadingTop" to replace any pending ShowLoadingTopCommand.
     */
    @Override
    public void hideLoadingTop() {
        HideLoadingTopCommand command = new HideLoadingTopCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OrdersPageView viewInState : views) {
            viewInState.hideLoadingTop();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Both strings go into a one-time ShowTipFinishedFailCommand, with address stored as its
     * message field. apply passes them back in the same order.
     */
    @Override
    public void showAddressDialog(String title, String address) {
        ShowTipFinishedFailCommand command = new ShowTipFinishedFailCommand(title, address);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OrdersPageView viewInState : views) {
            viewInState.showAddressDialog(title, address);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Kept by SetCreateBuyoutOrderActionTitleCommand under AddToEndSingleStrategy. showTitle uses
     * a different command class, so the two values are kept side by side and are not merged.
     */
    @Override
    public void showNumber(String title) {
        SetCreateBuyoutOrderActionTitleCommand command = new SetCreateBuyoutOrderActionTitleCommand(title);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OrdersPageView viewInState : views) {
            viewInState.showNumber(title);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Stored in a SetCreateBuyoutOrderActionTextCommand, and only the latest value is replayed to
     * views that attach later.
     */
    @Override
    public void showTitle(String title) {
        SetCreateBuyoutOrderActionTextCommand command = new SetCreateBuyoutOrderActionTextCommand(title);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OrdersPageView viewInState : views) {
            viewInState.showTitle(title);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Packs index into the orderId field and replacement into the rating field of a one-time
     * NavigateRateCommand. apply passes them back in that order.
     */
    @Override
    public void showRatingDialog(long index, int replacement) {
        NavigateRateCommand command = new NavigateRateCommand(index, replacement);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OrdersPageView viewInState : views) {
            viewInState.showRatingDialog(index, replacement);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Queues a one-time NavigateOrderCreateWithBuyoutWebCommand, whose apply calls
     * showCancelDialog.
     */
    @Override
    public void showCancelDialog() {
        NavigateOrderCreateWithBuyoutWebCommand command = new NavigateOrderCreateWithBuyoutWebCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OrdersPageView viewInState : views) {
            viewInState.showCancelDialog();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Kept by SetCreateOrderActionTextCommand under AddToEndSingleStrategy. This is separate from
     * the command showNote uses, so both survive until they are replaced.
     */
    @Override
    public void showStatus(String title) {
        SetCreateOrderActionTextCommand command = new SetCreateOrderActionTextCommand(title);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OrdersPageView viewInState : views) {
            viewInState.showStatus(title);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Stored in a SetDonateActionTitleCommand, and the latest title replays on each attach.
     */
    @Override
    public void showSubtitle(String title) {
        SetDonateActionTitleCommand command = new SetDonateActionTitleCommand(title);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OrdersPageView viewInState : views) {
            viewInState.showSubtitle(title);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Queues under the tag "loadingMore" and replaces any pending ShowLoadingMoreCommand.
     */
    @Override
    public void hideLoadingMore() {
        HideLoadingMoreCommand command = new HideLoadingMoreCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OrdersPageView viewInState : views) {
            viewInState.hideLoadingMore();
        }

        viewCommands.afterApply(command);
    }

    /**
     * The order id travels in a one-time OpenOrderDetailsCommand and reaches openOrderTracking
     * unchanged.
     */
    @Override
    public void openOrderTracking(long orderId) {
        OpenOrderDetailsCommand command = new OpenOrderDetailsCommand(orderId);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OrdersPageView viewInState : views) {
            viewInState.openOrderTracking(orderId);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Stored in a SetDonateActionTextCommand with AddToEndSingleStrategy, and only the last text
     * is kept for replay.
     */
    @Override
    public void showMessage(String title) {
        SetDonateActionTextCommand command = new SetDonateActionTextCommand(title);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OrdersPageView viewInState : views) {
            viewInState.showMessage(title);
        }

        viewCommands.afterApply(command);
    }

    /**
     * The order goes into a one-time ShowCancelReasonSelectionCommand, whose apply calls
     * showOrderMenu.
     */
    @Override
    public void showOrderMenu(Order action) {
        ShowCancelReasonSelectionCommand command = new ShowCancelReasonSelectionCommand(action);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OrdersPageView viewInState : views) {
            viewInState.showOrderMenu(action);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Shares the tag "scrolling" with scrollToTop, and queuing it removes a pending
     * ShowScrollingCommand.
     */
    @Override
    public void scrollToStart() {
        HideScrollingCommand command = new HideScrollingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OrdersPageView viewInState : views) {
            viewInState.scrollToStart();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Holds the action list in a one-time OpenOrderMenuCommand, and the same list reference
     * reaches showMenuActions.
     */
    @Override
    public void showMenuActions(List<? extends OrderMenuViewV2.Action> menuActions) {
        OpenOrderMenuCommand command = new OpenOrderMenuCommand(menuActions);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OrdersPageView viewInState : views) {
            viewInState.showMenuActions(menuActions);
        }

        viewCommands.afterApply(command);
    }

    /**
     * SetNewYearModeCommand has no arguments and uses AddToEndSingleStrategy. Calling this
     * repeatedly still leaves one copy, and that copy replays on every later attach.
     */
    @Override
    public void showEmptyState() {
        SetNewYearModeCommand command = new SetNewYearModeCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OrdersPageView viewInState : views) {
            viewInState.showEmptyState();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Uses the tag "refreshing" to replace any pending ShowRefreshingCommand.
     */
    @Override
    public void hideRefreshing() {
        HideRefreshingCommand command = new HideRefreshingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OrdersPageView viewInState : views) {
            viewInState.hideRefreshing();
        }

        viewCommands.afterApply(command);
    }

    /**
     * HideBuyoutActionCommand uses AddToEndSingleStrategy with no arguments. It stays queued and
     * calls showNetworkError on every view that attaches later.
     */
    @Override
    public void showNetworkError() {
        HideBuyoutActionCommand command = new HideBuyoutActionCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OrdersPageView viewInState : views) {
            viewInState.showNetworkError();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Queues a one-time NavigateOrderCreateCommand, whose apply calls showConfirmDialog.
     */
    @Override
    public void showConfirmDialog() {
        NavigateOrderCreateCommand command = new NavigateOrderCreateCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OrdersPageView viewInState : views) {
            viewInState.showConfirmDialog();
        }

        viewCommands.afterApply(command);
    }

    /**
     * The flag is kept in a SetDonateActionVisibleCommand under AddToEndSingleStrategy.
     * setRefreshEnabled(true) then setRefreshEnabled(false) leaves only false for views that
     * attach later.
     */
    @Override
    public void setRefreshEnabled(boolean refreshEnabled) {
        SetDonateActionVisibleCommand command = new SetDonateActionVisibleCommand(refreshEnabled);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OrdersPageView viewInState : views) {
            viewInState.setRefreshEnabled(refreshEnabled);
        }

        viewCommands.afterApply(command);
    }

    /**
     * The constructors of these inner command classes are package-private, so only this package
     * can create them. Each command is also tied to an instance of the enclosing view state,
     * because the classes are not static.
     */
    public class ShowDonationUriSelectionDialogCommand extends ViewCommand<OrdersPageView> {
        public final List<DonationOption> uris;

        ShowDonationUriSelectionDialogCommand(List<DonationOption> uris) {
            super("showDonationUriSelectionDialog", OneExecutionStateStrategy.class);
            this.uris = uris;
        }

        @Override
        public void apply(OrdersPageView mvpView) {
            mvpView.showOrderItems(uris);
        }
    }

    /**
     * One-time command. Moxy's queue drops it after its first delivery.
     */
    public class OpenUriCommand extends ViewCommand<OrdersPageView> {
        public final Uri uri;

        OpenUriCommand(Uri uri) {
            super("openUri", OneExecutionStateStrategy.class);
            this.uri = uri;
        }

        @Override
        public void apply(OrdersPageView mvpView) {
            mvpView.openUri(uri);
        }
    }

    /**
     * Its apply calls showNetworkError. Because it uses AddToEndSingleStrategy, a newer instance
     * removes the older one.
     */
    public class HideBuyoutActionCommand extends ViewCommand<OrdersPageView> {
        HideBuyoutActionCommand() {
            super("hideBuyoutAction", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(OrdersPageView mvpView) {
            mvpView.showNetworkError();
        }
    }

    /**
     * Its apply calls hideMenu, and it is delivered once.
     */
    public class HideDaltaTraCommand extends ViewCommand<OrdersPageView> {
        HideDaltaTraCommand() {
            super("hideDaltaTra", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OrdersPageView mvpView) {
            mvpView.hideMenu();
        }
    }

    /**
     * Its apply calls showRating, and it is delivered once.
     */
    public class ShowDaltaTraCommand extends ViewCommand<OrdersPageView> {
        ShowDaltaTraCommand() {
            super("showDaltaTra", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OrdersPageView mvpView) {
            mvpView.showRating();
        }
    }

    /**
     * Its apply calls showMap.
     */
    public class HideTipsPopupCommand extends ViewCommand<OrdersPageView> {
        HideTipsPopupCommand() {
            super("hideTipsPopup", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OrdersPageView mvpView) {
            mvpView.showMap();
        }
    }

    /**
     * Holds the two arguments of showCallDialog in call order.
     */
    public class ShowTipsPopupCommand extends ViewCommand<OrdersPageView> {
        public final int tipAmount;
        public final String message;

        ShowTipsPopupCommand(int tipAmount, String message) {
            super("showTipsPopup", OneExecutionStateStrategy.class);
            this.tipAmount = tipAmount;
            this.message = message;
        }

        @Override
        public void apply(OrdersPageView mvpView) {
            mvpView.showCallDialog(tipAmount, message);
        }
    }

    /**
     * Its apply calls showSupport.
     */
    public class CloseTipFlowCommand extends ViewCommand<OrdersPageView> {
        CloseTipFlowCommand() {
            super("closeTipFlow", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OrdersPageView mvpView) {
            mvpView.showSupport();
        }
    }

    /**
     * Its apply calls showRetry.
     */
    public class DisappearScrollUpButtonCommand extends ViewCommand<OrdersPageView> {
        DisappearScrollUpButtonCommand() {
            super("disappearScrollUpButtonIfNeeded", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OrdersPageView mvpView) {
            mvpView.showRetry();
        }
    }

    /**
     * Its apply calls onLoadComplete.
     */
    public class AppearScrollUpButtonCommand extends ViewCommand<OrdersPageView> {
        AppearScrollUpButtonCommand() {
            super("appearScrollUpButtonIfNeeded", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OrdersPageView mvpView) {
            mvpView.onLoadComplete();
        }
    }

    /**
     * Its apply calls showDialog.
     */
    public class ScrollUpCommand extends ViewCommand<OrdersPageView> {
        ScrollUpCommand() {
            super("scrollUp", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OrdersPageView mvpView) {
            mvpView.showDialog();
        }
    }

    /**
     * Keeps the order for a single showOrderMenu call.
     */
    public class ShowCancelReasonSelectionCommand extends ViewCommand<OrdersPageView> {
        public final Order order;

        ShowCancelReasonSelectionCommand(Order order) {
            super("showCancelReasonSelection", OneExecutionStateStrategy.class);
            this.order = order;
        }

        @Override
        public void apply(OrdersPageView mvpView) {
            mvpView.showOrderMenu(order);
        }
    }

    /**
     * Its apply calls showTipsPopup.
     */
    public class ShowMaintenanceCommand extends ViewCommand<OrdersPageView> {
        ShowMaintenanceCommand() {
            super("showMaintenance", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OrdersPageView mvpView) {
            mvpView.showTipsPopup();
        }
    }

    /**
     * Carries the string given to showAddressHint.
     */
    public class ShowCallFailedMessageCommand extends ViewCommand<OrdersPageView> {
        public final String message;

        ShowCallFailedMessageCommand(String message) {
            super("showCallFailedMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(OrdersPageView mvpView) {
            mvpView.showAddressHint(message);
        }
    }

    /**
     * Its apply calls showCancelDialog.
     */
    public class NavigateOrderCreateWithBuyoutWebCommand extends ViewCommand<OrdersPageView> {
        NavigateOrderCreateWithBuyoutWebCommand() {
            super("navigateOrderCreateWithBuyoutWeb", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OrdersPageView mvpView) {
            mvpView.showCancelDialog();
        }
    }

    /**
     * Its apply calls showSharing.
     */
    public class NavigateOrderCreateWithBuyoutCommand extends ViewCommand<OrdersPageView> {
        NavigateOrderCreateWithBuyoutCommand() {
            super("navigateOrderCreateWithBuyout", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OrdersPageView mvpView) {
            mvpView.showSharing();
        }
    }

    /**
     * Its apply calls showConfirmDialog.
     */
    public class NavigateOrderCreateCommand extends ViewCommand<OrdersPageView> {
        NavigateOrderCreateCommand() {
            super("navigateOrderCreate", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OrdersPageView mvpView) {
            mvpView.showConfirmDialog();
        }
    }

    /**
     * Keeps the order for a single showOrderCard call.
     */
    public class NavigateOrderCloneCommand extends ViewCommand<OrdersPageView> {
        public final Order order;

        NavigateOrderCloneCommand(Order order) {
            super("navigateOrderClone", OneExecutionStateStrategy.class);
            this.order = order;
        }

        @Override
        public void apply(OrdersPageView mvpView) {
            mvpView.showOrderCard(order);
        }
    }

    /**
     * Keeps the order for a single showOrderDetails call.
     */
    public class NavigateOrderEditCommand extends ViewCommand<OrdersPageView> {
        public final Order order;

        NavigateOrderEditCommand(Order order) {
            super("navigateOrderEdit", OneExecutionStateStrategy.class);
            this.order = order;
        }

        @Override
        public void apply(OrdersPageView mvpView) {
            mvpView.showOrderDetails(order);
        }
    }

    /**
     * Keeps the action list for a single showMenuActions call.
     */
    public class OpenOrderMenuCommand extends ViewCommand<OrdersPageView> {
        public final List<? extends OrderMenuViewV2.Action> menuActions;

        OpenOrderMenuCommand(List<? extends OrderMenuViewV2.Action> menuActions) {
            super("openOrderMenu", OneExecutionStateStrategy.class);
            this.menuActions = menuActions;
        }

        @Override
        public void apply(OrdersPageView mvpView) {
            mvpView.showMenuActions(menuActions);
        }
    }

    /**
     * message holds the address argument of showAddressDialog.
     */
    public class ShowTipFinishedFailCommand extends ViewCommand<OrdersPageView> {
        public final String title;
        public final String message;

        ShowTipFinishedFailCommand(String title, String message) {
            super("showTipFinishedFail", OneExecutionStateStrategy.class);
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(OrdersPageView mvpView) {
            mvpView.showAddressDialog(title, message);
        }
    }

    /**
     * message holds the rawText argument of showCopiedText.
     */
    public class ShowTipFinishedSuccessCommand extends ViewCommand<OrdersPageView> {
        public final String message;

        ShowTipFinishedSuccessCommand(String message) {
            super("showTipFinishedSuccess", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(OrdersPageView mvpView) {
            mvpView.showCopiedText(message);
        }
    }

    /**
     * message holds the phone argument of showPhone.
     */
    public class ShowTipFinishedPendingCommand extends ViewCommand<OrdersPageView> {
        public final String message;

        ShowTipFinishedPendingCommand(String message) {
            super("showTipFinishedPending", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(OrdersPageView mvpView) {
            mvpView.showPhone(message);
        }
    }

    /**
     * Keeps the id for a single openOrderChat call.
     */
    public class OpenTipFlowCommand extends ViewCommand<OrdersPageView> {
        public final long orderId;

        OpenTipFlowCommand(long orderId) {
            super("openTipFlow", OneExecutionStateStrategy.class);
            this.orderId = orderId;
        }

        @Override
        public void apply(OrdersPageView mvpView) {
            mvpView.openOrderChat(orderId);
        }
    }

    /**
     * orderId and rating hold the index and replacement arguments of showRatingDialog.
     */
    public class NavigateRateCommand extends ViewCommand<OrdersPageView> {
        public final long orderId;
        public final int rating;

        NavigateRateCommand(long orderId, int rating) {
            super("navigateRate", OneExecutionStateStrategy.class);
            this.orderId = orderId;
            this.rating = rating;
        }

        @Override
        public void apply(OrdersPageView mvpView) {
            mvpView.showRatingDialog(orderId, rating);
        }
    }

    /**
     * Its tag "progressBar" matches ShowProgressBarCommand, so the two replace each other in the
     * queue.
     */
    public class HideProgressBarCommand extends ViewCommand<OrdersPageView> {
        HideProgressBarCommand() {
            super("progressBar", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(OrdersPageView mvpView) {
            mvpView.hideProgressBar();
        }
    }

    /**
     * Shares the tag "progressBar" with HideProgressBarCommand.
     */
    public class ShowProgressBarCommand extends ViewCommand<OrdersPageView> {
        ShowProgressBarCommand() {
            super("progressBar", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(OrdersPageView mvpView) {
            mvpView.showProgressBar();
        }
    }

    /**
     * Shares the tag "loadingTop" with HideLoadingTopCommand.
     */
    public class ShowLoadingTopCommand extends ViewCommand<OrdersPageView> {
        ShowLoadingTopCommand() {
            super("loadingTop", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(OrdersPageView mvpView) {
            mvpView.showLoadingTop();
        }
    }

    /**
     * Shares the tag "loadingTop" with ShowLoadingTopCommand.
     */
    public class HideLoadingTopCommand extends ViewCommand<OrdersPageView> {
        HideLoadingTopCommand() {
            super("loadingTop", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(OrdersPageView mvpView) {
            mvpView.hideLoadingTop();
        }
    }

    /**
     * Shares the tag "loadingMore" with ShowLoadingMoreCommand.
     */
    public class HideLoadingMoreCommand extends ViewCommand<OrdersPageView> {
        HideLoadingMoreCommand() {
            super("loadingMore", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(OrdersPageView mvpView) {
            mvpView.hideLoadingMore();
        }
    }

    /**
     * Shares the tag "loadingMore" with HideLoadingMoreCommand.
     */
    public class ShowLoadingMoreCommand extends ViewCommand<OrdersPageView> {
        ShowLoadingMoreCommand() {
            super("loadingMore", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(OrdersPageView mvpView) {
            mvpView.showLoadingMore();
        }
    }

    /**
     * Stays queued, so reset runs again on every later attach.
     */
    public class LoadingFinishedCommand extends ViewCommand<OrdersPageView> {
        LoadingFinishedCommand() {
            super("loadingFinished", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(OrdersPageView mvpView) {
            mvpView.reset();
        }
    }

    /**
     * Shares the tag "refreshing" with ShowRefreshingCommand.
     */
    public class HideRefreshingCommand extends ViewCommand<OrdersPageView> {
        HideRefreshingCommand() {
            super("refreshing", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(OrdersPageView mvpView) {
            mvpView.hideRefreshing();
        }
    }

    /**
     * Shares the tag "refreshing" with HideRefreshingCommand.
     */
    public class ShowRefreshingCommand extends ViewCommand<OrdersPageView> {
        ShowRefreshingCommand() {
            super("refreshing", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(OrdersPageView mvpView) {
            mvpView.showRefreshing();
        }
    }

    /**
     * Delivered once, and replays showToast with the stored message.
     */
    public class ShowErrorMessageCommand extends ViewCommand<OrdersPageView> {
        public final String message;

        ShowErrorMessageCommand(String message) {
            super("showErrorMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(OrdersPageView mvpView) {
            mvpView.showToast(message);
        }
    }

    /**
     * Stays queued with the latest error text, which replays through showError.
     */
    public class SetEmptyCaptionTextCommand extends ViewCommand<OrdersPageView> {
        public final String text;

        SetEmptyCaptionTextCommand(String text) {
            super("setEmptyCaptionText", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(OrdersPageView mvpView) {
            mvpView.showError(text);
        }
    }

    /**
     * Shares the tag "scrolling" with HideScrollingCommand, and its apply calls scrollToTop.
     */
    public class ShowScrollingCommand extends ViewCommand<OrdersPageView> {
        ShowScrollingCommand() {
            super("scrolling", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(OrdersPageView mvpView) {
            mvpView.scrollToTop();
        }
    }

    /**
     * Shares the tag "scrolling" with ShowScrollingCommand, and its apply calls scrollToStart.
     */
    public class HideScrollingCommand extends ViewCommand<OrdersPageView> {
        HideScrollingCommand() {
            super("scrolling", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(OrdersPageView mvpView) {
            mvpView.scrollToStart();
        }
    }

    /**
     * Stays queued and replays showEmptyState.
     */
    public class SetNewYearModeCommand extends ViewCommand<OrdersPageView> {
        SetNewYearModeCommand() {
            super("setNewYearMode", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(OrdersPageView mvpView) {
            mvpView.showEmptyState();
        }
    }

    /**
     * Stays queued with the latest text for showTitle.
     */
    public class SetCreateBuyoutOrderActionTextCommand extends ViewCommand<OrdersPageView> {
        public final String text;

        SetCreateBuyoutOrderActionTextCommand(String text) {
            super("setCreateBuyoutOrderActionText", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(OrdersPageView mvpView) {
            mvpView.showTitle(text);
        }
    }

    /**
     * Stays queued with the latest title for showNumber.
     */
    public class SetCreateBuyoutOrderActionTitleCommand extends ViewCommand<OrdersPageView> {
        public final String title;

        SetCreateBuyoutOrderActionTitleCommand(String title) {
            super("setCreateBuyoutOrderActionTitle", AddToEndSingleStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(OrdersPageView mvpView) {
            mvpView.showNumber(title);
        }
    }

    /**
     * Stays queued with the latest text for showStatus.
     */
    public class SetCreateOrderActionTextCommand extends ViewCommand<OrdersPageView> {
        public final String text;

        SetCreateOrderActionTextCommand(String text) {
            super("setCreateOrderActionText", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(OrdersPageView mvpView) {
            mvpView.showStatus(text);
        }
    }

    /**
     * Stays queued with the latest title for showNote.
     */
    public class SetCreateOrderActionTitleCommand extends ViewCommand<OrdersPageView> {
        public final String title;

        SetCreateOrderActionTitleCommand(String title) {
            super("setCreateOrderActionTitle", AddToEndSingleStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(OrdersPageView mvpView) {
            mvpView.showNote(title);
        }
    }

    /**
     * Stays queued with the latest text for showMessage.
     */
    public class SetDonateActionTextCommand extends ViewCommand<OrdersPageView> {
        public final String text;

        SetDonateActionTextCommand(String text) {
            super("setDonateActionText", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(OrdersPageView mvpView) {
            mvpView.showMessage(text);
        }
    }

    /**
     * Stays queued with the latest title for showSubtitle.
     */
    public class SetDonateActionTitleCommand extends ViewCommand<OrdersPageView> {
        public final String title;

        SetDonateActionTitleCommand(String title) {
            super("setDonateActionTitle", AddToEndSingleStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(OrdersPageView mvpView) {
            mvpView.showSubtitle(title);
        }
    }

    /**
     * Stays queued with the latest flag for setRefreshEnabled.
     */
    public class SetDonateActionVisibleCommand extends ViewCommand<OrdersPageView> {
        public final boolean visible;

        SetDonateActionVisibleCommand(boolean visible) {
            super("setDonateActionVisible", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(OrdersPageView mvpView) {
            mvpView.setRefreshEnabled(visible);
        }
    }

    /**
     * Shares the tag "emptyActions" with HideEmptyActionsCommand.
     */
    public class ShowEmptyActionsCommand extends ViewCommand<OrdersPageView> {
        ShowEmptyActionsCommand() {
            super("emptyActions", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(OrdersPageView mvpView) {
            mvpView.showEmptyActions();
        }
    }

    /**
     * Shares the tag "emptyActions" with ShowEmptyActionsCommand.
     */
    public class HideEmptyActionsCommand extends ViewCommand<OrdersPageView> {
        HideEmptyActionsCommand() {
            super("emptyActions", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(OrdersPageView mvpView) {
            mvpView.hideEmptyActions();
        }
    }

    /**
     * Shares the tag "empty" with HideEmptyCommand.
     */
    public class ShowEmptyCommand extends ViewCommand<OrdersPageView> {
        ShowEmptyCommand() {
            super("empty", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(OrdersPageView mvpView) {
            mvpView.showEmpty();
        }
    }

    /**
     * Shares the tag "empty" with ShowEmptyCommand.
     */
    public class HideEmptyCommand extends ViewCommand<OrdersPageView> {
        HideEmptyCommand() {
            super("empty", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(OrdersPageView mvpView) {
            mvpView.hideEmpty();
        }
    }

    /**
     * Keeps the id for a single openOrderTracking call.
     */
    public class OpenOrderDetailsCommand extends ViewCommand<OrdersPageView> {
        public final long orderId;

        OpenOrderDetailsCommand(long orderId) {
            super("openOrderDetails", OneExecutionStateStrategy.class);
            this.orderId = orderId;
        }

        @Override
        public void apply(OrdersPageView mvpView) {
            mvpView.openOrderTracking(orderId);
        }
    }

    /**
     * Stays queued, and only the newest list replays through showItems.
     */
    public class SetItemsCommand extends ViewCommand<OrdersPageView> {
        public final List<? extends ListItemMarker> items;

        SetItemsCommand(List<? extends ListItemMarker> items) {
            super("setItems", AddToEndSingleStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(OrdersPageView mvpView) {
            mvpView.showItems(items);
        }
    }
}
