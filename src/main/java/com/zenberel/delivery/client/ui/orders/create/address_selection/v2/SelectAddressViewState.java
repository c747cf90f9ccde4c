/*
 * Records calls a presenter makes on SelectAddressView as Moxy ViewCommands and forwards them to
 * attached views; commands issued while no view is attached stay queued and are replayed when a
 * view attaches. Every method follows the same sequence: build the command, pass it to
 * viewCommands.beforeApply so the strategy can queue it, return if there is no view, otherwise
 * call each view and then afterApply. Most commands use AddToEndSingleStrategy, which keeps only
 * the latest instance of each command class, while OpenChooseOnMapUiCommand is delivered once.
 */
package com.zenberel.delivery.client.ui.orders.create.address_selection.v2;

import java.util.List;

import app.ui.list.AddressListItem;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class SelectAddressViewState extends MvpViewState<SelectAddressView> implements SelectAddressView {
    @Override
    public void closeView() {
        CloseViewCommand closeViewCommand = new CloseViewCommand();
        // CloseViewCommand uses AddToEndSingleStrategy rather than a one-execution strategy, so it
        // stays in the queue after delivery and a view attaching afterwards also receives
        // closeView.
        viewCommands.beforeApply(closeViewCommand);

        if (hasNotView()) return;

        for (SelectAddressView view : views) {
            view.closeView();
        }
        viewCommands.afterApply(closeViewCommand);
    }

    @Override
    public void setDoneButtonVisibility(boolean visible) {
        SetDoneButtonVisibilityCommand command = new SetDoneButtonVisibilityCommand(visible);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SelectAddressView view : views) {
            view.setDoneButtonVisibility(visible);
        }
        viewCommands.afterApply(command);
    }

    public class SetDoneButtonVisibilityCommand extends ViewCommand<SelectAddressView> {
        public final boolean visible;

        SetDoneButtonVisibilityCommand(boolean visible) {
            super("setDoneButtonVisibility", AddToEndSingleStrategy.class);
            // Only the latest visibility value is kept, so true then false replays just false.
            this.visible = visible;
        }

        @Override
        public void apply(SelectAddressView view) {
            view.setDoneButtonVisibility(visible);
        }
    }

    @Override
    public void showSearchResults(List<? extends AddressListItem> list) {
        ShowSearchResultsCommand command = new ShowSearchResultsCommand(list);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SelectAddressView view : views) {
            view.showSearchResults(list);
        }
        viewCommands.afterApply(command);
    }

    public class ShowSearchResultsCommand extends ViewCommand<SelectAddressView> {
        /**
         * The list is stored as passed, with no copy in this class, so the replayed command hands
         * the view the same list object the presenter supplied.
         */
        public final List<? extends AddressListItem> results;

        ShowSearchResultsCommand(List<? extends AddressListItem> results) {
            // A new search result replaces any queued earlier one, so a reattached view gets only
            // the latest list.
            super("showSearchResults", AddToEndSingleStrategy.class);
            this.results = results;
        }

        @Override
        public void apply(SelectAddressView view) {
            view.showSearchResults(results);
        }
    }

    @Override
    public void setSearchKeyword(String searchKeyword) {
        SetSearchKeywordCommand command = new SetSearchKeywordCommand(searchKeyword);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SelectAddressView view : views) {
            view.setSearchKeyword(searchKeyword);
        }
        viewCommands.afterApply(command);
    }

    public class SetSearchKeywordCommand extends ViewCommand<SelectAddressView> {
        public final String keyword;

        SetSearchKeywordCommand(String keyword) {
            // Keeps the most recent keyword only; earlier SetSearchKeywordCommand instances are
            // removed from the queue.
            super("setSearchKeyword", AddToEndSingleStrategy.class);
            this.keyword = keyword;
        }

        @Override
        public void apply(SelectAddressView view) {
            view.setSearchKeyword(keyword);
        }
    }

    @Override
    public void openChooseOnMapUi() {
        OpenChooseOnMapUiCommand command = new OpenChooseOnMapUiCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SelectAddressView view : views) {
            view.openChooseOnMapUi();
        }
        viewCommands.afterApply(command);
    }

    public class OpenChooseOnMapUiCommand extends ViewCommand<SelectAddressView> {
        OpenChooseOnMapUiCommand() {
            // One-execution: if no view is attached it waits for the next attach, runs once, and
            // is not replayed on later reattaches.
            super("openChooseOnMapUi", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SelectAddressView view) {
            view.openChooseOnMapUi();
        }
    }

    @Override
    public void returnSelectedAddressInfo(String formattedAddress, String suggestOffloadAddress, String locality, String entrance, String country, Double latitude, Double longitude) {
        // The seven arguments go in by position: formattedAddress into address,
        // suggestOffloadAddress into secondaryText, locality into streetName, entrance into
        // houseNumber, country into postalCode; apply passes them back in the same order, so the
        // view receives the original values.
        ViewCommand<SelectAddressView> command = new ReturnSelectedAddressInfoCommand(formattedAddress, suggestOffloadAddress, locality, entrance, country, latitude, longitude);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SelectAddressView view : views) {
            view.returnSelectedAddressInfo(formattedAddress, suggestOffloadAddress, locality, entrance, country, latitude, longitude);
        }
        viewCommands.afterApply(command);
    }

    public class ReturnSelectedAddressInfoCommand extends ViewCommand<SelectAddressView> {
        public final String address;
        public final String secondaryText;
        public final String streetName;
        public final String houseNumber;
        public final String postalCode;
        /**
         * Boxed Double, so latitude and longitude may be null and are stored and replayed
         * unchanged.
         */
        public final Double latitude;
        public final Double longitude;

        ReturnSelectedAddressInfoCommand(String address, String secondaryText, String streetName, String houseNumber, String postalCode, Double latitude, Double longitude) {
            // AddToEndSingleStrategy keeps only the last selected address, so a reattached view
            // receives only the most recent one.
            super("returnSelectedAddressInfo", AddToEndSingleStrategy.class);
            this.address = address;
            this.secondaryText = secondaryText;
            this.streetName = streetName;
            this.houseNumber = houseNumber;
            this.postalCode = postalCode;

            this.latitude = latitude;
            this.longitude = longitude;
        }


        @Override
        public void apply(SelectAddressView view) {
            view.returnSelectedAddressInfo(address, secondaryText, streetName, houseNumber, postalCode, latitude, longitude);
        }
    }

    public class CloseViewCommand extends ViewCommand<SelectAddressView> {
        CloseViewCommand() {
            super("closeView", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SelectAddressView view) {
            view.closeView();
        }
    }
}
