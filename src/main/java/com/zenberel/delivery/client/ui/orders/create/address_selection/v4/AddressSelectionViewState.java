/*
 * Records each call made on the address-selection screen's view interface as a Moxy command, then
 * forwards it to every attached view. The queue lets a view that attaches later, for example after
 * recreation, get the same state replayed. Each override builds a command, passes it to
 * viewCommands.beforeApply, sends the call to each view in views, then calls afterApply. Most
 * commands use AddToEndSingleStrategy, which keeps only the newest command of each class. Four
 * keyboard and focus commands share the tag "keyboard", so only the newest of them is kept. The
 * four OneExecutionStateStrategy commands wait in the queue until one delivery, then afterApply
 * removes them.
 */
package com.zenberel.delivery.client.ui.orders.create.address_selection.v4;

import com.zenberel.delivery.client.ui.orders.create.address_selection.AddressSelectionType;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.mibetec.base.ui.adapter.AdapterItem;
import ru.mibetec.base.utils.GeoLocation;
import ru.mibetec.model.address_suggestion.local.AddressSuggestionsSource;

/**
 * Every override below follows one order: create the command, let the strategy update the queue in
 * beforeApply, return early if no view is attached, call the same method on each attached view,
 * then call afterApply.
 */
public class AddressSelectionViewState extends MvpViewState<AddressSelectionV4View> implements AddressSelectionV4View {

    @Override
    public void showMapCenter(double latitude, double longitude, float zoom, boolean animated) {
        // The command stores all four arguments, so a view that attaches later is moved to the
        // same centre and zoom with the same animation flag. Under AddToEndSingleStrategy a newer
        // call removes the older queued one, so a re-attached view gets only the last position.
        SetMapToAddressCommand command = new SetMapToAddressCommand(latitude, longitude, zoom, animated);
        // beforeApply runs before the view check so the call is recorded even when no view is
        // attached. Moving it after the check would lose every call made while the screen is
        // detached.
        viewCommands.beforeApply(command);

        // With no attached view the method returns before afterApply. An AddToEndSingle command
        // then stays queued as the latest state, and a one-shot command stays pending until the
        // first view attaches and replays it.
        if (hasNotView()) {
            return;
        }

        // views holds the attached views, and each one gets identical arguments, so two attached
        // views stay in step.
        for (AddressSelectionV4View view : views) {
            view.showMapCenter(latitude, longitude, zoom, animated);
        }

        // afterApply lets the strategy react to a delivered call. For OneExecutionStateStrategy
        // commands this is where they leave the queue, so a later re-attach does not repeat them.
        viewCommands.afterApply(command);
    }

    @Override
    public void hideMapLoading() {
        // The queued ClearAddressRelatedErrorCommand calls hideMapLoading when applied, so replay
        // repeats this exact call. Because matching is by class, at most one copy stays in the
        // queue.
        ClearAddressRelatedErrorCommand command = new ClearAddressRelatedErrorCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AddressSelectionV4View view : views) {
            view.hideMapLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void returnSuccess(String address, GeoLocation location, String city, String region, Boolean isApartNeeded, String postcode, String houseBuilding, int apartmentCounterMax, AddressSelectionType addressSelectionType, Boolean isInvisibleMileAddress, AddressSuggestionsSource addressSuggestionsSource, String landmark, String phoneNumber, String invisibleMileInstructions) {
        // The fourteen arguments enter the constructor in this order. Landmark, phoneNumber and
        // invisibleMileInstructions land in the constructor's twelfth to fourteenth slots. They
        // end up in the fields entrance, entranceTitle and hint, which apply passes back in the
        // same three positions.
        ReturnSuccessCommand command = new ReturnSuccessCommand(address, location, city, region, isApartNeeded, postcode, houseBuilding, apartmentCounterMax, addressSelectionType, isInvisibleMileAddress, addressSuggestionsSource, landmark, phoneNumber, invisibleMileInstructions);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AddressSelectionV4View view : views) {
            // This command is one-shot. After a view receives the result, afterApply drops it so
            // re-attaching does not deliver it twice. If no view is attached, the result waits for
            // the first one.
            view.returnSuccess(address, location, city, region, isApartNeeded, postcode, houseBuilding, apartmentCounterMax, addressSelectionType, isInvisibleMileAddress, addressSuggestionsSource, landmark, phoneNumber, invisibleMileInstructions);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showEntranceNumber(String entrance) {
        // SetFloorCommand stores the entrance string and calls showEntranceNumber with it on
        // replay, so a re-attached view shows the most recent value.
        SetFloorCommand command = new SetFloorCommand(entrance);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AddressSelectionV4View view : views) {
            view.showEntranceNumber(entrance);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setSubmitEnabled(boolean isFlatRequired) {
        // SetApartmentNumberAvailableCommand is a different class from the one that
        // setApartmentFieldVisible queues. The latest value of each therefore survives side by
        // side.
        SetApartmentNumberAvailableCommand command = new SetApartmentNumberAvailableCommand(isFlatRequired);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AddressSelectionV4View view : views) {
            view.setSubmitEnabled(isFlatRequired);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setMapEnabled(boolean enabled) {
        // The boolean is kept in a field named animated and passed back to setMapEnabled unchanged
        // on replay.
        CollapseBottomPanelCompletelyCommand command = new CollapseBottomPanelCompletelyCommand(enabled);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AddressSelectionV4View view : views) {
            view.setMapEnabled(enabled);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void focusEntranceField() {
        // ShowKeyboardCommand carries the tag "keyboard". AddToEndSingleTagStrategy removes any
        // queued command with that tag. For example, focusSearchField followed by hideKeyboard
        // while detached replays only hideKeyboard.
        ShowKeyboardCommand command = new ShowKeyboardCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AddressSelectionV4View view : views) {
            view.focusEntranceField();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showFloorNumber(String floor) {
        // SetApartmentCommand stores the floor string, and its apply calls showFloorNumber.
        SetApartmentCommand command = new SetApartmentCommand(floor);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AddressSelectionV4View view : views) {
            view.showFloorNumber(floor);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setMapZoom(float alpha) {
        // The float is stored in SetAddressDetailsAlphaCommand and handed back to setMapZoom on
        // replay. A newer value replaces the queued one.
        SetAddressDetailsAlphaCommand command = new SetAddressDetailsAlphaCommand(alpha);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AddressSelectionV4View view : views) {
            view.setMapZoom(alpha);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showApartmentNumber(String address) {
        // ShowAddressRelatedErrorCommand and the command queued by hideMapLoading are separate
        // classes, so neither removes the other. Replay follows queue order, and a re-issued
        // command moves to the end.
        ShowAddressRelatedErrorCommand command = new ShowAddressRelatedErrorCommand(address);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AddressSelectionV4View view : views) {
            view.showApartmentNumber(address);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setApartmentFieldVisible(boolean isFlatRequired) {
        // Matching is by class, so this visibility flag is kept apart from the enabled flag queued
        // by setSubmitEnabled.
        SetApartmentNumberAvailableVisibilityCommand command =
                new SetApartmentNumberAvailableVisibilityCommand(isFlatRequired);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AddressSelectionV4View view : views) {
            view.setApartmentFieldVisible(isFlatRequired);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setLoadingState(boolean loading) {
        // A re-attached view gets the last loading flag, for example false after a true-then-false
        // sequence.
        SetConfirmButtonStateCommand command = new SetConfirmButtonStateCommand(loading);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AddressSelectionV4View view : views) {
            view.setLoadingState(loading);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showNote(String apartmentHint) {
        // SetApartmentTitleCommand stores the string, and its apply calls showNote.
        SetApartmentTitleCommand command = new SetApartmentTitleCommand(apartmentHint);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AddressSelectionV4View view : views) {
            view.showNote(apartmentHint);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showSuggestions(List<? extends AdapterItem> items) {
        // The command keeps the list reference it was given, not a copy. Changes made to that list
        // after this call therefore appear when the command is replayed.
        ShowSearchResultsCommand command = new ShowSearchResultsCommand(items);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AddressSelectionV4View view : views) {
            view.showSuggestions(items);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void focusNoteField() {
        // FocusKeyboardCommand shares the "keyboard" tag, so it replaces a queued hide or focus
        // command and can be replaced by the next one.
        FocusKeyboardCommand command = new FocusKeyboardCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AddressSelectionV4View view : views) {
            view.focusNoteField();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setMapPadding(float alpha) {
        // SetMapControlAlphaCommand stores the float, and its apply calls setMapPadding with it.
        SetMapControlAlphaCommand command = new SetMapControlAlphaCommand(alpha);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AddressSelectionV4View view : views) {
            view.setMapPadding(alpha);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showContactName(String contactNameAddress) {
        // SetAddressTextCommand stores the string, and its apply calls showContactName.
        SetAddressTextCommand command = new SetAddressTextCommand(contactNameAddress);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AddressSelectionV4View view : views) {
            view.showContactName(contactNameAddress);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showPhoneNumber(String phoneNumberHint) {
        // SetEntranceCommand stores the string, and its apply calls showPhoneNumber.
        SetEntranceCommand command = new SetEntranceCommand(phoneNumberHint);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AddressSelectionV4View view : views) {
            view.showPhoneNumber(phoneNumberHint);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showAddressError(String address) {
        // SetInvisibleMileInstructionsHintCommand stores the string, and its apply calls
        // showAddressError.
        SetInvisibleMileInstructionsHintCommand command = new SetInvisibleMileInstructionsHintCommand(address);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AddressSelectionV4View view : views) {
            view.showAddressError(address);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setMapPinState(MapPinState pinState) {
        // Only the newest pin state is kept. If the state changes several times while detached, a
        // view attaching later sees just the final one.
        SetMapPinStateCommand command = new SetMapPinStateCommand(pinState);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AddressSelectionV4View view : views) {
            view.setMapPinState(pinState);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setAddressEditable(boolean expanded) {
        // CollapseBottomPanelToMiddleCommand stores the flag, and its apply calls
        // setAddressEditable.
        CollapseBottomPanelToMiddleCommand command = new CollapseBottomPanelToMiddleCommand(expanded);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AddressSelectionV4View view : views) {
            view.setAddressEditable(expanded);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showInvisibleMileInstructions(String invisibleMileInstrucions) {
        // SetConfirmButtonTitleCommand stores the string, and its apply calls
        // showInvisibleMileInstructions.
        SetConfirmButtonTitleCommand command = new SetConfirmButtonTitleCommand(invisibleMileInstrucions);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AddressSelectionV4View view : views) {
            view.showInvisibleMileInstructions(invisibleMileInstrucions);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void navigateBack() {
        // The command is one-shot. If this is called while detached, navigateBack reaches the
        // first view to attach and then leaves the queue.
        ShowDeniedLocationPermissionDialogCommand command = new ShowDeniedLocationPermissionDialogCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AddressSelectionV4View view : views) {
            view.navigateBack();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showSuggestionsDialog() {
        // OneExecutionStateStrategy appends without removing earlier entries. Two calls made while
        // detached therefore replay twice.
        RequestLocationPermissionsCommand command = new RequestLocationPermissionsCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AddressSelectionV4View view : views) {
            view.showSuggestionsDialog();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showAddressText(String address) {
        // SetDoneButtonTitleCommand stores the string, and its apply calls showAddressText.
        SetDoneButtonTitleCommand command = new SetDoneButtonTitleCommand(address);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AddressSelectionV4View view : views) {
            view.showAddressText(address);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showErrorMessage(String message) {
        // Only the latest message is kept for replay. It is stored apart from showCity's command,
        // so each keeps its own newest value.
        ShowGeneralTextErrorCommand command = new ShowGeneralTextErrorCommand(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AddressSelectionV4View view : views) {
            view.showErrorMessage(message);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void focusSearchField() {
        // ShowKeyboardAgainCommand also uses the "keyboard" tag and takes part in the same
        // latest-one-wins rule.
        ShowKeyboardAgainCommand command = new ShowKeyboardAgainCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AddressSelectionV4View view : views) {
            view.focusSearchField();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void closeScreen() {
        // ReturnFailureCommand is one-shot and a separate class from the success command. If both
        // are called while detached, both replay in call order.
        ReturnFailureCommand command = new ReturnFailureCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AddressSelectionV4View view : views) {
            view.closeScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void moveMapToZoom(float alpha, boolean expanded) {
        // Both arguments are stored, so replay restores the float and the flag together.
        SetDoneButtonAlphaCommand command = new SetDoneButtonAlphaCommand(alpha, expanded);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AddressSelectionV4View view : views) {
            view.moveMapToZoom(alpha, expanded);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setMapBearing(float alpha) {
        // SetSearchResultsAlphaCommand stores the float, and its apply calls setMapBearing.
        SetSearchResultsAlphaCommand command = new SetSearchResultsAlphaCommand(alpha);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AddressSelectionV4View view : views) {
            view.setMapBearing(alpha);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showSearchQuery(String searchHint) {
        // SetApartmentNumberAvailableHintCommand stores the string, and its apply calls
        // showSearchQuery.
        SetApartmentNumberAvailableHintCommand command = new SetApartmentNumberAvailableHintCommand(searchHint);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AddressSelectionV4View view : views) {
            view.showSearchQuery(searchHint);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideKeyboard() {
        // HideKeyboardCommand shares the "keyboard" tag, so a later focus call removes it from the
        // queue, and it removes a queued focus call.
        HideKeyboardCommand command = new HideKeyboardCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AddressSelectionV4View view : views) {
            view.hideKeyboard();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setNextButtonEnabled(boolean isEnabled) {
        // ExpandBottomPanelCommand stores the flag in a field named animated, and its apply calls
        // setNextButtonEnabled.
        ExpandBottomPanelCommand command = new ExpandBottomPanelCommand(isEnabled);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AddressSelectionV4View view : views) {
            view.setNextButtonEnabled(isEnabled);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showCity(String message) {
        // ShowGeneralMapErrorCommand is its own class, so it does not displace a queued
        // showErrorMessage.
        ShowGeneralMapErrorCommand command = new ShowGeneralMapErrorCommand(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AddressSelectionV4View view : views) {
            view.showCity(message);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showStreet(String floor) {
        // SetFloorTitleCommand stores the string, and its apply calls showStreet.
        SetFloorTitleCommand command = new SetFloorTitleCommand(floor);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AddressSelectionV4View view : views) {
            view.showStreet(floor);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setMapMarkerAlpha(float alpha) {
        // SetConfirmButtonAlphaCommand stores the float, and its apply calls setMapMarkerAlpha.
        SetConfirmButtonAlphaCommand command = new SetConfirmButtonAlphaCommand(alpha);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AddressSelectionV4View view : views) {
            view.setMapMarkerAlpha(alpha);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showCurrentLocation() {
        // Matching is per class, so the ClearGeneralErrorCommand queued here leaves queued message
        // commands in place. All of them replay in queue order.
        ClearGeneralErrorCommand command = new ClearGeneralErrorCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AddressSelectionV4View view : views) {
            view.showCurrentLocation();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showHouseNumber(String title) {
        // SetMapButtonTitleCommand stores the string, and its apply calls showHouseNumber.
        SetMapButtonTitleCommand command = new SetMapButtonTitleCommand(title);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AddressSelectionV4View view : views) {
            view.showHouseNumber(title);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showCountry(String searchingForAddress) {
        // SetAddressHintCommand stores the string, and its apply calls showCountry.
        SetAddressHintCommand command = new SetAddressHintCommand(searchingForAddress);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AddressSelectionV4View view : views) {
            view.showCountry(searchingForAddress);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showPostalCode(String invisibleMileInstructions) {
        // SetInvisibleMileInstructionsCommand stores the string, and its apply calls
        // showPostalCode.
        SetInvisibleMileInstructionsCommand command = new SetInvisibleMileInstructionsCommand(invisibleMileInstructions);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AddressSelectionV4View view : views) {
            view.showPostalCode(invisibleMileInstructions);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLandmark(String title) {
        // SetScreenTitleCommand stores the string, and its apply calls showLandmark.
        SetScreenTitleCommand command = new SetScreenTitleCommand(title);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AddressSelectionV4View view : views) {
            view.showLandmark(title);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showComment(String title) {
        // SetEntranceTitleCommand stores the string, and its apply calls showComment.
        SetEntranceTitleCommand command = new SetEntranceTitleCommand(title);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AddressSelectionV4View view : views) {
            view.showComment(title);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Carries every argument of returnSuccess so the call can be replayed exactly. Public
     * final fields make the values fixed once queued.
     */
    public class ReturnSuccessCommand extends ViewCommand<AddressSelectionV4View> {
        /**
         * Holds the constructor's phoneNumber parameter, which returnSuccess fills with its
         * landmark argument. Apply passes it back as the twelfth argument.
         */
        public final String entrance;
        public final GeoLocation location;
        public final String city;
        public final String region;
        /**
         * Boxed Boolean, so null is stored and passed back without unboxing. It holds the fifth
         * argument, isApartNeeded.
         */
        public final Boolean apartmentAvailable;
        /**
         * Holds the sixth argument, which returnSuccess passes as postcode.
         */
        public final String apartment;
        /**
         * Holds the seventh argument, which returnSuccess passes as houseBuilding.
         */
        public final String floor;
        /**
         * A primitive int, so it cannot be null. It holds apartmentCounterMax.
         */
        public final int flatCount;
        public final AddressSelectionType selectionType;
        /**
         * Boxed Boolean holding the tenth argument, isInvisibleMileAddress. Null passes through as
         * null.
         */
        public final Boolean apartmentFlag;
        public final AddressSuggestionsSource suggestionsSource;
        /**
         * Holds the constructor's invisibleMileInstructions parameter, which returnSuccess fills
         * with its phoneNumber argument.
         */
        public final String entranceTitle;
        /**
         * Holds the constructor's entranceNumber parameter, which returnSuccess fills with its
         * invisibleMileInstructions argument.
         */
        public final String hint;
        public final String address;

        /**
         * Parameter names differ from the caller's, but positions line up one to one. Each value
         * must come back out of apply in the slot it came in on.
         */
        ReturnSuccessCommand(String address, GeoLocation location, String selectedCity, String selectedRegion, Boolean isApartNeeded, String apartment, String floor, int apartmentCounterMax, AddressSelectionType addressSelectionType, Boolean isInvisibleMileAddress, AddressSuggestionsSource addressSuggestionsSource, String phoneNumber, String invisibleMileInstructions, String entranceNumber) {
            // OneExecutionStateStrategy keeps this result queued only until one view has received
            // it.
            super("returnSuccess", OneExecutionStateStrategy.class);
            this.address = address;
            this.location = location;
            this.city = selectedCity;
            this.region = selectedRegion;
            this.apartmentAvailable = isApartNeeded;
            this.apartment = apartment;
            this.floor = floor;
            this.flatCount = apartmentCounterMax;
            this.selectionType = addressSelectionType;
            this.apartmentFlag = isInvisibleMileAddress;
            this.suggestionsSource = addressSuggestionsSource;
            this.entrance = phoneNumber;
            this.entranceTitle = invisibleMileInstructions;
            this.hint = entranceNumber;
        }

        /**
         * Argument order must match returnSuccess. The fields are read back in the same
         * positions the constructor filled.
         */
        @Override
        public void apply(AddressSelectionV4View v) {
            v.returnSuccess(address, location, city, region, apartmentAvailable, apartment, floor, flatCount, selectionType, apartmentFlag, suggestionsSource, entrance, entranceTitle, hint);
        }
    }

    public class ReturnFailureCommand extends ViewCommand<AddressSelectionV4View> {
        ReturnFailureCommand() {
            // One-shot like the success command, so a view that attaches after delivery does not
            // close again.
            super("returnFailure", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AddressSelectionV4View v) {
            v.closeScreen();
        }
    }

    public class ClearAddressRelatedErrorCommand extends ViewCommand<AddressSelectionV4View> {
        ClearAddressRelatedErrorCommand() {
            // AddToEndSingleStrategy matches queued commands by class, not by this tag string, so
            // renaming the tag does not change deduplication.
            super("clearAddressRelatedError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AddressSelectionV4View v) {
            v.hideMapLoading();
        }
    }

    public class ClearGeneralErrorCommand extends ViewCommand<AddressSelectionV4View> {
        ClearGeneralErrorCommand() {
            // A separate class from the error-showing commands, so queuing it leaves them in the
            // queue.
            super("clearGeneralError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AddressSelectionV4View v) {
            v.showCurrentLocation();
        }
    }

    public class ShowAddressRelatedErrorCommand extends ViewCommand<AddressSelectionV4View> {
        /**
         * Set once in the constructor and read back by apply.
         */
        public final String message;

        ShowAddressRelatedErrorCommand(String cityHintRes) {
            super("showAddressRelatedError", AddToEndSingleStrategy.class);
            this.message = cityHintRes;
        }

        @Override
        public void apply(AddressSelectionV4View v) {
            v.showApartmentNumber(message);
        }
    }

    public class ShowGeneralTextErrorCommand extends ViewCommand<AddressSelectionV4View> {
        public final String message;

        ShowGeneralTextErrorCommand(String message) {
            // Replaced by the next call of showErrorMessage while still queued.
            super("showGeneralTextError", AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(AddressSelectionV4View v) {
            v.showErrorMessage(message);
        }
    }

    public class ShowGeneralMapErrorCommand extends ViewCommand<AddressSelectionV4View> {
        public final String message;

        ShowGeneralMapErrorCommand(String message) {
            // Kept apart from ShowGeneralTextErrorCommand because the classes differ.
            super("showGeneralMapError", AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(AddressSelectionV4View v) {
            v.showCity(message);
        }
    }

    public class ShowDeniedLocationPermissionDialogCommand extends ViewCommand<AddressSelectionV4View> {
        ShowDeniedLocationPermissionDialogCommand() {
            // One-shot, so the navigateBack call it replays happens at most once per queued entry.
            super("showDeniedLocationPermissionDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AddressSelectionV4View v) {
            v.navigateBack();
        }
    }

    public class RequestLocationPermissionsCommand extends ViewCommand<AddressSelectionV4View> {
        RequestLocationPermissionsCommand() {
            // One-shot. Each queued entry calls showSuggestionsDialog once and is then removed.
            super("requestLocationPermissions", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AddressSelectionV4View v) {
            v.showSuggestionsDialog();
        }
    }

    public class HideKeyboardCommand extends ViewCommand<AddressSelectionV4View> {
        HideKeyboardCommand() {
            // With AddToEndSingleTagStrategy the tag decides replacement. All four keyboard and
            // focus commands pass "keyboard", so they evict one another.
            super("keyboard", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(AddressSelectionV4View v) {
            v.hideKeyboard();
        }
    }

    public class ShowKeyboardCommand extends ViewCommand<AddressSelectionV4View> {
        ShowKeyboardCommand() {
            // Same "keyboard" tag, so a queued hideKeyboard is removed when focusEntranceField is
            // called.
            super("keyboard", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(AddressSelectionV4View v) {
            v.focusEntranceField();
        }
    }

    public class ShowKeyboardAgainCommand extends ViewCommand<AddressSelectionV4View> {
        ShowKeyboardAgainCommand() {
            // Same "keyboard" tag. Changing it would let this focus command and a hide command
            // both replay.
            super("keyboard", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(AddressSelectionV4View v) {
            v.focusSearchField();
        }
    }

    public class FocusKeyboardCommand extends ViewCommand<AddressSelectionV4View> {
        FocusKeyboardCommand() {
            // Same "keyboard" tag, so only the newest keyboard or focus command reaches a
            // re-attached view.
            super("keyboard", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(AddressSelectionV4View v) {
            v.focusNoteField();
        }
    }

    public class SetApartmentNumberAvailableCommand extends ViewCommand<AddressSelectionV4View> {
        public final boolean available;

        SetApartmentNumberAvailableCommand(boolean available) {
            super("setApartmentNumberAvailable", AddToEndSingleStrategy.class);
            // A primitive boolean, so the stored value has no null case.
            this.available = available;
        }

        @Override
        public void apply(AddressSelectionV4View v) {
            v.setSubmitEnabled(available);
        }
    }

    public class SetApartmentNumberAvailableVisibilityCommand extends ViewCommand<AddressSelectionV4View> {
        public final boolean visible;

        SetApartmentNumberAvailableVisibilityCommand(boolean visible) {
            super("setApartmentNumberAvailableVisibility", AddToEndSingleStrategy.class);
            // A primitive boolean stored for setApartmentFieldVisible on replay.
            this.visible = visible;
        }

        @Override
        public void apply(AddressSelectionV4View v) {
            v.setApartmentFieldVisible(visible);
        }
    }

    public class SetApartmentNumberAvailableHintCommand extends ViewCommand<AddressSelectionV4View> {
        public final String hint;

        SetApartmentNumberAvailableHintCommand(String hint) {
            super("setApartmentNumberAvailableHint", AddToEndSingleStrategy.class);
            // The stored string may be null. It is passed back to showSearchQuery unchanged.
            this.hint = hint;
        }

        @Override
        public void apply(AddressSelectionV4View v) {
            v.showSearchQuery(hint);
        }
    }

    public class SetInvisibleMileInstructionsCommand extends ViewCommand<AddressSelectionV4View> {
        public final String instructions;
        SetInvisibleMileInstructionsCommand(String instructions) {
            super("setInvisibleMileInstructions", AddToEndSingleStrategy.class);
            // Only the latest value replays, because the strategy removes an earlier command of
            // this class.
            this.instructions = instructions;
        }

        @Override
        public void apply(AddressSelectionV4View v) {
            v.showPostalCode(instructions);
        }
    }

    public class SetInvisibleMileInstructionsHintCommand extends ViewCommand<AddressSelectionV4View> {
        public final String hint;
        SetInvisibleMileInstructionsHintCommand(String hintRes) {
            super("setInvisibleMileInstructionsHint", AddToEndSingleStrategy.class);
            // The constructor argument is named hintRes, but it is a String and is stored as
            // given.
            this.hint = hintRes;
        }

        @Override
        public void apply(AddressSelectionV4View v) {
            v.showAddressError(hint);
        }
    }

    public class SetApartmentCommand extends ViewCommand<AddressSelectionV4View> {
        public final String apartment;
        SetApartmentCommand(String apartment) {
            super("setApartment", AddToEndSingleStrategy.class);
            // Replaced by the next showFloorNumber call while still queued.
            this.apartment = apartment;
        }

        @Override
        public void apply(AddressSelectionV4View v) {
            v.showFloorNumber(apartment);
        }
    }

    public class SetApartmentTitleCommand extends ViewCommand<AddressSelectionV4View> {
        public final String title;
        SetApartmentTitleCommand(String title) {
            super("setApartmentTitle", AddToEndSingleStrategy.class);
            // Stored once and read back by apply.
            this.title = title;
        }

        @Override
        public void apply(AddressSelectionV4View v) {
            v.showNote(title);
        }
    }

    public class SetFloorCommand extends ViewCommand<AddressSelectionV4View> {
        public final String floor;
        SetFloorCommand(String floor) {
            super("setFloor", AddToEndSingleStrategy.class);
            // The stored string is the one showEntranceNumber received.
            this.floor = floor;
        }

        @Override
        public void apply(AddressSelectionV4View v) {
            v.showEntranceNumber(floor);
        }
    }

    public class SetFloorTitleCommand extends ViewCommand<AddressSelectionV4View> {
        public final String title;
        SetFloorTitleCommand(String title) {
            super("setFloorTitle", AddToEndSingleStrategy.class);
            // The stored string is the one showStreet received.
            this.title = title;
        }

        @Override
        public void apply(AddressSelectionV4View v) {
            v.showStreet(title);
        }
    }

    public class SetEntranceCommand extends ViewCommand<AddressSelectionV4View> {
        public final String entrance;
        SetEntranceCommand(String entrance) {
            super("setEntrance", AddToEndSingleStrategy.class);
            // The stored string is the one showPhoneNumber received.
            this.entrance = entrance;
        }

        @Override
        public void apply(AddressSelectionV4View v) {
            v.showPhoneNumber(entrance);
        }
    }

    public class SetEntranceTitleCommand extends ViewCommand<AddressSelectionV4View> {
        public final String title;
        SetEntranceTitleCommand(String title) {
            super("setEntranceTitle", AddToEndSingleStrategy.class);
            // The stored string is the one showComment received.
            this.title = title;
        }

        @Override
        public void apply(AddressSelectionV4View v) {
            v.showComment(title);
        }
    }

    public class SetAddressDetailsAlphaCommand extends ViewCommand<AddressSelectionV4View> {
        public final float alpha;

        SetAddressDetailsAlphaCommand(float alpha) {
            super("setAddressDetailsAlpha", AddToEndSingleStrategy.class);
            // The float is stored as passed, with no range check. For example, 1.5f replays as
            // 1.5f.
            this.alpha = alpha;
        }

        @Override
        public void apply(AddressSelectionV4View v) {
            v.setMapZoom(alpha);
        }
    }

    public class ShowSearchResultsCommand extends ViewCommand<AddressSelectionV4View> {
        public final List<? extends AdapterItem> results;

        ShowSearchResultsCommand(List<? extends AdapterItem> items) {
            super("showSearchResults", AddToEndSingleStrategy.class);
            // The reference is stored directly, so a null list replays as null.
            this.results = items;
        }

        @Override
        public void apply(AddressSelectionV4View v) {
            v.showSuggestions(results);
        }
    }

    public class SetSearchResultsAlphaCommand extends ViewCommand<AddressSelectionV4View> {
        public final float alpha;
        SetSearchResultsAlphaCommand(float alpha) {
            super("setSearchResultsAlpha", AddToEndSingleStrategy.class);
            // The latest float replaces any queued value of this class.
            this.alpha = alpha;
        }

        @Override
        public void apply(AddressSelectionV4View v) {
            v.setMapBearing(alpha);
        }
    }

    public class SetAddressTextCommand extends ViewCommand<AddressSelectionV4View> {
        public final String text;
        SetAddressTextCommand(String text) {
            super("setAddressText", AddToEndSingleStrategy.class);
            // The stored string is the one showContactName received.
            this.text = text;
        }

        @Override
        public void apply(AddressSelectionV4View v) {
            v.showContactName(text);
        }
    }

    public class SetAddressHintCommand extends ViewCommand<AddressSelectionV4View> {
        public final String hintRes;
        SetAddressHintCommand(String hintRes) {
            super("setAddressHint", AddToEndSingleStrategy.class);
            // The stored string is the one showCountry received.
            this.hintRes = hintRes;
        }

        @Override
        public void apply(AddressSelectionV4View v) {
            v.showCountry(hintRes);
        }
    }

    public class SetMapToAddressCommand extends ViewCommand<AddressSelectionV4View> {
        public final double latitude;
        public final double longitude;
        public final float zoom;
        public final boolean animated;

        SetMapToAddressCommand(double latitude, double longitude, float zoom, boolean animated) {
            // The newest map position wins. Two moves while detached replay only the second.
            super("setMapToAddress", AddToEndSingleStrategy.class);
            this.latitude = latitude;
            this.longitude = longitude;
            this.zoom = zoom;
            this.animated = animated;
        }

        @Override
        public void apply(AddressSelectionV4View v) {
            v.showMapCenter(latitude, longitude, zoom, animated);
        }
    }

    public class SetMapPinStateCommand extends ViewCommand<AddressSelectionV4View> {
        public final MapPinState pinState;

        SetMapPinStateCommand(MapPinState pinState) {
            super("setMapPinState", AddToEndSingleStrategy.class);
            // The enum value is stored as given, null included, and is passed straight back.
            this.pinState = pinState;
        }

        @Override
        public void apply(AddressSelectionV4View v) {
            v.setMapPinState(pinState);
        }
    }

    public class SetMapButtonTitleCommand extends ViewCommand<AddressSelectionV4View> {
        public final String title;
        SetMapButtonTitleCommand(String title) {
            super("setMapButtonTitle", AddToEndSingleStrategy.class);
            // The stored string is the one showHouseNumber received.
            this.title = title;
        }

        @Override
        public void apply(AddressSelectionV4View v) {
            v.showHouseNumber(title);
        }
    }

    public class SetMapControlAlphaCommand extends ViewCommand<AddressSelectionV4View> {
        public final float alpha;

        SetMapControlAlphaCommand(float alpha) {
            // The stored float is the one setMapPadding received.
            super("setMapControlAlpha", AddToEndSingleStrategy.class);
            this.alpha = alpha;
        }

        @Override
        public void apply(AddressSelectionV4View v) {
            v.setMapPadding(alpha);
        }
    }

    public class CollapseBottomPanelCompletelyCommand extends ViewCommand<AddressSelectionV4View> {
        public final boolean animated;
        CollapseBottomPanelCompletelyCommand(boolean animated) {
            // The stored boolean is the one setMapEnabled received.
            super("collapseBottomPanelCompletely", AddToEndSingleStrategy.class);
            this.animated = animated;
        }

        @Override
        public void apply(AddressSelectionV4View v) {
            v.setMapEnabled(animated);
        }
    }

    public class CollapseBottomPanelToMiddleCommand extends ViewCommand<AddressSelectionV4View> {
        public final boolean animated;
        CollapseBottomPanelToMiddleCommand(boolean animated) {
            // The stored boolean is the one setAddressEditable received.
            super("collapseBottomPanelToMiddle", AddToEndSingleStrategy.class);
            this.animated = animated;
        }

        @Override
        public void apply(AddressSelectionV4View v) {
            v.setAddressEditable(animated);
        }
    }

    public class ExpandBottomPanelCommand extends ViewCommand<AddressSelectionV4View> {
        public final boolean animated;
        ExpandBottomPanelCommand(boolean animated) {
            // The stored boolean is the one setNextButtonEnabled received.
            super("expandBottomPanel", AddToEndSingleStrategy.class);
            this.animated = animated;
        }

        @Override
        public void apply(AddressSelectionV4View v) {
            v.setNextButtonEnabled(animated);
        }
    }

    public class SetDoneButtonTitleCommand extends ViewCommand<AddressSelectionV4View> {
        public final String title;
        SetDoneButtonTitleCommand(String title) {
            super("setDoneButtonTitle", AddToEndSingleStrategy.class);
            // The stored string is the one showAddressText received.
            this.title = title;
        }

        @Override
        public void apply(AddressSelectionV4View v) {
            v.showAddressText(title);
        }
    }

    public class SetDoneButtonAlphaCommand extends ViewCommand<AddressSelectionV4View> {
        public final float alpha;
        public final boolean enabled;
        SetDoneButtonAlphaCommand(float alpha, boolean enabled) {
            super("setDoneButtonAlpha", AddToEndSingleStrategy.class);
            // Both values come from the same moveMapToZoom call, so replay never mixes a float
            // from one call with a flag from another.
            this.alpha = alpha;
            this.enabled = enabled;
        }

        @Override
        public void apply(AddressSelectionV4View v) {
            v.moveMapToZoom(alpha, enabled);
        }
    }

    public class SetConfirmButtonStateCommand extends ViewCommand<AddressSelectionV4View> {
        public final boolean enabled;
        SetConfirmButtonStateCommand(boolean enabled) {
            // The stored boolean is the one setLoadingState received.
            super("setConfirmButtonState", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(AddressSelectionV4View v) {
            v.setLoadingState(enabled);
        }
    }

    public class SetConfirmButtonTitleCommand extends ViewCommand<AddressSelectionV4View> {
        public final String title;
        SetConfirmButtonTitleCommand(String title) {
            super("setConfirmButtonTitle", AddToEndSingleStrategy.class);
            // The stored string is the one showInvisibleMileInstructions received.
            this.title = title;
        }

        @Override
        public void apply(AddressSelectionV4View v) {
            v.showInvisibleMileInstructions(title);
        }
    }

    public class SetConfirmButtonAlphaCommand extends ViewCommand<AddressSelectionV4View> {
        public final float alpha;
        SetConfirmButtonAlphaCommand(float alpha) {
            super("setConfirmButtonAlpha", AddToEndSingleStrategy.class);
            // The stored float is the one setMapMarkerAlpha received.
            this.alpha = alpha;
        }

        @Override
        public void apply(AddressSelectionV4View v) {
            v.setMapMarkerAlpha(alpha);
        }
    }

    public class SetScreenTitleCommand extends ViewCommand<AddressSelectionV4View> {
        public final String title;
        SetScreenTitleCommand(String title) {
            super("setScreenTitle", AddToEndSingleStrategy.class);
            // The stored string is the one showLandmark received. Like the other single-state
            // commands, only the latest value replays.
            this.title = title;
        }

        @Override
        public void apply(AddressSelectionV4View v) {
            v.showLandmark(title);
        }
    }
}
