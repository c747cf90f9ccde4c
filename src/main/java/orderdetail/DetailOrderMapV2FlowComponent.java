/*
 * Dagger-android injector for DetailOrderMapV2FlowFragment, with a nested Factory that creates it
 * per fragment instance.
 */
package orderdetail;

import com.zenberel.delivery.client.ui.orders.detailv2.map.DetailOrderMapV2FlowFragment;

import dagger.android.AndroidInjector;

public interface DetailOrderMapV2FlowComponent extends AndroidInjector<DetailOrderMapV2FlowFragment> {
  interface Factory extends AndroidInjector.Factory<DetailOrderMapV2FlowFragment> {}
}
