// Stands in for the delivery service's backend: my orders, order details and tracking (README, "stubs/").
package backend

class OrdersArea(private val backend: Backend) {
    init {
    }
}
