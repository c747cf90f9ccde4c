/*
 * Moxy view state for the form type block. Each of its four view calls becomes a command that is
 * queued and then forwarded to every attached view. Three commands use AddToEndSingleStrategy, so
 * the last form type list, scroll position and view model are replayed to any view that attaches
 * later. The hyperlocal hint uses OneExecutionStateStrategy, so it is shown once rather than on
 * every attach.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.form_type;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.mibetec.base.model.order.OrderFormType;

public class ComposeOrderFormTypeViewState extends MvpViewState<ComposeOrderFormTypeView> implements ComposeOrderFormTypeView {
    @Override
    public void showHyperlocalHint() {
        // The hint is a one-time message. If no view is attached, it stays queued and is shown to
        // the next view that attaches, then not again.
        ShowOneDeliveryAddressMessageCommand command = new ShowOneDeliveryAddressMessageCommand();

        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ComposeOrderFormTypeView view : views) {
            view.showHyperlocalHint();
        }

        // Under OneExecutionStateStrategy this removes the hint from the queue, so a recreated
        // view does not show it again.
        viewCommands.afterApply(command);
    }

    public class ShowOneDeliveryAddressMessageCommand extends ViewCommand<ComposeOrderFormTypeView> {
        ShowOneDeliveryAddressMessageCommand() {
            super("showOneDeliveryAddressMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ComposeOrderFormTypeView view) {
            view.showHyperlocalHint();
        }
    }

    @Override
    public void scrollToFormType(int position) {
        // Only the last position is kept, so a recreated view scrolls back to it. For example,
        // scrollToFormType(2) followed by scrollToFormType(5) leaves only the command for 5 in the
        // queue.
        FocusPositionCommand command = new FocusPositionCommand(position);

        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ComposeOrderFormTypeView view : views) {
            view.scrollToFormType(position);
        }

        viewCommands.afterApply(command);
    }

    public class FocusPositionCommand extends ViewCommand<ComposeOrderFormTypeView> {
        public final int position;

        FocusPositionCommand(int position) {
            super("focusPosition", AddToEndSingleStrategy.class);
            this.position = position;
        }

        @Override
        public void apply(ComposeOrderFormTypeView view) {
            view.scrollToFormType(position);
        }
    }

    @Override
    public void updateFormTypes(OrderFormType type, List<? extends OrderFormType> types, boolean withDetails) {
        // The command keeps the selected type, the list reference and the details flag together,
        // so a replay restores all three in a single call.
        ShowSyveViaCommand command = new ShowSyveViaCommand(type, types, withDetails);

        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ComposeOrderFormTypeView view : views) {
            view.updateFormTypes(type, types, withDetails);
        }

        viewCommands.afterApply(command);
    }

    public class ShowSyveViaCommand extends ViewCommand<ComposeOrderFormTypeView> {
        public final OrderFormType type;
        public final List<? extends OrderFormType> types;
        public final boolean withDetails;

        ShowSyveViaCommand(OrderFormType type, List<? extends OrderFormType> types, boolean withDetails) {
            super("showSyveVia", AddToEndSingleStrategy.class);
            this.type = type;
            this.types = types;
            this.withDetails = withDetails;
        }

        @Override
        public void apply(ComposeOrderFormTypeView view) {
            view.updateFormTypes(type, types, withDetails);
        }
    }

    @Override
    public void showViewModel(ComposeOrderFormTypeViewModel viewModel) {
        // Only the newest view model stays queued and is reapplied when a view attaches.
        DisplayViewModelCommand command = new DisplayViewModelCommand(viewModel);

        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ComposeOrderFormTypeView view : views) {
            view.showViewModel(viewModel);
        }

        viewCommands.afterApply(command);
    }

    public class DisplayViewModelCommand extends ViewCommand<ComposeOrderFormTypeView> {
        public final ComposeOrderFormTypeViewModel viewModel;

        DisplayViewModelCommand(ComposeOrderFormTypeViewModel viewModel) {
            super("displayViewModel", AddToEndSingleStrategy.class);
            this.viewModel = viewModel;
        }

        @Override
        public void apply(ComposeOrderFormTypeView view) {
            view.showViewModel(viewModel);
        }
    }
}
