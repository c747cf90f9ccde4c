/*
 * An injector for DetailRecipientPointFlowFragment; its nested Factory makes one from each
 * fragment instance it is given.
 */
package recipientpoint;

import com.zenberel.delivery.client.ui.recipient_point_detail.flow.DetailRecipientPointFlowFragment;

import dagger.android.AndroidInjector;

public interface DetailRecipientPointFlowComponent extends AndroidInjector<DetailRecipientPointFlowFragment> {
  interface Factory extends AndroidInjector.Factory<DetailRecipientPointFlowFragment> {}
}
