/*
 * Records each call on the detail screen's view interface as a Moxy command and forwards it to
 * every attached view. A view that attaches later, or is recreated, can then be brought back to
 * the same state by replaying the stored commands. Each interface method builds its own command
 * object and hands it to the inherited command queue through beforeApply. It returns early when no
 * view is attached; otherwise it calls the same method on each view in the inherited views
 * collection and then calls afterApply. The nested command classes hold the call's arguments and
 * repeat the call in apply. All use AddToEndSingleStrategy except the two that use
 * OneExecutionStateStrategy, which are dropped after one delivery.
 */
package com.zenberel.delivery.client.ui.recipient_point_detail.detail;

import java.util.List;

import com.zenberel.delivery.client.ui.recipient_point_detail.detail.items.orderinfo.OrderInfoItem;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Adds no fields of its own: the attached views and the command queue both come from MvpViewState,
 * so all replayable state lives in that queue.
 */
public class RecipientPointDetailViewState extends MvpViewState<DetailRecipientPointView> implements DetailRecipientPointView{


    /**
     * Queued as a HideWhatsAppButtonCommand under AddToEndSingleStrategy, which removes any
     * earlier command of the same class and appends the new one at the end.
     */
    @Override
    public void showProgress() {

        HideWhatsAppButtonCommand command = new HideWhatsAppButtonCommand();
        // Recording happens before the view check, so the call is kept even when nothing is
        // attached and is replayed once a view attaches.
        viewCommands.beforeApply(command);

        // Returning here skips afterApply. That is harmless for AddToEndSingleStrategy commands,
        // which stay queued either way, and it keeps one-execution commands queued until a view
        // receives them.
        if (hasNotView())
            return;

        for (DetailRecipientPointView view : views) {
            view.showProgress();
        }

        // Runs only after every view has received the call, so a strategy that removes its command
        // here does so only after delivery.
        viewCommands.afterApply(command);
    }

    /**
     * Both the text and the int resource are stored in SetOrderStatusCommand. A later call
     * replaces the earlier command, so a reattached view gets only the latest pair.
     */
    @Override
    public void showCopiedValue(String text, int copiedToastRes) {

        SetOrderStatusCommand command = new SetOrderStatusCommand(text, copiedToastRes);
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (DetailRecipientPointView view : views) {
            view.showCopiedValue(text, copiedToastRes);
        }

        viewCommands.afterApply(command);
    }

    /**
     * The number is kept in SetOrderNumberCommand's orderNumber field. Replay passes it back to
     * showPhone unchanged.
     */
    @Override
    public void showPhone(String notifyPhone) {

        SetOrderNumberCommand command = new SetOrderNumberCommand(notifyPhone);
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (DetailRecipientPointView view : views) {
            view.showPhone(notifyPhone);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Recorded as HidePreassignedCouriersCommand, so the most recent hideLoading call stays queued
     * and repeats on every reattach.
     */
    @Override
    public void hideLoading() {

        HidePreassignedCouriersCommand command = new HidePreassignedCouriersCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (DetailRecipientPointView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Recorded through CollapseOrderInfoCommand. The retry state is therefore restored when a view
     * attaches again.
     */
    @Override
    public void showRetry() {
        CollapseOrderInfoCommand command = new CollapseOrderInfoCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (DetailRecipientPointView view : views) {
            view.showRetry();
        }

        viewCommands.afterApply(command);
    }

    /**
     * The text is held in SetCourierAvatarCommand's courierAvatar field. Replay calls showAddress
     * with it.
     */
    @Override
    public void showAddress(String text) {

        SetCourierAvatarCommand command = new SetCourierAvatarCommand(text);
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (DetailRecipientPointView view : views) {
            view.showAddress(text);
        }

        viewCommands.afterApply(command);
    }

    /**
     * The text is held in SetCourierPhoneCommand's courierPhone field. Replay calls showRegion
     * with it.
     */
    @Override
    public void showRegion(String text) {

        SetCourierPhoneCommand command = new SetCourierPhoneCommand(text);
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (DetailRecipientPointView view : views) {
            view.showRegion(text);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Recorded as HideCourierAvatarCommand. The pending state is replayed to any view that
     * attaches after this call.
     */
    @Override
    public void showPending() {
        HideCourierAvatarCommand command = new HideCourierAvatarCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (DetailRecipientPointView view : views) {
            view.showPending();
        }

        viewCommands.afterApply(command);
    }

    /**
     * The date string travels in ShowCourierNotAssignedLabelCommand's text field. Only the last
     * date passed survives in the queue.
     */
    @Override
    public void showDate(String date) {

        ShowCourierNotAssignedLabelCommand command = new ShowCourierNotAssignedLabelCommand(date);
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (DetailRecipientPointView view : views) {
            view.showDate(date);
        }

        viewCommands.afterApply(command);
    }

    /**
     * The title text is stored as courierLabel in SetCourierLabelCommand and replayed to
     * showTitle.
     */
    @Override
    public void showTitle(String text) {

        SetCourierLabelCommand command = new SetCourierLabelCommand(text);
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (DetailRecipientPointView view : views) {
            view.showTitle(text);
        }

        viewCommands.afterApply(command);
    }

    /**
     * OpenWhatsAppCommand uses OneExecutionStateStrategy. Example: a call with no view attached
     * stays queued, the next view to attach shows the toast once, and the command is then removed,
     * so a recreated view does not show it again.
     */
    @Override
    public void showToast(String text) {

        OpenWhatsAppCommand command = new OpenWhatsAppCommand(text);
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (DetailRecipientPointView view : views) {
            view.showToast(text);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Uses AddToEndSingleStrategy, so close is kept in the queue and is applied again to any view
     * that attaches afterwards.
     */
    @Override
    public void close() {

        HideWillAssignLabelCommand command = new HideWillAssignLabelCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (DetailRecipientPointView view : views) {
            view.close();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Recorded as HideDeafMuteIconCommand and replayed to showOrderDetails.
     */
    @Override
    public void showOrderDetails() {

        HideDeafMuteIconCommand command = new HideDeafMuteIconCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (DetailRecipientPointView view : views) {
            view.showOrderDetails();
        }

        viewCommands.afterApply(command);
    }

    /**
     * ShowWhatsappButtonCommand is a different class from the one showProgress queues, so both can
     * sit in the queue and their order decides the final state. Example: showProgress,
     * hideProgress, showProgress leaves the queue as hide then show, so a reattached view ends
     * with progress shown.
     */
    @Override
    public void hideProgress() {

        ShowWhatsappButtonCommand command = new ShowWhatsappButtonCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (DetailRecipientPointView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Recorded as HidePreassignedCouriersLabelCommand. Replay shows the empty state again.
     */
    @Override
    public void showEmpty() {
        HidePreassignedCouriersLabelCommand command = new HidePreassignedCouriersLabelCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (DetailRecipientPointView view : views) {
            view.showEmpty();
        }

        viewCommands.afterApply(command);
    }

    /**
     * OpenDialCommand uses OneExecutionStateStrategy, like showToast. The message is delivered
     * once to a view and then dropped from the queue.
     */
    @Override
    public void showMessage(String text) {

        OpenDialCommand command = new OpenDialCommand(text);
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (DetailRecipientPointView view : views) {
            view.showMessage(text);
        }

        viewCommands.afterApply(command);
    }

    /**
     * HideCourierNameCommand uses AddToEndSingleStrategy, so a reattached view receives showDialog
     * again even if it was already shown before.
     */
    @Override
    public void showDialog() {
        HideCourierNameCommand command = new HideCourierNameCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (DetailRecipientPointView view : views) {
            view.showDialog();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Recorded as HideOrderInfoCommand with AddToEndSingleStrategy. The onBack call therefore
     * remains queued and is repeated for views that attach later.
     */
    @Override
    public void onBack() {
        HideOrderInfoCommand command = new HideOrderInfoCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (DetailRecipientPointView view : views) {
            view.onBack();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Recorded as HideWillAssignDateTimeCommand and replayed to showNoData.
     */
    @Override
    public void showNoData() {
        HideWillAssignDateTimeCommand command = new HideWillAssignDateTimeCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (DetailRecipientPointView view : views) {
            view.showNoData();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Recorded as HideCopyPhoneButtonCommand. Like the other loading indicators, it is not removed
     * when the loading ends and only reorders as calls arrive.
     */
    @Override
    public void showSpinner() {

        HideCopyPhoneButtonCommand command = new HideCopyPhoneButtonCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (DetailRecipientPointView view : views) {
            view.showSpinner();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Recorded as HideCourierPhoneCommand with AddToEndSingleStrategy, so the call dialog is
     * offered again on reattach.
     */
    @Override
    public void showCallDialog() {
        HideCourierPhoneCommand command = new HideCourierPhoneCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (DetailRecipientPointView view : views) {
            view.showCallDialog();
        }

        viewCommands.afterApply(command);
    }

    /**
     * The list reference and orderId are stored as given in ShowOrderInfoCommand. Replay therefore
     * passes the same list object, with whatever it contains at that time.
     */
    @Override
    public void showOrderInfo(List<OrderInfoItem> items, String orderId) {

        ShowOrderInfoCommand command = new ShowOrderInfoCommand(items, orderId);
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (DetailRecipientPointView view : views) {
            view.showOrderInfo(items, orderId);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Recorded as ShowCallButtonCommand and replayed to showWarning.
     */
    @Override
    public void showWarning() {
        ShowCallButtonCommand command = new ShowCallButtonCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (DetailRecipientPointView view : views) {
            view.showWarning();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Recorded as ShowCourierAvatarPlaceholderCommand. The dismiss call is kept and repeated for
     * later views.
     */
    @Override
    public void dismiss() {

        ShowCourierAvatarPlaceholderCommand command = new ShowCourierAvatarPlaceholderCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (DetailRecipientPointView view : views) {
            view.dismiss();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Recorded as HideOrderNumberCommand and replayed to showLoader.
     */
    @Override
    public void showLoader() {

        HideOrderNumberCommand command = new HideOrderNumberCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (DetailRecipientPointView view : views) {
            view.showLoader();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Recorded as HideCourierLabelCommand. Replay reopens the route chooser on a reattached view.
     */
    @Override
    public void showRouteChooser() {

        HideCourierLabelCommand command = new HideCourierLabelCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (DetailRecipientPointView view : views) {
            view.showRouteChooser();
        }

        viewCommands.afterApply(command);
    }

    /**
     * The comment text is stored as courierName in SetCourierNameCommand and replayed to
     * showComment.
     */
    @Override
    public void showComment(String text) {

        SetCourierNameCommand command = new SetCourierNameCommand(text);
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (DetailRecipientPointView view : views) {
            view.showComment(text);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Recorded as ShowDeafMuteIconCommand and replayed to showRegionChooser.
     */
    @Override
    public void showRegionChooser() {

        ShowDeafMuteIconCommand command = new ShowDeafMuteIconCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (DetailRecipientPointView view : views) {
            view.showRegionChooser();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Recorded as HideCallButtonCommand and replayed to showNotes.
     */
    @Override
    public void showNotes() {

        HideCallButtonCommand command = new HideCallButtonCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (DetailRecipientPointView view : views) {
            view.showNotes();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Recorded as ExpandOrderInfoCommand and replayed to showNextStep.
     */
    @Override
    public void showNextStep() {

        ExpandOrderInfoCommand command = new ExpandOrderInfoCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (DetailRecipientPointView view : views) {
            view.showNextStep();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Recorded as MeasureTopSectionHeightCommand and replayed to showFinish.
     */
    @Override
    public void showFinish() {

        MeasureTopSectionHeightCommand command = new MeasureTopSectionHeightCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (DetailRecipientPointView view : views) {
            view.showFinish();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Recorded as ShowCopyPhoneButtonCommand and replayed to showRoute.
     */
    @Override
    public void showRoute() {
        ShowCopyPhoneButtonCommand command = new ShowCopyPhoneButtonCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (DetailRecipientPointView view : views) {
            view.showRoute();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Recorded as HideCourierNotAssignedLabelCommand and replayed to hideContent.
     */
    @Override
    public void hideContent() {
        HideCourierNotAssignedLabelCommand command = new HideCourierNotAssignedLabelCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (DetailRecipientPointView view : views) {
            view.hideContent();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Replays showSpinner. Like every command here, it is an inner class, so each instance also
     * holds a reference to this view state.
     */
    public class HideCopyPhoneButtonCommand extends ViewCommand<DetailRecipientPointView> {

        /**
         * The constructor is package-private, so instances come from this class's methods, which
         * pass a tag string and the queue strategy to ViewCommand.
         */
        HideCopyPhoneButtonCommand() {
            super("hideCopyPhoneButton", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(DetailRecipientPointView mvpView) {
            mvpView.showSpinner();
        }
    }

    /**
     * Replays showRetry. It carries no arguments, so every instance is interchangeable in the
     * queue.
     */
    public class CollapseOrderInfoCommand extends ViewCommand<DetailRecipientPointView> {

        CollapseOrderInfoCommand() {
            super("collapseOrderInfo", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(DetailRecipientPointView mvpView) {
            mvpView.showRetry();
        }
    }

    /**
     * Replays showNextStep on the view it is applied to.
     */
    public class ExpandOrderInfoCommand extends ViewCommand<DetailRecipientPointView> {

        ExpandOrderInfoCommand() {
            super("expandOrderInfo", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(DetailRecipientPointView mvpView) {
            mvpView.showNextStep();
        }
    }

    /**
     * Replays onBack on the view it is applied to.
     */
    public class HideOrderInfoCommand extends ViewCommand<DetailRecipientPointView> {

        HideOrderInfoCommand() {
            super("hideOrderInfo", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(DetailRecipientPointView mvpView) {
            mvpView.onBack();
        }
    }

    /**
     * Replays showOrderInfo with the two values captured when the call was made.
     */
    public class ShowOrderInfoCommand extends ViewCommand<DetailRecipientPointView> {
        /**
         * Holds the caller's list reference itself; the constructor makes no copy.
         */
        public final List<OrderInfoItem> orderInfoItems;
        /**
         * Receives the orderId argument and passes it back as the second parameter on replay.
         */
        public final String orderNumber;

        ShowOrderInfoCommand(List<OrderInfoItem> orderInfoItems, String orderNumber) {
            super("showOrderInfo", AddToEndSingleStrategy.class);
            this.orderInfoItems = orderInfoItems;
            this.orderNumber = orderNumber;
        }

        @Override
        public void apply(DetailRecipientPointView mvpView) {
            mvpView.showOrderInfo(orderInfoItems, orderNumber);
        }
    }

    /**
     * Replays showNoData on the view it is applied to.
     */
    public class HideWillAssignDateTimeCommand extends ViewCommand<DetailRecipientPointView> {

        HideWillAssignDateTimeCommand() {
            super("hideWillAssignDateTime", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(DetailRecipientPointView mvpView) {
            mvpView.showNoData();
        }
    }

    /**
     * Replays close on the view it is applied to.
     */
    public class HideWillAssignLabelCommand extends ViewCommand<DetailRecipientPointView> {

        HideWillAssignLabelCommand() {
            super("hideWillAssignLabel", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(DetailRecipientPointView mvpView) {
            mvpView.close();
        }
    }

    /**
     * Replays showEmpty on the view it is applied to.
     */
    public class HidePreassignedCouriersLabelCommand extends ViewCommand<DetailRecipientPointView> {

        HidePreassignedCouriersLabelCommand() {
            super("hidePreassignedCouriersLabel", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(DetailRecipientPointView mvpView) {
            mvpView.showEmpty();
        }
    }

    /**
     * Replays hideLoading on the view it is applied to.
     */
    public class HidePreassignedCouriersCommand extends ViewCommand<DetailRecipientPointView> {

        HidePreassignedCouriersCommand() {
            super("hidePreassignedCouriers", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(DetailRecipientPointView mvpView) {
            mvpView.hideLoading();
        }
    }

    /**
     * Replays hideContent on the view it is applied to.
     */
    public class HideCourierNotAssignedLabelCommand extends ViewCommand<DetailRecipientPointView> {

        HideCourierNotAssignedLabelCommand() {
            super("hideCourierNotAssignedLabel", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(DetailRecipientPointView mvpView) {
            mvpView.hideContent();
        }
    }

    /**
     * Replays showDate with the stored string.
     */
    public class ShowCourierNotAssignedLabelCommand extends ViewCommand<DetailRecipientPointView> {
        public final String text;

        ShowCourierNotAssignedLabelCommand(String text) {
            super("showCourierNotAssignedLabel", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(DetailRecipientPointView mvpView) {
            mvpView.showDate(text);
        }
    }

    /**
     * Replays showRoute on the view it is applied to.
     */
    public class ShowCopyPhoneButtonCommand extends ViewCommand<DetailRecipientPointView> {

        ShowCopyPhoneButtonCommand() {
            super("showCopyPhoneButton", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(DetailRecipientPointView mvpView) {
            mvpView.showRoute();
        }
    }

    /**
     * Replays showProgress on the view it is applied to.
     */
    public class HideWhatsAppButtonCommand extends ViewCommand<DetailRecipientPointView> {

        HideWhatsAppButtonCommand() {
            super("hideWhatsAppButton", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(DetailRecipientPointView mvpView) {
            mvpView.showProgress();
        }
    }

    /**
     * Replays showToast with the stored string. Its one-execution strategy means it runs on at
     * most one delivery before being removed.
     */
    public class OpenWhatsAppCommand extends ViewCommand<DetailRecipientPointView> {
        public final String phone;

        OpenWhatsAppCommand(String text) {
            // OneExecutionStateStrategy keeps the command only until it has been applied once.
            super("openWhatsApp", OneExecutionStateStrategy.class);
            phone = text;
        }

        @Override
        public void apply(DetailRecipientPointView mvpView) {
            mvpView.showToast(phone);
        }
    }

    /**
     * Replays hideProgress on the view it is applied to.
     */
    public class ShowWhatsappButtonCommand extends ViewCommand<DetailRecipientPointView> {

        ShowWhatsappButtonCommand() {
            super("showWhatsappButton", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(DetailRecipientPointView mvpView) {
            mvpView.hideProgress();
        }
    }

    /**
     * Replays showNotes on the view it is applied to.
     */
    public class HideCallButtonCommand extends ViewCommand<DetailRecipientPointView> {

        HideCallButtonCommand() {
            super("hideCallButton", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(DetailRecipientPointView mvpView) {
            mvpView.showNotes();
        }
    }

    /**
     * Replays showMessage with the stored string and, like OpenWhatsAppCommand, is removed after
     * one delivery.
     */
    public class OpenDialCommand extends ViewCommand<DetailRecipientPointView> {
        public final String phone;

        OpenDialCommand(String text) {
            super("openDial", OneExecutionStateStrategy.class);
            phone = text;
        }

        @Override
        public void apply(DetailRecipientPointView mvpView) {
            mvpView.showMessage(phone);
        }
    }

    /**
     * Replays showWarning on the view it is applied to.
     */
    public class ShowCallButtonCommand extends ViewCommand<DetailRecipientPointView> {

        ShowCallButtonCommand() {
            super("showCallButton", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(DetailRecipientPointView mvpView) {
            mvpView.showWarning();
        }
    }

    /**
     * Replays showCallDialog on the view it is applied to.
     */
    public class HideCourierPhoneCommand extends ViewCommand<DetailRecipientPointView> {

        HideCourierPhoneCommand() {
            super("hideCourierPhone", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(DetailRecipientPointView mvpView) {
            mvpView.showCallDialog();
        }
    }

    /**
     * Replays showRegion with the string captured in courierPhone.
     */
    public class SetCourierPhoneCommand extends ViewCommand<DetailRecipientPointView> {
        public final String courierPhone;

        SetCourierPhoneCommand(String text) {
            super("setCourierPhone", AddToEndSingleStrategy.class);
            courierPhone = text;
        }

        @Override
        public void apply(DetailRecipientPointView mvpView) {
            mvpView.showRegion(courierPhone);
        }
    }

    /**
     * Replays showDialog on the view it is applied to.
     */
    public class HideCourierNameCommand extends ViewCommand<DetailRecipientPointView> {

        HideCourierNameCommand() {
            super("hideCourierName", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(DetailRecipientPointView mvpView) {
            mvpView.showDialog();
        }
    }

    /**
     * Replays showComment with the string captured in courierName.
     */
    public class SetCourierNameCommand extends ViewCommand<DetailRecipientPointView> {
        public final String courierName;

        SetCourierNameCommand(String text) {
            super("setCourierName", AddToEndSingleStrategy.class);
            courierName = text;
        }

        @Override
        public void apply(DetailRecipientPointView mvpView) {
            mvpView.showComment(courierName);
        }
    }

    /**
     * Replays showRouteChooser on the view it is applied to.
     */
    public class HideCourierLabelCommand extends ViewCommand<DetailRecipientPointView> {

        HideCourierLabelCommand() {
            super("hideCourierLabel", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(DetailRecipientPointView mvpView) {
            mvpView.showRouteChooser();
        }
    }

    /**
     * Replays showTitle with the string captured in courierLabel.
     */
    public class SetCourierLabelCommand extends ViewCommand<DetailRecipientPointView> {
        public final String courierLabel;

        SetCourierLabelCommand(String text) {
            super("setCourierLabel", AddToEndSingleStrategy.class);
            courierLabel = text;
        }

        @Override
        public void apply(DetailRecipientPointView mvpView) {
            mvpView.showTitle(courierLabel);
        }
    }

    /**
     * Replays showOrderDetails on the view it is applied to.
     */
    public class HideDeafMuteIconCommand extends ViewCommand<DetailRecipientPointView> {

        HideDeafMuteIconCommand() {
            super("hideDeafMuteIcon", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(DetailRecipientPointView mvpView) {
            mvpView.showOrderDetails();
        }
    }

    /**
     * Replays showRegionChooser on the view it is applied to.
     */
    public class ShowDeafMuteIconCommand extends ViewCommand<DetailRecipientPointView> {

        ShowDeafMuteIconCommand() {
            super("showDeafMuteIcon", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(DetailRecipientPointView mvpView) {
            mvpView.showRegionChooser();
        }
    }

    /**
     * Replays showPending on the view it is applied to.
     */
    public class HideCourierAvatarCommand extends ViewCommand<DetailRecipientPointView> {

        HideCourierAvatarCommand() {
            super("hideCourierAvatar", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(DetailRecipientPointView mvpView) {
            mvpView.showPending();
        }
    }

    /**
     * Replays dismiss on the view it is applied to.
     */
    public class ShowCourierAvatarPlaceholderCommand extends ViewCommand<DetailRecipientPointView> {

        ShowCourierAvatarPlaceholderCommand() {
            super("showCourierAvatarPlaceholder", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(DetailRecipientPointView mvpView) {
            mvpView.dismiss();
        }
    }

    /**
     * Replays showAddress with the string captured in courierAvatar.
     */
    public class SetCourierAvatarCommand extends ViewCommand<DetailRecipientPointView> {
        public final String courierAvatar;

        SetCourierAvatarCommand(String text) {
            super("setCourierAvatar", AddToEndSingleStrategy.class);
            courierAvatar = text;
        }

        @Override
        public void apply(DetailRecipientPointView mvpView) {
            mvpView.showAddress(courierAvatar);
        }
    }

    /**
     * Replays showFinish on the view it is applied to.
     */
    public class MeasureTopSectionHeightCommand extends ViewCommand<DetailRecipientPointView> {

        MeasureTopSectionHeightCommand() {
            super("measureTopSectionHeight", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(DetailRecipientPointView mvpView) {
            mvpView.showFinish();
        }
    }

    /**
     * Replays showCopiedValue with both captured values, in the same order they were received.
     */
    public class SetOrderStatusCommand extends ViewCommand<DetailRecipientPointView> {
        public final String orderStatus;
        /**
         * Holds the int argument of showCopiedValue unchanged and passes it back as the second
         * parameter.
         */
        public final int orderStatusCode;

        SetOrderStatusCommand(String text, int res) {
            super("setOrderStatus", AddToEndSingleStrategy.class);
            orderStatus = text;
            orderStatusCode = res;
        }

        @Override
        public void apply(DetailRecipientPointView mvpView) {
            mvpView.showCopiedValue(orderStatus, orderStatusCode);
        }
    }

    /**
     * Replays showLoader on the view it is applied to.
     */
    public class HideOrderNumberCommand extends ViewCommand<DetailRecipientPointView> {

        HideOrderNumberCommand() {
            super("hideOrderNumber", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(DetailRecipientPointView mvpView) {
            mvpView.showLoader();
        }
    }

    /**
     * Replays showPhone with the string captured in orderNumber.
     */
    public class SetOrderNumberCommand extends ViewCommand<DetailRecipientPointView> {
        public final String orderNumber;

        SetOrderNumberCommand(String text) {
            super("setOrderNumber", AddToEndSingleStrategy.class);
            orderNumber = text;
        }

        @Override
        public void apply(DetailRecipientPointView mvpView) {
            mvpView.showPhone(orderNumber);
        }
    }
}
