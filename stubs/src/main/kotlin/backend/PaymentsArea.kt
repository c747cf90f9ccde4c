// Stands in for the delivery service's backend: payments, balance, tips and profile (README, "stubs/").
package backend

class PaymentsArea(private val backend: Backend) {
    init {
    }
}
