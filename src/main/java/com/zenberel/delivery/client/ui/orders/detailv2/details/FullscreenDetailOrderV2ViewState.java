/*
 * Stands in front of FullscreenDetailOrderV2View with Moxy. Each call is wrapped in a command,
 * recorded in viewCommands, forwarded to every attached view and then marked applied. With
 * AddToEndSingleStrategy only the newest command of each tag is kept, so a view that attaches
 * later receives just the latest order name and messages count.
 */
package com.zenberel.delivery.client.ui.orders.detailv2.details;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class FullscreenDetailOrderV2ViewState extends MvpViewState<FullscreenDetailOrderV2View> implements FullscreenDetailOrderV2View {
   public void setOrderName(String name) {
      FullscreenDetailOrderV2ViewState.SetOrderNameCommand command = new FullscreenDetailOrderV2ViewState.SetOrderNameCommand(name);
      super.viewCommands.beforeApply(command);
      // Without an attached view the command is only recorded by beforeApply, and it is replayed
      // when a view attaches.
      if(!super.hasNotView()) {
         Iterator iterator = super.views.iterator();

         while(iterator.hasNext()) {
            ((FullscreenDetailOrderV2View)iterator.next()).setOrderName(name);
         }

         super.viewCommands.afterApply(command);
      }

   }

   public void setMessagesCount(int messagesCount) {
      FullscreenDetailOrderV2ViewState.SetMessagesCountCommand command = new FullscreenDetailOrderV2ViewState.SetMessagesCountCommand(messagesCount);
      super.viewCommands.beforeApply(command);
      if(!super.hasNotView()) {
         Iterator iterator = super.views.iterator();

         while(iterator.hasNext()) {
            ((FullscreenDetailOrderV2View)iterator.next()).setMessagesCount(messagesCount);
         }

         super.viewCommands.afterApply(command);
      }

   }

   public class SetMessagesCountCommand extends ViewCommand<FullscreenDetailOrderV2View> {
      public final int messagesCount;

      SetMessagesCountCommand(int messagesCount) {
         // The tag string groups commands for the strategy, so a second setMessagesCount replaces
         // the first in the queue instead of piling up.
         super("setMessagesCount", AddToEndSingleStrategy.class);
         this.messagesCount = messagesCount;
      }

      public void apply(FullscreenDetailOrderV2View view) {
         view.setMessagesCount(this.messagesCount);
      }
   }

   public class SetOrderNameCommand extends ViewCommand<FullscreenDetailOrderV2View> {
      public final String orderName;

      SetOrderNameCommand(String orderName) {
         super("setOrderName", AddToEndSingleStrategy.class);
         this.orderName = orderName;
      }

      public void apply(FullscreenDetailOrderV2View view) {
         view.setOrderName(this.orderName);
      }
   }
}
