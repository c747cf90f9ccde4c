/*
 * Pairs a compose-order data record with its local id, origin, optional reference order and last
 * update time.
 */
package app.compose.db

import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderOrigin
import org.joda.time.DateTime

data class ComposeOrderFormRecord(
    val localId: Long,
    val origin: ComposeOrderOrigin,
    val referenceOrderId: Long?,
    val lastUpdate: DateTime,
    val data: ComposeOrderDataRecord,
)
