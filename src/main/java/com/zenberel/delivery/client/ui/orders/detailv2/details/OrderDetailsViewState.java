/*
 * Records every OrderDetailsView call as a ViewCommand, forwards it at once to each attached view,
 * and keeps it in viewCommands so that a view attaching later reaches the same state. Every
 * interface method follows one order: build the command, pass it to beforeApply so its strategy
 * updates the queue, stop if no view is attached, call the same method with the same arguments on
 * each view, then pass the command to afterApply. Each interface method builds its own command
 * class, and that class's apply calls the same view method with the stored arguments. Sixty-two
 * command classes use AddToEndSingleStrategy, so the queue keeps only the latest call of each
 * class. The other five use OneExecutionStateStrategy and are dropped once they have been applied.
 */
package com.zenberel.delivery.client.ui.orders.detailv2.details;

import java.util.List;

import com.zenberel.delivery.client.ui.orders.detailv2.details.items.address.AddressViewItem;
import com.zenberel.delivery.client.ui.orders.detailv2.flow.DetailOrderFlowItem;
import com.zenberel.delivery.client.ui.recipient_point_detail.detail.items.orderinfo.OrderInfoItem;
import details.DetailRow;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

// Moxy view state: records each call as a command and replays it to attached views.
public class OrderDetailsViewState extends MvpViewState<OrderDetailsView> implements OrderDetailsView {
    /**
     * showEmptyState is queued as HideWhatsAppButtonCommand under AddToEndSingleStrategy. A view
     * that attaches later receives one showEmptyState call, at the position of the latest call in
     * the queue.
     */
    @Override
    public void showEmptyState() {
        // The command is built even when no view is attached, because the queue must hold it for
        // views that attach later.
        HideWhatsAppButtonCommand command = new HideWhatsAppButtonCommand();
        // beforeApply runs before the view check so the strategy can drop an older entry of this
        // class and append this one. If it came after the early return, calls made while detached
        // would never reach the queue.
        viewCommands.beforeApply(command);
        // With no attached view the method returns before afterApply. The command stays queued,
        // and Moxy applies it when a view attaches and the queue is restored to that view.
        if (hasNotView()) return;
        // Each attached view gets the call directly, in the iteration order of views. The
        // command's apply is not used on this path, only during replay.
        for (OrderDetailsView view : views) {
            view.showEmptyState();
        }
        // For an AddToEndSingleStrategy command afterApply leaves the queue unchanged. For the
        // one-execution commands built by other methods, this is the step that removes them once
        // delivered.
        viewCommands.afterApply(command);
    }

    /**
     * The text and the int are both kept in SetOrderStatusCommand, and replay uses only the last
     * pair. Example: ("a", 1) followed by ("b", 2) leaves one entry, and a new view receives
     * showStatusText("b", 2).
     */
    @Override
    public void showStatusText(String str, int i) {
        SetOrderStatusCommand command = new SetOrderStatusCommand(str, i);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OrderDetailsView view : views) {
            view.showStatusText(str, i);
        }
        viewCommands.afterApply(command);
    }

    /**
     * showDeliveryBadge takes no arguments, so its SetNoEstimatedTimeCommand carries no data.
     * Repeated calls still keep a single entry, and each call moves it to the end of the queue.
     */
    @Override
    public void showDeliveryBadge() {
        SetNoEstimatedTimeCommand command = new SetNoEstimatedTimeCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OrderDetailsView view : views) {
            view.showDeliveryBadge();
        }
        viewCommands.afterApply(command);
    }

    /**
     * The string goes into SetOrderNumberCommand as passed, and nothing here checks it. A null
     * string is stored and replayed to showPickupAddress unchanged.
     */
    @Override
    public void showPickupAddress(String str) {
        SetOrderNumberCommand command = new SetOrderNumberCommand(str);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OrderDetailsView view : views) {
            view.showPickupAddress(str);
        }
        viewCommands.afterApply(command);
    }

    /**
     * hideProgress is queued as HidePreassignedCouriersCommand. No other method in this class
     * builds that class, so only another hideProgress call replaces the entry, and it is replayed
     * to every later view.
     */
    @Override
    public void hideProgress() {
        HidePreassignedCouriersCommand command = new HidePreassignedCouriersCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OrderDetailsView view : views) {
            view.hideProgress();
        }
        viewCommands.afterApply(command);
    }

    /**
     * showRetryButton is recorded as CollapseOrderInfoCommand and hideRetryButton as
     * HideCourierAvatarCommand. Because these are different classes, both entries can sit in the
     * queue at once, and replay runs them in the order of their latest calls.
     */
    @Override
    public void showRetryButton() {
        CollapseOrderInfoCommand command = new CollapseOrderInfoCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OrderDetailsView view : views) {
            view.showRetryButton();
        }
        viewCommands.afterApply(command);
    }

    /**
     * The string is stored in SetCurrentAddressCommand and later passed back unchanged to
     * showCourierName.
     */
    @Override
    public void showCourierName(String str) {
        SetCurrentAddressCommand command = new SetCurrentAddressCommand(str);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OrderDetailsView view : views) {
            view.showCourierName(str);
        }
        viewCommands.afterApply(command);
    }

    /**
     * showDeliveryNote keeps its string in SetOrderPriceCommand, so only the most recent note is
     * replayed.
     */
    @Override
    public void showDeliveryNote(String str) {
        SetOrderPriceCommand command = new SetOrderPriceCommand(str);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OrderDetailsView view : views) {
            view.showDeliveryNote(str);
        }
        viewCommands.afterApply(command);
    }

    /**
     * The string is held by SetCourierAvatarCommand, whose apply calls showCustomerName with that
     * string.
     */
    @Override
    public void showCustomerName(String str) {
        SetCourierAvatarCommand command = new SetCourierAvatarCommand(str);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OrderDetailsView view : views) {
            view.showCustomerName(str);
        }
        viewCommands.afterApply(command);
    }

    /**
     * SetCourierPhoneCommand keeps this string, and replay hands the same String instance to
     * showCustomerPhone.
     */
    @Override
    public void showCustomerPhone(String str) {
        SetCourierPhoneCommand command = new SetCourierPhoneCommand(str);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OrderDetailsView view : views) {
            view.showCustomerPhone(str);
        }
        viewCommands.afterApply(command);
    }

    /**
     * ShowTipAndRateLabelCommand holds the string. No other method here builds that class, so only
     * a later showDropoffAddress call replaces the entry.
     */
    @Override
    public void showDropoffAddress(String str) {
        ShowTipAndRateLabelCommand command = new ShowTipAndRateLabelCommand(str);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OrderDetailsView view : views) {
            view.showDropoffAddress(str);
        }
        viewCommands.afterApply(command);
    }

    /**
     * showTimeWindow is queued as ShowTipButtonCommand, so the latest string is the one a new view
     * receives.
     */
    @Override
    public void showTimeWindow(String str) {
        ShowTipButtonCommand command = new ShowTipButtonCommand(str);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OrderDetailsView view : views) {
            view.showTimeWindow(str);
        }
        viewCommands.afterApply(command);
    }

    /**
     * showLoader uses HideTipsPopupCommand, which has OneExecutionStateStrategy. Delivered to an
     * attached view, it is removed in afterApply and is not replayed on reattach. Issued while
     * detached, it waits in the queue and is applied once when a view attaches.
     */
    @Override
    public void showLoader() {
        HideTipsPopupCommand command = new HideTipsPopupCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OrderDetailsView view : views) {
            view.showLoader();
        }
        viewCommands.afterApply(command);
    }

    /**
     * hideRetryButton is queued as HideCourierAvatarCommand. Trace: showRetryButton,
     * hideRetryButton, showRetryButton leaves the queue as HideCourierAvatarCommand then
     * CollapseOrderInfoCommand. A new view therefore receives hideRetryButton and then
     * showRetryButton.
     */
    @Override
    public void hideRetryButton() {
        HideCourierAvatarCommand command = new HideCourierAvatarCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OrderDetailsView view : views) {
            view.hideRetryButton();
        }
        viewCommands.afterApply(command);
    }

    /**
     * The string is kept by ShowCourierNotAssignedLabelCommand and replayed to showPrice.
     */
    @Override
    public void showPrice(String str) {
        ShowCourierNotAssignedLabelCommand command = new ShowCourierNotAssignedLabelCommand(str);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OrderDetailsView view : views) {
            view.showPrice(str);
        }
        viewCommands.afterApply(command);
    }

    /**
     * showTitle stores its string in AppendRepeatButtonCommand. Under AddToEndSingleStrategy, five
     * calls leave one entry, which holds the fifth title.
     */
    @Override
    public void showTitle(String str) {
        AppendRepeatButtonCommand command = new AppendRepeatButtonCommand(str);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OrderDetailsView view : views) {
            view.showTitle(str);
        }
        viewCommands.afterApply(command);
    }

    /**
     * showCancelDialog is recorded as SetNoActivePointCommand, a class separate from
     * hideCancelDialog's. Both can stay queued, and replay runs whichever was called last after
     * the other.
     */
    @Override
    public void showCancelDialog() {
        SetNoActivePointCommand command = new SetNoActivePointCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OrderDetailsView view : views) {
            view.showCancelDialog();
        }
        viewCommands.afterApply(command);
    }

    /**
     * hideCancelDialog is queued as HideTipButtonCommand. It does not remove the
     * SetNoActivePointCommand entry left by showCancelDialog, so a new view may receive both
     * calls.
     */
    @Override
    public void hideCancelDialog() {
        HideTipButtonCommand command = new HideTipButtonCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OrderDetailsView view : views) {
            view.hideCancelDialog();
        }
        viewCommands.afterApply(command);
    }

    /**
     * The string is held in SetCourierLabelCommand and replayed to showSubtitle.
     */
    @Override
    public void showSubtitle(String str) {
        SetCourierLabelCommand command = new SetCourierLabelCommand(str);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OrderDetailsView view : views) {
            view.showSubtitle(str);
        }
        viewCommands.afterApply(command);
    }

    /**
     * showToast goes through OpenWhatsAppCommand, which has OneExecutionStateStrategy. A toast
     * delivered to attached views is removed by afterApply and is not repeated after reattach. One
     * issued while detached is delivered once when a view attaches.
     */
    @Override
    public void showToast(String str) {
        OpenWhatsAppCommand command = new OpenWhatsAppCommand(str);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OrderDetailsView view : views) {
            view.showToast(str);
        }
        viewCommands.afterApply(command);
    }

    /**
     * showBottomSheet is recorded by HideWillAssignLabelCommand and hideBottomSheet by
     * HideDocumentLoadingProgressCommand. Show then hide keeps both entries, so a new view
     * receives showBottomSheet and then hideBottomSheet.
     */
    @Override
    public void showBottomSheet() {
        HideWillAssignLabelCommand command = new HideWillAssignLabelCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OrderDetailsView view : views) {
            view.showBottomSheet();
        }
        viewCommands.afterApply(command);
    }

    /**
     * The hideBottomSheet entry is independent of the showBottomSheet entry. A later
     * showBottomSheet call moves its own entry behind this one instead of removing it.
     */
    @Override
    public void hideBottomSheet() {
        HideDocumentLoadingProgressCommand command = new HideDocumentLoadingProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OrderDetailsView view : views) {
            view.hideBottomSheet();
        }
        viewCommands.afterApply(command);
    }

    /**
     * showSkeleton uses HideDeafMuteIconCommand. Trace: showSkeleton, hideSkeleton, showSkeleton
     * gives the queue AppendAdditionalActionsButtonCommand then HideDeafMuteIconCommand, because
     * the third call drops the first entry and appends. A new view gets hideSkeleton and then
     * showSkeleton.
     */
    @Override
    public void showSkeleton() {
        HideDeafMuteIconCommand command = new HideDeafMuteIconCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OrderDetailsView view : views) {
            view.showSkeleton();
        }
        viewCommands.afterApply(command);
    }

    /**
     * hideSkeleton is queued as AppendAdditionalActionsButtonCommand, an entry separate from
     * showSkeleton's. Only another hideSkeleton call replaces it.
     */
    @Override
    public void hideSkeleton() {
        AppendAdditionalActionsButtonCommand command = new AppendAdditionalActionsButtonCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OrderDetailsView view : views) {
            view.hideSkeleton();
        }
        viewCommands.afterApply(command);
    }

    /**
     * hideActions uses ShowWhatsappButtonCommand and showActions uses
     * HidePreassignedCouriersLabelCommand. Both are kept and replayed in the order of their latest
     * calls.
     */
    @Override
    public void hideActions() {
        ShowWhatsappButtonCommand command = new ShowWhatsappButtonCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OrderDetailsView view : views) {
            view.hideActions();
        }
        viewCommands.afterApply(command);
    }

    /**
     * The entry for showActions is replaced only by another showActions call. A hideActions call
     * adds its own entry beside it.
     */
    @Override
    public void showActions() {
        HidePreassignedCouriersLabelCommand command = new HidePreassignedCouriersLabelCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OrderDetailsView view : views) {
            view.showActions();
        }
        viewCommands.afterApply(command);
    }

    /**
     * The string is stored in AppendEditButtonCommand and passed back to showNote on replay.
     */
    @Override
    public void showNote(String str) {
        AppendEditButtonCommand command = new AppendEditButtonCommand(str);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OrderDetailsView view : views) {
            view.showNote(str);
        }
        viewCommands.afterApply(command);
    }

    /**
     * showMap carries no data. Its HideRepeatButtonCommand entry is replayed to each view that
     * attaches after the call.
     */
    @Override
    public void showMap() {
        HideRepeatButtonCommand command = new HideRepeatButtonCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OrderDetailsView view : views) {
            view.showMap();
        }
        viewCommands.afterApply(command);
    }

    /**
     * ShowDownloadDocumentsButtonCommand keeps the rating string and replays it to
     * showCourierRating.
     */
    @Override
    public void showCourierRating(String str) {
        ShowDownloadDocumentsButtonCommand command = new ShowDownloadDocumentsButtonCommand(str);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OrderDetailsView view : views) {
            view.showCourierRating(str);
        }
        viewCommands.afterApply(command);
    }

    /**
     * showError goes through OpenDialCommand, one of the five OneExecutionStateStrategy commands.
     * The error reaches each attached view once and is then removed, so it is not shown again when
     * a view reattaches.
     */
    @Override
    public void showError(String str) {
        OpenDialCommand command = new OpenDialCommand(str);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OrderDetailsView view : views) {
            view.showError(str);
        }
        viewCommands.afterApply(command);
    }

    /**
     * showEmptyOrders is recorded as ShowDocumentLoadingProgressCommand under
     * AddToEndSingleStrategy. Unlike showError, it is replayed on every attach until a newer
     * showEmptyOrders call replaces it.
     */
    @Override
    public void showEmptyOrders() {
        ShowDocumentLoadingProgressCommand command = new ShowDocumentLoadingProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OrderDetailsView view : views) {
            view.showEmptyOrders();
        }
        viewCommands.afterApply(command);
    }

    /**
     * ShowPreassignedCouriersCommand stores the list reference and the string as passed. Changes
     * the caller makes to that list after this call are therefore visible when the command is
     * replayed.
     */
    @Override
    public void showItems(List<String> list, String str) {
        ShowPreassignedCouriersCommand command = new ShowPreassignedCouriersCommand(list, str);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OrderDetailsView view : views) {
            view.showItems(list, str);
        }
        viewCommands.afterApply(command);
    }

    /**
     * showRefund is queued as HideCurrentAddressCommand and replayed to views that attach
     * afterwards.
     */
    @Override
    public void showRefund() {
        HideCurrentAddressCommand command = new HideCurrentAddressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OrderDetailsView view : views) {
            view.showRefund();
        }
        viewCommands.afterApply(command);
    }

    /**
     * The DetailRow instance is stored as passed in SetEstimatedTimeCommand, so replay gives
     * showAttachment that same object.
     */
    @Override
    public void showAttachment(DetailRow detailRow) {
        SetEstimatedTimeCommand command = new SetEstimatedTimeCommand(detailRow);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OrderDetailsView view : views) {
            view.showAttachment(detailRow);
        }
        viewCommands.afterApply(command);
    }

    /**
     * hideAttachment uses HideEditButtonCommand, a class separate from showAttachment's, so the
     * stored DetailRow entry is not removed. Both calls replay, in the order of their latest
     * calls.
     */
    @Override
    public void hideAttachment() {
        HideEditButtonCommand command = new HideEditButtonCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OrderDetailsView view : views) {
            view.hideAttachment();
        }
        viewCommands.afterApply(command);
    }

    /**
     * showSwipeHint is queued as HideCourierNameCommand. hideSwipeHint has its own class, so the
     * two entries persist side by side.
     */
    @Override
    public void showSwipeHint() {
        HideCourierNameCommand command = new HideCourierNameCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OrderDetailsView view : views) {
            view.showSwipeHint();
        }
        viewCommands.afterApply(command);
    }

    /**
     * hideSwipeHint is recorded as HideAdditionalActionsButtonCommand. Only a further
     * hideSwipeHint call replaces this entry.
     */
    @Override
    public void hideSwipeHint() {
        HideAdditionalActionsButtonCommand command = new HideAdditionalActionsButtonCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OrderDetailsView view : views) {
            view.hideSwipeHint();
        }
        viewCommands.afterApply(command);
    }

    /**
     * showWaiting uses HideOrderInfoCommand and hideWaiting uses HideRateButtonCommand. A new view
     * gets both, with the most recently called last.
     */
    @Override
    public void showWaiting() {
        HideOrderInfoCommand command = new HideOrderInfoCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OrderDetailsView view : views) {
            view.showWaiting();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideWaiting() {
        HideRateButtonCommand command = new HideRateButtonCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OrderDetailsView view : views) {
            view.hideWaiting();
        }
        viewCommands.afterApply(command);
    }

    /**
     * ShowWillAssignLabelCommand holds the string, and the latest value is passed to showDetailRow
     * on replay.
     */
    @Override
    public void showDetailRow(String str) {
        ShowWillAssignLabelCommand command = new ShowWillAssignLabelCommand(str);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OrderDetailsView view : views) {
            view.showDetailRow(str);
        }
        viewCommands.afterApply(command);
    }

    /**
     * The string is stored by ShowRateButtonCommand and replayed to showExtraInfo.
     */
    @Override
    public void showExtraInfo(String str) {
        ShowRateButtonCommand command = new ShowRateButtonCommand(str);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OrderDetailsView view : views) {
            view.showExtraInfo(str);
        }
        viewCommands.afterApply(command);
    }

    /**
     * ShowShareTrackingLinkButtonCommand keeps the string. hideReadyState builds a different
     * class, so it leaves this entry in place.
     */
    @Override
    public void showOrderNumber(String str) {
        ShowShareTrackingLinkButtonCommand command = new ShowShareTrackingLinkButtonCommand(str);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OrderDetailsView view : views) {
            view.showOrderNumber(str);
        }
        viewCommands.afterApply(command);
    }

    /**
     * RefreshAddressSectionCommand keeps the list reference. An empty list is stored and replayed
     * like any other, and a newer call drops the older list from the queue.
     */
    @Override
    public void showAddresses(List<AddressViewItem> list) {
        RefreshAddressSectionCommand command = new RefreshAddressSectionCommand(list);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OrderDetailsView view : views) {
            view.showAddresses(list);
        }
        viewCommands.afterApply(command);
    }

    /**
     * showDivider is recorded as HideDownloadDocumentsButtonCommand. hideDivider's entry is a
     * separate class, so both survive in the queue.
     */
    @Override
    public void showDivider() {
        HideDownloadDocumentsButtonCommand command = new HideDownloadDocumentsButtonCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OrderDetailsView view : views) {
            view.showDivider();
        }
        viewCommands.afterApply(command);
    }

    /**
     * hideDivider is queued as HideWillAssignDateTimeCommand and replaces only an earlier
     * hideDivider entry.
     */
    @Override
    public void hideDivider() {
        HideWillAssignDateTimeCommand command = new HideWillAssignDateTimeCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OrderDetailsView view : views) {
            view.hideDivider();
        }
        viewCommands.afterApply(command);
    }

    /**
     * showCloseButton is kept as HideCopyPhoneButtonCommand. hideCloseButton uses another class,
     * so the two entries coexist.
     */
    @Override
    public void showCloseButton() {
        HideCopyPhoneButtonCommand command = new HideCopyPhoneButtonCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OrderDetailsView view : views) {
            view.showCloseButton();
        }
        viewCommands.afterApply(command);
    }

    /**
     * hideCloseButton is recorded as HideTipAndRateLabelCommand, which is independent of the
     * showDropoffAddress entry.
     */
    @Override
    public void hideCloseButton() {
        HideTipAndRateLabelCommand command = new HideTipAndRateLabelCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OrderDetailsView view : views) {
            view.hideCloseButton();
        }
        viewCommands.afterApply(command);
    }

    /**
     * showRoute takes no data, and its HideCourierPhoneCommand entry is replayed on attach.
     */
    @Override
    public void showRoute() {
        HideCourierPhoneCommand command = new HideCourierPhoneCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OrderDetailsView view : views) {
            view.showRoute();
        }
        viewCommands.afterApply(command);
    }

    /**
     * ShowOrderInfoCommand stores the list reference and the string together. Replay calls
     * showOrderInfo with the last pair given.
     */
    @Override
    public void showOrderInfo(List<OrderInfoItem> list, String str) {
        ShowOrderInfoCommand command = new ShowOrderInfoCommand(list, str);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OrderDetailsView view : views) {
            view.showOrderInfo(list, str);
        }
        viewCommands.afterApply(command);
    }

    /**
     * showSeparator uses ShowCallButtonCommand and hideSeparator uses
     * ShowCourierAvatarPlaceholderCommand. Both stay queued, ordered by their latest calls.
     */
    @Override
    public void showSeparator() {
        ShowCallButtonCommand command = new ShowCallButtonCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OrderDetailsView view : views) {
            view.showSeparator();
        }
        viewCommands.afterApply(command);
    }

    /**
     * This entry is replaced only by another hideSeparator call.
     */
    @Override
    public void hideSeparator() {
        ShowCourierAvatarPlaceholderCommand command = new ShowCourierAvatarPlaceholderCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OrderDetailsView view : views) {
            view.hideSeparator();
        }
        viewCommands.afterApply(command);
    }

    /**
     * SetReturnInProgressCommand keeps the string for showHint.
     */
    @Override
    public void showHint(String str) {
        SetReturnInProgressCommand command = new SetReturnInProgressCommand(str);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OrderDetailsView view : views) {
            view.showHint(str);
        }
        viewCommands.afterApply(command);
    }

    /**
     * showSteps goes through ShowDownloadDocumentsDialogCommand with OneExecutionStateStrategy.
     * The list is delivered once and not replayed after it has been applied, so a reattached view
     * does not get the steps again unless this method is called again.
     */
    @Override
    public void showSteps(List<? extends DetailOrderFlowItem> list) {
        ShowDownloadDocumentsDialogCommand command = new ShowDownloadDocumentsDialogCommand(list);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OrderDetailsView view : views) {
            view.showSteps(list);
        }
        viewCommands.afterApply(command);
    }

    /**
     * ShowWillAssignDateTimeCommand holds the string passed on to showStatus. This entry is
     * separate from the one built by showStatusText.
     */
    @Override
    public void showStatus(String str) {
        ShowWillAssignDateTimeCommand command = new ShowWillAssignDateTimeCommand(str);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OrderDetailsView view : views) {
            view.showStatus(str);
        }
        viewCommands.afterApply(command);
    }

    /**
     * showReadyState is queued as HideOrderNumberCommand. hideReadyState has its own class, so
     * both can be replayed.
     */
    @Override
    public void showReadyState() {
        HideOrderNumberCommand command = new HideOrderNumberCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OrderDetailsView view : views) {
            view.showReadyState();
        }
        viewCommands.afterApply(command);
    }

    /**
     * showWarning uses ShowTipsPopupCommand with OneExecutionStateStrategy, so a warning is shown
     * once per issue. If no view is attached, it waits in the queue for the next one.
     */
    @Override
    public void showWarning(String str) {
        ShowTipsPopupCommand command = new ShowTipsPopupCommand(str);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OrderDetailsView view : views) {
            view.showWarning(str);
        }
        viewCommands.afterApply(command);
    }

    /**
     * hideReadyState is recorded as HideShareTrackingLinkButtonCommand. It does not remove the
     * showReadyState entry.
     */
    @Override
    public void hideReadyState() {
        HideShareTrackingLinkButtonCommand command = new HideShareTrackingLinkButtonCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OrderDetailsView view : views) {
            view.hideReadyState();
        }
        viewCommands.afterApply(command);
    }

    /**
     * showCompleted uses HideCourierLabelCommand and hideCompleted uses ShowDeafMuteIconCommand. A
     * new view receives both, with the latest call applied last.
     */
    @Override
    public void showCompleted() {
        HideCourierLabelCommand command = new HideCourierLabelCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OrderDetailsView view : views) {
            view.showCompleted();
        }
        viewCommands.afterApply(command);
    }

    /**
     * SetCourierNameCommand stores the string and replays it to showPhone.
     */
    @Override
    public void showPhone(String str) {
        SetCourierNameCommand command = new SetCourierNameCommand(str);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OrderDetailsView view : views) {
            view.showPhone(str);
        }
        viewCommands.afterApply(command);
    }

    /**
     * The string is kept in ShowPreassignedCouriersLabelCommand for showAddress. It is unrelated
     * to the showAddresses list entry.
     */
    @Override
    public void showAddress(String str) {
        ShowPreassignedCouriersLabelCommand command = new ShowPreassignedCouriersLabelCommand(str);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OrderDetailsView view : views) {
            view.showAddress(str);
        }
        viewCommands.afterApply(command);
    }

    /**
     * hideCompleted is queued as ShowDeafMuteIconCommand and replaces only an older hideCompleted
     * entry.
     */
    @Override
    public void hideCompleted() {
        ShowDeafMuteIconCommand command = new ShowDeafMuteIconCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OrderDetailsView view : views) {
            view.hideCompleted();
        }
        viewCommands.afterApply(command);
    }

    /**
     * showTip is recorded as HideCallButtonCommand and hideTip as ExpandOrderInfoCommand. Both
     * entries survive, ordered by their latest calls.
     */
    @Override
    public void showTip() {
        HideCallButtonCommand command = new HideCallButtonCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OrderDetailsView view : views) {
            view.showTip();
        }
        viewCommands.afterApply(command);
    }

    /**
     * This entry is replaced only by another hideTip call.
     */
    @Override
    public void hideTip() {
        ExpandOrderInfoCommand command = new ExpandOrderInfoCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OrderDetailsView view : views) {
            view.hideTip();
        }
        viewCommands.afterApply(command);
    }

    /**
     * showRating uses MeasureTopSectionHeightCommand and hideRating uses
     * ShowCopyPhoneButtonCommand. Replay delivers both in latest-call order.
     */
    @Override
    public void showRating() {
        MeasureTopSectionHeightCommand command = new MeasureTopSectionHeightCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OrderDetailsView view : views) {
            view.showRating();
        }
        viewCommands.afterApply(command);
    }

    /**
     * hideRating's entry is independent of showRating's entry.
     */
    @Override
    public void hideRating() {
        ShowCopyPhoneButtonCommand command = new ShowCopyPhoneButtonCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OrderDetailsView view : views) {
            view.hideRating();
        }
        viewCommands.afterApply(command);
    }

    /**
     * showReviewPrompt is queued as HideCourierNotAssignedLabelCommand and replayed on each
     * attach.
     */
    @Override
    public void showReviewPrompt() {
        HideCourierNotAssignedLabelCommand command = new HideCourierNotAssignedLabelCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OrderDetailsView view : views) {
            view.showReviewPrompt();
        }
        viewCommands.afterApply(command);
    }

    /**
     * The int is stored in SetActivePointCommand. Example: showUnreadCount(3) then
     * showUnreadCount(0) leaves one entry, and a new view receives showUnreadCount(0).
     */
    @Override
    public void showUnreadCount(int i) {
        SetActivePointCommand command = new SetActivePointCommand(i);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OrderDetailsView view : views) {
            view.showUnreadCount(i);
        }
        viewCommands.afterApply(command);
    }

    /**
     * One of the five commands under OneExecutionStateStrategy. beforeApply appends it, and
     * afterApply removes that same instance, so it never outlives its first delivery.
     */
    public class HideTipsPopupCommand extends ViewCommand<OrderDetailsView> {
        HideTipsPopupCommand() {
            // The first argument is the command's tag. The two strategies used in this class add
            // and remove entries by command class or instance, not by this tag.
            super("hideTipsPopup", OneExecutionStateStrategy.class);
        }

        /**
         * apply runs only when the queue is replayed to a view that attaches. The live path in
         * showLoader calls the view directly.
         */
        @Override
        public void apply(OrderDetailsView view) {
            view.showLoader();
        }
    }

    /**
     * Also under OneExecutionStateStrategy. It holds the warning text until that text has been
     * delivered once.
     */
    public class ShowTipsPopupCommand extends ViewCommand<OrderDetailsView> {
        public final String str;

        ShowTipsPopupCommand(String str) {
            super("showTipsPopup", OneExecutionStateStrategy.class);
            this.str = str;
        }

        @Override
        public void apply(OrderDetailsView view) {
            view.showWarning(str);
        }
    }

    /**
     * Under AddToEndSingleStrategy, a new instance of this class first removes any queued instance
     * of the same class and then appends itself. At most one entry of it ever exists.
     */
    public class RefreshAddressSectionCommand extends ViewCommand<OrderDetailsView> {
        /**
         * Holds the caller's list reference, not a snapshot taken here.
         */
        public final List<AddressViewItem> list;

        RefreshAddressSectionCommand(List<AddressViewItem> list) {
            super("refreshAddressSection", AddToEndSingleStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(OrderDetailsView view) {
            view.showAddresses(list);
        }
    }

    public class CollapseOrderInfoCommand extends ViewCommand<OrderDetailsView> {
        CollapseOrderInfoCommand() {
            super("collapseOrderInfo", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(OrderDetailsView view) {
            view.showRetryButton();
        }
    }

    public class ExpandOrderInfoCommand extends ViewCommand<OrderDetailsView> {
        ExpandOrderInfoCommand() {
            super("expandOrderInfo", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(OrderDetailsView view) {
            view.hideTip();
        }
    }

    public class HideOrderInfoCommand extends ViewCommand<OrderDetailsView> {
        HideOrderInfoCommand() {
            super("hideOrderInfo", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(OrderDetailsView view) {
            view.showWaiting();
        }
    }

    /**
     * The only command that pairs a List<OrderInfoItem> with a string. Both fields are final and
     * are fixed when showOrderInfo builds the command.
     */
    public class ShowOrderInfoCommand extends ViewCommand<OrderDetailsView> {
        public final List<OrderInfoItem> list;
        public final String str;

        ShowOrderInfoCommand(List<OrderInfoItem> list, String str) {
            super("showOrderInfo", AddToEndSingleStrategy.class);
            this.list = list;
            this.str = str;
        }

        @Override
        public void apply(OrderDetailsView view) {
            view.showOrderInfo(list, str);
        }
    }

    public class HideDocumentLoadingProgressCommand extends ViewCommand<OrderDetailsView> {
        HideDocumentLoadingProgressCommand() {
            super("hideDocumentLoadingProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(OrderDetailsView view) {
            view.hideBottomSheet();
        }
    }

    public class ShowDocumentLoadingProgressCommand extends ViewCommand<OrderDetailsView> {
        ShowDocumentLoadingProgressCommand() {
            super("showDocumentLoadingProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(OrderDetailsView view) {
            view.showEmptyOrders();
        }
    }

    /**
     * One-execution command carrying a wildcard-typed list of DetailOrderFlowItem. It is removed
     * after apply, so a later attach does not see the list.
     */
    public class ShowDownloadDocumentsDialogCommand extends ViewCommand<OrderDetailsView> {
        public final List<? extends DetailOrderFlowItem> list;

        ShowDownloadDocumentsDialogCommand(List<? extends DetailOrderFlowItem> list) {
            super("showDownloadDocumentsDialog", OneExecutionStateStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(OrderDetailsView view) {
            view.showSteps(list);
        }
    }

    public class HideDownloadDocumentsButtonCommand extends ViewCommand<OrderDetailsView> {
        HideDownloadDocumentsButtonCommand() {
            super("hideDownloadDocumentsButton", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(OrderDetailsView view) {
            view.showDivider();
        }
    }

    public class ShowDownloadDocumentsButtonCommand extends ViewCommand<OrderDetailsView> {
        public final String str;

        ShowDownloadDocumentsButtonCommand(String str) {
            super("showDownloadDocumentsButton", AddToEndSingleStrategy.class);
            this.str = str;
        }

        @Override
        public void apply(OrderDetailsView view) {
            view.showCourierRating(str);
        }
    }

    public class HideShareTrackingLinkButtonCommand extends ViewCommand<OrderDetailsView> {
        HideShareTrackingLinkButtonCommand() {
            super("hideShareTrackingLinkButton", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(OrderDetailsView view) {
            view.hideReadyState();
        }
    }

    public class ShowShareTrackingLinkButtonCommand extends ViewCommand<OrderDetailsView> {
        public final String str;

        ShowShareTrackingLinkButtonCommand(String str) {
            super("showShareTrackingLinkButton", AddToEndSingleStrategy.class);
            this.str = str;
        }

        @Override
        public void apply(OrderDetailsView view) {
            view.showOrderNumber(str);
        }
    }

    public class HideWillAssignDateTimeCommand extends ViewCommand<OrderDetailsView> {
        HideWillAssignDateTimeCommand() {
            super("hideWillAssignDateTime", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(OrderDetailsView view) {
            view.hideDivider();
        }
    }

    public class ShowWillAssignDateTimeCommand extends ViewCommand<OrderDetailsView> {
        public final String str;

        ShowWillAssignDateTimeCommand(String str) {
            super("showWillAssignDateTime", AddToEndSingleStrategy.class);
            this.str = str;
        }

        @Override
        public void apply(OrderDetailsView view) {
            view.showStatus(str);
        }
    }

    public class HideWillAssignLabelCommand extends ViewCommand<OrderDetailsView> {
        HideWillAssignLabelCommand() {
            super("hideWillAssignLabel", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(OrderDetailsView view) {
            view.showBottomSheet();
        }
    }

    public class ShowWillAssignLabelCommand extends ViewCommand<OrderDetailsView> {
        public final String str;

        ShowWillAssignLabelCommand(String str) {
            super("showWillAssignLabel", AddToEndSingleStrategy.class);
            this.str = str;
        }

        @Override
        public void apply(OrderDetailsView view) {
            view.showDetailRow(str);
        }
    }

    public class HidePreassignedCouriersLabelCommand extends ViewCommand<OrderDetailsView> {
        HidePreassignedCouriersLabelCommand() {
            super("hidePreassignedCouriersLabel", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(OrderDetailsView view) {
            view.showActions();
        }
    }

    public class ShowPreassignedCouriersLabelCommand extends ViewCommand<OrderDetailsView> {
        public final String str;

        ShowPreassignedCouriersLabelCommand(String str) {
            super("showPreassignedCouriersLabel", AddToEndSingleStrategy.class);
            this.str = str;
        }

        @Override
        public void apply(OrderDetailsView view) {
            view.showAddress(str);
        }
    }

    public class HidePreassignedCouriersCommand extends ViewCommand<OrderDetailsView> {
        HidePreassignedCouriersCommand() {
            super("hidePreassignedCouriers", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(OrderDetailsView view) {
            view.hideProgress();
        }
    }

    /**
     * Keeps the list of strings and the extra string from showItems. A new showItems call replaces
     * this whole entry, not single elements.
     */
    public class ShowPreassignedCouriersCommand extends ViewCommand<OrderDetailsView> {
        public final List<String> list;
        public final String str;

        ShowPreassignedCouriersCommand(List<String> list, String str) {
            super("showPreassignedCouriers", AddToEndSingleStrategy.class);
            this.list = list;
            this.str = str;
        }

        @Override
        public void apply(OrderDetailsView view) {
            view.showItems(list, str);
        }
    }

    public class HideTipAndRateLabelCommand extends ViewCommand<OrderDetailsView> {
        HideTipAndRateLabelCommand() {
            super("hideTipAndRateLabel", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(OrderDetailsView view) {
            view.hideCloseButton();
        }
    }

    public class ShowTipAndRateLabelCommand extends ViewCommand<OrderDetailsView> {
        public final String str;

        ShowTipAndRateLabelCommand(String str) {
            super("showTipAndRateLabel", AddToEndSingleStrategy.class);
            this.str = str;
        }

        @Override
        public void apply(OrderDetailsView view) {
            view.showDropoffAddress(str);
        }
    }

    public class HideRateButtonCommand extends ViewCommand<OrderDetailsView> {
        HideRateButtonCommand() {
            super("hideRateButton", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(OrderDetailsView view) {
            view.hideWaiting();
        }
    }

    public class ShowRateButtonCommand extends ViewCommand<OrderDetailsView> {
        public final String str;

        ShowRateButtonCommand(String str) {
            super("showRateButton", AddToEndSingleStrategy.class);
            this.str = str;
        }

        @Override
        public void apply(OrderDetailsView view) {
            view.showExtraInfo(str);
        }
    }

    public class HideTipButtonCommand extends ViewCommand<OrderDetailsView> {
        HideTipButtonCommand() {
            super("hideTipButton", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(OrderDetailsView view) {
            view.hideCancelDialog();
        }
    }

    public class ShowTipButtonCommand extends ViewCommand<OrderDetailsView> {
        public final String str;

        ShowTipButtonCommand(String str) {
            super("showTipButton", AddToEndSingleStrategy.class);
            this.str = str;
        }

        @Override
        public void apply(OrderDetailsView view) {
            view.showTimeWindow(str);
        }
    }

    public class HideCourierNotAssignedLabelCommand extends ViewCommand<OrderDetailsView> {
        HideCourierNotAssignedLabelCommand() {
            super("hideCourierNotAssignedLabel", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(OrderDetailsView view) {
            view.showReviewPrompt();
        }
    }

    public class ShowCourierNotAssignedLabelCommand extends ViewCommand<OrderDetailsView> {
        public final String str;

        ShowCourierNotAssignedLabelCommand(String str) {
            super("showCourierNotAssignedLabel", AddToEndSingleStrategy.class);
            this.str = str;
        }

        @Override
        public void apply(OrderDetailsView view) {
            view.showPrice(str);
        }
    }

    public class HideCopyPhoneButtonCommand extends ViewCommand<OrderDetailsView> {
        HideCopyPhoneButtonCommand() {
            super("hideCopyPhoneButton", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(OrderDetailsView view) {
            view.showCloseButton();
        }
    }

    public class ShowCopyPhoneButtonCommand extends ViewCommand<OrderDetailsView> {
        ShowCopyPhoneButtonCommand() {
            super("showCopyPhoneButton", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(OrderDetailsView view) {
            view.hideRating();
        }
    }

    public class HideWhatsAppButtonCommand extends ViewCommand<OrderDetailsView> {
        HideWhatsAppButtonCommand() {
            super("hideWhatsAppButton", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(OrderDetailsView view) {
            view.showEmptyState();
        }
    }

    /**
     * One-execution command carrying the toast text. Once delivered to a view it is dropped from
     * the queue.
     */
    public class OpenWhatsAppCommand extends ViewCommand<OrderDetailsView> {
        public final String str;

        OpenWhatsAppCommand(String str) {
            super("openWhatsApp", OneExecutionStateStrategy.class);
            this.str = str;
        }

        @Override
        public void apply(OrderDetailsView view) {
            view.showToast(str);
        }
    }

    public class ShowWhatsappButtonCommand extends ViewCommand<OrderDetailsView> {
        ShowWhatsappButtonCommand() {
            super("showWhatsappButton", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(OrderDetailsView view) {
            view.hideActions();
        }
    }

    public class HideCallButtonCommand extends ViewCommand<OrderDetailsView> {
        HideCallButtonCommand() {
            super("hideCallButton", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(OrderDetailsView view) {
            view.showTip();
        }
    }

    /**
     * One-execution command carrying the error text given to showError. Once applied it is
     * removed, so errors are not replayed.
     */
    public class OpenDialCommand extends ViewCommand<OrderDetailsView> {
        public final String str;

        OpenDialCommand(String str) {
            super("openDial", OneExecutionStateStrategy.class);
            this.str = str;
        }

        @Override
        public void apply(OrderDetailsView view) {
            view.showError(str);
        }
    }

    public class ShowCallButtonCommand extends ViewCommand<OrderDetailsView> {
        ShowCallButtonCommand() {
            super("showCallButton", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(OrderDetailsView view) {
            view.showSeparator();
        }
    }

    public class HideCourierPhoneCommand extends ViewCommand<OrderDetailsView> {
        HideCourierPhoneCommand() {
            super("hideCourierPhone", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(OrderDetailsView view) {
            view.showRoute();
        }
    }

    public class SetCourierPhoneCommand extends ViewCommand<OrderDetailsView> {
        public final String str;

        SetCourierPhoneCommand(String str) {
            super("setCourierPhone", AddToEndSingleStrategy.class);
            this.str = str;
        }

        @Override
        public void apply(OrderDetailsView view) {
            view.showCustomerPhone(str);
        }
    }

    public class HideCourierNameCommand extends ViewCommand<OrderDetailsView> {
        HideCourierNameCommand() {
            super("hideCourierName", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(OrderDetailsView view) {
            view.showSwipeHint();
        }
    }

    public class SetCourierNameCommand extends ViewCommand<OrderDetailsView> {
        public final String str;

        SetCourierNameCommand(String str) {
            super("setCourierName", AddToEndSingleStrategy.class);
            this.str = str;
        }

        @Override
        public void apply(OrderDetailsView view) {
            view.showPhone(str);
        }
    }

    public class HideCourierLabelCommand extends ViewCommand<OrderDetailsView> {
        HideCourierLabelCommand() {
            super("hideCourierLabel", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(OrderDetailsView view) {
            view.showCompleted();
        }
    }

    public class SetCourierLabelCommand extends ViewCommand<OrderDetailsView> {
        public final String str;

        SetCourierLabelCommand(String str) {
            super("setCourierLabel", AddToEndSingleStrategy.class);
            this.str = str;
        }

        @Override
        public void apply(OrderDetailsView view) {
            view.showSubtitle(str);
        }
    }

    public class HideDeafMuteIconCommand extends ViewCommand<OrderDetailsView> {
        HideDeafMuteIconCommand() {
            super("hideDeafMuteIcon", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(OrderDetailsView view) {
            view.showSkeleton();
        }
    }

    public class ShowDeafMuteIconCommand extends ViewCommand<OrderDetailsView> {
        ShowDeafMuteIconCommand() {
            super("showDeafMuteIcon", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(OrderDetailsView view) {
            view.hideCompleted();
        }
    }

    public class HideCourierAvatarCommand extends ViewCommand<OrderDetailsView> {
        HideCourierAvatarCommand() {
            super("hideCourierAvatar", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(OrderDetailsView view) {
            view.hideRetryButton();
        }
    }

    public class ShowCourierAvatarPlaceholderCommand extends ViewCommand<OrderDetailsView> {
        ShowCourierAvatarPlaceholderCommand() {
            super("showCourierAvatarPlaceholder", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(OrderDetailsView view) {
            view.hideSeparator();
        }
    }

    public class SetCourierAvatarCommand extends ViewCommand<OrderDetailsView> {
        public final String str;

        SetCourierAvatarCommand(String str) {
            super("setCourierAvatar", AddToEndSingleStrategy.class);
            this.str = str;
        }

        @Override
        public void apply(OrderDetailsView view) {
            view.showCustomerName(str);
        }
    }

    public class HideRepeatButtonCommand extends ViewCommand<OrderDetailsView> {
        HideRepeatButtonCommand() {
            super("hideRepeatButton", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(OrderDetailsView view) {
            view.showMap();
        }
    }

    public class AppendRepeatButtonCommand extends ViewCommand<OrderDetailsView> {
        public final String str;

        AppendRepeatButtonCommand(String str) {
            super("appendRepeatButton", AddToEndSingleStrategy.class);
            this.str = str;
        }

        @Override
        public void apply(OrderDetailsView view) {
            view.showTitle(str);
        }
    }

    public class HideAdditionalActionsButtonCommand extends ViewCommand<OrderDetailsView> {
        HideAdditionalActionsButtonCommand() {
            super("hideAdditionalActionsButton", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(OrderDetailsView view) {
            view.hideSwipeHint();
        }
    }

    public class AppendAdditionalActionsButtonCommand extends ViewCommand<OrderDetailsView> {
        AppendAdditionalActionsButtonCommand() {
            super("appendAdditionalActionsButton", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(OrderDetailsView view) {
            view.hideSkeleton();
        }
    }

    public class HideEditButtonCommand extends ViewCommand<OrderDetailsView> {
        HideEditButtonCommand() {
            super("hideEditButton", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(OrderDetailsView view) {
            view.hideAttachment();
        }
    }

    public class AppendEditButtonCommand extends ViewCommand<OrderDetailsView> {
        public final String str;

        AppendEditButtonCommand(String str) {
            super("appendEditButton", AddToEndSingleStrategy.class);
            this.str = str;
        }

        @Override
        public void apply(OrderDetailsView view) {
            view.showNote(str);
        }
    }

    public class MeasureTopSectionHeightCommand extends ViewCommand<OrderDetailsView> {
        MeasureTopSectionHeightCommand() {
            super("measureTopSectionHeight", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(OrderDetailsView view) {
            view.showRating();
        }
    }

    public class SetNoEstimatedTimeCommand extends ViewCommand<OrderDetailsView> {
        SetNoEstimatedTimeCommand() {
            super("setNoEstimatedTime", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(OrderDetailsView view) {
            view.showDeliveryBadge();
        }
    }

    public class SetEstimatedTimeCommand extends ViewCommand<OrderDetailsView> {
        public final DetailRow detailRow;

        SetEstimatedTimeCommand(DetailRow detailRow) {
            super("setEstimatedTime", AddToEndSingleStrategy.class);
            this.detailRow = detailRow;
        }

        @Override
        public void apply(OrderDetailsView view) {
            view.showAttachment(detailRow);
        }
    }

    public class HideCurrentAddressCommand extends ViewCommand<OrderDetailsView> {
        HideCurrentAddressCommand() {
            super("hideCurrentAddress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(OrderDetailsView view) {
            view.showRefund();
        }
    }

    public class SetCurrentAddressCommand extends ViewCommand<OrderDetailsView> {
        public final String str;

        SetCurrentAddressCommand(String str) {
            super("setCurrentAddress", AddToEndSingleStrategy.class);
            this.str = str;
        }

        @Override
        public void apply(OrderDetailsView view) {
            view.showCourierName(str);
        }
    }

    public class SetReturnInProgressCommand extends ViewCommand<OrderDetailsView> {
        public final String str;

        SetReturnInProgressCommand(String str) {
            super("setReturnInProgress", AddToEndSingleStrategy.class);
            this.str = str;
        }

        @Override
        public void apply(OrderDetailsView view) {
            view.showHint(str);
        }
    }

    /**
     * Carries both values of showStatusText. AddToEndSingleStrategy replaces the pair as a unit,
     * never one field alone.
     */
    public class SetOrderStatusCommand extends ViewCommand<OrderDetailsView> {
        public final String str;
        public final int i;

        SetOrderStatusCommand(String str, int i) {
            super("setOrderStatus", AddToEndSingleStrategy.class);
            this.str = str;
            this.i = i;
        }

        @Override
        public void apply(OrderDetailsView view) {
            view.showStatusText(str, i);
        }
    }

    public class SetNoActivePointCommand extends ViewCommand<OrderDetailsView> {
        SetNoActivePointCommand() {
            super("setNoActivePoint", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(OrderDetailsView view) {
            view.showCancelDialog();
        }
    }

    /**
     * Carries the int from showUnreadCount. Any int value, including zero or negative, is stored
     * and replayed as given.
     */
    public class SetActivePointCommand extends ViewCommand<OrderDetailsView> {
        public final int i;

        SetActivePointCommand(int i) {
            super("setActivePoint", AddToEndSingleStrategy.class);
            this.i = i;
        }

        @Override
        public void apply(OrderDetailsView view) {
            view.showUnreadCount(i);
        }
    }

    public class HideOrderNumberCommand extends ViewCommand<OrderDetailsView> {
        HideOrderNumberCommand() {
            super("hideOrderNumber", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(OrderDetailsView view) {
            view.showReadyState();
        }
    }

    public class SetOrderNumberCommand extends ViewCommand<OrderDetailsView> {
        public final String str;

        SetOrderNumberCommand(String str) {
            super("setOrderNumber", AddToEndSingleStrategy.class);
            this.str = str;
        }

        @Override
        public void apply(OrderDetailsView view) {
            view.showPickupAddress(str);
        }
    }

    public class SetOrderPriceCommand extends ViewCommand<OrderDetailsView> {
        public final String str;

        SetOrderPriceCommand(String str) {
            super("setOrderPrice", AddToEndSingleStrategy.class);
            this.str = str;
        }

        @Override
        public void apply(OrderDetailsView view) {
            view.showDeliveryNote(str);
        }
    }
}
