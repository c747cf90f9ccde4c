/*
 * An injector for DetailRecipientPointFragment; its nested Factory makes one from each fragment
 * instance it is given.
 */
package recipientpoint;

import com.zenberel.delivery.client.ui.recipient_point_detail.detail.DetailRecipientPointFragment;

import dagger.android.AndroidInjector;

public interface DetailRecipientPointComponent extends AndroidInjector<DetailRecipientPointFragment> {
  interface Factory extends AndroidInjector.Factory<DetailRecipientPointFragment> {}
}
