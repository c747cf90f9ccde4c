/*
 * Dagger-android injector for FullscreenDetailOrderV2FlowFragment, with a nested Factory that
 * creates it for a given fragment instance.
 */
package orderdetail;

import com.zenberel.delivery.client.ui.orders.detailv2.details.FullscreenDetailOrderV2FlowFragment;

import dagger.android.AndroidInjector;

public interface FullscreenDetailOrderV2FlowComponent extends AndroidInjector<FullscreenDetailOrderV2FlowFragment> {
  interface Factory extends AndroidInjector.Factory<FullscreenDetailOrderV2FlowFragment> {}
}
