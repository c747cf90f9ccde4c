/*
 * Moxy view state for TopUpBalanceFlowView: closeFlow is recorded as a command in viewCommands and
 * then forwarded to every attached view. Under OneExecutionStateStrategy the command stays queued
 * only until it has been delivered, so if no view is attached, the first view to attach receives
 * closeFlow once and afterApply then drops it.
 */
package ru.mibetec.client.ui.top_up;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class TopUpBalanceFlowViewState extends MvpViewState<TopUpBalanceFlowView> implements TopUpBalanceFlowView {
    public class ExitCommand extends ViewCommand<TopUpBalanceFlowView> {
        ExitCommand() {
            super("exit", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TopUpBalanceFlowView mvpView) {
            mvpView.closeFlow();
        }
    }

    @Override
    public void closeFlow() {
        ExitCommand closeFlowCommand = new ExitCommand();
        this.viewCommands.beforeApply(closeFlowCommand);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((TopUpBalanceFlowView) it.next()).closeFlow();
            }
            this.viewCommands.afterApply(closeFlowCommand);
        }
    }
}
