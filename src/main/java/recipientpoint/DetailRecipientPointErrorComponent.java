/*
 * An injector for DetailRecipientPointErrorFragment; its nested Factory makes one from each
 * fragment instance it is given.
 */
package recipientpoint;

import com.zenberel.delivery.client.ui.recipient_point_detail.error.DetailRecipientPointErrorFragment;

import dagger.android.AndroidInjector;

public interface DetailRecipientPointErrorComponent extends AndroidInjector<DetailRecipientPointErrorFragment> {
  interface Factory extends AndroidInjector.Factory<DetailRecipientPointErrorFragment> {}
}
