// Stands in for the delivery service's backend: surveys, developer tools and the core services (README, "stubs/").
package backend

class CoreArea(private val backend: Backend) {
    init {
    }
}
