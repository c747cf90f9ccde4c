/*
 * Dagger-android injector for OrderMessagesV2FlowFragment, with a nested Factory that creates it
 * per fragment instance.
 */
package orderdetail;

import com.zenberel.delivery.client.ui.orders.detailv2.messages.OrderMessagesV2FlowFragment;

import dagger.android.AndroidInjector;

public interface OrderMessagesV2FlowComponent extends AndroidInjector<OrderMessagesV2FlowFragment> {
  interface Factory extends AndroidInjector.Factory<OrderMessagesV2FlowFragment> {}
}
