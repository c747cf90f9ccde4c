/*
 * Records each call on the compose-order address view as a Moxy command, so the presenter can call
 * the view while no view is attached and have those calls replayed later. Each view method builds
 * its command and queues it through viewCommands.beforeApply. It then forwards the call straight
 * to every attached view and calls afterApply, so the command's strategy can drop it or keep it.
 * When no view is attached, the method returns before afterApply and the command stays queued for
 * the next attach. The clearFocus and showViewModel commands use AddToEndSingleStrategy and are
 * kept as screen state; every other command uses OneExecutionStateStrategy and is delivered once.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.address;

import com.zenberel.delivery.client.ui.orders.compose.blocks.address.time_picker.same_day.SameDayTimePickerFragment;
import com.zenberel.delivery.client.ui.orders.compose.blocks.address.time_picker.standard.TimePickerFragment;
import com.zenberel.delivery.client.ui.orders.create.address_selection.AddressSelectionParameters;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import org.joda.time.LocalDateTime;

import ru.mibetec.base.utils.BottomPanelSelectionDialog;

public class ComposeOrderAddressViewState extends MvpViewState<ComposeOrderAddressView> implements ComposeOrderAddressView {

    /**
     * Holds the standard time-picker parameters under the tag openTimePicker; apply passes the
     * same parameters object to showTimePicker on whichever view it is replayed to.
     */
    public class OpenTimePickerCommand extends ViewCommand<ComposeOrderAddressView> {
        public final TimePickerFragment.Parameters arguments;

        OpenTimePickerCommand(TimePickerFragment.Parameters arguments_) {
            super("openTimePicker", OneExecutionStateStrategy.class);
            arguments = arguments_;
        }

        @Override
        public void apply(ComposeOrderAddressView v) {
            v.showTimePicker(arguments);
        }
    }

    /**
     * Every forwarding method below follows this same sequence.
     */
    @Override public void showTimePicker(TimePickerFragment.Parameters arguments_) {
        OpenTimePickerCommand command = new OpenTimePickerCommand(arguments_);
        // The command is queued before the view check, so a call made while the screen is detached
        // is not lost but applied when a view attaches.
        viewCommands.beforeApply(command);
        // Returning here skips afterApply, so the one-shot command stays queued; for example, a
        // picker opened while detached is shown once on the next attach and then dropped.
        if (hasNotView()) {
            return;
        }
        // Attached views get the direct method call rather than command.apply; both end in the
        // same showTimePicker call with the same arguments.
        for (ComposeOrderAddressView v : views) {
            v.showTimePicker(arguments_);
        }
        // For a OneExecutionStateStrategy command this removes it from the queue, so an attached
        // view that detaches and returns does not see the picker opened twice.
        viewCommands.afterApply(command);
    }

    /**
     * Tagged showDeleteAddressConfirmationDialog, but replaying it calls showLoading; showLoading
     * below is the method that queues it.
     */
    public class ShowDeleteAddressConfirmationDialogCommand extends ViewCommand<ComposeOrderAddressView> {
        ShowDeleteAddressConfirmationDialogCommand() {
            super("showDeleteAddressConfirmationDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ComposeOrderAddressView v) {
            v.showLoading();
        }
    }

    @Override public void showLoading() {
        ShowDeleteAddressConfirmationDialogCommand command = new ShowDeleteAddressConfirmationDialogCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ComposeOrderAddressView v : views) {
            v.showLoading();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Tagged openPermissionJustificationDialog; replaying it calls hideKeyboard, and hideKeyboard
     * is the method that queues it.
     */
    public class OpenPermissionJustificationDialogCommand extends ViewCommand<ComposeOrderAddressView> {
        OpenPermissionJustificationDialogCommand() {
            super("openPermissionJustificationDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ComposeOrderAddressView v) {
            v.hideKeyboard();
        }
    }

    @Override public void hideKeyboard() {
        OpenPermissionJustificationDialogCommand command = new OpenPermissionJustificationDialogCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ComposeOrderAddressView v : views) {
            v.hideKeyboard();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Keeps the message string so that a delayed replay passes the same text to showHint.
     */
    public class ShowInfoCommand extends ViewCommand<ComposeOrderAddressView> {
        public final String message;

        ShowInfoCommand(String message_) {
            super("showInfo", OneExecutionStateStrategy.class);
            message = message_;
        }

        @Override
        public void apply(ComposeOrderAddressView v) {
            v.showHint(message);
        }
    }

    /**
     * Forwards to showHint through ShowInfoCommand; if no view is attached, the hint is shown once
     * when one attaches.
     */
    @Override public void showHint(String message) {
        ShowInfoCommand command = new ShowInfoCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ComposeOrderAddressView v : views) {
            v.showHint(message);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Carries the AddressSelectionParameters object given to showAddressSelection and hands that
     * same object back on replay.
     */
    public class OpenAddressSelectionScreenCommand extends ViewCommand<ComposeOrderAddressView> {
        public final AddressSelectionParameters selection;
        OpenAddressSelectionScreenCommand(AddressSelectionParameters selection_) {
            super("openAddressSelectionScreen", OneExecutionStateStrategy.class);
            selection = selection_;
        }

        @Override
        public void apply(ComposeOrderAddressView v) {
            v.showAddressSelection(selection);
        }
    }

    /**
     * Tagged showPhoneNumberSelectionError; apply calls showMessage with the stored message, and
     * showMessage queues it.
     */
    public class ShowPhoneNumberSelectionErrorCommand extends ViewCommand<ComposeOrderAddressView> {
        public final String message;
        ShowPhoneNumberSelectionErrorCommand(String message_) {
            super("showPhoneNumberSelectionError", OneExecutionStateStrategy.class);
            message = message_;
        }

        @Override
        public void apply(ComposeOrderAddressView v) {
            v.showMessage(message);
        }
    }

    /**
     * Queues the address-selection command, so a detached call opens the selection screen once on
     * the next attach instead of never.
     */
    @Override public void showAddressSelection(AddressSelectionParameters selection) {
        OpenAddressSelectionScreenCommand command = new OpenAddressSelectionScreenCommand(selection);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ComposeOrderAddressView v : views) {
            v.showAddressSelection(selection);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Tagged openContactPicker; replaying it calls showEmptyState, which is the method that queues
     * it.
     */
    public class OpenContactPickerCommand extends ViewCommand<ComposeOrderAddressView> {
        OpenContactPickerCommand() {
            super("openContactPicker", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ComposeOrderAddressView v) {
            v.showEmptyState();
        }
    }

    /**
     * Wraps the message in ShowPhoneNumberSelectionErrorCommand; a detached call is replayed
     * exactly once.
     */
    @Override public void showMessage(String message) {
        ShowPhoneNumberSelectionErrorCommand command = new ShowPhoneNumberSelectionErrorCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ComposeOrderAddressView v : views) {
            v.showMessage(message);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Stores both the minimum and the selected time so that a replay passes the pair to
     * showTimeInterval in the same order; showTimeInterval queues it.
     */
    public class UpdateTimePickerMinRequiredTimeCommand extends ViewCommand<ComposeOrderAddressView> {
        public final LocalDateTime minRequiredTime;
        public final LocalDateTime selectedTime;
        UpdateTimePickerMinRequiredTimeCommand(LocalDateTime minRequiredTime_,
                                              LocalDateTime selectedTime_) {
            super("updateTimePickerMinRequredTime", OneExecutionStateStrategy.class);
            minRequiredTime = minRequiredTime_;
            selectedTime = selectedTime_;
        }

        @Override
        public void apply(ComposeOrderAddressView v) {
            v.showTimeInterval(minRequiredTime, selectedTime);
        }
    }

    /**
     * Tagged hideContactPermissionDeniedExplanation; apply calls hideProgress, and hideProgress
     * queues it.
     */
    public class HideContactPermissionDeniedExplanationCommand extends ViewCommand<ComposeOrderAddressView> {
        HideContactPermissionDeniedExplanationCommand() {
            super("hideContactPermissionDeniedExplanation", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ComposeOrderAddressView v) {
            v.hideProgress();
        }
    }

    /**
     * Tagged showCourierInstructionsSettings; apply calls showContent, and showContent queues it.
     */
    public class ShowCourierInstructionsSettingsCommand extends ViewCommand<ComposeOrderAddressView> {
        ShowCourierInstructionsSettingsCommand() {
            super("showCourierInstructionsSettings", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ComposeOrderAddressView v) {
            v.showContent();
        }
    }

    /**
     * Queues ShowCourierInstructionsSettingsCommand before forwarding, so the content state
     * reaches a view attached later, once.
     */
    @Override public void showContent() {
        ShowCourierInstructionsSettingsCommand command = new ShowCourierInstructionsSettingsCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ComposeOrderAddressView v : views) {
            v.showContent();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Tagged requestReadContactsPermission; apply calls hideError, and hideError queues it.
     */
    public class RequestReadContactsPermissionCommand extends ViewCommand<ComposeOrderAddressView> {
        RequestReadContactsPermissionCommand() {
            super("requestReadContactsPermission", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ComposeOrderAddressView v) {
            v.hideError();
        }
    }

    @Override public void hideError() {
        RequestReadContactsPermissionCommand command = new RequestReadContactsPermissionCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ComposeOrderAddressView v : views) {
            v.hideError();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Tagged showContactPermissionDeniedExplanation; keeps title, description and button text and
     * replays them to showAddressDetails in that order.
     */
    public class ShowContactPermissionDeniedExplanationCommand extends ViewCommand<ComposeOrderAddressView> {
        public final String title;
        public final String description;
        public final String buttonText;

        ShowContactPermissionDeniedExplanationCommand(String title_, String description_, String buttonText_) {
            super("showContactPermissionDeniedExplanation", OneExecutionStateStrategy.class);
            title = title_;
            description = description_;
            buttonText = buttonText_;
        }

        @Override
        public void apply(ComposeOrderAddressView v) {
            v.showAddressDetails(title, description, buttonText);
        }
    }

    /**
     * Builds ShowContactPermissionDeniedExplanationCommand from the three strings; argument order
     * must match apply's call, or a replay would show text in the wrong places.
     */
    @Override public void showAddressDetails(String title, String description,
                                             String buttonText) {
        ShowContactPermissionDeniedExplanationCommand command = new ShowContactPermissionDeniedExplanationCommand(title,
                description,
                buttonText);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ComposeOrderAddressView v : views) {
            v.showAddressDetails(title, description, buttonText);
        }
        viewCommands.afterApply(command);

    }

    /**
     * Unlike most commands here, this one uses AddToEndSingleStrategy: queuing it replaces any
     * earlier one of its kind, and afterApply does not remove it, so clearFocus is applied again
     * on every view attach.
     */
    public class RequestLocationPermissionCommand extends ViewCommand<ComposeOrderAddressView> {
        RequestLocationPermissionCommand() {
            super("requestLocationPermission", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ComposeOrderAddressView v) {
            v.clearFocus();
        }
    }

    /**
     * clearFocus is queued through RequestLocationPermissionCommand; because that strategy keeps
     * the command, it also runs for each later attach.
     */
    @Override public void clearFocus() {
        RequestLocationPermissionCommand command = new RequestLocationPermissionCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ComposeOrderAddressView v : views) {
            v.clearFocus();
        }
        viewCommands.afterApply(command);
    }

    /**
     * One-shot command whose apply calls clearAddressField, so the field is cleared once on the
     * next attach if no view was present.
     */
    public class ClearAddressFieldCommand extends ViewCommand<ComposeOrderAddressView> {
        ClearAddressFieldCommand() {
            super("clearAddressField", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ComposeOrderAddressView v) {
            v.clearAddressField();
        }
    }

    @Override public void clearAddressField() {
        ClearAddressFieldCommand command = new ClearAddressFieldCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ComposeOrderAddressView v : views) {
            v.clearAddressField();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Holds the error message together with the isCancelable flag; both reach showError unchanged
     * on replay.
     */
    public class DisplayErrorMessageCommand extends ViewCommand<ComposeOrderAddressView> {
        public final String message;
        public final boolean isCancelable;

        DisplayErrorMessageCommand(String message_, boolean isCancelable_) {
            super("displayErrorMessage", OneExecutionStateStrategy.class);
            message = message_;
            isCancelable = isCancelable_;
        }

        @Override
        public void apply(ComposeOrderAddressView v) {
            v.showError(message, isCancelable);
        }
    }

    /**
     * A detached error call is shown exactly once when a view attaches, with the same cancelable
     * flag.
     */
    @Override public void showError(String message, boolean isCancelable) {
        DisplayErrorMessageCommand command = new DisplayErrorMessageCommand(message,
                isCancelable);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ComposeOrderAddressView v : views) {
            v.showError(message, isCancelable);
        }
        viewCommands.afterApply(command);

    }

    /**
     * Tagged openSameDayTimePicker; carries the same-day picker parameters, which
     * showSameDayTimePicker passes in.
     */
    public class OpenSameDayTimePickerCommand extends ViewCommand<ComposeOrderAddressView> {
        public final SameDayTimePickerFragment.Parameters arguments;

        OpenSameDayTimePickerCommand(SameDayTimePickerFragment.Parameters arguments_) {
            super("openSameDayTimePicker", OneExecutionStateStrategy.class);
            arguments = arguments_;
        }

        @Override
        public void apply(ComposeOrderAddressView v) {
            v.showSameDayTimePicker(arguments);
        }
    }

    /**
     * Uses AddToEndSingleStrategy, so only the newest view model stays queued and every newly
     * attached view is drawn from it.
     */
    public class DisplayViewModelCommand extends ViewCommand<ComposeOrderAddressView> {
        public final ComposeOrderAddressViewModel viewModel;

        DisplayViewModelCommand(ComposeOrderAddressViewModel viewModel_) {
            super("displayViewModel", AddToEndSingleStrategy.class);
            viewModel = viewModel_;
        }

        @Override
        public void apply(ComposeOrderAddressView v) {
            v.showViewModel(viewModel);
        }
    }

    /**
     * Because the command is retained after afterApply, calling showViewModel twice leaves only
     * the second model to replay, while attached views still receive both calls directly.
     */
    @Override public void showViewModel(ComposeOrderAddressViewModel viewModel) {
        DisplayViewModelCommand command = new DisplayViewModelCommand(viewModel);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ComposeOrderAddressView v : views) {
            v.showViewModel(viewModel);
        }
        viewCommands.afterApply(command);

    }

    /**
     * Tagged displayWeightSelection; keeps the dialog title and item list for a replay of
     * showSelectionDialog.
     */
    public class DisplayWeightSelectionCommand extends ViewCommand<ComposeOrderAddressView> {
        public final String title;
        public final List<BottomPanelSelectionDialog.Item> items;

        DisplayWeightSelectionCommand(String title_,
                                      List<BottomPanelSelectionDialog.Item> items_) {
            super("displayWeightSelection", OneExecutionStateStrategy.class);
            title = title_;
            items = items_;
        }

        @Override
        public void apply(ComposeOrderAddressView v) {
            v.showSelectionDialog(title, items);
        }
    }

    /**
     * Queues DisplayWeightSelectionCommand, so a selection dialog requested while detached opens
     * once on the next attach.
     */
    @Override public void showSelectionDialog(String title,
                                              List<BottomPanelSelectionDialog.Item> items) {
        DisplayWeightSelectionCommand command = new DisplayWeightSelectionCommand(title, items);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ComposeOrderAddressView v : views) {
            v.showSelectionDialog(title, items);
        }
        viewCommands.afterApply(command);

    }

    /**
     * Uses HideContactPermissionDeniedExplanationCommand, declared above, as its queued command.
     */
    @Override public void hideProgress() {
        HideContactPermissionDeniedExplanationCommand command = new HideContactPermissionDeniedExplanationCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ComposeOrderAddressView v : views) {
            v.hideProgress();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Queues the same-day picker command, so the picker opens once for the first view to attach
     * after a detached call.
     */
    @Override public void showSameDayTimePicker(SameDayTimePickerFragment.Parameters parameters) {
        OpenSameDayTimePickerCommand command = new OpenSameDayTimePickerCommand(parameters);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ComposeOrderAddressView v : views) {
            v.showSameDayTimePicker(parameters);
        }
        viewCommands.afterApply(command);
    }

    /**
     * closeScreen is queued as OpenPermissionSettingsCommand, declared just below; a close
     * requested while detached takes effect once on the next attach.
     */
    @Override public void closeScreen() {
        OpenPermissionSettingsCommand command = new OpenPermissionSettingsCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ComposeOrderAddressView v : views) {
            v.closeScreen();
        }
        viewCommands.afterApply(command);
    }

    public class OpenPermissionSettingsCommand extends ViewCommand<ComposeOrderAddressView> {
        OpenPermissionSettingsCommand() {
            super("openPermissionSettings", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ComposeOrderAddressView v) {
            v.closeScreen();
        }
    }

    /**
     * Passes both times through UpdateTimePickerMinRequiredTimeCommand, so a replay delivers the
     * same pair.
     */
    @Override public void showTimeInterval(LocalDateTime minRequiredTime,
                                           LocalDateTime selectedTime) {
        UpdateTimePickerMinRequiredTimeCommand command = new UpdateTimePickerMinRequiredTimeCommand(minRequiredTime,
                selectedTime);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ComposeOrderAddressView v : views) {
            v.showTimeInterval(minRequiredTime, selectedTime);
        }
        viewCommands.afterApply(command);

    }

    /**
     * Queues OpenContactPickerCommand, declared earlier, so a detached call reaches showEmptyState
     * once on the next attach.
     */
    @Override public void showEmptyState() {
        OpenContactPickerCommand command = new OpenContactPickerCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ComposeOrderAddressView v : views) {
            v.showEmptyState();
        }
        viewCommands.afterApply(command);
    }

}
