/*
 * Queues each showItems call as a Moxy command under AddToEndSingleStrategy and forwards it to
 * attached views. A view that attaches later therefore still receives the most recent item list.
 */
package com.zenberel.delivery.client.payment_method_ui.shared;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

import app.payment.PaymentListItem;

public class PaymentMethodsViewState extends MvpViewState<PaymentMethodsView> implements PaymentMethodsView {
    @Override
    public void showItems(List<? extends PaymentListItem> items) {
        PaymentMethodsViewState.SetItemsCommand setItemsCommand = new PaymentMethodsViewState.SetItemsCommand(items);
        // Queued before the view check, so the list survives while no view is attached; a newer
        // showItems replaces the earlier queued one.
        viewCommands.beforeApply(setItemsCommand);
        if (hasNotView()) {
            return;
        }

        for (PaymentMethodsView view : views) {
            view.showItems(items);
        }
        viewCommands.afterApply(setItemsCommand);
    }

    public class SetItemsCommand extends ViewCommand<PaymentMethodsView> {
        public final List<? extends PaymentListItem> items;

        SetItemsCommand(List<? extends PaymentListItem> items) {
            super("setItems", AddToEndSingleStrategy.class);
            // The list is stored by reference, so changes made to it after the call appear when
            // the command is replayed.
            this.items = items;
        }

        @Override
        public void apply(PaymentMethodsView view) {
            view.showItems(items);
        }
    }
}
