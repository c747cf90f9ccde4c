/*
 * Dagger-android injector for DetailOrderLegendV2Fragment, with a nested Factory that creates it
 * per fragment instance.
 */
package orderdetail;

import com.zenberel.delivery.client.ui.orders.detailv2.legend.DetailOrderLegendV2Fragment;

import dagger.android.AndroidInjector;

public interface DetailOrderLegendV2Component extends AndroidInjector<DetailOrderLegendV2Fragment> {
  interface Factory extends AndroidInjector.Factory<DetailOrderLegendV2Fragment> {}
}
