// Stands in for the delivery service's backend: surveys, developer tools and the core services (README, "stubs/").
package backend

import com.google.gson.JsonObject
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

class CoreArea(private val backend: Backend) {

    /** The order forms the app reported opened (`POST write-analytics`), each with the sender's `user_id`. */
    val formOpenings: MutableList<JsonObject> = Collections.synchronizedList(mutableListOf())

    /** Where each client came from (`POST set-client-source`), by client id. */
    val clientSources = ConcurrentHashMap<Long, JsonObject>()

    init {
        backend.post("write-analytics") {
            formOpenings.add(body.deepCopy().apply { addProperty("user_id", client?.id) })
            JsonObject()
        }
        backend.post("set-client-source") {
            val client = requireClient()
            clientSources[client.id] = jsonOf(
                "source" to required("source"), "media_source" to required("media_source"), "campaign" to param("campaign")
            )
            JsonObject()
        }
    }
}
