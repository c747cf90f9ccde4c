/*
 * Dagger-android injector for DetailOrderFlowV2Fragment, with a nested Factory that creates it per
 * fragment instance.
 */
package orderdetail;

import com.zenberel.delivery.client.ui.orders.detailv2.flow.DetailOrderFlowV2Fragment;

import dagger.android.AndroidInjector;

public interface DetailOrderFlowV2Component extends AndroidInjector<DetailOrderFlowV2Fragment> {
  interface Factory extends AndroidInjector.Factory<DetailOrderFlowV2Fragment> {}
}
