package recipients

import android.content.Context
import android.content.Intent

/**
 * Builds the intent that opens a recipient point from a notification.
 */
interface RecipientPointIntentProvider {
    fun createRecipientPointIntent(context: Context, recipientPointId: Long, pushId: String): Intent

    fun createIntent(context: Context, recipientPointId: Long): Intent
}
