/*
 * Stands between the presenter and any attached PaymentMethodsProfileView. Each call is wrapped in
 * a command, recorded in viewCommands, forwarded to every attached view, then marked as applied.
 * When no view is attached, the command stays queued and is replayed to a view that attaches
 * later. AddToEndSingleStrategy commands keep only the newest of their kind.
 * OneExecutionStateStrategy commands are dropped once they have reached a view.
 */
package com.zenberel.delivery.client.ui.payment.payment_method.payment_methods_profile;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.mibetec.base.ui.adapter.AdapterItem;

public class PaymentMethodsProfileViewState extends MvpViewState<PaymentMethodsProfileView> implements PaymentMethodsProfileView {

    @Override
    public void showAddBankCardScreen() {
        DisplayAddBankCardScreenCommand displayAddBankCardScreenCommand = new DisplayAddBankCardScreenCommand();
        // beforeApply runs before any view is touched, so the queue already reflects this call
        // even when no view is attached and nothing is dispatched.
        this.viewCommands.beforeApply(displayAddBankCardScreenCommand);
        // hasNotView is true when no view is attached. The loop is then skipped and afterApply
        // never runs, which keeps a one-shot command pending.
        if (!hasNotView()) {
            for (PaymentMethodsProfileView view : this.views) {
                view.showAddBankCardScreen();
            }
            // For this one-shot command afterApply removes it from the queue, so the add-card
            // screen opens once and is not reopened for a reattached view.
            this.viewCommands.afterApply(displayAddBankCardScreenCommand);
            return;
        }
    }

    @Override
    public void showLoading() {
        // showLoading and hideLoading use two different command classes, so both can sit in the
        // queue. After showLoading then hideLoading, a newly attached view replays them in that
        // order and ends with loading hidden.
        HideEditTextViewCommand hideEditTextViewCommand = new HideEditTextViewCommand();
        this.viewCommands.beforeApply(hideEditTextViewCommand);
        if (!hasNotView()) {
            for (PaymentMethodsProfileView view : this.views) {
                view.showLoading();
            }
            this.viewCommands.afterApply(hideEditTextViewCommand);
            return;
        }
    }

    @Override
    public void showBankCardAddedMessage() {
        // This is a one-shot command: if no view is attached, the message waits, is shown on the
        // next attach, and is then dropped.
        OpenBalanceTopUpCommand openBalanceTopUpCommand = new OpenBalanceTopUpCommand();
        this.viewCommands.beforeApply(openBalanceTopUpCommand);
        if (!hasNotView()) {
            for (PaymentMethodsProfileView view : this.views) {
                view.showBankCardAddedMessage();
            }
            this.viewCommands.afterApply(openBalanceTopUpCommand);
            return;
        }
    }

    @Override
    public void showItems(List<? extends AdapterItem> items) {
        // The command keeps the list reference it was given, so a reattached view receives the
        // list as it stands then, including later changes by the caller.
        SetItemsCommand setItemsCommand = new SetItemsCommand(items);
        this.viewCommands.beforeApply(setItemsCommand);
        if (!hasNotView()) {
            for (PaymentMethodsProfileView view : this.views) {
                view.showItems(items);
            }
            this.viewCommands.afterApply(setItemsCommand);
            return;
        }
    }

    @Override
    public void hideLoading() {
        ShowEditTextViewCommand showEditTextViewCommand = new ShowEditTextViewCommand();
        this.viewCommands.beforeApply(showEditTextViewCommand);
        if (!hasNotView()) {
            for (PaymentMethodsProfileView view : this.views) {
                view.hideLoading();
            }
            this.viewCommands.afterApply(showEditTextViewCommand);
            return;
        }
    }

    @Override
    public void showErrorMessage(String message) {
        // Errors are queued with AddToEndSingleStrategy rather than shown once, so the latest
        // error message is shown again to each view that attaches later.
        SetEditModeCommand setEditModeCommand = new SetEditModeCommand(message);
        this.viewCommands.beforeApply(setEditModeCommand);
        if (!hasNotView()) {
            for (PaymentMethodsProfileView view : this.views) {
                view.showErrorMessage(message);
            }
            this.viewCommands.afterApply(setEditModeCommand);
            return;
        }
    }

    @Override
    public void setTitle(String title) {
        SetTitleCommand setTitleCommand = new SetTitleCommand(title);
        this.viewCommands.beforeApply(setTitleCommand);
        if (!hasNotView()) {
            for (PaymentMethodsProfileView view : this.views) {
                view.setTitle(title);
            }
            this.viewCommands.afterApply(setTitleCommand);
            return;
        }
    }

    @Override
    public void setSubtitle(String subtitle) {
        // Only the latest subtitle survives in the queue: an older SetViewModeCommand is replaced
        // when this one is added.
        SetViewModeCommand setViewModeCommand = new SetViewModeCommand(subtitle);
        this.viewCommands.beforeApply(setViewModeCommand);
        if (!hasNotView()) {
            for (PaymentMethodsProfileView view : this.views) {
                view.setSubtitle(subtitle);
            }
            this.viewCommands.afterApply(setViewModeCommand);

        }
    }



    /**
     * The tag and strategy class passed to ViewCommand decide how the queue treats this command.
     * apply is what the queue calls when replaying it to a view.
     */
    public class DisplayAddBankCardScreenCommand extends ViewCommand<PaymentMethodsProfileView> {
        DisplayAddBankCardScreenCommand() {
            super("displayAddBankCardScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PaymentMethodsProfileView view) {
            view.showAddBankCardScreen();
        }
    }

    public class ShowEditTextViewCommand extends ViewCommand<PaymentMethodsProfileView> {
        ShowEditTextViewCommand() {
            super("showEditTextView", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PaymentMethodsProfileView view) {
            view.hideLoading();
        }
    }

    /**
     * Replays as showLoading, while its counterpart ShowEditTextViewCommand replays as
     * hideLoading.
     */
    public class HideEditTextViewCommand extends ViewCommand<PaymentMethodsProfileView> {
        HideEditTextViewCommand() {
            super("hideEditTextView", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PaymentMethodsProfileView view) {
            view.showLoading();
        }
    }

    /**
     * Replays as showBankCardAddedMessage and is removed from the queue after its first delivery.
     */
    public class OpenBalanceTopUpCommand extends ViewCommand<PaymentMethodsProfileView> {
        OpenBalanceTopUpCommand() {
            super("openBalanceTopUp", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PaymentMethodsProfileView view) {
            view.showBankCardAddedMessage();
        }
    }

    public class SetTitleCommand extends ViewCommand<PaymentMethodsProfileView> {
        public final String title;

        SetTitleCommand(String title) {
            super("setTitle", AddToEndSingleStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(PaymentMethodsProfileView view) {
            view.setTitle(this.title);
        }
    }

    /**
     * The mode field carries the error message text, which apply passes to showErrorMessage.
     */
    public class SetEditModeCommand extends ViewCommand<PaymentMethodsProfileView> {
        public final String mode;

        SetEditModeCommand(String mode) {
            super("setEditMode", AddToEndSingleStrategy.class);
            this.mode = mode;
        }

        @Override
        public void apply(PaymentMethodsProfileView view) {
            view.showErrorMessage(this.mode);
        }
    }

    /**
     * Here mode holds the subtitle text, replayed through setSubtitle.
     */
    public class SetViewModeCommand extends ViewCommand<PaymentMethodsProfileView> {
        public final String mode;

        SetViewModeCommand(String mode) {
            super("setViewMode", AddToEndSingleStrategy.class);
            this.mode = mode;
        }

        @Override
        public void apply(PaymentMethodsProfileView view) {
            view.setSubtitle(this.mode);
        }
    }

    public class SetItemsCommand extends ViewCommand<PaymentMethodsProfileView> {
        public final List<? extends AdapterItem> items;

        SetItemsCommand(List<? extends AdapterItem> items) {
            super("setItems", AddToEndSingleStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(PaymentMethodsProfileView view) {
            view.showItems(this.items);
        }
    }
}
