/*
 * Moxy view state between the onboarding presenter and any attached OnboardingView. Each interface
 * method wraps its arguments in a command, queues it with viewCommands.beforeApply, calls the same
 * method on every attached view, then calls afterApply. Commands built with AddToEndSingleStrategy
 * keep only their latest instance per tag in the queue and are replayed to views that attach
 * later. The two list commands use SkipStrategy instead, so they are never queued: a showPages or
 * showIndicators call made while no view is attached is dropped, and a view that attaches later
 * does not receive those pages.
 */
package ru.mibetec.client.ui.onboarding;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class OnboardingViewState extends MvpViewState<OnboardingView> implements OnboardingView {
    /**
     * Replays showSkipText with the stored caption under the tag setAcceptCaption, which no other
     * command here shares.
     */
    public class SetAcceptCaptionCommand extends ViewCommand<OnboardingView> {
        public final String caption;

        SetAcceptCaptionCommand(String caption) {
            super("setAcceptCaption", AddToEndSingleStrategy.class);
            this.caption = caption;
        }

        @Override
        public void apply(OnboardingView mvpView) {
            mvpView.showSkipText(caption);
        }
    }

    /**
     * Replays showTitle with the stored caption; its tag is setSkipCaption.
     */
    public class SetSkipCaptionCommand extends ViewCommand<OnboardingView> {
        public final String caption;

        SetSkipCaptionCommand(String caption) {
            super("setSkipCaption", AddToEndSingleStrategy.class);
            this.caption = caption;
        }

        @Override
        public void apply(OnboardingView mvpView) {
            mvpView.showTitle(caption);
        }
    }

    /**
     * Replays showNextText with the stored caption; a later call replaces the earlier one because
     * both share the tag setNextCaption.
     */
    public class SetNextCaptionCommand extends ViewCommand<OnboardingView> {
        public final String caption;

        SetNextCaptionCommand(String caption) {
            super("setNextCaption", AddToEndSingleStrategy.class);
            this.caption = caption;
        }

        @Override
        public void apply(OnboardingView mvpView) {
            mvpView.showNextText(caption);
        }
    }

    /**
     * Holds the list passed to showPages by reference; under SkipStrategy it reaches only the
     * views attached at call time.
     */
    public class MeasureItemsCommand extends ViewCommand<OnboardingView> {
        public final List<OnboardingPage> items;

        MeasureItemsCommand(List<OnboardingPage> items) {
            super("measureItems", SkipStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(OnboardingView mvpView) {
            mvpView.showPages(items);
        }
    }

    /**
     * Replays showIndicators with the stored list; it has the tag applyItemsToAdapter and uses
     * SkipStrategy like the pages command.
     */
    public class ApplyItemsToAdapterCommand extends ViewCommand<OnboardingView> {
        public final List<OnboardingPage> items;

        ApplyItemsToAdapterCommand(List<OnboardingPage> items) {
            super("applyItemsToAdapter", SkipStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(OnboardingView mvpView) {
            mvpView.showIndicators(items);
        }
    }

    /**
     * Keeps only the last position: after showCurrentPage(0) then showCurrentPage(2), a newly
     * attached view is sent showCurrentPage(2) alone.
     */
    public class SmoothScrollToPositionCommand extends ViewCommand<OnboardingView> {
        public final int position;

        SmoothScrollToPositionCommand(int position) {
            super("smoothScrollToPosition", AddToEndSingleStrategy.class);
            this.position = position;
        }

        @Override
        public void apply(OnboardingView mvpView) {
            mvpView.showCurrentPage(position);
        }
    }

    /**
     * Carries no data; apply calls showNextButton under the tag setGlobalMode.
     */
    public class SetGlobalModeCommand extends ViewCommand<OnboardingView> {
        SetGlobalModeCommand() {
            super("setGlobalMode", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(OnboardingView mvpView) {
            mvpView.showNextButton();
        }
    }

    /**
     * Carries no data; apply calls hideSkipButton under the tag setLegacyMode, which differs from
     * setGlobalMode, so once both are called both stay queued and replay in the order they were
     * last queued.
     */
    public class SetLegacyModeCommand extends ViewCommand<OnboardingView> {
        SetLegacyModeCommand() {
            super("setLegacyMode", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(OnboardingView mvpView) {
            mvpView.hideSkipButton();
        }
    }

    @Override
    public void showPages(List<OnboardingPage> items) {
        MeasureItemsCommand command = new MeasureItemsCommand(items);
        // Under SkipStrategy, beforeApply stores nothing, so the early return below discards this
        // call entirely when no view is attached.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        // Views receive the call directly, not through command.apply; afterApply then gives the
        // strategy its step after delivery.
        for (OnboardingView view : views) {
            view.showPages(items);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showIndicators(List<OnboardingPage> items) {
        ApplyItemsToAdapterCommand command = new ApplyItemsToAdapterCommand(items);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OnboardingView view : views) {
            view.showIndicators(items);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showTitle(String caption) {
        SetSkipCaptionCommand command = new SetSkipCaptionCommand(caption);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OnboardingView view : views) {
            view.showTitle(caption);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showCurrentPage(int position) {
        SmoothScrollToPositionCommand command = new SmoothScrollToPositionCommand(position);
        // Queued before the view check, so a scroll requested while no view is attached still
        // reaches the next view that attaches.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OnboardingView view : views) {
            view.showCurrentPage(position);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideSkipButton() {
        SetLegacyModeCommand command = new SetLegacyModeCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OnboardingView view : views) {
            view.hideSkipButton();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showNextButton() {
        SetGlobalModeCommand command = new SetGlobalModeCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OnboardingView view : views) {
            view.showNextButton();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showNextText(String caption) {
        SetNextCaptionCommand command = new SetNextCaptionCommand(caption);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OnboardingView view : views) {
            view.showNextText(caption);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showSkipText(String caption) {
        SetAcceptCaptionCommand command = new SetAcceptCaptionCommand(caption);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OnboardingView view : views) {
            view.showSkipText(caption);
        }

        viewCommands.afterApply(command);
    }
}
