/*
 * Stands in for ComposeOrderPromoCodeView so the presenter can issue view calls while no view is
 * attached. Each view method wraps its arguments in a ViewCommand, lets the command queue record
 * it, forwards the call to every attached view, then reports it applied. The discount, error,
 * button state and promo code commands use AddToEndSingleStrategy, so a view that attaches later
 * gets the latest of each replayed. The message command uses OneExecutionStateStrategy and reaches
 * a view once.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.promo_code;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class PromoCodeViewState extends MvpViewState<ComposeOrderPromoCodeView> implements ComposeOrderPromoCodeView {

    @Override
    public void showDiscount(CharSequence discount) {
        DisplayPromoCodeCommand displayPromoCodeCommand = new DisplayPromoCodeCommand(discount);
        // beforeApply runs before the view check, so the command is queued even with no view
        // attached and can be replayed when one attaches.
        viewCommands.beforeApply(displayPromoCodeCommand);

        // With no view attached, afterApply is skipped; the call then reaches a view only later,
        // through the queue.
        if (hasNotView()) return;

        for (ComposeOrderPromoCodeView view : views) {
            view.showDiscount(discount);
        }

        // afterApply lets the strategy keep or drop the command now that the attached views have
        // received it.
        viewCommands.afterApply(displayPromoCodeCommand);
    }

  /**
     * Класс, релиализующий команду вызова {@link ComposeOrderPromoCodeView#showDiscount(CharSequence)}
     */
    public class DisplayPromoCodeCommand extends ViewCommand<ComposeOrderPromoCodeView> {
   
        public final CharSequence code;

        DisplayPromoCodeCommand(CharSequence code) {
            // AddToEndSingleStrategy removes any earlier command of this kind before queuing, so
            // after two showDiscount calls only the second is left for replay.
            super("displayPromoCode", AddToEndSingleStrategy.class);
            this.code = code;
        }

        @Override
        public void apply(ComposeOrderPromoCodeView mvpView) {
            mvpView.showDiscount(code);
        }
    }

    @Override
    public void showPromoCodeError(CharSequence message) {
        DisplayPromoCodeErrorCommand displayPromoCodeCommand = new DisplayPromoCodeErrorCommand(message);
        viewCommands.beforeApply(displayPromoCodeCommand);

        // Error commands are a separate kind from discount commands, so the queue can hold the
        // last error and the last discount at the same time, and a re-attached view gets both.
        if (hasNotView()) return;

        for (ComposeOrderPromoCodeView view : views) {
            view.showPromoCodeError(message);
        }

        viewCommands.afterApply(displayPromoCodeCommand);
    }

  /**
     * Класс, релиализующий команду вызова {@link ComposeOrderPromoCodeView#showPromoCodeError(CharSequence)}
     */
    public class DisplayPromoCodeErrorCommand extends ViewCommand<ComposeOrderPromoCodeView> {
   
        public final CharSequence error;

        DisplayPromoCodeErrorCommand(CharSequence error) {
            super("displayPromoCodeError", AddToEndSingleStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(ComposeOrderPromoCodeView mvpView) {
            mvpView.showPromoCodeError(error);
        }
    }

    @Override
    public void setButtonState(PromoCodeButtonState state) {
        SetPromoCodeButtonStateCommand setPromoCodeButtonStateCommand = new SetPromoCodeButtonStateCommand(state);
        viewCommands.beforeApply(setPromoCodeButtonStateCommand);

        if (hasNotView()) return;

        for (ComposeOrderPromoCodeView view : views) {
            view.setButtonState(state);
        }

        viewCommands.afterApply(setPromoCodeButtonStateCommand);
    }

  /**
     * Класс, релиализующий команду вызова {@link ComposeOrderPromoCodeView#setButtonState(PromoCodeButtonState)}
     */
    public class SetPromoCodeButtonStateCommand extends ViewCommand<ComposeOrderPromoCodeView> {
   
        public final PromoCodeButtonState state;

        SetPromoCodeButtonStateCommand(PromoCodeButtonState state) {
            // Only the newest button state survives in the queue, so a re-attached view is
            // restored to the current state rather than a history of states.
            super("setPromoCodeButtonState", AddToEndSingleStrategy.class);
            this.state = state;
        }

        @Override
        public void apply(ComposeOrderPromoCodeView mvpView) {
            mvpView.setButtonState(state);
        }
    }

    @Override
    public void setPromoCode(String text) {
        SetPromocodeHintCommand setPromocodeHintCommand = new SetPromocodeHintCommand(text);
        viewCommands.beforeApply(setPromocodeHintCommand);

        if (hasNotView()) return;

        for (ComposeOrderPromoCodeView view : views) {
            view.setPromoCode(text);
        }

        viewCommands.afterApply(setPromocodeHintCommand);
    }

  /**
     * Класс, релиализующий команду вызова {@link ComposeOrderPromoCodeView#setPromoCode(String)}
     */
    public class SetPromocodeHintCommand extends ViewCommand<ComposeOrderPromoCodeView> {
   
        /**
         * Holds the text passed to setPromoCode; apply hands it back to setPromoCode unchanged.
         */
        public final String hint;

        SetPromocodeHintCommand(String hint) {
            super("setPromocodeHint", AddToEndSingleStrategy.class);
            this.hint = hint;
        }

        @Override
        public void apply(ComposeOrderPromoCodeView mvpView) {
            mvpView.setPromoCode(hint);
        }
    }

    @Override
    public void showMessage(String message, String lang, String prefix) {
        OpenSignUpCommand openSignUpCommand = new OpenSignUpCommand(message, lang, prefix);
        viewCommands.beforeApply(openSignUpCommand);

        if (hasNotView()) return;

        for (ComposeOrderPromoCodeView view : views) {
            view.showMessage(message, lang, prefix);
        }

        viewCommands.afterApply(openSignUpCommand);
    }

  /**
     * Класс, релиализующий команду вызова {@link ComposeOrderPromoCodeView#showMessage(String, String, String)}
     */
    public class OpenSignUpCommand extends ViewCommand<ComposeOrderPromoCodeView> {
   
        public final String firstValue;
        public final String secondValue;
        public final String thirdValue;

        OpenSignUpCommand(String firstValue, String secondValue, String thirdValue) {
            // OneExecutionStateStrategy keeps this command only until it has been applied. If no
            // view is attached it waits in the queue; once delivered it is removed, so a
            // re-attached view does not show the message again.
            super("openSignUp", OneExecutionStateStrategy.class);
            this.firstValue = firstValue;
            this.secondValue = secondValue;
            this.thirdValue = thirdValue;
        }

        @Override
        public void apply(ComposeOrderPromoCodeView mvpView) {
            // Fields map back in order: firstValue is message, secondValue is lang, thirdValue is
            // prefix.
            mvpView.showMessage(firstValue, secondValue, thirdValue);
        }
    }
}
