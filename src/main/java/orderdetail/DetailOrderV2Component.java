/*
 * Dagger-android injector for DetailOrderV2Fragment, with a nested Factory that creates it per
 * fragment instance.
 */
package orderdetail;

import com.zenberel.delivery.client.ui.orders.detailv2.details.DetailOrderV2Fragment;

import dagger.android.AndroidInjector;

public interface DetailOrderV2Component extends AndroidInjector<DetailOrderV2Fragment> {
  interface Factory extends AndroidInjector.Factory<DetailOrderV2Fragment> {}
}
