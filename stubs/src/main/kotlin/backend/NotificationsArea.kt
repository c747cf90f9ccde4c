// Stands in for the delivery service's backend: push, notification centre, chat and feedback (README, "stubs/").
package backend

import com.google.gson.JsonObject
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/** A device's push token as the app sent it, and the client logged in on it then (if any). */
class DeviceToken(val deviceId: String, val token: String?, val service: String?, val clientId: Long?, val request: JsonObject)

/** A notification of the notification centre, addressed to one client, and whether they read it. */
class Notice(val clientId: Long, val json: JsonObject, var read: Boolean) {
    val id: Long get() = json.get("client_push_id").asLong
    val category: String get() = json.get("category").asString
}

/** A problem report (`create-report`) and an NPS survey answer (`save-nps-survey-result`) as stored. */
class Report(val clientId: Long?, val topicId: Long, val description: String, val request: JsonObject)
class NpsResult(val clientId: Long, val orderId: Long?, val score: Int, val comment: String?)

class NotificationsArea(private val backend: Backend) {

    private val data = backend.data.getAsJsonObject("notifications")

    val categories: List<String> = data.getAsJsonArray("categories").map { it.asString }
    val notices: MutableList<Notice> = Collections.synchronizedList(mutableListOf())
    val reportTopics: List<JsonObject> = data.getAsJsonArray("report_topics").map { it.asJsonObject }
    val reports: MutableList<Report> = Collections.synchronizedList(mutableListOf())
    val npsResults: MutableList<NpsResult> = Collections.synchronizedList(mutableListOf())

    /** The push token of each device, by its unique device id. */
    val deviceTokens = ConcurrentHashMap<String, DeviceToken>()


    /** The delivery state of each push, by push id, as the app reported it. */
    val pushDeliveries = ConcurrentHashMap<String, String>()

    init {
        data.getAsJsonArray("notifications").forEach {
            val json = it.asJsonObject.deepCopy()
            add(Notice(json.remove("user_id").asLong, json, json.remove("is_read")?.asBoolean ?: false))
        }

        backend.get("notification-categories") {
            requireClient()
            jsonOf("notification_categories" to categories)
        }
        backend.get("notifications") {
            val client = requireClient()
            val mine = notices.filter { it.clientId == client.id }
            val id = param("notification_id")
            val list = if (id != null) {
                listOf(mine.firstOrNull { it.id.toString() == id } ?: throw ApiError.parameter("notification_id", "not_found"))
            } else {
                val category = required("category")
                val page = number("page", 1)
                val size = number("page_size", 1)
                mine.filter { it.category == category }.sortedByDescending { it.id }.drop((page - 1) * size).take(size)
            }
            jsonOf("notifications" to list.map { it.json })
        }
        backend.post("mark-notifications-as-read") {
            val client = requireClient()
            notices.filter { it.clientId == client.id }.forEach { it.read = true }
            unreadChanged(client)
            JsonObject()
        }
        backend.get("report-topics") { jsonOf("topics" to reportTopics) }
        backend.post("create-report") {
            val topic = required("topic_id")
            if (reportTopics.none { it.get("id").asString == topic }) throw ApiError.parameter("topic_id", "invalid_value")
            reports.add(Report(client?.id, topic.toLong(), required("description"), body.deepCopy()))
            JsonObject()
        }
        backend.post("save-nps-survey-result") {
            val client = requireClient()
            val score = required("score").toIntOrNull()?.takeIf { it in 0..10 } ?: throw ApiError.parameter("score", "invalid_value")
            npsResults.add(NpsResult(client.id, param("order_id")?.toLongOrNull(), score, param("comment")))
            JsonObject()
        }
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
        backend.post("update-push-delivery-status") {
            pushDeliveries[required("push_id")] = required("delivery_state")
            JsonObject()
        }
    }

    /** Adds a notification for its client; their profile's unread categories follow. */
    fun add(notice: Notice) {
        notices.add(notice)
        backend.accounts.clients.firstOrNull { it.id == notice.clientId }?.let { unreadChanged(it) }
    }

    private fun unreadChanged(client: Client) {
        val unread = notices.filter { it.clientId == client.id && !it.read }.map { it.category }.distinct()
        client.profile.add("unread_notification_categories", toJson(unread))
    }

    private fun Call.number(name: String, min: Int): Int =
        required(name).toIntOrNull()?.takeIf { it >= min } ?: throw ApiError.parameter(name, "invalid_value")
}
