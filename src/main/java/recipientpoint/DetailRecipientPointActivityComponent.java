/*
 * An injector for DetailRecipientPointActivity; its nested Factory makes one from each activity
 * instance it is given.
 */
package recipientpoint;

import com.zenberel.delivery.client.ui.recipient_point_detail.DetailRecipientPointActivity;

import dagger.android.AndroidInjector;

public interface DetailRecipientPointActivityComponent extends AndroidInjector<DetailRecipientPointActivity> {
  interface Factory extends AndroidInjector.Factory<DetailRecipientPointActivity> {}
}
