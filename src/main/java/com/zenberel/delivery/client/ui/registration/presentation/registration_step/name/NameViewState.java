/*
 * Moxy view state for the name registration step: each NameView method becomes a command that is
 * recorded in the queue, passed to every attached view, and then finished by the queue. Recorded
 * commands are replayed to views that attach later, restoring title, body, entered name, country
 * code, FAB state and cleared errors. Most commands keep only their latest instance and keyboard
 * hiding is grouped by tag. Error messages are one-shot, so they are not shown again after
 * recreation.
 */
package com.zenberel.delivery.client.ui.registration.presentation.registration_step.name;

import com.zenberel.delivery.client.ui.registration.presentation.registration_step.FabButtonState;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class NameViewState extends MvpViewState<NameView> implements NameView {
   @Override
   public void showTitle(CharSequence title) {
      ShowTitleCommand command = new ShowTitleCommand(title);
      this.viewCommands.beforeApply(command);
      // If no view is attached, beforeApply has already recorded the command and the early return
      // skips afterApply, so the title reaches the next attached view on replay.
      if (this.hasNotView()) {
         return;
      }

      for (NameView view : this.views) {
         view.showTitle(title);
      }

      this.viewCommands.afterApply(command);
   }

   @Override
   public void showError(String errorMessage) {
      ShowErrorMessageCommand command = new ShowErrorMessageCommand(errorMessage);
      this.viewCommands.beforeApply(command);
      // For this one-shot command, skipping afterApply while no view is attached keeps the error
      // queued, so the next view still shows it once.
      if (this.hasNotView()) {
         return;
      }

      for (NameView view : this.views) {
         view.showError(errorMessage);
      }

      this.viewCommands.afterApply(command);
   }

   @Override
   public void showValidationErrors(String inputError) {
      ShowInputErrorCommand command = new ShowInputErrorCommand(inputError);
      this.viewCommands.beforeApply(command);
      // Input errors take the same forward-then-finish path; the one-shot strategy then drops the
      // command instead of keeping it for replay.
      if (this.hasNotView()) {
         return;
      }

      for (NameView view : this.views) {
         view.showValidationErrors(inputError);
      }

      this.viewCommands.afterApply(command);
   }

   @Override
   public void hideKeyboard() {
      // HideKeyboardCommand carries the "keyboard" tag, and the tag strategy replaces any earlier
      // queued command with that tag, so at most one keyboard command is replayed.
      HideKeyboardCommand command = new HideKeyboardCommand();
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }

      for (NameView view : this.views) {
         view.hideKeyboard();
      }

      this.viewCommands.afterApply(command);
   }

   @Override
   public void showUserName(String userName) {
      SetUserInputCommand command = new SetUserInputCommand(userName);
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }

      for (NameView view : this.views) {
         view.showUserName(userName);
      }

      this.viewCommands.afterApply(command);
   }

   @Override
   public void showCountryCode(String countryCode) {
      PreloadSuccessfulRegistrationImageCommand command = new PreloadSuccessfulRegistrationImageCommand(countryCode);
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }

      for (NameView view : this.views) {
         view.showCountryCode(countryCode);
      }

      this.viewCommands.afterApply(command);
   }

   @Override
   public void hideValidationErrors() {
      ClearInputErrorCommand command = new ClearInputErrorCommand();
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }

      for (NameView view : this.views) {
         view.hideValidationErrors();
      }

      this.viewCommands.afterApply(command);
   }

   @Override
   public void setFabState(FabButtonState state) {
      // Each new FAB state replaces the queued one, so replay applies only the current state; e.g.
      // after two calls with states A and B, only B is replayed.
      SetFabButtonStateCommand command = new SetFabButtonStateCommand(state);
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }

      for (NameView view : this.views) {
         view.setFabState(state);
      }

      this.viewCommands.afterApply(command);
   }

   @Override
   public void showBody(CharSequence description) {
      ShowDescriptionCommand command = new ShowDescriptionCommand(description);
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }

      for (NameView view : this.views) {
         view.showBody(description);
      }

      this.viewCommands.afterApply(command);
   }

   public class ClearInputErrorCommand extends ViewCommand<NameView> {
      ClearInputErrorCommand() {
         // AddToEndSingleStrategy removes any earlier ClearInputErrorCommand before appending this
         // one, so repeated clears leave a single entry that a new view receives.
         super("clearInputError", AddToEndSingleStrategy.class);
      }

      @Override
      public void apply(NameView mvpView) {
         mvpView.hideValidationErrors();
      }
   }

   public class HideKeyboardCommand extends ViewCommand<NameView> {
      HideKeyboardCommand() {
         super("keyboard", AddToEndSingleTagStrategy.class);
      }

      @Override
      public void apply(NameView mvpView) {
         mvpView.hideKeyboard();
      }
   }

   public class PreloadSuccessfulRegistrationImageCommand extends ViewCommand<NameView> {
      public final String imageUrl;

      PreloadSuccessfulRegistrationImageCommand(String imageUrl) {
         // Stores the country code under imageUrl; apply passes it back unchanged to
         // showCountryCode.
         super("preloadSuccessfulRegistrationImage", AddToEndSingleStrategy.class);
         this.imageUrl = imageUrl;
      }

      @Override
      public void apply(NameView mvpView) {
         mvpView.showCountryCode(this.imageUrl);
      }
   }

   public class SetFabButtonStateCommand extends ViewCommand<NameView> {
      public final FabButtonState fabButtonState;

      SetFabButtonStateCommand(FabButtonState fabButtonState) {
         super("setFabButtonState", AddToEndSingleStrategy.class);
         this.fabButtonState = fabButtonState;
      }

      @Override
      public void apply(NameView mvpView) {
         mvpView.setFabState(this.fabButtonState);
      }
   }

   public class SetUserInputCommand extends ViewCommand<NameView> {
      public final String userInput;

      SetUserInputCommand(String userInput) {
         // Only the latest entered name survives in the queue, so a recreated view shows the most
         // recent value passed to showUserName.
         super("setUserInput", AddToEndSingleStrategy.class);
         this.userInput = userInput;
      }

      @Override
      public void apply(NameView mvpView) {
         mvpView.showUserName(this.userInput);
      }
   }

   public class ShowDescriptionCommand extends ViewCommand<NameView> {
      public final CharSequence description;

      ShowDescriptionCommand(CharSequence description) {
         super("showDescription", AddToEndSingleStrategy.class);
         this.description = description;
      }

      @Override
      public void apply(NameView mvpView) {
         mvpView.showBody(this.description);
      }
   }

   public class ShowErrorMessageCommand extends ViewCommand<NameView> {
      public final String errorMessage;

      ShowErrorMessageCommand(String errorMessage) {
         // OneExecutionStateStrategy removes the message from the queue once a view has shown it,
         // so it is not repeated after recreation.
         super("showErrorMessage", OneExecutionStateStrategy.class);
         this.errorMessage = errorMessage;
      }

      @Override
      public void apply(NameView mvpView) {
         mvpView.showError(this.errorMessage);
      }
   }

   public class ShowInputErrorCommand extends ViewCommand<NameView> {
      public final String inputError;

      ShowInputErrorCommand(String inputError) {
         // Also one-shot: the input error is shown once and not replayed, unlike
         // ClearInputErrorCommand, which stays queued.
         super("showInputError", OneExecutionStateStrategy.class);
         this.inputError = inputError;
      }

      @Override
      public void apply(NameView mvpView) {
         mvpView.showValidationErrors(this.inputError);
      }
   }

   public class ShowTitleCommand extends ViewCommand<NameView> {
      public final CharSequence title;

      ShowTitleCommand(CharSequence title) {
         // Title and description commands each keep only their newest instance, so replay restores
         // the current text.
         super("showTitle", AddToEndSingleStrategy.class);
         this.title = title;
      }

      @Override
      public void apply(NameView mvpView) {
         mvpView.showTitle(this.title);
      }
   }
}
