/*
 * Records each call on PaymentMethodSelectView as a Moxy ViewCommand, so views that attach later
 * or re-attach can receive the calls again. Every interface method follows the same order: build
 * its command, pass it to viewCommands.beforeApply, return early if no view is attached, otherwise
 * call the same method on each attached view and finally call afterApply. The strategy class given
 * to each command's constructor decides what the queue keeps. Most commands use
 * AddToEndSingleStrategy, so only the latest command of that kind stays queued for replay, while
 * the panel command uses OneExecutionStateStrategy and runs once.
 */
package com.zenberel.delivery.client.payment_method_ui.select;

import com.zenberel.delivery.client.ui.orders.utils.payment_type_provider.PaymentType;

import java.util.ArrayList;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.mibetec.model.appconfig.server.local.OrderPaymentProvider;

public class PaymentMethodSelectViewState extends MvpViewState<PaymentMethodSelectView> implements PaymentMethodSelectView {
    @Override
    public void showPaymentMethods(ArrayList<PaymentType> items, PaymentType selectedType, Integer selectedId, OrderPaymentProvider appConfig) {
        PaymentMethodSelectViewState.ShowPaymentMethodsCommand showPaymentMethodsCommand = new PaymentMethodSelectViewState.ShowPaymentMethodsCommand(items, selectedType, selectedId, appConfig);
        // The command is queued before the view check, so it is kept even while no view is
        // attached and is applied when a view attaches.
        viewCommands.beforeApply(showPaymentMethodsCommand);
        if (hasNotView()) {
            return;
        }

        // Every attached view receives the call, not just one.
        for (PaymentMethodSelectView view : views) {
            view.showPaymentMethods(items, selectedType, selectedId, appConfig);
        }
        // afterApply runs only once the attached views have been updated; the early return above
        // skips it when there are none.
        viewCommands.afterApply(showPaymentMethodsCommand);
    }

    /**
     * Keeps the four arguments so a later-attached view gets the same list, selection and config.
     * The list is stored by reference, not copied, so later edits to it show up on replay.
     */
    public class ShowPaymentMethodsCommand extends ViewCommand<PaymentMethodSelectView> {
        public final ArrayList<PaymentType> items;
        public final PaymentType selectedType;
        public final Integer selectedId;
        public final OrderPaymentProvider appConfig;

        ShowPaymentMethodsCommand(ArrayList<PaymentType> items, PaymentType selectedType, Integer selectedId, OrderPaymentProvider appConfig) {
            super("showPaymentMethods", AddToEndSingleStrategy.class);
            this.items = items;
            this.selectedType = selectedType;
            this.selectedId = selectedId;
            this.appConfig = appConfig;
        }

        @Override
        public void apply(PaymentMethodSelectView view) {
            view.showPaymentMethods(items, selectedType, selectedId, appConfig);
        }
    }

    @Override
    public void closeView() {
        // Uses AddToEndSingleStrategy, so a close request stays queued and is replayed to a view
        // that attaches afterward, not just delivered once.
        PaymentMethodSelectViewState.ExitCommand exitCommand = new PaymentMethodSelectViewState.ExitCommand();
        viewCommands.beforeApply(exitCommand);
        if (hasNotView()) {
            return;
        }

        for (PaymentMethodSelectView view : views) {
            view.closeView();
        }
        viewCommands.afterApply(exitCommand);
    }

    public class ExitCommand extends ViewCommand<PaymentMethodSelectView> {
        ExitCommand() { super("exit", AddToEndSingleStrategy.class); }

        @Override
        public void apply(PaymentMethodSelectView view) {
            view.closeView();
        }
    }

    @Override
    public void setButtonText(String text) {
        PaymentMethodSelectViewState.SetButtonTextCommand setButtonTextCommand = new PaymentMethodSelectViewState.SetButtonTextCommand(text);
        viewCommands.beforeApply(setButtonTextCommand);
        if (hasNotView()) {
            return;
        }

        for (PaymentMethodSelectView view : views) {
            view.setButtonText(text);
        }
        viewCommands.afterApply(setButtonTextCommand);
    }

    public class SetButtonTextCommand extends ViewCommand<PaymentMethodSelectView> {
        public final String text;

        SetButtonTextCommand(String text) {
            super("setButtonText", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(PaymentMethodSelectView view) {
            view.setButtonText(text);
        }
    }

    @Override
    public void expandPanel() {
        // Despite its class name and its "collapse" tag, this command replays expandPanel.
        PaymentMethodSelectViewState.CollapseCommand collapseCommand = new PaymentMethodSelectViewState.CollapseCommand();
        viewCommands.beforeApply(collapseCommand);
        if (hasNotView()) {
            return;
        }

        for (PaymentMethodSelectView view : views) {
            view.expandPanel();
        }
        viewCommands.afterApply(collapseCommand);
    }

    public class CollapseCommand extends ViewCommand<PaymentMethodSelectView> {
        CollapseCommand() {
            // Under OneExecutionStateStrategy the command is applied once and then removed, so a
            // re-attached view is not expanded again; with no view attached, it waits for the
            // first attach.
            super("collapse", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PaymentMethodSelectView view) {
            view.expandPanel();
        }
    }

    @Override
    public void setTitle(String title) {
        // Only the most recent title is kept for replay, because earlier title commands are
        // dropped when a newer one is queued.
        PaymentMethodSelectViewState.SetTitleCommand setTitleCommand = new PaymentMethodSelectViewState.SetTitleCommand(title);
        viewCommands.beforeApply(setTitleCommand);
        if (hasNotView()) {
            return;
        }

        for (PaymentMethodSelectView view : views) {
            view.setTitle(title);
        }
        viewCommands.afterApply(setTitleCommand);
    }

    public class SetTitleCommand extends ViewCommand<PaymentMethodSelectView> {
        public final String title;

        SetTitleCommand(String title) {
            super("setTitle", AddToEndSingleStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(PaymentMethodSelectView view) {
            view.setTitle(title);
        }
    }
}
