/*
 * An injector for FullscreenDetailRecipientPointFlowFragment; its nested Factory makes one from
 * each fragment instance it is given.
 */
package recipientpoint;

import com.zenberel.delivery.client.ui.recipient_point_detail.detail.FullscreenDetailRecipientPointFlowFragment;

import dagger.android.AndroidInjector;

public interface FullscreenDetailRecipientPointFlowComponent extends AndroidInjector<FullscreenDetailRecipientPointFlowFragment> {
  interface Factory extends AndroidInjector.Factory<FullscreenDetailRecipientPointFlowFragment> {}
}
