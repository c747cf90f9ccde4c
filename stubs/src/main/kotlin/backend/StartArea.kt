// Stands in for the delivery service's backend: start-up: server and client config, translations, regions, vehicle types, experiments, analytics (README, "stubs/").
package backend

class StartArea(private val backend: Backend) {
    init {
    }
}
