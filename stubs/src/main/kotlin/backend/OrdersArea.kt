// Stands in for the delivery service's backend: my orders, order details and tracking (README, "stubs/").
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

/**
 * The clients' orders (each with its "client_id"), the deliveries coming to a client (the points
 * of other clients' orders addressed to the client's phone), cancelling, the courier's trail,
 * the order messages, ratings, problem reports and the documents and photos the orders link to.
 */
class OrdersArea(private val backend: Backend) {

    private val section = backend.data.getAsJsonObject("orders")

    /** Every order the server holds; the order form adds the created ones. */
    val orders: MutableList<JsonObject> =
        java.util.Collections.synchronizedList(section.getAsJsonArray("orders").map { it.asJsonObject.deepCopy() }.toMutableList())

    val couriers: List<JsonObject> = section.getAsJsonArray("couriers").map { it.asJsonObject }
    val messages: List<JsonObject> = section.getAsJsonArray("messages").map { it.asJsonObject.deepCopy() }

    /** The problems the clients reported: client_id, order_id, comment. */
    val problems: MutableList<JsonObject> = java.util.Collections.synchronizedList(mutableListOf())

    private val finished = setOf("completed", "canceled")

    init {
        backend.get("orders") {
            val client = requireClient()
            param("order_id")?.let { return@get answer(listOf(order(client, it))) }
            val category = required("status_category")
            val text = param("search_text").orEmpty().trim()
            val mine = orders.toList().filter { it.long("client_id") == client.id }
                .filter { (it.str("status") in finished) == (category == "finished") }
                .filter { text.isEmpty() || matches(it, text) }
                .sortedByDescending { it.str("created") }
            answer(mine.drop(param("offset")?.toInt() ?: 0).take(param("count")?.toInt() ?: 20))
        }
        backend.get("cancel-reasons") {
            order(requireClient(), required("order_id"))
            jsonOf("reasons" to section.get("cancel_reasons"))
        }
        backend.post("validate-cancel-order") {
            val order = order(requireClient(), required("order_id"))
            val allowed = cancelable(order)
            // A courier on the way costs a fee once the client has given the reason.
            val warn = allowed && order.has("courier_id") && !order.get("courier_id").isJsonNull && param("substatus") != null
            jsonOf(
                "is_cancellation_allowed" to allowed,
                "client_warnings" to JsonArray().apply { if (warn) add(section.get("courier_cancel_warning")) }
            )
        }
        backend.post("cancel-order") {
            val order = order(requireClient(), required("order_id"))
            if (!cancelable(order)) throw ApiError("order_cannot_be_canceled")
            order.addProperty("status", "canceled")
            order.addProperty("finished", Backend.now())
            order.addProperty("cancel_reason", param("substatus"))
            order.addProperty("is_cancelable", false)
            order.addProperty("is_editable", false)
            JsonObject()
        }
        backend.get("courier-previous-points") {
            val order = order(requireClient(), required("order_id"), recipients = true)
            jsonOf("points" to (order.get("courier_previous_points") ?: JsonArray()))
        }
        backend.get("messages-inbox") {
            val order = order(requireClient(), required("order_id"))
            val size = param("page-size")?.toInt() ?: 20
            val page = param("page")?.toInt() ?: 0
            val list = messages.filter { it.long("order_id") == order.long("order_id") }.sortedBy { it.long("id") }
            jsonOf("message_list" to list.drop(page * size).take(size).map { it.deepCopy().apply { addProperty("order_name", order.str("order_name")) } })
        }
        backend.post("set-last-read-message-id") {
            val order = order(requireClient(), required("order_id"))
            val last = required("message_id").toLong()
            val mine = messages.filter { it.long("order_id") == order.long("order_id") }
            if (mine.none { it.long("id") == last }) throw ApiError.parameter("message_id", "invalid_value")
            mine.filter { it.long("id")!! <= last }.forEach { it.addProperty("is_read", true) }
            order.addProperty("unread_messages_count", mine.count { !it.get("is_read").asBoolean })
            JsonObject()
        }
        backend.get("recipient-points") {
            val client = requireClient()
            val all = orders.toList().filter { it.long("client_id") != client.id }.flatMap { order ->
                order.getAsJsonArray("points").map { it.asJsonObject }
                    .filter { AccountArea.digits(it.str("phone")) == AccountArea.digits(client.phone) && client.phone != null }
                    .map { order to it }
            }.sortedByDescending { it.first.str("created") }
            val page = param("point_id")?.let { id -> all.filter { it.second.str("point_id") == id }.ifEmpty { throw ApiError.parameter("point_id", "invalid_value") } }
                ?: all.drop(param("offset")?.toInt() ?: 0).take(param("count")?.toInt() ?: 20)
            answer(page.map { it.first }.distinct()).apply { add("points", toJson(page.map { (order, point) -> recipientPoint(order, point) })) }
        }
        backend.get("rating-ground-types") {
            requireClient()
            val rating = param("rating")?.toInt()
            jsonOf("rating_ground_types" to section.getAsJsonArray("rating_ground_types").map { it.asJsonObject }
                .filter { type -> rating == null || type.getAsJsonArray("ratings").any { it.asInt == rating } })
        }
        backend.post("rate-order") {
            val order = order(requireClient(), required("order_id"))
            val rating = required("rating").toInt()
            if (rating !in 1..5) throw ApiError.parameter("rating", "invalid_value")
            if (!order.get("is_rateable").asBoolean) throw ApiError("order_is_not_rateable")
            order.addProperty("rating", rating)
            order.addProperty("rating_comment", param("rating_comment"))
            order.add("rating_ground_type_ids", body.get("rating_ground_type_ids") ?: JsonArray())
            order.addProperty("is_rateable", false)
            JsonObject()
        }
        backend.post("report-problem") {
            val client = requireClient()
            val order = order(client, required("order_id"))
            val comment = required("comment").trim()
            problems.add(jsonOf("client_id" to client.id, "order_id" to order.long("order_id"), "comment" to comment))
            JsonObject()
        }
        // The documents an order links to: a small PDF naming the document and the order.
        backend.page("documents") {
            val (id, file) = method.removePrefix("documents/").split('/').let { it.getOrNull(0) to it.getOrNull(1).orEmpty() }
            val order = orders.toList().firstOrNull { it.str("order_id") == id && it.links().any { link -> link.endsWith("/$id/$file") } }
                ?: return@page Page(404, "text/plain", "not found".toByteArray())
            // The PDF holds only one line naming the document and the order, while the service
            // sends the document itself.
            Page(200, "application/pdf", pdf("${file.substringBefore('.')} of order ${order.str("order_name")}"))
        }
        // The photos the couriers took at the points.
        backend.page("photos") {
            // Every path under photos gets the same blank 8-by-8 PNG here, and the path is never
            // read, while the service sends the photo the courier took at that point.
            val image = BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB)
            Page(200, "image/png", ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray())
        }
    }

    /** The client's own order (or, for recipients, one coming to them); anything else is refused. */
    private fun order(client: Client, id: String, recipients: Boolean = false): JsonObject =
        orders.toList().firstOrNull { order ->
            order.str("order_id") == id && (order.long("client_id") == client.id || recipients &&
                order.getAsJsonArray("points").any { AccountArea.digits(it.asJsonObject.str("phone")) == AccountArea.digits(client.phone) })
        } ?: throw ApiError.parameter("order_id", "invalid_value")

    private fun cancelable(order: JsonObject) = order.str("status") !in finished && order.get("is_cancelable").asBoolean

    private fun matches(order: JsonObject, text: String) = order.str("order_name").contains(text, true) ||
        order.getAsJsonArray("points").any { it.asJsonObject.str("address").contains(text, true) }

    /** Orders as OrdersResponse reads them: links on this server, and their couriers beside them. */
    private fun answer(list: List<JsonObject>): JsonObject {
        val ids = list.mapNotNull { it.get("courier_id")?.takeUnless { id -> id.isJsonNull }?.asLong }.toSet()
        return jsonOf("orders" to list.map { resolve(it.deepCopy()) }, "couriers" to couriers.filter { it.long("user_id") in ids }.map { resolve(it.deepCopy()) })
    }

    private fun recipientPoint(order: JsonObject, point: JsonObject) = jsonOf(
        "point_id" to point.long("point_id"), "order_id" to order.long("order_id"), "address" to point.str("address"),
        "required_start_datetime" to point.get("client_start_datetime"), "required_finish_datetime" to point.get("client_finish_datetime"),
        "is_execution_started" to point.get("is_execution_started"), "is_point_visited" to !point.get("visited").isJsonNull,
        "latitude" to point.get("latitude"), "longitude" to point.get("longitude"), "is_door_to_door" to point.get("is_door_to_door"),
        "tracking_url" to backend.url + point.str("tracking_url"), "visited_datetime" to point.get("visited"),
        "is_contactless_delivery" to point.get("is_contactless_delivery")
    )

    /** The links of the data are paths of this server; the answer gives them whole. */
    private fun resolve(json: JsonObject): JsonObject {
        json.entrySet().forEach { (key, value) ->
            when {
                value.isJsonObject -> resolve(value.asJsonObject)
                value.isJsonArray -> value.asJsonArray.filter { it.isJsonObject }.forEach { resolve(it.asJsonObject) }
                key.endsWith("_url") && value.isJsonPrimitive && value.asString.startsWith("/") -> json.addProperty(key, backend.url + value.asString)
            }
        }
        return json
    }

    private fun JsonObject.links(): List<String> = entrySet().filter { it.key.endsWith("_url") && it.value.isJsonPrimitive }.map { it.value.asString }

    private fun JsonObject.str(name: String): String = get(name)?.takeUnless { it.isJsonNull }?.asString.orEmpty()

    private fun JsonObject.long(name: String): Long? = get(name)?.takeUnless { it.isJsonNull }?.asLong

    /** A one-page PDF that shows the text. */
    private fun pdf(text: String): ByteArray {
        val stream = "BT /F1 14 Tf 40 760 Td (${text.replace("(", "").replace(")", "")}) Tj ET"
        val objects = listOf(
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length ${stream.length} >>\nstream\n$stream\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"
        )
        val out = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, body -> out.length.also { out.append("${i + 1} 0 obj\n$body\nendobj\n") } }
        val xref = out.length
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append("%010d 00000 n \n".format(it)) }
        out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return out.toString().toByteArray(Charsets.US_ASCII)
    }
}
