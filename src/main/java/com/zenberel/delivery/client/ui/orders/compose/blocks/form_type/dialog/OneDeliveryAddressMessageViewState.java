/*
 * Sits between the presenter and any attached dialog views. Each view method wraps its argument in
 * a command object, queues that command in viewCommands, and then makes the same call on every
 * attached view. Queuing happens before the attached-view check, so a call made while no view is
 * attached is kept and later replayed through the command's apply method. Every command uses
 * AddToEndSingleStrategy, so a new call drops any earlier queued command of the same class and
 * puts itself at the end. Replay therefore delivers only the latest title, message and button
 * text, plus close if it was requested.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.form_type.dialog;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class OneDeliveryAddressMessageViewState extends MvpViewState<OneDeliveryAddressMessageView> implements OneDeliveryAddressMessageView {

    /**
     * Carries no data; replaying it calls close on the view. AddToEndSingleStrategy leaves it
     * queued after delivery, so a view that attaches later also receives close.
     */
    public class ExitCommand extends ViewCommand<OneDeliveryAddressMessageView> {
        ExitCommand() {
            super("exit", AddToEndSingleStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(OneDeliveryAddressMessageView view) {
            view.close();
        }
    }

    @Override // com.zenberel.delivery.client.ui.orders.compose.blocks.form_type.dialog.OneDeliveryAddressMessageView
    public void close() {
        ExitCommand exitCommand = new ExitCommand();
        // The command is recorded first, so the request survives the early return below and
        // reaches a view that attaches later.
        this.viewCommands.beforeApply(exitCommand);
        // hasNotView is true when no view is attached; the queued command is then the only effect
        // of this call, and afterApply is skipped.
        if (this.hasNotView()) {
            return;
        }
        for (OneDeliveryAddressMessageView oneDeliveryAddressMessageView : this.views) {
            oneDeliveryAddressMessageView.close();
        }
        // afterApply lets the strategy act once every view has the call; with
        // AddToEndSingleStrategy the command stays in the queue.
        this.viewCommands.afterApply(exitCommand);
    }

    /**
     * text is fixed when setMessage is called. For example, setMessage("A") then setMessage("B")
     * with no view attached leaves only the "B" command, so an attaching view gets setMessage("B")
     * once.
     */
    public class SetTextCommand extends ViewCommand<OneDeliveryAddressMessageView> {
        public final String text;

        SetTextCommand(String str) {
            super("setText", AddToEndSingleStrategy.class);
            this.text = str;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(OneDeliveryAddressMessageView view) {
            view.setMessage(this.text);
        }
    }

    @Override // com.zenberel.delivery.client.ui.orders.compose.blocks.form_type.dialog.OneDeliveryAddressMessageView
    public void setMessage(String message) {
        SetTextCommand setTextCommand = new SetTextCommand(message);
        this.viewCommands.beforeApply(setTextCommand);
        if (this.hasNotView()) {
            return;
        }
        for (OneDeliveryAddressMessageView oneDeliveryAddressMessageView : this.views) {
            oneDeliveryAddressMessageView.setMessage(message);
        }
        this.viewCommands.afterApply(setTextCommand);
    }

    /**
     * Holds the button label; a later setButtonText call replaces this command in the queue rather
     * than adding a second one.
     */
    public class SetButtonTextCommand extends ViewCommand<OneDeliveryAddressMessageView> {
        public final String buttonText;

        SetButtonTextCommand(String str) {
            super("setButtonText", AddToEndSingleStrategy.class);
            this.buttonText = str;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(OneDeliveryAddressMessageView view) {
            view.setButtonText(this.buttonText);
        }
    }

    @Override // com.zenberel.delivery.client.ui.orders.compose.blocks.form_type.dialog.OneDeliveryAddressMessageView
    public void setButtonText(String buttonText) {
        SetButtonTextCommand setButtonTextCommand = new SetButtonTextCommand(buttonText);
        this.viewCommands.beforeApply(setButtonTextCommand);
        if (this.hasNotView()) {
            return;
        }
        for (OneDeliveryAddressMessageView oneDeliveryAddressMessageView : this.views) {
            oneDeliveryAddressMessageView.setButtonText(buttonText);
        }
        this.viewCommands.afterApply(setButtonTextCommand);
    }

    /**
     * Holds the title; like the other commands it is replayed to each view that attaches, and only
     * the newest title remains.
     */
    public class SetTitleCommand extends ViewCommand<OneDeliveryAddressMessageView> {
        public final String title;

        SetTitleCommand(String str) {
            super("setTitle", AddToEndSingleStrategy.class);
            this.title = str;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(OneDeliveryAddressMessageView view) {
            view.setTitle(this.title);
        }
    }

    @Override // com.zenberel.delivery.client.ui.orders.compose.blocks.form_type.dialog.OneDeliveryAddressMessageView
    public void setTitle(String title) {
        SetTitleCommand setTitleCommand = new SetTitleCommand(title);
        this.viewCommands.beforeApply(setTitleCommand);
        if (this.hasNotView()) {
            return;
        }
        for (OneDeliveryAddressMessageView oneDeliveryAddressMessageView : this.views) {
            oneDeliveryAddressMessageView.setTitle(title);
        }
        this.viewCommands.afterApply(setTitleCommand);
    }
}
