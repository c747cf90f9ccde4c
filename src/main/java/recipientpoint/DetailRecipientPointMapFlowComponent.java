/*
 * An injector for DetailRecipientPointMapFlowFragment; its nested Factory makes one from each
 * fragment instance it is given.
 */
package recipientpoint;

import com.zenberel.delivery.client.ui.recipient_point_detail.map.DetailRecipientPointMapFlowFragment;

import dagger.android.AndroidInjector;

public interface DetailRecipientPointMapFlowComponent extends AndroidInjector<DetailRecipientPointMapFlowFragment> {
  interface Factory extends AndroidInjector.Factory<DetailRecipientPointMapFlowFragment> {}
}
