/*
 * Implements the view by wrapping each setOrderName call in a command. The command is queued
 * first, then applied to every attached view, and only then marked as applied. With no view
 * attached, it stays queued for the next attach.
 */
package com.zenberel.delivery.client.ui.orders.detailv2.messages;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * Moxy view state. It records each command so views attached later receive the latest calls again.
 */
public class OrderMessagesV2FlowViewState extends MvpViewState<OrderMessagesV2FlowView> implements OrderMessagesV2FlowView {
   public void setOrderName(String name) {
      OrderMessagesV2FlowViewState.SetOrderNameCommand command = new OrderMessagesV2FlowViewState.SetOrderNameCommand(name);
      // beforeApply runs even without views, so the strategy drops older setOrderName commands and
      // keeps this one for replay.
      super.viewCommands.beforeApply(command);
      if(!super.hasNotView()) {
         Iterator iterator = super.views.iterator();

         while(iterator.hasNext()) {
            ((OrderMessagesV2FlowView)iterator.next()).setOrderName(name);
         }

         super.viewCommands.afterApply(command);
      }

   }

   public class SetOrderNameCommand extends ViewCommand<OrderMessagesV2FlowView> {
      public final String orderName;

      SetOrderNameCommand(String orderName) {
         super("setOrderName", AddToEndSingleStrategy.class);
         this.orderName = orderName;
      }

      public void apply(OrderMessagesV2FlowView view) {
         view.setOrderName(this.orderName);
      }
   }
}
