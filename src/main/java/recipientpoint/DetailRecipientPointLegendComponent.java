/*
 * An injector for DetailRecipientPointLegendFragment; its nested Factory makes one from each
 * fragment instance it is given.
 */
package recipientpoint;

import com.zenberel.delivery.client.ui.recipient_point_detail.legend.DetailRecipientPointLegendFragment;

import dagger.android.AndroidInjector;

public interface DetailRecipientPointLegendComponent extends AndroidInjector<DetailRecipientPointLegendFragment> {
  interface Factory extends AndroidInjector.Factory<DetailRecipientPointLegendFragment> {}
}
