// Stands in for the delivery service's backend: push, notification centre, chat and feedback (README, "stubs/").
package backend

class NotificationsArea(private val backend: Backend) {
    init {
    }
}
