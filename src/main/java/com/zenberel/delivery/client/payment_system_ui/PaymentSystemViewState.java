package com.zenberel.delivery.client.payment_system_ui;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * Moxy view state. Every call is recorded as a command, so views that attach later still receive
 * it.
 */
public class PaymentSystemViewState extends MvpViewState<PaymentSystemView> implements PaymentSystemView {
    /**
     * View method stated command
     */
    public class StartPaymentFlowCommand extends ViewCommand<PaymentSystemView> {
        public final String paymentSystem;

        StartPaymentFlowCommand(String paymentSystem) {
            // With AddToEndSingleStrategy, a newer loadUrl command replaces the queued
            // one, so attaching replays only the latest payment system.
            super("loadUrl", AddToEndSingleStrategy.class);
            this.paymentSystem = paymentSystem;
        }

        /**
         * Apply state to PaymentSystemView instance
         *
         * @param mvpView Instance to apply state
         */
        @Override
        public void apply(PaymentSystemView mvpView) {
            mvpView.loadUrl(paymentSystem);
        }
    }

    @Override
    public void loadUrl(String paymentSystem) {
        StartPaymentFlowCommand command = new StartPaymentFlowCommand(paymentSystem);

        // The command is recorded before the view check, so it survives while no view is attached.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            // afterApply is skipped here. The command stays queued and is applied when the next
            // view attaches.
            return;
        }

        for (PaymentSystemView view : views) {
            view.loadUrl(paymentSystem);
        }

        viewCommands.afterApply(command);
    }

    /**
     * View method stated command
     */
    public class ExitCommand extends ViewCommand<PaymentSystemView> {
        ExitCommand() {
            // Same strategy as the others: only the newest close command stays queued for replay.
            super("close", AddToEndSingleStrategy.class);
        }

        /**
         * Apply state to PaymentSystemView instance
         *
         * @param mvpView Instance to apply state
         */
        @Override
        public void apply(PaymentSystemView mvpView) {
            mvpView.close();
        }
    }

    @Override
    public void close() {
        ExitCommand command = new ExitCommand();

        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PaymentSystemView view : views) {
            view.close();
        }

        viewCommands.afterApply(command);
    }

    public class SetTitleCommand extends ViewCommand<PaymentSystemView> {
        public final String title;

        SetTitleCommand(String title) {
            super("setTitle", AddToEndSingleStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(PaymentSystemView mvpView) {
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

        for (PaymentSystemView view : views) {
            view.setTitle(title);
        }

        viewCommands.afterApply(command);
    }
}
