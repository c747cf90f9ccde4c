// Stands in for the delivery service's backend: order form: calculate, create, edit, intervals, addresses (README, "stubs/").
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneOffset
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * The order form's server side: a price computed from the route's length between the points'
 * coordinates (haversine), the form type's and vehicle's tariff, weight, options, insurance, a
 * promo code and the client's volume-discount step; orders created are kept in `orders.orders`.
 * Geocoding and suggestions search the data's address list.
 */
class OrderFormArea(private val backend: Backend) {

    private val data = backend.data.getAsJsonObject("order_form")
    private val zone = ZoneOffset.of(data["timezone"].asString)
    private val addresses = data.getAsJsonArray("addresses").map { it.asJsonObject }
    private var lastOrderId = data["first_order_id"].asLong
    private var lastPointId = lastOrderId * 10

    /** The tokens issued for the buyout web form, by token: the client each one signs in. */
    val authTokens = java.util.concurrent.ConcurrentHashMap<String, Long>()

    /** Same-day creation tasks: id → the orders it created, answered once its polls are spent. */
    val tasks = java.util.concurrent.ConcurrentHashMap<Long, Pair<JsonArray, Int>>()

    init {
        backend.post("calculate-order") { price(order(body, client)) }
        // A guest's order (quick registration): the phone this device verified gives its client, logged in here.
        backend.post("create-order") {
            create(body, client ?: with(backend.accounts) { registerVerified(AccountArea.phone(required("client_phone"))).first.also { login(it) } })
        }
        backend.post("edit-order") {
            val client = requireClient()
            val id = required("order_id").toLong()
            val old = backend.orders.orders.firstOrNull { it["order_id"].asLong == id && it["client_id"].asLong == client.id }
                ?: throw ApiError.parameter("order_id", "invalid_order")
            if (!old["is_editable"].asBoolean) throw ApiError.parameter("order_id", "not_editable")
            val order = order(body, client, id, old["created"].asString)
            check(order)
            backend.orders.orders[backend.orders.orders.indexOf(old)] = order.also { it.addProperty("client_id", client.id) }
            jsonOf("order" to order)
        }
        backend.post("calculate-sameday-orders") { sameDay(body, client) }
        backend.post("bulk-create-sameday-orders") {
            val client = requireClient()
            val answer = sameDay(body, client)
            val orders = JsonArray()
            answer.getAsJsonArray("orders").forEach { orders.add(store(it.asJsonObject["order"].asJsonObject, client)) }
            val taskId = ++lastOrderId
            tasks[taskId] = orders to data["task_polls"].asInt
            jsonOf("task" to jsonOf("task_id" to taskId, "status" to "new"), "is_first_order" to (count(client) == orders.size()))
        }
        backend.get("bulk-create-orders-task-status") {
            requireClient()
            val id = required("task_id").toLong()
            val (orders, polls) = tasks[id] ?: throw ApiError.parameter("task_id", "invalid_value")
            tasks[id] = orders to polls - 1
            val done = polls <= 1
            jsonOf("task" to jsonOf("task_id" to id, "status" to if (done) "completed" else "processing"), "orders" to if (done) orders else JsonArray())
        }
        backend.post("optimize-route") {
            // From the first point, always on to the nearest point not yet visited.
            val sent = body.getAsJsonArray("points").map { it.asJsonObject["address"].asString }
            val route = mutableListOf(0)
            val rest = sent.indices.drop(1).toMutableList()
            while (rest.isNotEmpty()) {
                val last = find(sent[route.last()])
                rest.minBy { i -> find(sent[i])?.let { at -> last?.let { km(it, at) } } ?: Double.MAX_VALUE }.let { route.add(it); rest.remove(it) }
            }
            jsonOf("points" to route.map { jsonOf("address" to sent[it], "sort_index" to it) })
        }
        backend.get("delivery-intervals") {
            val date = runCatching { LocalDate.parse(required("date")) }.getOrElse { throw ApiError.parameter("date", "invalid_date_format") }
            val tariff = tariff(required("form_type"))
            val now = OffsetDateTime.now(zone)
            val step = tariff["interval_minutes"].asLong
            val intervals = generateSequence(date.atTime(tariff["start_hour"].asInt, 0).atOffset(zone)) { it.plusMinutes(step) }
                .takeWhile { it.plusMinutes(step) <= date.atTime(tariff["finish_hour"].asInt, 0).atOffset(zone) }
                .filter { it.isAfter(now) }
                .map { jsonOf("start_datetime" to it.toString(), "finish_datetime" to it.plusMinutes(step).toString()) }
            jsonOf("intervals" to intervals.toList())
        }
        backend.get("available-form-types") { jsonOf("form_types" to data["form_types"]) }
        backend.get("insurance-templates") { jsonOf("insurance_templates" to data["insurance_templates"]) }
        backend.get("volume-discount-steps") {
            val client = requireClient()
            val done = count(client)
            val steps = data.getAsJsonObject("volume_discount").getAsJsonArray("discount_steps").map { it.asJsonObject.deepCopy() }
            steps.forEach { it.addProperty("completed_deliveries_count", minOf(done, it["target_deliveries_count"].asInt)) }
            jsonOf("volume_discount_steps" to data.getAsJsonObject("volume_discount").deepCopy().apply { add("discount_steps", toJson(steps)) })
        }
        backend.post("create-auth-token") {
            val client = requireClient()
            jsonOf("token" to backend.token().also { authTokens[it] = client.id; backend.write("auth token for the web form: $it") })
        }
        backend.get("client-addresses") {
            jsonOf("client_addresses" to (data.getAsJsonObject("client_addresses")[requireClient().id.toString()] ?: JsonArray()))
        }
        backend.get("geo-suggestions") {
            val text = required("address")
            val words = text.lowercase().split(' ', ',').filter { it.isNotBlank() }
            jsonOf(
                "address_suggestions" to addresses.filter { a -> words.all { a["formatted_address"].asString.lowercase().contains(it) } }
                    .map { it.deepCopy().apply { addProperty("is_final_address", true) } },
                "is_final_address_detection_available" to true,
                "address_suggestions_source" to "stand-in"
            )
        }
        backend.get("geocode") {
            val text = required("address")
            if (text.length < data["min_address_length"].asInt) throw ApiError.parameter("address", "min_length")
            jsonOf("address" to (find(text) ?: throw ApiError("no_location_matches_address")))
        }
        backend.get("place") {
            jsonOf("address" to (addresses.firstOrNull { it["place_id"].asString == required("place_id") } ?: throw ApiError.parameter("place_id", "invalid_value")))
        }
        backend.get("reverse-geocode") {
            val at = jsonOf("latitude" to required("latitude").toDouble(), "longitude" to required("longitude").toDouble())
            val near = addresses.minBy { km(it, at) }.takeIf { km(it, at) <= data["reverse_geocode_km"].asDouble }
            jsonOf("addresses" to listOfNotNull(near))
        }
    }

    /** The orders the client has placed so far. */
    private fun count(client: Client) = backend.orders.orders.count { it["client_id"].asLong == client.id }

    private fun tariff(formType: String): JsonObject =
        data.getAsJsonObject("tariffs")[formType]?.asJsonObject ?: throw ApiError.parameter("form_type", "invalid_enum_value")

    /** The address of the list that the text names: the one containing all its words, the region's name aside. */
    private fun find(text: String): JsonObject? {
        val words = text.lowercase().split(' ', ',').filter { it.isNotBlank() }
        return addresses.maxByOrNull { a -> words.count { a["formatted_address"].asString.lowercase().contains(it) } }
            ?.takeIf { a -> words.filterNot { a["formatted_address"].asString.lowercase().contains(it) }.all { it in data["region_words"].asString } }
    }

    private fun km(a: JsonObject, b: JsonObject): Double {
        fun rad(o: JsonObject, k: String) = Math.toRadians(o[k].asDouble)
        val dLat = rad(b, "latitude") - rad(a, "latitude")
        val dLon = rad(b, "longitude") - rad(a, "longitude")
        val h = sin(dLat / 2).let { it * it } + cos(rad(a, "latitude")) * cos(rad(b, "latitude")) * sin(dLon / 2).let { it * it }
        return 2 * 6371.0 * asin(sqrt(h))
    }

    private fun money(value: BigDecimal) = value.setScale(2, RoundingMode.HALF_UP).toPlainString()

    private fun JsonObject.text(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString?.takeIf { it.isNotBlank() }

    private fun JsonObject.flag(name: String) = get(name)?.takeUnless { it.isJsonNull }?.asBoolean == true

    /**
     * The order that the request describes, priced, in the shape the app's order DTO reads; the
     * problems found go under `parameter_warnings` (what the price lacks) for the caller to judge.
     */
    private fun order(request: JsonObject, client: Client?, id: Long = 0, created: String = Backend.now()): JsonObject {
        val formType = request.text("form_type") ?: "standard"
        val tariff = tariff(formType)
        val vehicleId = request.text("vehicle_type_id") ?: data["default_vehicle_type_id"].asString
        val vehicle = data.getAsJsonObject("vehicles")[vehicleId]?.asJsonObject ?: throw ApiError.parameter("vehicle_type_id", "invalid_vehicle_type")
        val warnings = JsonObject()
        val pointWarnings = JsonArray()
        val points = (request.getAsJsonArray("points") ?: JsonArray()).mapIndexed { i, element ->
            val p = element.asJsonObject
            val found = if (p.has("latitude") && !p["latitude"].isJsonNull) p else p.text("address")?.let(::find)
            val problems = JsonObject()
            if (p.text("address") == null) problems.add("address", toJson(listOf("required")))
            else if (found == null) problems.add("address", toJson(listOf("invalid_point")))
            pointWarnings.add(problems)
            jsonOf(
                "point_id" to (p.text("point_id")?.toLongOrNull() ?: ++lastPointId), "sequence" to i + 1,
                "address" to p.text("address"), "latitude" to found?.get("latitude"), "longitude" to found?.get("longitude"),
                "phone" to p.text("phone"), "contact_person" to p.text("contact_person"), "note" to p.text("note"),
                "client_order_id" to p.text("client_order_id"),
                "invisible_mile_navigation_instructions" to p.text("invisible_mile_navigation_instructions"),
                "entrance_number" to p.text("entrance_number"), "floor_number" to p.text("floor_number"),
                "apartment_number" to p.text("apartment_number"),
                "client_start_datetime" to p.text("client_start_datetime"), "client_finish_datetime" to p.text("client_finish_datetime"),
                "is_empty_time_start" to (p.text("client_start_datetime") == null), "is_execution_started" to false,
                "is_order_payment_here" to p.flag("is_order_payment_here"), "is_door_to_door" to p.flag("is_door_to_door"),
                "is_contactless_delivery" to p.flag("is_contactless_delivery"), "is_cod_cash_voucher_required" to false,
                "taking_amount" to money(p.text("taking")?.toBigDecimal() ?: BigDecimal.ZERO),
                "buyout_amount" to money(p.text("buyout_amount")?.toBigDecimal() ?: BigDecimal.ZERO),
                "weight" to (p.text("weight")?.toInt() ?: 0)
            )
        }
        if (points.size < 2) warnings.add("points", toJson(listOf("min_size")))
        else if (pointWarnings.any { it.asJsonObject.size() > 0 }) warnings.add("points", pointWarnings)
        val located = points.filter { !it["latitude"].isJsonNull }
        val km = located.zipWithNext { a, b -> km(a, b) }.sum()

        val weight = request.text("total_weight")?.toInt() ?: vehicle["free_kg"].asInt
        if (weight > vehicle["max_kg"].asInt) warnings.add("total_weight", toJson(listOf("max_value")))
        val insurance = request.text("insurance")?.toBigDecimal() ?: BigDecimal.ZERO
        val template = request.text("insurance_template_code")?.let { code ->
            data.getAsJsonArray("insurance_templates").map { it.asJsonObject }.firstOrNull { it["template_code"].asString == code }
                ?: throw ApiError.parameter("insurance_template_code", "invalid_order_insurance_template_code")
        }
        if (insurance > data["max_insurance"].asBigDecimal) warnings.add("insurance", toJson(listOf("insurance_max_value_exceeded")))

        val lines = mutableListOf<Pair<String, BigDecimal>>()
        lines += "delivery" to (tariff["base"].asBigDecimal + tariff["per_km"].asBigDecimal * BigDecimal(km)) * vehicle["factor"].asBigDecimal
        lines += "weight" to vehicle["per_kg"].asBigDecimal * BigDecimal(maxOf(0, weight - vehicle["free_kg"].asInt))
        data.getAsJsonObject("options").entrySet().filter { request.flag(it.key) }.forEach { lines += it.key to it.value.asBigDecimal }
        if (points.any { it["is_door_to_door"].asBoolean }) lines += "is_door_to_door" to vehicle["door_to_door"].asBigDecimal
        lines += "insurance" to (template?.let { it["absolute_fee_amount"].asBigDecimal + it["amount"].asBigDecimal * it["relative_fee_percent"].asBigDecimal / BigDecimal(100) }
            ?: insurance * data["insurance_percent"].asBigDecimal / BigDecimal(100))
        val full = lines.fold(BigDecimal.ZERO) { sum, it -> sum + it.second }.max(tariff["min_price"].asBigDecimal)

        val promo = request.text("promo_code")
        var percent = BigDecimal.ZERO
        if (promo != null) {
            val known = data.getAsJsonObject("promo_codes")[promo.uppercase()]
            if (known == null) warnings.add("promo_code", toJson(listOf("invalid_promo_code"))) else percent += known.asBigDecimal
        }
        val step = client?.let { c -> data.getAsJsonObject("volume_discount").getAsJsonArray("discount_steps").map { it.asJsonObject }
            .lastOrNull { count(c) >= it["target_deliveries_count"].asInt } }
        step?.let { percent += it["discount_percentage"].asBigDecimal }
        val payment = full * (BigDecimal(100) - percent) / BigDecimal(100)

        val method = request.text("payment_method") ?: "cash"
        val card = request.text("bank_card_id")?.toInt()
        return jsonOf(
            "order_id" to id, "order_name" to if (id > 0) "$id" else "", "form_type" to formType,
            "status" to "new", "created" to created, "unread_messages_count" to 0,
            "region_id" to data["region_id"], "insurance" to money(insurance), "insurance_template_code" to template?.get("template_code"),
            "total_weight" to weight.toString(), "total_weight_label" to "$weight kg", "cargo_dimensions" to request.text("cargo_dimensions"), "matter" to request.text("matter"),
            "vehicle_type_id" to vehicleId.toLong(), "backpayment_details" to request.text("backpayment_details"),
            "applied_promo_code" to promo?.takeIf { !warnings.has("promo_code") },
            "client_payment_type" to request.text("client_payment_type"), "payment_method" to method, "bank_card_id" to card,
            "payment_details" to lines.filter { it.second.signum() > 0 }.map { (slug, amount) -> jsonOf("slug" to slug, "title" to data.getAsJsonObject("payment_titles")[slug].asString, "amount" to money(amount), "pay_type" to method) },
            "buyout_amount" to "0.00", "taking_amount" to "0.00", "backpayment_amount" to "0.00",
            "payment" to money(payment), "undiscounted_payment_amount" to money(full),
            "self_employed_receipts" to JsonArray(), "is_thermobox_required" to request.flag("is_thermobox_required"),
            "is_motobox_required" to request.flag("is_motobox_required"), "require_loading" to request.flag("require_loading"),
            "sms_notification" to request.flag("sms_notification"), "recipients_sms_notification" to request.flag("recipients_sms_notification"),
            // The recipients' SMS go out signed with the client's sender name, when they have one.
            "sender_name_for_recipients" to client?.profile?.get("sender_name_for_recipients")?.takeIf { request.flag("recipients_sms_notification") },
            "is_editable" to true, "is_tip_enabled" to false, "is_rateable" to false, "is_cancelable" to true,
            "is_price_surge_enabled" to false, "client_surge_correction_part" to 0, "is_final_price" to true, "is_return_in_progress" to false,
            "client_phone" to request.text("client_phone"), "order_source_application_type" to data["order_source_application_type"],
            "points" to points
        ).also { if (warnings.size() > 0) it.add("parameter_warnings", warnings) }
    }

    /** Every order priced so far (calculate, same-day calculate), as the server read it, last one last. */
    val priced: MutableList<JsonObject> = java.util.Collections.synchronizedList(mutableListOf())

    /** The answer to calculate: the order, and what it lacks as parameter warnings beside it. */
    private fun price(order: JsonObject): JsonObject {
        priced.add(order.deepCopy())
        val warnings = order.remove("parameter_warnings")
        return jsonOf("order" to order, "parameter_warnings" to (warnings ?: JsonObject()))
    }

    /** An order that cannot be placed as it stands: its first warning becomes the refusal. */
    private fun check(order: JsonObject) {
        val warnings = order.remove("parameter_warnings")?.asJsonObject ?: return
        throw ApiError("invalid_parameters", parameterErrors = warnings)
    }

    private fun store(order: JsonObject, client: Client): JsonObject {
        order.addProperty("order_id", ++lastOrderId)
        order.addProperty("order_name", "$lastOrderId")
        backend.orders.orders.add(order.deepCopy().apply { addProperty("client_id", client.id) })
        backend.write("order $lastOrderId created for client ${client.id}: ${order["payment"].asString}")
        return order
    }

    /**
     * Places the order: a bound card must be the client's own; an order paid through the payment
     * system waits, as new, for the provider's page, which makes it available once paid.
     */
    private fun create(request: JsonObject, client: Client): JsonObject {
        val order = order(request, client)
        check(order)
        val method = order["payment_method"].asString
        if (method == "bank_card") backend.payments.card(client, order["bank_card_id"]?.takeUnless { it.isJsonNull }?.asInt ?: throw ApiError.parameter("bank_card_id", "required"))
        order.addProperty("status", if (method == "payment_system") "new" else "available")
        store(order, client)
        val id = order["order_id"].asLong
        val payment = if (method != "payment_system") null else backend.payments.billing.open {
            backend.orders.orders.first { it["order_id"].asLong == id }.addProperty("status", "available")
        }
        return jsonOf("order" to order, "created_orders_count" to count(client), "is_user_created" to false,
            "payment_data" to payment?.let { jsonOf("payment_url" to it.url, "redirect_success_url" to it.success, "redirect_fail_url" to it.fail) })
    }

    /** Same-day orders: one order from the start point to each point, each priced on its own. */
    private fun sameDay(request: JsonObject, client: Client?): JsonObject {
        val start = request.getAsJsonObject("start_point") ?: throw ApiError.parameter("start_point", "required")
        val orders = (request.getAsJsonArray("points") ?: JsonArray()).map { point ->
            val one = request.deepCopy().apply { add("points", toJson(listOf(start, point))); remove("start_point") }
            price(order(one, client))
        }
        if (orders.isEmpty()) throw ApiError.parameter("points", "min_size")
        val total = orders.fold(BigDecimal.ZERO) { s, o -> s + o["order"].asJsonObject["payment"].asBigDecimal }
        return jsonOf("orders" to orders, "total_payment_details" to jsonOf("payment" to money(total)))
    }
}
