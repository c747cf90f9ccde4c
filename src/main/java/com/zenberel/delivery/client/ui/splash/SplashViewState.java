/*
 * Moxy view state for the splash screen. Each SplashView navigation call is wrapped in a command
 * object, recorded in the command queue, forwarded to every attached view, and then released. All
 * five commands use OneExecutionStateStrategy. A command issued while no view is attached stays
 * queued and is replayed once on the next attach. A command already delivered is dropped, so a
 * recreated view does not navigate a second time.
 */
package com.zenberel.delivery.client.ui.splash;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class SplashViewState extends MvpViewState<SplashView> implements SplashView {

    /**
     * Carries no arguments, so replaying it just calls openComposeOrder on the view that attaches.
     */
    public class ProceedToOrderCommand extends ViewCommand<SplashView> {
        ProceedToOrderCommand() {
            super("proceedToOrder", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SplashView view) {
        	view.openComposeOrder();
        }
    }
	
	@Override
	public void openComposeOrder() {
		ProceedToOrderCommand command = new ProceedToOrderCommand();
		// Must run before the no-view check so the command is queued even when nothing is
		// attached; that queued copy is what reaches a view attached later.
		viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
		// Calls each view directly rather than through command.apply; both paths end in the same
		// view method.
		for (SplashView view : views) {
            view.openComposeOrder();
        }
		// Under the one-execution strategy this drops the delivered command from the queue; the
		// early return skips it, so an undelivered command stays pending.
		viewCommands.afterApply(command);
	}
	
	public class ProceedToTargetDestinationCommand extends ViewCommand<SplashView> {
		/**
		 * Final fields keep the original arguments, so a replay after reattach navigates with
		 * exactly the values of the first call.
		 */
		public final String target;
		public final boolean animated;
		
        ProceedToTargetDestinationCommand(String target, boolean animated) {
            super("proceedToTargetDestination", OneExecutionStateStrategy.class);
            this.target = target;
            this.animated = animated;
        }

        @Override
        public void apply(SplashView view) {
        	view.openTargetDestination(target, animated);
        }
    }

	@Override
    public void openTargetDestination(String target, boolean animated) {
		ProceedToTargetDestinationCommand command = new ProceedToTargetDestinationCommand(target, animated);
		viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
		for (SplashView view : views) {
            view.openTargetDestination(target, animated);
        }
		viewCommands.afterApply(command);
    }
	
	public class ProceedToWelcomeCommand extends ViewCommand<SplashView> {
        ProceedToWelcomeCommand() {
            super("proceedToWelcome", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SplashView view) {
        	view.openWelcome();
        }
    }
	
	@Override
	public void openWelcome() {
		ProceedToWelcomeCommand command = new ProceedToWelcomeCommand();
		viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
		for (SplashView view : views) {
            view.openWelcome();
        }
		viewCommands.afterApply(command);
	}
	
	public class ProceedToMainCommand extends ViewCommand<SplashView> {
        /**
         * Holds openMain's switchToHistoryTab argument, passed back unchanged when the command is
         * applied.
         */
        public final boolean flag;
		
        ProceedToMainCommand(boolean flag) {
            super("proceedToMain", OneExecutionStateStrategy.class);
            this.flag = flag;
        }

        @Override
        public void apply(SplashView view) {
        	view.openMain(flag);
        }
    }
	
	@Override
	public void openMain(boolean switchToHistoryTab) {
		ProceedToMainCommand command = new ProceedToMainCommand(switchToHistoryTab);
		viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
		for (SplashView view : views) {
            view.openMain(switchToHistoryTab);
        }
		viewCommands.afterApply(command);
	}

	public class HandleChatDeepLinkCommand extends ViewCommand<SplashView> {
		public final String link;
		
        HandleChatDeepLinkCommand(String link) {
            super("handleChatDeepLink", OneExecutionStateStrategy.class);
            this.link = link;
        }

        @Override
        public void apply(SplashView view) {
        	view.openChatDeepLink(link);
        }
    }
	
	@Override
	public void openChatDeepLink(String link) {
		// The link is captured at call time; with no view attached it is delivered later with the
		// same value.
		HandleChatDeepLinkCommand command = new HandleChatDeepLinkCommand(link);
		viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
		for (SplashView view : views) {
            view.openChatDeepLink(link);
        }
		viewCommands.afterApply(command);
	}
}
