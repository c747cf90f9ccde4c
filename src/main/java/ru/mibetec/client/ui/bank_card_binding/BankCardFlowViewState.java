/*
 * Delivers error messages to every attached BankCardBindingFlowView and records each as a Moxy
 * command, so a view that is not attached yet still receives it when it attaches.
 */
package ru.mibetec.client.ui.bank_card_binding;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class BankCardFlowViewState extends MvpViewState<BankCardBindingFlowView>
    implements BankCardBindingFlowView {

  @Override
  public void showError(String message) {
    ShowErrorCommand command = new ShowErrorCommand(message);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (BankCardBindingFlowView view : views) {
      view.showError(message);
    }

    viewCommands.afterApply(command);
  }

  public class ShowErrorCommand extends ViewCommand<BankCardBindingFlowView> {
    public final String message;

    ShowErrorCommand(String message) {
      // OneExecutionStateStrategy removes the command once it has been applied, so an error
      // already shown is not replayed when a view reattaches.
      super("showError", OneExecutionStateStrategy.class);

      this.message = message;
    }

    @Override
    public void apply(BankCardBindingFlowView mvpView) {
      mvpView.showError(message);
    }
  }
}
