/*
 * Contract for building order-detail intents, either from a push with its push id or with message
 * and popup display options.
 */
package navigation.order

import android.content.Context
import android.content.Intent

interface OrderIntentProvider {
    fun createOrderIntent(context: Context, orderId: Long, pushId: String): Intent

    fun createOrderIntentWithOptions(
        context: Context,
        orderId: Long,
        shouldOpenMessages: Boolean,
        popupsAllowed: Boolean
    ): Intent

}
