/*
 * Records each call on the orders screen's view as a Moxy view command and forwards it to the
 * currently attached views. A view that attaches later, for example one recreated after a
 * configuration change, gets the saved commands replayed. Each method saves its command through
 * viewCommands.beforeApply, returns early if no view is attached, otherwise calls every view, and
 * then calls afterApply. The strategy and tag given in each command's constructor decide what is
 * kept for replay.
 */
package com.zenberel.delivery.client.order_list_ui;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Inherits viewCommands, the saved command list, and views, the set of attached OrdersView
 * instances, from MvpViewState. It also implements OrdersView itself, so the presenter talks to
 * this object as though it were the view.
 */
public class OrdersViewState extends MvpViewState<OrdersView> implements OrdersView {

    @Override
    public void selectTab(final int tabIndex) {
        // The tab index is captured in the command so replay selects the same tab. Under
        // AddToEndSingleStrategy a later selectTab removes this one first: selectTab(0) followed
        // by selectTab(2) leaves only index 2 saved.
        final SelectTabCommand selectTabCommand = new SelectTabCommand(tabIndex);
        // beforeApply runs before the attached-view check, so the command is saved even when no
        // view is attached and is applied once a view attaches.
        this.viewCommands.beforeApply(selectTabCommand);
        // When no view is attached, the direct calls and afterApply are both skipped, and the
        // saved command is the only way this call reaches a view.
        if (this.hasNotView()) {
            return;
        }
        // Views that are already attached receive the call directly; replay is only for views that
        // attach later.
        for (final OrdersView view : this.views) {
            view.selectTab(tabIndex);
        }
        // afterApply lets the strategy act after the views have run the command.
        // AddToEndSingleStrategy leaves the saved list unchanged at this point, so the command
        // stays available for replay.
        this.viewCommands.afterApply(selectTabCommand);
    }

    @Override
    public void showContent() {
        // showContent is recorded as InitPagesCommand; because its strategy keeps one instance per
        // command class, repeated calls leave a single replay.
        final InitPagesCommand initPagesCommand = new InitPagesCommand();
        this.viewCommands.beforeApply(initPagesCommand);
        if (this.hasNotView()) {
            return;
        }
        for (final OrdersView view : this.views) {
            view.showContent();
        }
        this.viewCommands.afterApply(initPagesCommand);
    }

    @Override
    public void showNoInternetMessage(final String text) {
        // The caption travels inside the command, so a view that attaches later sees only the
        // newest caption; earlier SetNoConnectionCaptionCommand entries are removed when this one
        // is saved.
        final SetNoConnectionCaptionCommand setNoConnectionCaptionCommand = new SetNoConnectionCaptionCommand(text);
        this.viewCommands.beforeApply(setNoConnectionCaptionCommand);
        if (this.hasNotView()) {
            return;
        }
        for (final OrdersView view : this.views) {
            view.showNoInternetMessage(text);
        }
        this.viewCommands.afterApply(setNoConnectionCaptionCommand);
    }

    @Override
    public void showNewYearGreeting() {
        // Takes no arguments, so the single saved SetNewYearModeCommand replays
        // showNewYearGreeting to every view that attaches later.
        final SetNewYearModeCommand setNewYearModeCommand = new SetNewYearModeCommand();
        this.viewCommands.beforeApply(setNewYearModeCommand);
        if (this.hasNotView()) {
            return;
        }
        for (final OrdersView view : this.views) {
            view.showNewYearGreeting();
        }
        this.viewCommands.afterApply(setNewYearModeCommand);
    }

    @Override
    public void showOrdersList() {
        // SearchVisibilityCommand shares the tag searchVisibility with SearchVisibilityOnceCommand
        // under AddToEndSingleTagStrategy, so showOrdersList and showCompletedOrdersNotice
        // displace each other. For example, showCompletedOrdersNotice followed by showOrdersList
        // leaves only showOrdersList to replay.
        com.zenberel.delivery.client.order_list_ui.OrdersViewState.SearchVisibilityCommand searchVisibilityCommand = new SearchVisibilityCommand();
        this.viewCommands.beforeApply(searchVisibilityCommand);
        if (this.hasNotView()) {
            return;
        }
        for (OrdersView ordersView : this.views) {
            ordersView.showOrdersList();
        }
        this.viewCommands.afterApply(searchVisibilityCommand);
    }

    @Override
    public void showSearchHint() {
        // Paired with showSearchResults through the tag clearSearchVisibility, so a reattached
        // view receives whichever of the two was called last.
        com.zenberel.delivery.client.order_list_ui.OrdersViewState.ClearSearchVisibilityCommand clearSearchVisibilityCommand = new ClearSearchVisibilityCommand();
        this.viewCommands.beforeApply(clearSearchVisibilityCommand);
        if (this.hasNotView()) {
            return;
        }
        for (OrdersView ordersView : this.views) {
            ordersView.showSearchHint();
        }
        this.viewCommands.afterApply(clearSearchVisibilityCommand);
    }

    @Override
    public void showSearchResults() {
        // Saving this command removes any saved ClearSearchVisibilityCommand, because both use the
        // tag clearSearchVisibility; after showSearchHint and then showSearchResults, only
        // showSearchResults is replayed.
        com.zenberel.delivery.client.order_list_ui.OrdersViewState.ClearSearchVisibilityOnceCommand clearSearchVisibilityOnceCommand = new ClearSearchVisibilityOnceCommand();
        this.viewCommands.beforeApply(clearSearchVisibilityOnceCommand);
        if (this.hasNotView()) {
            return;
        }
        for (OrdersView ordersView : this.views) {
            ordersView.showSearchResults();
        }
        this.viewCommands.afterApply(clearSearchVisibilityOnceCommand);
    }

    @Override
    public void showTabs() {
        // TabsCommand uses AddToEndSingleTagStrategy with the tag tabs. No other command here uses
        // that tag, so only the latest showTabs is kept.
        final TabsCommand tabsCommand = new TabsCommand();
        this.viewCommands.beforeApply(tabsCommand);
        if (this.hasNotView()) {
            return;
        }
        for (final OrdersView view : this.views) {
            view.showTabs();
        }
        this.viewCommands.afterApply(tabsCommand);
    }

    @Override
    public void setSearchQuery(final String text) {
        // The query string is captured in the command, and a newer setSearchQuery replaces the
        // saved one; after setSearchQuery("a") and then setSearchQuery("ab"), replay restores only
        // "ab".
        final SetCurrentPageSearchQueryCommand setCurrentPageSearchQueryCommand = new SetCurrentPageSearchQueryCommand(text);
        this.viewCommands.beforeApply(setCurrentPageSearchQueryCommand);
        if (this.hasNotView()) {
            return;
        }
        for (final OrdersView view : this.views) {
            view.setSearchQuery(text);
        }
        this.viewCommands.afterApply(setCurrentPageSearchQueryCommand);
    }

    @Override
    public void setTitle(final String text) {
        // The saved title replaces any earlier SetTitleCommand, so a view that attaches later
        // shows only the newest title.
        final SetTitleCommand setTitleCommand = new SetTitleCommand(text);
        this.viewCommands.beforeApply(setTitleCommand);
        if (this.hasNotView()) {
            return;
        }
        for (final OrdersView view : this.views) {
            view.setTitle(text);
        }
        this.viewCommands.afterApply(setTitleCommand);
    }

    @Override
    public void showActiveTitle() {
        // showActiveTitle and showDefaultTitle share the tag titleState, so the saved list holds
        // at most one of them and replay restores whichever was called last.
        final TitleStateCommand titleStateCommand = new TitleStateCommand();
        this.viewCommands.beforeApply(titleStateCommand);
        if (this.hasNotView()) {
            return;
        }
        for (final OrdersView view : this.views) {
            view.showActiveTitle();
        }
        this.viewCommands.afterApply(titleStateCommand);
    }

    @Override
    public void showDefaultTitle() {
        // Saving this command removes a saved TitleStateCommand through the shared titleState tag.
        final TitleStateOnceCommand titleStateOnceCommand = new TitleStateOnceCommand();
        this.viewCommands.beforeApply(titleStateOnceCommand);
        if (this.hasNotView()) {
            return;
        }
        for (final OrdersView view : this.views) {
            view.showDefaultTitle();
        }
        this.viewCommands.afterApply(titleStateOnceCommand);
    }

    /**
     * Each nested command fixes its tag and strategy in its constructor. In apply, it calls one
     * OrdersView method with the values captured when the command was created, and replay runs
     * apply against each newly attached view.
     */
    public class InitPagesCommand extends ViewCommand<OrdersView> {
        InitPagesCommand() {
            super("initPages", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(final OrdersView ordersView) {
            ordersView.showContent();
        }
    }

    public class SelectTabCommand extends ViewCommand<OrdersView> {
        /**
         * Final, so the index passed to selectTab stays the one replayed.
         */
        public final int tabIndex;

        SelectTabCommand(final int tabIndex) {
            super("selectTab", AddToEndSingleStrategy.class);
            this.tabIndex = tabIndex;
        }

        @Override
        public void apply(final OrdersView ordersView) {
            ordersView.selectTab(this.tabIndex);
        }
    }

    public class SetNoConnectionCaptionCommand extends ViewCommand<OrdersView> {
        public final String caption;

        SetNoConnectionCaptionCommand(final String caption) {
            super("setNoConnectionCaption", AddToEndSingleStrategy.class);
            this.caption = caption;
        }

        @Override
        public void apply(final OrdersView ordersView) {
            ordersView.showNoInternetMessage(this.caption);
        }
    }

    public class SetNewYearModeCommand extends ViewCommand<OrdersView> {
        SetNewYearModeCommand() {
            super("setNewYearMode", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(final OrdersView ordersView) {
            ordersView.showNewYearGreeting();
        }
    }

    public class SetTitleCommand extends ViewCommand<OrdersView> {
        public final String title;

        SetTitleCommand(final String title) {
            super("setTitle", AddToEndSingleStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(final OrdersView ordersView) {
            ordersView.setTitle(this.title);
        }
    }

    public class TabsCommand extends ViewCommand<OrdersView> {
        TabsCommand() {
            super("tabs", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(final OrdersView ordersView) {
            ordersView.showTabs();
        }
    }

    public class SearchVisibilityCommand extends ViewCommand<OrdersView> {
        SearchVisibilityCommand() {
            super("searchVisibility", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(final OrdersView ordersView) {
            ordersView.showOrdersList();
        }
    }

    /**
     * This class uses the same tag as SearchVisibilityCommand, and the shared tag is what lets the
     * two replace each other in the saved list.
     */
    public class SearchVisibilityOnceCommand extends ViewCommand<OrdersView> {
        SearchVisibilityOnceCommand() {
            super("searchVisibility", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(final OrdersView ordersView) {
            ordersView.showCompletedOrdersNotice();
        }
    }

    public class SetCurrentPageSearchQueryCommand extends ViewCommand<OrdersView> {
        public final String query;

        SetCurrentPageSearchQueryCommand(final String text) {
            super("setCurrentPageSearchQuery", AddToEndSingleStrategy.class);
            this.query = text;
        }

        @Override
        public void apply(final OrdersView ordersView) {
            ordersView.setSearchQuery(this.query);
        }
    }

    public class TitleStateCommand extends ViewCommand<OrdersView> {
        TitleStateCommand() {
            super("titleState", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(final OrdersView ordersView) {
            ordersView.showActiveTitle();
        }
    }

    /**
     * Shares the tag titleState with TitleStateCommand, so only one of the two title states is
     * ever saved.
     */
    public class TitleStateOnceCommand extends ViewCommand<OrdersView> {
        TitleStateOnceCommand() {
            super("titleState", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(final OrdersView ordersView) {
            ordersView.showDefaultTitle();
        }
    }

    public class ClearSearchVisibilityCommand extends ViewCommand<OrdersView> {
        ClearSearchVisibilityCommand() {
            super("clearSearchVisibility", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(final OrdersView ordersView) {
            ordersView.showSearchHint();
        }
    }

    /**
     * Shares the tag clearSearchVisibility with ClearSearchVisibilityCommand, so the hint and the
     * results replace each other for replay.
     */
    public class ClearSearchVisibilityOnceCommand extends ViewCommand<OrdersView> {
        ClearSearchVisibilityOnceCommand() {
            super("clearSearchVisibility", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(final OrdersView ordersView) {
            ordersView.showSearchResults();
        }
    }

    /**
     * apply calls hideNoConnection, and no other command here uses the tag noConnection.
     */
    public class NoConnectionCommand extends ViewCommand<OrdersView> {
        NoConnectionCommand() {
            super("noConnection", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(final OrdersView ordersView) {
            ordersView.hideNoConnection();
        }
    }

    /**
     * BuyoutOrderButtonAddCommand and BuyoutOrderButtonRemoveCommand share the tag
     * buyoutOrderButton, so only the last show or hide is kept; show, hide, show leaves a single
     * show to replay.
     */
    public class BuyoutOrderButtonAddCommand extends ViewCommand<OrdersView> {
        BuyoutOrderButtonAddCommand() {
            super("buyoutOrderButton", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(OrdersView ordersView) {
            ordersView.showBuyoutOrderButton();
        }
    }

    public class BuyoutOrderButtonRemoveCommand extends ViewCommand<OrdersView> {
        BuyoutOrderButtonRemoveCommand() {
            super("buyoutOrderButton", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(OrdersView ordersView) {
            ordersView.hideBuyoutOrderButton();
        }
    }

    /**
     * Under OneExecutionStateStrategy the command is added in beforeApply and removed in
     * afterApply. The navigation therefore runs once, immediately if a view is attached or
     * otherwise on the next attach, and is not replayed after that.
     */
    public class NavigateOrderCreateWithBuyoutCommand extends ViewCommand<OrdersView> {
        NavigateOrderCreateWithBuyoutCommand() {
            super("navigateOrderCreateWithBuyout", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OrdersView ordersView) {
            ordersView.openCreateOrderForm();
        }
    }

    /**
     * One-shot like the navigation commands, so the unavailable notice reaches a view once and not
     * on every reattach.
     */
    public class ShowMaintenanceCommand extends ViewCommand<OrdersView> {
        ShowMaintenanceCommand() {
            super("showMaintenance", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OrdersView ordersView) {
            ordersView.showCreateOrderUnavailable();
        }
    }

    @Override
    public void hideNoConnection() {
        // hideNoConnection is recorded as NoConnectionCommand, which keeps only the latest
        // instance of its tag.
        final NoConnectionCommand noConnectionCommand = new NoConnectionCommand();
        this.viewCommands.beforeApply(noConnectionCommand);
        if (this.hasNotView()) {
            return;
        }
        for (final OrdersView view : this.views) {
            view.hideNoConnection();
        }
        this.viewCommands.afterApply(noConnectionCommand);
    }

    @Override
    public void showCreateOrderUnavailable() {
        // The command is named ShowMaintenanceCommand, but its apply calls
        // showCreateOrderUnavailable. After it has been delivered it is removed, so a view created
        // later does not receive it.
        final ShowMaintenanceCommand maintenanceCommand = new ShowMaintenanceCommand();
        this.viewCommands.beforeApply(maintenanceCommand);
        if (this.hasNotView()) {
            return;
        }
        for (final OrdersView view : this.views) {
            view.showCreateOrderUnavailable();
        }
        this.viewCommands.afterApply(maintenanceCommand);
    }

    /**
     * One-shot command whose apply calls hideSearchField.
     */
    public class ClearSearchQueryCommand extends ViewCommand<OrdersView> {
        ClearSearchQueryCommand() {
            super("clearSearchQuery", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OrdersView ordersView) {
            ordersView.hideSearchField();
        }
    }

    @Override
    public void hideSearchField() {
        // Because this command is one-shot, a view recreated after delivery does not get its
        // search field hidden again by replay.
        final ClearSearchQueryCommand clearSearchQueryCommand = new ClearSearchQueryCommand();
        this.viewCommands.beforeApply(clearSearchQueryCommand);
        if (this.hasNotView()) {
            return;
        }
        for (final OrdersView view : this.views) {
            view.hideSearchField();
        }
        this.viewCommands.afterApply(clearSearchQueryCommand);
    }

    @Override
    public void showCompletedOrdersNotice() {
        // Saves SearchVisibilityOnceCommand under the searchVisibility tag, which replaces a saved
        // showOrdersList.
        com.zenberel.delivery.client.order_list_ui.OrdersViewState.SearchVisibilityOnceCommand searchVisibilityOnceCommand = new SearchVisibilityOnceCommand();
        this.viewCommands.beforeApply(searchVisibilityOnceCommand);
        if (this.hasNotView()) {
            return;
        }
        for (OrdersView ordersView : this.views) {
            ordersView.showCompletedOrdersNotice();
        }
        this.viewCommands.afterApply(searchVisibilityOnceCommand);
    }

    @Override
    public void showBuyoutOrderButton() {
        // Saving this command removes a saved BuyoutOrderButtonRemoveCommand, since the two share
        // the tag buyoutOrderButton.
        final BuyoutOrderButtonAddCommand buyoutOrderButtonAddCommand = new BuyoutOrderButtonAddCommand();
        this.viewCommands.beforeApply(buyoutOrderButtonAddCommand);
        if (this.hasNotView()) {
            return;
        }
        for (final OrdersView view : this.views) {
            view.showBuyoutOrderButton();
        }
        this.viewCommands.afterApply(buyoutOrderButtonAddCommand);
    }

    @Override
    public void hideBuyoutOrderButton() {
        // Saving this command removes a saved BuyoutOrderButtonAddCommand through the same shared
        // tag, so the button's last requested state is the one replayed.
        final BuyoutOrderButtonRemoveCommand buyoutOrderButtonRemoveCommand = new BuyoutOrderButtonRemoveCommand();
        this.viewCommands.beforeApply(buyoutOrderButtonRemoveCommand);
        if (this.hasNotView()) {
            return;
        }
        for (final OrdersView view : this.views) {
            view.hideBuyoutOrderButton();
        }
        this.viewCommands.afterApply(buyoutOrderButtonRemoveCommand);
    }

    @Override
    public void openCreateOrderForm() {
        // If this is called while no view is attached, the command waits in the saved list, fires
        // on the next attach and is then removed.
        final NavigateOrderCreateWithBuyoutCommand command = new NavigateOrderCreateWithBuyoutCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (final OrdersView view : this.views) {
            view.openCreateOrderForm();
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * One-shot command whose apply calls openBuyoutOrderWeb; it is removed once it has been
     * applied.
     */
    public class NavigateOrderCreateWithBuyoutWebCommand extends ViewCommand<OrdersView> {
        NavigateOrderCreateWithBuyoutWebCommand() {
            super("navigateOrderCreateWithBuyoutWeb", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OrdersView ordersView) {
            ordersView.openBuyoutOrderWeb();
        }
    }

    @Override
    public void openBuyoutOrderWeb() {
        // Follows the same one-shot pattern as openCreateOrderForm.
        final NavigateOrderCreateWithBuyoutWebCommand command = new NavigateOrderCreateWithBuyoutWebCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (final OrdersView view : this.views) {
            view.openBuyoutOrderWeb();
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Carries the popup text so a delayed delivery shows the text that was passed at call time.
     */
    public class ShowTipsPopupCommand extends ViewCommand<OrdersView> {
        public final String text;

        ShowTipsPopupCommand(String text) {
            super("showTipsPopup", OneExecutionStateStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(OrdersView ordersView) {
            ordersView.showTipsPopup(text);
        }
    }

    @Override
    public void showTipsPopup(String text) {
        // OneExecutionStateStrategy does not remove earlier entries when saving, so two calls made
        // while no view is attached are both kept and shown on attach in call order.
        final OrdersViewState.ShowTipsPopupCommand command = new OrdersViewState.ShowTipsPopupCommand(text);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (final OrdersView view : this.views) {
            view.showTipsPopup(text);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        // hideLoading is recorded as HideTipsPopupCommand, which is one-shot. If it is called
        // after showTipsPopup while no view is attached, both commands wait and run on attach in
        // call order.
        final OrdersViewState.HideTipsPopupCommand command = new HideTipsPopupCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (final OrdersView view : this.views) {
            view.hideLoading();
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * apply calls hideLoading, and the command is removed once it has been applied.
     */
    public class HideTipsPopupCommand extends ViewCommand<OrdersView> {
        HideTipsPopupCommand() {
            super("hideTipsPopup", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OrdersView ordersView) {
            ordersView.hideLoading();
        }
    }


}
