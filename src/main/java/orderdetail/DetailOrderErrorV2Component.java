/*
 * Dagger-android injector for DetailOrderErrorV2Fragment, with a nested Factory that creates it
 * per fragment instance.
 */
package orderdetail;

import com.zenberel.delivery.client.ui.orders.detailv2.error.DetailOrderErrorV2Fragment;

import dagger.android.AndroidInjector;

public interface DetailOrderErrorV2Component extends AndroidInjector<DetailOrderErrorV2Fragment> {
  interface Factory extends AndroidInjector.Factory<DetailOrderErrorV2Fragment> {}
}
