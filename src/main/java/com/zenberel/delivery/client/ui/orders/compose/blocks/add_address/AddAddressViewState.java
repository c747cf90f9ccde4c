/*
 * Sits between the presenter and its ComposeOrderAddAddressView instances. setButtonText stores a
 * SetTextCommand in viewCommands, forwards the text to every attached view and then marks the
 * command applied, so the text can be replayed to a view that attaches later.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.add_address;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * An implementation of the view state pattern
 * for the {@link ComposeOrderAddAddressView} view.
 */
public class AddAddressViewState extends MvpViewState<ComposeOrderAddAddressView> implements ComposeOrderAddAddressView
{
	@Override
	public void setButtonText(String text) {
		SetTextCommand command = new SetTextCommand(text);
		viewCommands.beforeApply(command);

		// With no view attached, the call returns right after the command is stored, and
		// afterApply is skipped.
		if (hasNotView()) {
			return;
		}

		for (ComposeOrderAddAddressView view : views) {
			view.setButtonText(text);
		}
		
		viewCommands.afterApply(command);
	}
	public class SetTextCommand extends ViewCommand<ComposeOrderAddAddressView> {
		public final String text;
	
		SetTextCommand(String text) {
			// AddToEndSingleStrategy drops any earlier command of this class when adding this one,
			// so only the latest button text is kept.
			super("setText", AddToEndSingleStrategy.class);
				this.text = text;
		}
	
		@Override
		public void apply(ComposeOrderAddAddressView mvpView) {
			mvpView.setButtonText(text);
		}
	}
}
