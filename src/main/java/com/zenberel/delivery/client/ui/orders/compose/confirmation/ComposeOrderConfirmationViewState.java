/*
 * Records each call made on the order confirmation view so it can be replayed to views that attach
 * later, using Moxy's view-state mechanism. Each interface method wraps its arguments in a nested
 * ViewCommand and passes it to viewCommands.beforeApply so the queue's strategy can place it. It
 * then forwards the call to every attached view and finishes with afterApply. When no view is
 * attached the method returns early, the command waits in the queue, and Moxy later replays it
 * through the command's apply method. The strategy each command passes to its constructor decides
 * how long it stays queued: one-shot actions are dropped after one delivery, display values keep
 * only their newest copy, and paired progress commands replace each other through a shared tag.
 */
package com.zenberel.delivery.client.ui.orders.compose.confirmation;

import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderCalculation;

import java.util.List;

import app.ui.list.ListItem;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.mibetec.model.order.local.Order;
import survey.Survey;

/**
 * Presenters call this object in place of the real view. viewCommands and views are inherited from
 * MvpViewState. Every command stores its constructor arguments by reference, so a replay sees
 * whatever state those objects hold at that time.
 */
public class ComposeOrderConfirmationViewState extends MvpViewState<ComposeOrderConfirmationView>
        implements ComposeOrderConfirmationView {
    @Override
    public void showAddressError(String message) {
        // The message is recorded as a DisplaySubmitOrderButtonTitleCommand, whose apply calls
        // showAddressError. Its AddToEndSingleStrategy removes any earlier command of the same
        // class, so a view attaching later sees only the latest message.
        DisplaySubmitOrderButtonTitleCommand command = new DisplaySubmitOrderButtonTitleCommand(message);
        // beforeApply runs before the view check so the command is queued even when nothing is
        // attached; otherwise a detached screen would never receive it.
        viewCommands.beforeApply(command);
        // Returning here skips afterApply, so the queued command stays in place until a view
        // attaches and Moxy replays it.
        if (hasNotView()) {
            return;
        }
        // More than one view can be attached; each one receives the same call with the same
        // arguments.
        for (ComposeOrderConfirmationView view : views) {
            view.showAddressError(message);
        }
        // afterApply lets the strategy react once delivery is done. For one-shot strategies this
        // removes the command so it is not replayed on the next attach.
        viewCommands.afterApply(command);
    }

    @Override
    public void showOrderCreated(Order order, boolean isPrepaidSubscriptionOrder) {
        // OpenOrderDetailsCommand uses OneExecutionStateStrategy. If the order is created while no
        // view is attached, the call is held until one attaches and then delivered exactly once.
        OpenOrderDetailsCommand command = new OpenOrderDetailsCommand(order, isPrepaidSubscriptionOrder);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ComposeOrderConfirmationView view : views) {
            view.showOrderCreated(order, isPrepaidSubscriptionOrder);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showCalculation(ComposeOrderCalculation.PaymentData paymentParams) {
        // Recorded as a one-shot OpenPaymentSystemFlowCommand, so the payment flow opens once and
        // does not reopen when a view re-attaches after delivery.
        OpenPaymentSystemFlowCommand command = new OpenPaymentSystemFlowCommand(paymentParams);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ComposeOrderConfirmationView view : views) {
            view.showCalculation(paymentParams);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(String html) {
        // The html argument is stored in OpenPdfCommand's url field and passed back unchanged to
        // showMessage on replay.
        OpenPdfCommand command = new OpenPdfCommand(html);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ComposeOrderConfirmationView view : views) {
            view.showMessage(html);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showCalculationProgress() {
        // Start and stop commands share the tag "calculationProgress" under
        // AddToEndSingleTagStrategy, so only the newest of the pair stays queued. For example, if
        // show then hide are called while detached, only the hide command remains, and an
        // attaching view receives just hideCalculationProgress.
        StartCalculationProgressCommand command = new StartCalculationProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ComposeOrderConfirmationView view : views) {
            view.showCalculationProgress();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideCalculationProgress() {
        // Replaces any queued StartCalculationProgressCommand through the shared tag, leaving the
        // progress indicator hidden on replay.
        StopCalculationProgressCommand command = new StopCalculationProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ComposeOrderConfirmationView view : views) {
            view.hideCalculationProgress();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showError(String url) {
        // The url is held in a one-shot OpenExternalUrlCommand, whose apply calls showError again.
        OpenExternalUrlCommand command = new OpenExternalUrlCommand(url);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ComposeOrderConfirmationView view : views) {
            view.showError(url);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showSuccess() {
        // CloseComposeOrderScreenCommand is one-shot, so showSuccess reaches a view at most once
        // per call.
        CloseComposeOrderScreenCommand command = new CloseComposeOrderScreenCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ComposeOrderConfirmationView view : views) {
            view.showSuccess();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showTitle(CharSequence agreementText) {
        // DisplayAgreementTextCommand and HideAgreementTextCommand are different classes, so
        // AddToEndSingleStrategy never removes one because of the other. For example, showTitle
        // then showPlaceholder queues [display, hide]. A second showTitle removes the first
        // display and appends a new one, giving [hide, display], and replay runs them in that
        // order.
        DisplayAgreementTextCommand command = new DisplayAgreementTextCommand(agreementText);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ComposeOrderConfirmationView view : views) {
            view.showTitle(agreementText);
        }
        viewCommands.afterApply(command);

    }

    /**
     * Carries the three arguments of showPdfViewers for a single delivery.
     */
    public class ShowPdfViewersCommand
            extends ViewCommand<ComposeOrderConfirmationView> {
        public final String url;
        public final String title;
        public final String mimeType;

        ShowPdfViewersCommand(String url, String title, String mimeType) {
            // The first constructor argument is the command's tag. Only the tag strategies compare
            // it; under OneExecutionStateStrategy it only labels the command.
            super("showPdfViewers", OneExecutionStateStrategy.class);
            this.url = url;
            this.title = title;
            this.mimeType = mimeType;
        }

        @Override
        public void apply(ComposeOrderConfirmationView mvpView) {
            mvpView.showPdfViewers(url, title, mimeType);
        }
    }

    public class OpenPdfCommand
            extends ViewCommand<ComposeOrderConfirmationView> {
        public final String url;

        OpenPdfCommand(String url) {
            super("openPdf", OneExecutionStateStrategy.class);
            this.url = url;

        }

        @Override
        public void apply(ComposeOrderConfirmationView mvpView) {
            // Replays showMessage with the stored string.
            mvpView.showMessage(url);
        }
    }


    public class OpenExternalUrlCommand
            extends ViewCommand<ComposeOrderConfirmationView> {
        public final String url;

        OpenExternalUrlCommand(String url) {
            super("openExternalUrl", OneExecutionStateStrategy.class);
            this.url = url;
        }

        @Override
        public void apply(ComposeOrderConfirmationView mvpView) {
            // Replays showError with the stored url.
            mvpView.showError(url);
        }
    }


    public class OpenPaymentSystemFlowCommand
            extends ViewCommand<ComposeOrderConfirmationView> {
        public final ComposeOrderCalculation.PaymentData paymentParams;

        OpenPaymentSystemFlowCommand(ComposeOrderCalculation.PaymentData paymentParams) {
            super("openPaymentSystemFlow", OneExecutionStateStrategy.class);
            this.paymentParams = paymentParams;
        }

        @Override
        public void apply(ComposeOrderConfirmationView mvpView) {
            mvpView.showCalculation(paymentParams);
        }
    }

    /**
     * Has no fields because showSuccess takes no arguments.
     */
    public class CloseComposeOrderScreenCommand
            extends ViewCommand<ComposeOrderConfirmationView> {
        CloseComposeOrderScreenCommand() {
            super("closeComposeOrderScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ComposeOrderConfirmationView mvpView) {
            mvpView.showSuccess();
        }
    }

    /**
     * The enabled flag is delivered once via setSubmitEnabled. Because the command is dropped
     * after delivery, a view that attaches later does not receive this flag again.
     */
    public class ReturnToComposeOrderCommand
            extends ViewCommand<ComposeOrderConfirmationView> {
        public final boolean enabled;

        ReturnToComposeOrderCommand(boolean enabled) {
            super("returnToComposeOrder", OneExecutionStateStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(ComposeOrderConfirmationView mvpView) {
            mvpView.setSubmitEnabled(enabled);
        }
    }

    /**
     * Its apply calls showWarning with the stored message.
     */
    public class DisplaySuccessMessageCommand
            extends ViewCommand<ComposeOrderConfirmationView> {
        public final String message;

        DisplaySuccessMessageCommand(String message) {
            super("displaySuccessMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ComposeOrderConfirmationView mvpView) {
            mvpView.showWarning(message);
        }
    }

    /**
     * Its apply calls showLink, passing the stored message as the link argument.
     */
    public class DisplayErrorMessageCommand
            extends ViewCommand<ComposeOrderConfirmationView> {
        public final String message;

        DisplayErrorMessageCommand(String message) {
            super("displayErrorMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ComposeOrderConfirmationView mvpView) {
            mvpView.showLink(message);
        }
    }

    /**
     * Holds the created order and the prepaid-subscription flag together, so both reach
     * showOrderCreated as one unit.
     */
    public class OpenOrderDetailsCommand
            extends ViewCommand<ComposeOrderConfirmationView> {
        public final Order order;
        public final boolean isPrepaidSubscriptionOrder;

        OpenOrderDetailsCommand(Order order, boolean isPrepaidSubscriptionOrder) {
            super("openOrderDetails", OneExecutionStateStrategy.class);
            this.order = order;
            this.isPrepaidSubscriptionOrder = isPrepaidSubscriptionOrder;
        }

        @Override
        public void apply(ComposeOrderConfirmationView mvpView) {
            mvpView.showOrderCreated(order, isPrepaidSubscriptionOrder);
        }
    }

    /**
     * Its apply calls showPaymentMethod with the stored survey and order.
     */
    public class OpenSurveyCommand
            extends ViewCommand<ComposeOrderConfirmationView> {
        public final Survey survey;
        public final Order order;

        OpenSurveyCommand(Survey survey, Order order) {
            super("openSurvey", OneExecutionStateStrategy.class);
            this.survey = survey;
            this.order = order;
        }

        @Override
        public void apply(ComposeOrderConfirmationView mvpView) {
            mvpView.showPaymentMethod(survey, order);
        }
    }

    /**
     * cvvLength and orderId are passed positionally to showFieldError as its length and field
     * arguments.
     */
    public class OpenUpdateCvvDialogCommand
            extends ViewCommand<ComposeOrderConfirmationView> {
        public final int cvvLength;
        public final String orderId;

        OpenUpdateCvvDialogCommand(int cvvLength, String orderId) {
            super("openUpdateCvvDialog", OneExecutionStateStrategy.class);
            this.cvvLength = cvvLength;
            this.orderId = orderId;
        }

        @Override
        public void apply(ComposeOrderConfirmationView mvpView) {
            mvpView.showFieldError(cvvLength, orderId);
        }
    }

    /**
     * Its apply calls showPromoCode with the phone and resend flag.
     */
    public class OpenOtpScreenCommand
            extends ViewCommand<ComposeOrderConfirmationView> {
        public final String phone;
        public final boolean resend;

        OpenOtpScreenCommand(String phone, boolean resend) {
            super("openOtpScreen", OneExecutionStateStrategy.class);
            this.phone = phone;
            this.resend = resend;
        }

        @Override
        public void apply(ComposeOrderConfirmationView mvpView) {
            mvpView.showPromoCode(phone, resend);
        }
    }

    /**
     * Its apply calls showToast with the stored message.
     */
    public class DisplaySubmitOrderErrorCommand
            extends ViewCommand<ComposeOrderConfirmationView> {
        public final String message;

        DisplaySubmitOrderErrorCommand(String message) {
            super("displaySubmitOrderError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ComposeOrderConfirmationView mvpView) {
            mvpView.showToast(message);
        }
    }

    /**
     * It shares the tag "submitProgress" with HideSubmitProgressCommand under
     * AddToEndSingleTagStrategy, so the queue keeps only whichever of the two was called last.
     */
    public class ShowSubmitProgressCommand
            extends ViewCommand<ComposeOrderConfirmationView> {
        ShowSubmitProgressCommand() {
            super("submitProgress", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(ComposeOrderConfirmationView mvpView) {
            mvpView.showSubmitProgress();
        }
    }

    /**
     * It replaces a queued ShowSubmitProgressCommand through the shared tag, so a view that
     * attaches after submission finishes never sees the spinner.
     */
    public class HideSubmitProgressCommand
            extends ViewCommand<ComposeOrderConfirmationView> {
        HideSubmitProgressCommand() {
            super("submitProgress", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(ComposeOrderConfirmationView mvpView) {
            mvpView.hideSubmitProgress();
        }
    }

    /**
     * AddToEndSingleStrategy keeps one instance of this class in the queue, holding the most
     * recent title.
     */
    public class DisplaySubmitOrderButtonTitleCommand
            extends ViewCommand<ComposeOrderConfirmationView> {
        public final String title;

        DisplaySubmitOrderButtonTitleCommand(String title) {
            super("displaySubmitOrderButtonTitle", AddToEndSingleStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(ComposeOrderConfirmationView mvpView) {
            mvpView.showAddressError(title);
        }
    }

    /**
     * Has no fields; its apply calls showPlaceholder.
     */
    public class HideAgreementTextCommand
            extends ViewCommand<ComposeOrderConfirmationView> {
        HideAgreementTextCommand() {
            super("hideAgreementText", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ComposeOrderConfirmationView mvpView) {
            mvpView.showPlaceholder();
        }
    }

    public class DisplayAgreementTextCommand
            extends ViewCommand<ComposeOrderConfirmationView> {
        /**
         * Declared as CharSequence, so styled text is kept as the same object it was given as.
         */
        public final CharSequence text;

        DisplayAgreementTextCommand(CharSequence text) {
            super("displayAgreementText", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(ComposeOrderConfirmationView mvpView) {
            mvpView.showTitle(text);
        }
    }

    @Override
    public void showPdfViewers(String url, String title, String mimeType) {
        // One-shot, like the other commands that open another screen or viewer.
        ShowPdfViewersCommand command = new ShowPdfViewersCommand(url, title, mimeType);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ComposeOrderConfirmationView view : views) {
            view.showPdfViewers(url, title, mimeType);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Its apply calls showNote. AddToEndSingleStrategy keeps only the newest value, so repeated
     * showNote calls replay just the last one.
     */
    public class DisplayPriceCommand
            extends ViewCommand<ComposeOrderConfirmationView> {
        public final String price;

        DisplayPriceCommand(String price) {
            super("displayPrice", AddToEndSingleStrategy.class);
            this.price = price;
        }

        @Override
        public void apply(ComposeOrderConfirmationView mvpView) {
            mvpView.showNote(price);
        }
    }

    @Override
    public void showNote(String message) {
        DisplayPriceCommand command = new DisplayPriceCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ComposeOrderConfirmationView view : views) {
            view.showNote(message);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showPromoCode(String phone, boolean resendable) {
        // The resendable flag is stored in OpenOtpScreenCommand's resend field and replayed once.
        OpenOtpScreenCommand command = new OpenOtpScreenCommand(phone, resendable);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ComposeOrderConfirmationView view : views) {
            view.showPromoCode(phone, resendable);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showWarning(String message) {
        // Recorded as DisplaySuccessMessageCommand, whose apply routes back to showWarning.
        DisplaySuccessMessageCommand command = new DisplaySuccessMessageCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ComposeOrderConfirmationView view : views) {
            view.showWarning(message);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showPlaceholder() {
        // Any earlier HideAgreementTextCommand is removed, so at most one is queued.
        HideAgreementTextCommand command = new HideAgreementTextCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ComposeOrderConfirmationView view : views) {
            view.showPlaceholder();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showToast(String message) {
        // One-shot, so a given message is shown by showToast only once and not again after
        // re-attach.
        DisplaySubmitOrderErrorCommand command = new DisplaySubmitOrderErrorCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ComposeOrderConfirmationView view : views) {
            view.showToast(message);
        }
        viewCommands.afterApply(command);
    }


    /**
     * The items list is stored by reference. If the caller changes the list after showItems, a
     * later replay shows the changed contents.
     */
    public class DisplayOrderCommand
            extends ViewCommand<ComposeOrderConfirmationView> {
        public final List<? extends ListItem> items;

        DisplayOrderCommand(List<? extends ListItem> items) {
            super("displayOrder", AddToEndSingleStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(ComposeOrderConfirmationView mvpView) {
            mvpView.showItems(items);
        }
    }

    @Override
    public void showItems(List<? extends ListItem> items) {
        // AddToEndSingleStrategy keeps only the last list passed in, so an attaching view rebuilds
        // from the newest items only.
        DisplayOrderCommand command = new DisplayOrderCommand(items);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ComposeOrderConfirmationView view : views) {
            view.showItems(items);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showFieldError(int length, String field) {
        // The length and field arguments are stored as cvvLength and orderId and replayed once.
        OpenUpdateCvvDialogCommand command = new OpenUpdateCvvDialogCommand(length, field);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ComposeOrderConfirmationView view : views) {
            view.showFieldError(length, field);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showSubmitProgress() {
        // Queued under the "submitProgress" tag, removing any queued hide command.
        ShowSubmitProgressCommand command = new ShowSubmitProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ComposeOrderConfirmationView view : views) {
            view.showSubmitProgress();
        }
        viewCommands.afterApply(command);
    }

    @Override public void setSubmitEnabled(boolean enabled) {
        // Recorded as ReturnToComposeOrderCommand, whose apply calls setSubmitEnabled.
        ReturnToComposeOrderCommand command = new ReturnToComposeOrderCommand(enabled);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ComposeOrderConfirmationView view : views) {
            view.setSubmitEnabled(enabled);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideSubmitProgress() {
        // Queued under the "submitProgress" tag, removing any queued show command.
        HideSubmitProgressCommand command = new HideSubmitProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ComposeOrderConfirmationView view : views) {
            view.hideSubmitProgress();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showPaymentMethod(Survey survey, Order order) {
        // Survey and order travel together in OpenSurveyCommand for one delivery.
        OpenSurveyCommand command = new OpenSurveyCommand(survey, order);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ComposeOrderConfirmationView view : views) {
            view.showPaymentMethod(survey, order);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showLink(String link) {
        // The link is stored in DisplayErrorMessageCommand's message field.
        DisplayErrorMessageCommand command = new DisplayErrorMessageCommand(link);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ComposeOrderConfirmationView view : views) {
            view.showLink(link);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Paired with StopCalculationProgressCommand through the tag "calculationProgress".
     */
    public class StartCalculationProgressCommand
            extends ViewCommand<ComposeOrderConfirmationView> {
        StartCalculationProgressCommand() {
            super("calculationProgress", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(ComposeOrderConfirmationView mvpView) {
            mvpView.showCalculationProgress();
        }
    }

    /**
     * It uses the same tag as the start command, so the two replace each other in the queue.
     */
    public class StopCalculationProgressCommand
            extends ViewCommand<ComposeOrderConfirmationView> {
        StopCalculationProgressCommand() {
            super("calculationProgress", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(ComposeOrderConfirmationView mvpView) {
            mvpView.hideCalculationProgress();
        }
    }
}
