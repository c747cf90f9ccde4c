/*
 * Moxy view state for RearrangeAddressView. Each view method wraps its arguments in a command and
 * lets the command's strategy update the saved queue. It returns early if no view is attached;
 * otherwise it forwards the call to every attached view and then calls afterApply. The address
 * list, error text and title use AddToEndSingleStrategy, so the newest command of each kind stays
 * queued and is replayed to a view that attaches later. The confirmation dialog and closeScreen
 * use OneExecutionStateStrategy, so they run once, either immediately or on the next attach if no
 * view is present.
 */
package com.zenberel.delivery.client.rearrange_address_ui;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import com.zenberel.delivery.client.rearrange_address_ui.list.RearrangeAddressItem;

public class RearrangeAddressViewState extends MvpViewState<RearrangeAddressView> implements RearrangeAddressView {
    /**
     * View method stated command
     */
    public class SetItemsCommand extends ViewCommand<RearrangeAddressView> {
        /**
         * Holds the caller's list reference, which is replayed as-is when the command is
         * reapplied.
         */
        public final List<RearrangeAddressItem> items;

        SetItemsCommand(List<RearrangeAddressItem> items) {
            // AddToEndSingleStrategy replaces a previously queued command of this type, so a newly
            // attached view receives only the latest address list.
            super("setItems", AddToEndSingleStrategy.class);
            this.items = items;
        }

        /**
         * Apply state to RearrangeAddressView instance
         *
         * @param mvpView Instance to apply state
         */
        @Override
        public void apply(RearrangeAddressView mvpView) {
            mvpView.showAddresses(items);
        }
    }

    @Override
    public void showAddresses(List<RearrangeAddressItem> items) {
        SetItemsCommand command = new SetItemsCommand(items);

        // beforeApply runs even without a view, so the list is saved for replay on the next
        // attach.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        // Each attached view gets the call directly; the queue only matters for views that attach
        // later.
        for (RearrangeAddressView view : views) {
            view.showAddresses(items);
        }

        viewCommands.afterApply(command);
    }

    /**
     * View method stated command
     */
    public class SetButtonTextCommand extends ViewCommand<RearrangeAddressView> {
        public final String buttonText;

        SetButtonTextCommand(String buttonText) {
            super("setButtonText", AddToEndSingleStrategy.class);
            this.buttonText = buttonText;
        }

        /**
         * Apply state to RearrangeAddressView instance
         *
         * @param mvpView Instance to apply state
         */
        @Override
        public void apply(RearrangeAddressView mvpView) {
            // Replays the stored text through showError on the attaching view.
            mvpView.showError(buttonText);
        }
    }

    @Override
    public void showError(final String buttonText) {
        SetButtonTextCommand command = new SetButtonTextCommand(buttonText);

        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (RearrangeAddressView view : views) {
            view.showError(buttonText);
        }

        viewCommands.afterApply(command);
    }

    public class SetTitleCommand extends ViewCommand<RearrangeAddressView> {
        public final String title;

        SetTitleCommand(String title) {
            // Only the latest title survives in the queue, so a recreated view gets the current
            // title.
            super("setTitle", AddToEndSingleStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(RearrangeAddressView mvpView) {
            mvpView.setTitle(title);
        }
    }

    @Override
    public void setTitle(String title) {
        SetTitleCommand command = new SetTitleCommand(title);

        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (RearrangeAddressView view : views) {
            view.setTitle(title);
        }

        viewCommands.afterApply(command);
    }

    /**
     * View method stated command
     */
    public class ShowDeleteConfirmationCommand extends ViewCommand<RearrangeAddressView> {
        public final String title;
        public final String message;
        public final String confirmButtonText;

        ShowDeleteConfirmationCommand(String title, String message, String confirmButtonText) {
            // One-shot: the dialog is shown once and is not restored when the view is recreated
            // after it was displayed.
            super("showDeleteConfirmation", OneExecutionStateStrategy.class);
            this.title = title;
            this.message = message;
            this.confirmButtonText = confirmButtonText;
        }

        /**
         * Apply state to RearrangeAddressView instance
         *
         * @param mvpView Instance to apply state
         */
        @Override
        public void apply(RearrangeAddressView mvpView) {
            mvpView.showConfirmation(title, message, confirmButtonText);
        }
    }

    @Override
    public void showConfirmation(String title, String message, String confirmButtonText) {
        ShowDeleteConfirmationCommand command = new ShowDeleteConfirmationCommand(title, message, confirmButtonText);

        // Queues the command first; if no view is attached, the early return keeps it queued, and
        // it is shown once on the next attach.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (RearrangeAddressView view : views) {
            view.showConfirmation(title, message, confirmButtonText);
        }

        // afterApply removes the one-shot command from the queue after every attached view has
        // shown it.
        viewCommands.afterApply(command);
    }

    /**
     * View method stated command
     */
    public class UpdateListCommand extends ViewCommand<RearrangeAddressView> {
        UpdateListCommand() {
            super("updateList", OneExecutionStateStrategy.class);
        }

        /**
         * Apply state to RearrangeAddressView instance
         *
         * @param mvpView Instance to apply state
         */
        @Override
        public void apply(RearrangeAddressView mvpView) {
            mvpView.closeScreen();
        }
    }

    @Override
    public void closeScreen() {
        // Uses the same one-shot flow as showConfirmation, so a close requested while detached is
        // delivered once a view attaches.
        UpdateListCommand command = new UpdateListCommand();

        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (RearrangeAddressView view : views) {
            view.closeScreen();
        }

        viewCommands.afterApply(command);
    }
}
