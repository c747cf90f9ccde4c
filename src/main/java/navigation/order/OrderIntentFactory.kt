/*
 * Builds intents that open an order's detail screen, choosing between the V2 and legacy activity
 * from a remote-config flag. createOrderIntent passes the order id and push id as individual
 * extras. createOrderIntentWithOptions packs the id and two booleans into a Bundle and carries no
 * push id. In each method, both branches set the same extras except for one key name.
 */
package navigation.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zenberel.delivery.client.ui.orders.detail.DetailOrderActivity
import com.zenberel.delivery.client.ui.orders.detailv2.DetailOrderV2Activity
import ru.mibetec.model.remoteconfig.FirebaseConfigProviderContract

class OrderIntentFactory(
    private val firebaseConfigProvider: FirebaseConfigProviderContract
) : OrderIntentProvider {
    override fun createOrderIntent(
        context: Context,
        orderId: Long,
        pushId: String
    ): Intent {
        // The flag is read again for each intent, so a config change affects only intents built
        // afterwards.
        return if (firebaseConfigProvider.shouldShowNewOrderTrackingScreen) {
            Intent(context, DetailOrderV2Activity::class.java).apply {
                putExtra("orderId", orderId)
                putExtra("PUSH_ID", pushId)
            }
        } else {
            Intent(context, DetailOrderActivity::class.java).apply {
                putExtra("orderId", orderId)
                putExtra("PUSH_ID", pushId)
            }
        }
    }

    override fun createOrderIntentWithOptions(
        context: Context,
        orderId: Long,
        shouldOpenMessages: Boolean,
        popupsAllowed: Boolean,
    ): Intent {
        return if (firebaseConfigProvider.shouldShowNewOrderTrackingScreen) {
            Intent(context, DetailOrderV2Activity::class.java).apply {
                // Extras are collected in a Bundle and merged into the intent by putExtras rather
                // than added one by one.
                val bundle = Bundle()
                bundle.putLong("orderId", orderId)
                bundle.putBoolean("shouldOpenMessages", shouldOpenMessages)
                bundle.putBoolean("popupsAllowed", popupsAllowed)
                putExtras(bundle)
            }
        } else {
            Intent(context, DetailOrderActivity::class.java).apply {
                val bundle = Bundle()
                bundle.putLong("orderId", orderId)
                bundle.putBoolean("shouldOpenMessages", shouldOpenMessages)
                // Unlike the V2 branch, this flag is stored under popupsAllowedKey, and readers of
                // this extra must use that exact key.
                bundle.putBoolean("popupsAllowedKey", popupsAllowed)
                putExtras(bundle)
            }
        }
    }
}
