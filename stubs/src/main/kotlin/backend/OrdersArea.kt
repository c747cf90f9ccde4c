// Stands in for the delivery service's backend: my orders, order details and tracking (README, "stubs/").
package backend

import com.google.gson.JsonObject

class OrdersArea(private val backend: Backend) {
    /** Every order placed, in the shape of the app's order DTO, with its client's id (`client_id`). */
    val orders: MutableList<JsonObject> = java.util.Collections.synchronizedList(mutableListOf())

    init {
    }
}
