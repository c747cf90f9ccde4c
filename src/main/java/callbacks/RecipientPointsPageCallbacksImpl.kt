package callbacks

import android.content.Context
import android.content.Intent
import com.zenberel.delivery.client.ui.recipient_point_detail.DetailRecipientPointActivity
import recipients.RecipientPointIntentProvider

/**
 * Opens a recipient point on its detail screen, from the recipient point list or a push.
 */
class RecipientPointsPageCallbacksImpl : RecipientPointIntentProvider {

    override fun createRecipientPointIntent(context: Context, recipientPointId: Long, pushId: String): Intent =
        createIntent(context, recipientPointId).putExtra("PUSH_ID", pushId)

    override fun createIntent(context: Context, recipientPointId: Long): Intent =
        Intent(context, DetailRecipientPointActivity::class.java)
            .putExtra(DetailRecipientPointActivity.RECIPIENT_POINT_ID_KEY, recipientPointId)
}
