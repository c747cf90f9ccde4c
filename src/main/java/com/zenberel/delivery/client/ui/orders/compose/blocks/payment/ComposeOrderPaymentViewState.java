/*
 * Records each payment-block view call as a Moxy command and forwards it to every attached view.
 * Each method queues its command via beforeApply and returns when no view is attached; otherwise
 * it calls the same method on each view, then calls afterApply. Only showViewModel uses
 * AddToEndSingleStrategy, so the latest view model is replayed to a view that attaches later. The
 * payment-option list, top-up screen, card binding and URL opening use OneExecutionStateStrategy,
 * so each such call reaches a view once and is then dropped from the queue.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.payment;

import com.zenberel.delivery.client.ui.orders.utils.payment_type_provider.PaymentType;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.mibetec.model.appconfig.server.local.OrderPaymentProvider;

public class ComposeOrderPaymentViewState extends MvpViewState<ComposeOrderPaymentView>
    implements ComposeOrderPaymentView {

    @Override
    public void showPaymentOptions(
        List<? extends PaymentType> paymentTypes,
        PaymentType selectedType,
        Integer selectedPosition,
        OrderPaymentProvider config
    ) {
        // All four arguments are captured in the command so that, if no view is attached yet, the
        // same options can be shown once a view attaches.
        ShowPaymentMethodSelectCommand command = new ShowPaymentMethodSelectCommand(
            paymentTypes,
            selectedType,
            selectedPosition,
            config
        );
        viewCommands.beforeApply(command);

        // While detached, a one-execution command waits in the queue; two calls made while
        // detached are both kept and both run on attach, since this strategy does not replace
        // commands by tag.
        if (hasNotView()) return;

        for (ComposeOrderPaymentView v : views) {
            v.showPaymentOptions(paymentTypes, selectedType, selectedPosition, config);
        }

        // For one-execution commands afterApply removes the command, so reattaching the view does
        // not show the options again.
        viewCommands.afterApply(command);
    }

    @Override
    public void showViewModel(ComposeOrderPaymentViewModel viewModel) {
        // Kept in the queue and moved to its end on each call, so a newly attached view receives
        // the latest view model.
        DisplayViewModelCommand command = new DisplayViewModelCommand(viewModel);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ComposeOrderPaymentView v : views) {
            v.showViewModel(viewModel);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showTopUpScreen() {
        NavigateTopUpCommand command = new NavigateTopUpCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ComposeOrderPaymentView v : views) {
            v.showTopUpScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showBankCardBinding() {
        OpenAddCardScreenCommand command = new OpenAddCardScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ComposeOrderPaymentView v : views) {
            v.showBankCardBinding();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void openUrl(String url) {
        // Example: calling openUrl while no view is attached queues the command; when a view
        // attaches, the URL is opened there once, and a later reattach does not open it again.
        OpenExternalCommand command = new OpenExternalCommand(url);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ComposeOrderPaymentView v : views) {
            v.openUrl(url);
        }

        viewCommands.afterApply(command);
    }

    public class OpenExternalCommand extends ViewCommand<ComposeOrderPaymentView> {
        public final String url;

        OpenExternalCommand(String url) {
            super("openExternal", OneExecutionStateStrategy.class);
            this.url = url;
        }

        @Override
        public void apply(ComposeOrderPaymentView mvpView) {
            mvpView.openUrl(url);
        }
    }

    public class NavigateTopUpCommand extends ViewCommand<ComposeOrderPaymentView> {
        NavigateTopUpCommand() {
            super("navigateTopUp", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ComposeOrderPaymentView mvpView) {
            mvpView.showTopUpScreen();
        }
    }

    /**
     * Holds the four arguments as given; selectedPosition is a boxed Integer, so the command
     * passes on whatever the caller supplied, including null.
     */
    public class ShowPaymentMethodSelectCommand extends ViewCommand<ComposeOrderPaymentView> {
        public final List<? extends PaymentType> paymentTypes;
        public final PaymentType selectedType;
        public final Integer selectedPosition;
        public final OrderPaymentProvider config;

        ShowPaymentMethodSelectCommand(
            List<? extends PaymentType> paymentTypes,
            PaymentType selectedType,
            Integer selectedPosition,
            OrderPaymentProvider config
        ) {
            super("showPaymentMethodSelect", OneExecutionStateStrategy.class);
            this.paymentTypes = paymentTypes;
            this.selectedType = selectedType;
            this.selectedPosition = selectedPosition;
            this.config = config;
        }

        @Override
        public void apply(ComposeOrderPaymentView mvpView) {
            mvpView.showPaymentOptions(paymentTypes, selectedType, selectedPosition, config);
        }
    }

    public class OpenAddCardScreenCommand extends ViewCommand<ComposeOrderPaymentView> {
        OpenAddCardScreenCommand() {
            super("openAddCardScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ComposeOrderPaymentView mvpView) {
            mvpView.showBankCardBinding();
        }
    }

    public class DisplayViewModelCommand extends ViewCommand<ComposeOrderPaymentView> {
        public final ComposeOrderPaymentViewModel viewModel;

        DisplayViewModelCommand(ComposeOrderPaymentViewModel viewModel) {
            super("displayViewModel", AddToEndSingleStrategy.class);
            this.viewModel = viewModel;
        }

        @Override
        public void apply(ComposeOrderPaymentView mvpView) {
            mvpView.showViewModel(viewModel);
        }
    }
}
