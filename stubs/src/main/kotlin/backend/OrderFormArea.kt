// Stands in for the delivery service's backend: order form: calculate, create, edit, intervals, addresses (README, "stubs/").
package backend

class OrderFormArea(private val backend: Backend) {
    init {
    }
}
