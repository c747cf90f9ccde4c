// Stands in for the delivery service's backend: push, notification centre, chat and feedback (README, "stubs/").
package backend

import com.google.gson.JsonObject
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/** A device's push token as the app sent it, and the client logged in on it then (if any). */
class DeviceToken(val deviceId: String, val token: String?, val service: String?, val clientId: Long?, val request: JsonObject)

class NotificationsArea(private val backend: Backend) {

    /** The push token of each device, by its unique device id. */
    val deviceTokens = ConcurrentHashMap<String, DeviceToken>()

    /** The app's analytics events (`POST analytics`), each with the sender's `user_id`. */
    val events: MutableList<JsonObject> = Collections.synchronizedList(mutableListOf())

    /** The delivery state of each push, by push id, as the app reported it. */
    val pushDeliveries = ConcurrentHashMap<String, String>()

    init {
        backend.post("add-device-token") {
            val device = required("unique_device_id")
            deviceTokens[device] = DeviceToken(device, param("device_token"), param("push_service"), client?.id, body.deepCopy())
            JsonObject()
        }
        backend.get("intercom-client-profile") {
            val client = requireClient()
            val attributes = mapOf(
                "name" to listOfNotNull(client.name, client.surname).joinToString(" "),
                "phone" to client.phone, "email" to client.email,
                "user_id" to client.id, "is_person" to client.isPerson, "balance" to client.balance
            )
            jsonOf("attributes" to attributes.map { (key, value) -> mapOf("key" to key, "value" to value) })
        }
        backend.post("analytics") {
            required("event_name")
            events.add(body.deepCopy().apply { addProperty("user_id", client?.id) })
            JsonObject()
        }
        backend.post("update-push-delivery-status") {
            pushDeliveries[required("push_id")] = required("delivery_state")
            JsonObject()
        }
    }
}
