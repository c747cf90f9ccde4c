/*
 * Records each ComposeOrderView call as a Moxy command so the screen can be rebuilt when views
 * detach and reattach. Each interface method builds one command object and lets the command queue
 * apply that command's strategy. It then forwards the call to every attached view and finally lets
 * the queue finish the command. AddToEndSingle commands keep only the newest instance of their
 * class and stay queued, so a view that attaches later receives the latest call again.
 * OneExecution commands leave the queue once delivered. The queue and the set of views belong to
 * the MvpViewState base class and are shared by all methods.
 */
package com.zenberel.delivery.client.ui.orders.compose;

import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderBlock;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Inner command classes are non-static, so each instance also holds this view state; a command is
 * recognised by its class, and the view method it replays is whatever its apply calls, whatever
 * its tag string or class name says.
 */
public class ComposeOrderViewState extends MvpViewState<ComposeOrderView> implements ComposeOrderView {

    /**
     * Shows the loading state on attached views now and queues it for views that attach later;
     * every other method below follows the same four steps.
     */
    @Override
    public void showLoading() {
        ShowSubmitOrderButtonCommand command = new ShowSubmitOrderButtonCommand();
        // beforeApply runs the AddToEndSingle strategy before anything else: any earlier
        // ShowSubmitOrderButtonCommand is removed and this one is appended, even when no view is
        // attached.
        viewCommands.beforeApply(command);

        // With no attached view the method stops here, leaving the command queued for replay on
        // the next attach; afterApply is skipped, which matters for OneExecution commands because
        // they then stay queued until delivered.
        if (hasNotView()) return;

        // Attached views get the call directly; the queued copy only serves views that attach
        // later.
        for (ComposeOrderView view : views) {
            view.showLoading();
        }

        // afterApply lets the strategy finish: AddToEndSingle keeps the command queued, while
        // OneExecution commands in later methods are removed here.
        viewCommands.afterApply(command);
    }

    /**
     * Its apply calls showLoading; the string passed to super is the command tag and the second
     * argument picks the strategy class.
     */
    public class ShowSubmitOrderButtonCommand extends ViewCommand<ComposeOrderView> {
        ShowSubmitOrderButtonCommand() {
            super("showSubmitOrderButton", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ComposeOrderView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * showLoading and hideLoading use different command classes, so both can sit in the queue;
     * e.g. show, hide, show while detached leaves HideFormLoadingProgressCommand then
     * ShowSubmitOrderButtonCommand, so a reattached view runs hideLoading then showLoading and
     * ends loading.
     */
    @Override
    public void hideLoading() {
        HideFormLoadingProgressCommand command = new HideFormLoadingProgressCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ComposeOrderView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Replays hideLoading under AddToEndSingle, so at most one of these is queued at a time.
     */
    public class HideFormLoadingProgressCommand extends ViewCommand<ComposeOrderView> {
        HideFormLoadingProgressCommand() {
            super("hideFormLoadingProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ComposeOrderView mvpView) {
            mvpView.hideLoading();
        }
    }

    /**
     * Queues a ShowSubmitOrderButtonContainerCommand; on reattach, dialog visibility follows
     * whichever of this and hideDiscardDialog was called last.
     */
    @Override
    public void showDiscardDialog() {
        ShowSubmitOrderButtonContainerCommand command = new ShowSubmitOrderButtonContainerCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ComposeOrderView view : views) {
            view.showDiscardDialog();
        }

        viewCommands.afterApply(command);
    }

    public class ShowSubmitOrderButtonContainerCommand extends ViewCommand<ComposeOrderView> {
        ShowSubmitOrderButtonContainerCommand() {
            super("showSubmitOrderButtonContainer", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ComposeOrderView mvpView) {
            mvpView.showDiscardDialog();
        }
    }

    /**
     * Paired with showDiscardDialog; its HidePriceDescriptionOverlayCommand replaces any earlier
     * one of the same class, so repeated hides keep one queue entry.
     */
    @Override
    public void hideDiscardDialog() {
        HidePriceDescriptionOverlayCommand command = new HidePriceDescriptionOverlayCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ComposeOrderView view : views) {
            view.hideDiscardDialog();
        }

        viewCommands.afterApply(command);
    }

    public class HidePriceDescriptionOverlayCommand extends ViewCommand<ComposeOrderView> {
        HidePriceDescriptionOverlayCommand() {
            super("hidePriceDescriptionOverlay", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ComposeOrderView mvpView) {
            mvpView.hideDiscardDialog();
        }
    }

    /**
     * Kept under AddToEndSingle, so a view attaching after the order was created still gets
     * showOrderCreated; because the command stays queued, each later attach repeats it.
     */
    @Override
    public void showOrderCreated() {
        ShowPriceCommand command = new ShowPriceCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ComposeOrderView view : views) {
            view.showOrderCreated();
        }

        viewCommands.afterApply(command);
    }

    public class ShowPriceCommand extends ViewCommand<ComposeOrderView> {
        ShowPriceCommand() {
            super("showPrice", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ComposeOrderView mvpView) {
            mvpView.showOrderCreated();
        }
    }

    /**
     * showPriceSection and hidePriceSection use different command classes, so the queue keeps the
     * newest of each, and their relative order decides whether a reattached view ends with the
     * section shown.
     */
    @Override
    public void showPriceSection() {
        HideSubmitOrderButtonCommand command = new HideSubmitOrderButtonCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ComposeOrderView view : views) {
            view.showPriceSection();
        }

        viewCommands.afterApply(command);
    }

    public class HideSubmitOrderButtonCommand extends ViewCommand<ComposeOrderView> {
        HideSubmitOrderButtonCommand() {
            super("hideSubmitOrderButton", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ComposeOrderView mvpView) {
            mvpView.showPriceSection();
        }
    }

    /**
     * Queues the price model so a reattached view receives it; with AddToEndSingle, calls with
     * model A then B leave only the command holding B.
     */
    @Override
    public void setPriceModel(ComposeOrderPriceViewModel priceViewModel) {
        DisplayPriceCommand command = new DisplayPriceCommand(priceViewModel);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ComposeOrderView view : views) {
            view.setPriceModel(priceViewModel);
        }

        viewCommands.afterApply(command);
    }

    public class DisplayPriceCommand extends ViewCommand<ComposeOrderView> {
        /**
         * Model captured when setPriceModel was called; the reference is stored as given.
         */
        public final ComposeOrderPriceViewModel price;

        DisplayPriceCommand(ComposeOrderPriceViewModel price) {
            super("displayPrice", AddToEndSingleStrategy.class);
            this.price = price;
        }

        @Override
        public void apply(ComposeOrderView mvpView) {
            mvpView.setPriceModel(price);
        }
    }

    /**
     * OneExecution: the message goes to attached views and is removed in afterApply, so it does
     * not come back on reattach; with no view attached the early return keeps it queued, and the
     * next view to attach shows it once. Two calls with "a" and "b" while detached queue both,
     * delivered in that order.
     */
    @Override
    public void showErrorMessage(String message) {
        DisplayBuyoutErrorCommand command = new DisplayBuyoutErrorCommand(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ComposeOrderView view : views) {
            view.showErrorMessage(message);
        }

        viewCommands.afterApply(command);
    }

    public class DisplayBuyoutErrorCommand extends ViewCommand<ComposeOrderView> {
        /**
         * Message held for one delivery; null is stored and forwarded without checks.
         */
        public final String buyoutErrorMessage;

        DisplayBuyoutErrorCommand(String buyoutErrorMessage) {
            super("displayBuyoutError", OneExecutionStateStrategy.class);
            this.buyoutErrorMessage = buyoutErrorMessage;
        }

        @Override
        public void apply(ComposeOrderView mvpView) {
            mvpView.showErrorMessage(buyoutErrorMessage);
        }
    }

    /**
     * Replays hidePriceSection through UnlockFormInteractionsCommand; its position against the
     * HideSubmitOrderButtonCommand from showPriceSection decides the section's state after
     * reattach.
     */
    @Override
    public void hidePriceSection() {
        UnlockFormInteractionsCommand command = new UnlockFormInteractionsCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ComposeOrderView view : views) {
            view.hidePriceSection();
        }

        viewCommands.afterApply(command);
    }

    public class UnlockFormInteractionsCommand extends ViewCommand<ComposeOrderView> {
        UnlockFormInteractionsCommand() {
            super("unlockFormInteractions", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ComposeOrderView mvpView) {
            mvpView.hidePriceSection();
        }
    }

    /**
     * Submit button visibility uses two command classes, HidePriceDescriptionCommand here and
     * HidePriceCommand in hideSubmitButton; a reattached view runs whichever sits later in the
     * queue last.
     */
    @Override
    public void showSubmitButton() {
        HidePriceDescriptionCommand command = new HidePriceDescriptionCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ComposeOrderView view : views) {
            view.showSubmitButton();
        }

        viewCommands.afterApply(command);
    }

    public class HidePriceDescriptionCommand extends ViewCommand<ComposeOrderView> {
        HidePriceDescriptionCommand() {
            super("hidePriceDescription", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ComposeOrderView mvpView) {
            mvpView.showSubmitButton();
        }
    }

    /**
     * Counterpart of showSubmitButton; its command stays queued after delivery, as every
     * AddToEndSingle command does.
     */
    @Override
    public void hideSubmitButton() {
        HidePriceCommand command = new HidePriceCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ComposeOrderView view : views) {
            view.hideSubmitButton();
        }

        viewCommands.afterApply(command);
    }

    public class HidePriceCommand extends ViewCommand<ComposeOrderView> {
        HidePriceCommand() {
            super("hidePrice", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ComposeOrderView mvpView) {
            mvpView.hideSubmitButton();
        }
    }

    /**
     * Queued as state rather than as a one-off event, so a view that attaches later also runs
     * showAddressEditor, and each new attach runs it again.
     */
    @Override
    public void showAddressEditor() {
        OpenOrderConfirmationScreenCommand command = new OpenOrderConfirmationScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ComposeOrderView view : views) {
            view.showAddressEditor();
        }

        viewCommands.afterApply(command);
    }

    public class OpenOrderConfirmationScreenCommand extends ViewCommand<ComposeOrderView> {
        OpenOrderConfirmationScreenCommand() {
            super("openOrderConfirmationScreen", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ComposeOrderView mvpView) {
            mvpView.showAddressEditor();
        }
    }

    /**
     * Uses OneExecution, so the block list reaches the views attached now, or the next view to
     * attach if there are none, and is then dropped; a view reattaching after delivery does not
     * get the list again from this state.
     */
    @Override
    public void showBlocks(List<? extends ComposeOrderBlock> blocks) {
        DisplayFormCommand command = new DisplayFormCommand(blocks);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ComposeOrderView view : views) {
            view.showBlocks(blocks);
        }

        viewCommands.afterApply(command);
    }

    public class DisplayFormCommand extends ViewCommand<ComposeOrderView> {
        /**
         * Holds the caller's list object itself, so changes made to that list before a queued
         * delivery are visible when apply runs.
         */
        public final List<? extends ComposeOrderBlock> blocks;

        DisplayFormCommand(List<? extends ComposeOrderBlock> blocks) {
            super("displayForm", OneExecutionStateStrategy.class);
            this.blocks = blocks;
        }

        @Override
        public void apply(ComposeOrderView mvpView) {
            mvpView.showBlocks(blocks);
        }
    }

    /**
     * showFormContent and hideFormContent each keep their newest command; e.g. hide then show
     * while detached queues DisplayPriceDescriptionCommand then PriceDescriptionArrowDownCommand,
     * so the view ends with the content shown.
     */
    @Override
    public void showFormContent() {
        PriceDescriptionArrowDownCommand command = new PriceDescriptionArrowDownCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ComposeOrderView view : views) {
            view.showFormContent();
        }

        viewCommands.afterApply(command);
    }

    public class PriceDescriptionArrowDownCommand extends ViewCommand<ComposeOrderView> {
        PriceDescriptionArrowDownCommand() {
            super("priceDescriptionArrowDown", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ComposeOrderView mvpView) {
            mvpView.showFormContent();
        }
    }

    /**
     * Replays hideFormContent; calling it again moves its single queued command to the end of the
     * queue.
     */
    @Override
    public void hideFormContent() {
        DisplayPriceDescriptionCommand command = new DisplayPriceDescriptionCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ComposeOrderView view : views) {
            view.hideFormContent();
        }

        viewCommands.afterApply(command);
    }

    public class DisplayPriceDescriptionCommand extends ViewCommand<ComposeOrderView> {
        DisplayPriceDescriptionCommand() {
            super("displayPriceDescription", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ComposeOrderView mvpView) {
            mvpView.hideFormContent();
        }
    }

    /**
     * Queues the error display so it reappears on reattach; once hideCalculationError has been
     * called after it, a reattached view runs show then hide.
     */
    @Override
    public void showCalculationError() {
        ShowPriceDescriptionOverlayCommand command = new ShowPriceDescriptionOverlayCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ComposeOrderView view : views) {
            view.showCalculationError();
        }

        viewCommands.afterApply(command);
    }

    public class ShowPriceDescriptionOverlayCommand extends ViewCommand<ComposeOrderView> {
        ShowPriceDescriptionOverlayCommand() {
            super("showPriceDescriptionOverlay", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ComposeOrderView mvpView) {
            mvpView.showCalculationError();
        }
    }

    /**
     * Its command class is HideSubmitOrderButtonContainerCommand; only the newest instance is
     * kept.
     */
    @Override
    public void hideCalculationError() {
        HideSubmitOrderButtonContainerCommand command = new HideSubmitOrderButtonContainerCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ComposeOrderView view : views) {
            view.hideCalculationError();
        }

        viewCommands.afterApply(command);
    }

    public class HideSubmitOrderButtonContainerCommand extends ViewCommand<ComposeOrderView> {
        HideSubmitOrderButtonContainerCommand() {
            super("hideSubmitOrderButtonContainer", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ComposeOrderView mvpView) {
            mvpView.hideCalculationError();
        }
    }

    /**
     * OneExecution: the retry button is shown by current views, or by the first view to attach if
     * none is attached, and is not part of the state restored on later attaches.
     */
    @Override
    public void showRetryButton() {
        DisplayResetFormPromptCommand command = new DisplayResetFormPromptCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ComposeOrderView view : views) {
            view.showRetryButton();
        }

        viewCommands.afterApply(command);
    }

    public class DisplayResetFormPromptCommand extends ViewCommand<ComposeOrderView> {
        DisplayResetFormPromptCommand() {
            super("displayResetFormPrompt", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ComposeOrderView mvpView) {
            mvpView.showRetryButton();
        }
    }

    /**
     * Fires showNotification once per call; two calls while no view is attached queue two
     * commands, and the next attach runs showNotification twice before both are removed.
     */
    @Override
    public void showNotification() {
        ShowDaltaTraCommand command = new ShowDaltaTraCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ComposeOrderView view : views) {
            view.showNotification();
        }

        viewCommands.afterApply(command);
    }

    public class ShowDaltaTraCommand extends ViewCommand<ComposeOrderView> {
        ShowDaltaTraCommand() {
            super("showDaltaTra", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ComposeOrderView mvpView) {
            mvpView.showNotification();
        }
    }

    /**
     * Title kept under AddToEndSingle; showTitle("A") then showTitle("B") leaves one command
     * holding "B" for views that attach later.
     */
    @Override
    public void showTitle(String title) {
        DisplaySubmitOrderTitleCommand command = new DisplaySubmitOrderTitleCommand(title);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ComposeOrderView view : views) {
            view.showTitle(title);
        }

        viewCommands.afterApply(command);
    }

    public class DisplaySubmitOrderTitleCommand extends ViewCommand<ComposeOrderView> {
        public final String submitTitle;

        DisplaySubmitOrderTitleCommand(String submitTitle) {
            super("displaySubmitOrderTitle", AddToEndSingleStrategy.class);
            this.submitTitle = submitTitle;
        }

        @Override
        public void apply(ComposeOrderView mvpView) {
            mvpView.showTitle(submitTitle);
        }
    }

    /**
     * Warning text is delivered once under OneExecution; unlike showTitle, it does not come back
     * on a later reattach.
     */
    @Override
    public void showWarning(String warningText) {
        DisplaySubmitOrderErrorCommand command = new DisplaySubmitOrderErrorCommand(warningText);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ComposeOrderView view : views) {
            view.showWarning(warningText);
        }

        viewCommands.afterApply(command);
    }

    public class DisplaySubmitOrderErrorCommand extends ViewCommand<ComposeOrderView> {
        public final String submitErrorMessage;

        DisplaySubmitOrderErrorCommand(String submitErrorMessage) {
            super("displaySubmitOrderError", OneExecutionStateStrategy.class);
            this.submitErrorMessage = submitErrorMessage;
        }

        @Override
        public void apply(ComposeOrderView mvpView) {
            mvpView.showWarning(submitErrorMessage);
        }
    }

    /**
     * Keyboard hiding is a one-time action: it runs on attached views, or on the next attach if
     * none, and is then removed from the queue.
     */
    @Override
    public void hideKeyboard() {
        HideKeyboardCommand command = new HideKeyboardCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ComposeOrderView view : views) {
            view.hideKeyboard();
        }

        viewCommands.afterApply(command);
    }

    public class HideKeyboardCommand extends ViewCommand<ComposeOrderView> {
        HideKeyboardCommand() {
            super("hideKeyboard", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ComposeOrderView mvpView) {
            mvpView.hideKeyboard();
        }
    }

    /**
     * Hint text uses OneExecution, so each call is shown once and repeated hints are all kept
     * until delivered.
     */
    @Override
    public void showHint(String hintText) {
        DisplayPromoCodeAppliedMessageCommand command = new DisplayPromoCodeAppliedMessageCommand(hintText);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ComposeOrderView view : views) {
            view.showHint(hintText);
        }

        viewCommands.afterApply(command);
    }

    public class DisplayPromoCodeAppliedMessageCommand extends ViewCommand<ComposeOrderView> {
        public final String promoCodeMessage;

        DisplayPromoCodeAppliedMessageCommand(String promoCodeMessage) {
            super("displayPromoCodeAppliedMessage", OneExecutionStateStrategy.class);
            this.promoCodeMessage = promoCodeMessage;
        }

        @Override
        public void apply(ComposeOrderView mvpView) {
            mvpView.showHint(promoCodeMessage);
        }
    }

    /**
     * On reattach, contact form visibility comes from whichever was queued later: this
     * LockFormInteractionsCommand or the DisplayFormLoadingProgressCommand from hideContactForm.
     */
    @Override
    public void showContactForm() {
        LockFormInteractionsCommand command = new LockFormInteractionsCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ComposeOrderView view : views) {
            view.showContactForm();
        }

        viewCommands.afterApply(command);
    }

    public class LockFormInteractionsCommand extends ViewCommand<ComposeOrderView> {
        LockFormInteractionsCommand() {
            super("lockFormInteractions", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ComposeOrderView mvpView) {
            mvpView.showContactForm();
        }
    }

    /**
     * Replays hideContactForm; its command survives delivery and replaces an earlier one of the
     * same class.
     */
    @Override
    public void hideContactForm() {
        DisplayFormLoadingProgressCommand command = new DisplayFormLoadingProgressCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ComposeOrderView view : views) {
            view.hideContactForm();
        }

        viewCommands.afterApply(command);
    }

    public class DisplayFormLoadingProgressCommand extends ViewCommand<ComposeOrderView> {
        DisplayFormLoadingProgressCommand() {
            super("displayFormLoadingProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ComposeOrderView mvpView) {
            mvpView.hideContactForm();
        }
    }

    /**
     * Date picker state: showDatePicker queues HideSubmitOrderProgressCommand and hideDatePicker
     * queues CloseScreenCommand, each kept singly, so a reattached view ends in the state of the
     * last call.
     */
    @Override
    public void showDatePicker() {
        HideSubmitOrderProgressCommand command = new HideSubmitOrderProgressCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ComposeOrderView view : views) {
            view.showDatePicker();
        }

        viewCommands.afterApply(command);
    }

    public class HideSubmitOrderProgressCommand extends ViewCommand<ComposeOrderView> {
        HideSubmitOrderProgressCommand() {
            super("hideSubmitOrderProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ComposeOrderView mvpView) {
            mvpView.showDatePicker();
        }
    }

    /**
     * Replays hideDatePicker; as a kept command it runs again on every later attach.
     */
    @Override
    public void hideDatePicker() {
        CloseScreenCommand command = new CloseScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ComposeOrderView view : views) {
            view.hideDatePicker();
        }

        viewCommands.afterApply(command);
    }

    public class CloseScreenCommand extends ViewCommand<ComposeOrderView> {
        CloseScreenCommand() {
            super("closeScreen", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ComposeOrderView mvpView) {
            mvpView.hideDatePicker();
        }
    }

    /**
     * Info text is shown once under OneExecution; a null or empty string is passed through without
     * checks.
     */
    @Override
    public void showInfoMessage(String text) {
        DisplaySurgePricePopupCommand command = new DisplaySurgePricePopupCommand(text);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ComposeOrderView view : views) {
            view.showInfoMessage(text);
        }

        viewCommands.afterApply(command);
    }

    public class DisplaySurgePricePopupCommand extends ViewCommand<ComposeOrderView> {
        public final String surgePriceMessage;

        DisplaySurgePricePopupCommand(String surgePriceMessage) {
            super("displaySurgePricePopup", OneExecutionStateStrategy.class);
            this.surgePriceMessage = surgePriceMessage;
        }

        @Override
        public void apply(ComposeOrderView mvpView) {
            mvpView.showInfoMessage(surgePriceMessage);
        }
    }

    /**
     * Progress dialog visibility is restored state: after showProgressDialog with no later
     * hideProgressDialog, every attaching view shows the dialog again.
     */
    @Override
    public void showProgressDialog() {
        DisplayClearButtonCommand command = new DisplayClearButtonCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ComposeOrderView view : views) {
            view.showProgressDialog();
        }

        viewCommands.afterApply(command);
    }

    public class DisplayClearButtonCommand extends ViewCommand<ComposeOrderView> {
        DisplayClearButtonCommand() {
            super("displayClearButton", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ComposeOrderView mvpView) {
            mvpView.showProgressDialog();
        }
    }

    /**
     * Replays hideProgressDialog; calling it after showProgressDialog leaves
     * DisplaySubmitOrderProgressCommand last, so reattached views end with the dialog hidden.
     */
    @Override
    public void hideProgressDialog() {
        DisplaySubmitOrderProgressCommand command = new DisplaySubmitOrderProgressCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ComposeOrderView view : views) {
            view.hideProgressDialog();
        }

        viewCommands.afterApply(command);
    }

    public class DisplaySubmitOrderProgressCommand extends ViewCommand<ComposeOrderView> {
        DisplaySubmitOrderProgressCommand() {
            super("displaySubmitOrderProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ComposeOrderView mvpView) {
            mvpView.hideProgressDialog();
        }
    }

    /**
     * Description text is kept under AddToEndSingle; only the newest string survives in the queue.
     */
    @Override
    public void showDescription(String clearButtonText) {
        SetClearButtonTextCommand command = new SetClearButtonTextCommand(clearButtonText);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ComposeOrderView view : views) {
            view.showDescription(clearButtonText);
        }

        viewCommands.afterApply(command);
    }

    public class SetClearButtonTextCommand extends ViewCommand<ComposeOrderView> {
        public final String clearButtonText;

        SetClearButtonTextCommand(String clearButtonText) {
            super("setClearButtonText", AddToEndSingleStrategy.class);
            this.clearButtonText = clearButtonText;
        }

        @Override
        public void apply(ComposeOrderView mvpView) {
            mvpView.showDescription(clearButtonText);
        }
    }

    /**
     * showAddressError and hideAddressError each leave one queued command, and their order in the
     * queue decides whether a reattached view shows the error.
     */
    @Override
    public void showAddressError() {
        HideClearButtonCommand command = new HideClearButtonCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ComposeOrderView view : views) {
            view.showAddressError();
        }

        viewCommands.afterApply(command);
    }

    public class HideClearButtonCommand extends ViewCommand<ComposeOrderView> {
        HideClearButtonCommand() {
            super("hideClearButton", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ComposeOrderView mvpView) {
            mvpView.showAddressError();
        }
    }

    /**
     * Replays hideAddressError through PriceDescriptionArrowUpCommand.
     */
    @Override
    public void hideAddressError() {
        PriceDescriptionArrowUpCommand command = new PriceDescriptionArrowUpCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ComposeOrderView view : views) {
            view.hideAddressError();
        }

        viewCommands.afterApply(command);
    }

    public class PriceDescriptionArrowUpCommand extends ViewCommand<ComposeOrderView> {
        PriceDescriptionArrowUpCommand() {
            super("priceDescriptionArrowUp", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ComposeOrderView mvpView) {
            mvpView.hideAddressError();
        }
    }

    /**
     * Price text is kept under AddToEndSingle; the parameter is named screenTitle, and its value
     * goes to showPriceText.
     */
    @Override
    public void showPriceText(String screenTitle) {
        DisplayScreenTitleCommand command = new DisplayScreenTitleCommand(screenTitle);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ComposeOrderView view : views) {
            view.showPriceText(screenTitle);
        }

        viewCommands.afterApply(command);
    }

    public class DisplayScreenTitleCommand extends ViewCommand<ComposeOrderView> {
        public final String screenTitle;

        DisplayScreenTitleCommand(String screenTitle) {
            super("displayScreenTitle", AddToEndSingleStrategy.class);
            this.screenTitle = screenTitle;
        }

        @Override
        public void apply(ComposeOrderView mvpView) {
            mvpView.showPriceText(screenTitle);
        }
    }

    /**
     * The enabled flag uses OneExecution, so it is not restored on reattach: after
     * setSubmitEnabled(false) has been delivered, a view attaching later gets no setSubmitEnabled
     * call from this state.
     */
    @Override
    public void setSubmitEnabled(boolean value) {
        HideSurgePricePopupCommand command = new HideSurgePricePopupCommand(value);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ComposeOrderView view : views) {
            view.setSubmitEnabled(value);
        }

        viewCommands.afterApply(command);
    }

    public class HideSurgePricePopupCommand extends ViewCommand<ComposeOrderView> {
        /**
         * Flag passed to setSubmitEnabled; true or false is forwarded unchanged.
         */
        public final boolean surgePriceVisible;

        HideSurgePricePopupCommand(boolean surgePriceVisible) {
            super("hideSurgePricePopup", OneExecutionStateStrategy.class);
            this.surgePriceVisible = surgePriceVisible;
        }

        @Override
        public void apply(ComposeOrderView mvpView) {
            mvpView.setSubmitEnabled(surgePriceVisible);
        }
    }

    /**
     * Delivered once under OneExecution; two calls with blocks X and Y while detached queue both,
     * so the next view to attach runs showBlock(X) then showBlock(Y).
     */
    @Override
    public void showBlock(ComposeOrderBlock block) {
        ScrollToBlockCommand command = new ScrollToBlockCommand(block);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ComposeOrderView view : views) {
            view.showBlock(block);
        }

        viewCommands.afterApply(command);
    }

    public class ScrollToBlockCommand extends ViewCommand<ComposeOrderView> {
        /**
         * Block reference stored as given; it is passed to showBlock when the command runs.
         */
        public final ComposeOrderBlock block;

        ScrollToBlockCommand(ComposeOrderBlock block) {
            super("scrollToBlock", OneExecutionStateStrategy.class);
            this.block = block;
        }

        @Override
        public void apply(ComposeOrderView mvpView) {
            mvpView.showBlock(block);
        }
    }
}
