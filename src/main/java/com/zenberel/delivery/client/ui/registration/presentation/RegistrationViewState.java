/*
 * Moxy view state for the registration flow: each view method wraps its call in a command, records
 * it in the command queue, forwards it to every attached view and then lets the queue finish the
 * command. Commands left in the queue are replayed to views that attach later, so a recreated
 * screen gets back its progress and step text. The strategy and tag passed to each command decide
 * what the queue keeps.
 */
package com.zenberel.delivery.client.ui.registration.presentation;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class RegistrationViewState extends MvpViewState<RegistrationFlowView> implements RegistrationFlowView {
   @Override
   public void showProgress() {
      ShowProgressCommand command = new ShowProgressCommand();
      this.viewCommands.beforeApply(command);
      // With no view attached, beforeApply has already recorded the command but afterApply is
      // skipped, so the command waits in the queue to be replayed on the next view.
      if (this.hasNotView()) {
         return;
      }

      for (RegistrationFlowView view : this.views) {
         view.showProgress();
      }

      this.viewCommands.afterApply(command);
   }

   @Override
   public void hideProgress() {
      HideProgressCommand command = new HideProgressCommand();
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }

      for (RegistrationFlowView view : this.views) {
         view.hideProgress();
      }

      this.viewCommands.afterApply(command);
   }

   @Override
   public void showRegistrationResult(boolean shouldFinish, String message) {
      CloseViewCommand command = new CloseViewCommand(shouldFinish, message);
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }

      for (RegistrationFlowView view : this.views) {
         view.showRegistrationResult(shouldFinish, message);
      }

      this.viewCommands.afterApply(command);
   }

   @Override
   public void showStepProgress(String stepsText) {
      SetStepsTextCommand command = new SetStepsTextCommand(stepsText);
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }

      for (RegistrationFlowView view : this.views) {
         view.showStepProgress(stepsText);
      }

      this.viewCommands.afterApply(command);
   }

   public class CloseViewCommand extends ViewCommand<RegistrationFlowView> {
      public final boolean shouldFinish;
      public final String message;

      CloseViewCommand(boolean shouldFinish, String message) {
         // OneExecutionStateStrategy delivers the result once: it is dropped after reaching a
         // view, so a recreated view does not show it again.
         super("closeView", OneExecutionStateStrategy.class);
         this.shouldFinish = shouldFinish;
         this.message = message;
      }

      @Override
      public void apply(RegistrationFlowView mvpView) {
         mvpView.showRegistrationResult(this.shouldFinish, this.message);
      }
   }

   public class HideProgressCommand extends ViewCommand<RegistrationFlowView> {
      HideProgressCommand() {
         // Shares the "progress" tag with ShowProgressCommand, so the tag strategy keeps only the
         // newer of the two; e.g. show then hide leaves just the hide command to replay.
         super("progress", AddToEndSingleTagStrategy.class);
      }

      @Override
      public void apply(RegistrationFlowView mvpView) {
         mvpView.hideProgress();
      }
   }

   public class SetStepsTextCommand extends ViewCommand<RegistrationFlowView> {
      public final String stepsText;

      SetStepsTextCommand(String stepsText) {
         // AddToEndSingleStrategy keeps only the latest SetStepsTextCommand, so replay shows the
         // newest step text.
         super("setStepsText", AddToEndSingleStrategy.class);
         this.stepsText = stepsText;
      }

      @Override
      public void apply(RegistrationFlowView mvpView) {
         mvpView.showStepProgress(this.stepsText);
      }
   }

   public class ShowProgressCommand extends ViewCommand<RegistrationFlowView> {
      ShowProgressCommand() {
         super("progress", AddToEndSingleTagStrategy.class);
      }

      @Override
      public void apply(RegistrationFlowView mvpView) {
         mvpView.showProgress();
      }
   }
}
