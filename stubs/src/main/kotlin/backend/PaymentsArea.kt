// Stands in for the delivery service's backend: payments, balance, tips and profile (README, "stubs/").
package backend

import com.google.gson.JsonObject
import java.math.BigDecimal
import java.time.LocalDate
import java.time.OffsetDateTime
import java.math.RoundingMode
import java.util.concurrent.ConcurrentHashMap

/** A client's completed orders of one month (or of all months): how many, what they cost in all and how many addresses they had. */
class MonthStats(val year: Int?, val month: Int?, orders: List<JsonObject>) {
    val count = orders.size
    val sum: BigDecimal = orders.fold(BigDecimal.ZERO) { s, o -> s + o.get("payment").asBigDecimal }
    val addresses = orders.sumOf { it.getAsJsonArray("points").size() }
}

class PaymentsArea(private val backend: Backend) {

    private val data = backend.data.getAsJsonObject("payments")

    /** Each client's bound cards, by client id. */
    val bankCards = ConcurrentHashMap<Long, MutableList<JsonObject>>()

    init {
        data.getAsJsonObject("bank_cards").entrySet().forEach { (id, cards) ->
            bankCards[id.toLong()] = cards.asJsonArray.map { it.asJsonObject }.toMutableList()
        }

        backend.post("request-bank-card-binding") {
            val client = requireClient()
            billing.open { bind(client) }.let { jsonOf("binding_url" to it.url, "success_url" to it.success, "fail_url" to it.fail) }
        }
        backend.post("unbind-bank-card") {
            val id = required("bank_card_id").toInt()
            if (bankCards[requireClient().id]?.removeIf { it.get("bank_card_id").asInt == id } != true) throw ApiError.parameter("bank_card_id", "not_found")
            JsonObject()
        }
        backend.post("update-bank-card") {
            val card = card(requireClient(), required("bank_card_id").toInt())
            val cvv = required("cvv2").takeIf { it.matches(Regex("\\d{3,4}")) } ?: throw ApiError.parameter("cvv2", "invalid_value")
            cvvs[card.get("bank_card_id").asInt] = cvv
            JsonObject()
        }
        backend.post("request-top-up-balance") {
            val client = requireClient()
            val provider = topUpProviders().firstOrNull { it.get("bill_provider").asString == param("bill_provider") }
                ?: throw ApiError.parameter("bill_provider", "invalid_enum_value")
            val amount = required("amount").toBigDecimalOrNull()?.takeIf { it.signum() > 0 } ?: throw ApiError.parameter("amount", "invalid_money_amount")
            if (amount < provider.get("min_amount").asBigDecimal) throw ApiError.parameter("amount", "min_value")
            val payment = billing.open { synchronized(client) { client.balance += amount } }
            jsonOf("redirect" to jsonOf("url" to payment.url, "success_url" to payment.success, "fail_url" to payment.fail))
        }
        // A tip for the courier of the client's order, where the order takes tips: the provider's page,
        // which records the tip on the order when paid; the return from it marks the tip pending.
        backend.post("request-tip-payment") {
            val client = requireClient()
            val id = required("order_id").toLong()
            val order = backend.orders.orders.toList().firstOrNull { it.get("order_id").asLong == id && it.get("client_id").asLong == client.id }
                ?: throw ApiError.parameter("order_id", "not_found")
            if (!order.get("is_tip_enabled").asBoolean) throw ApiError("tips_not_allowed")
            val invoice = synchronized(tips) { tips.size + 1L }.also { tips[it] = order }
            order.addProperty("tip_payment_status", "created")
            val page = billing.open { order.addProperty("tip_payment_status", "paid"); order.add("tip_amount", data.get("tip_amount")) }
            jsonOf("invoice_id" to invoice, "payment_url" to page.url, "payment_redirect_success_url" to page.success, "payment_redirect_fail_url" to page.fail)
        }
        backend.post("mark-tip-as-pending") {
            val client = requireClient()
            val order = tips[required("invoice_id").toLong()]?.takeIf { it.get("client_id").asLong == client.id }
                ?: throw ApiError.parameter("invoice_id", "not_found")
            if (order.get("tip_payment_status").asString == "created") order.addProperty("tip_payment_status", "pending")
            JsonObject()
        }

        // The profile's three forms (personal data, e-mail, sender name): each changes what it carries.
        backend.post("edit-client") {
            val client = requireClient()
            param("user_name")?.let { client.name = it.trim().ifEmpty { throw ApiError.parameter("user_name", "required") } }
            param("user_surname")?.let { client.surname = it.trim() }
            param("email")?.let { email ->
                if (!email.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))) throw ApiError.parameter("email", "invalid_email")
                client.email = email
            }
            val maxSenderName = backend.start.serverConfig.get("sender_name_for_recipients_max_string_length").asInt
            if ((param("sender_name_for_recipients")?.length ?: 0) > maxSenderName) throw ApiError.parameter("sender_name_for_recipients", "max_length")
            listOf("user_middlename", "sender_name_for_recipients").forEach { name -> param(name)?.let { client.profile.addProperty(name, it) } }
            client.toProfile()
        }

        // The client's own phone confirms it with the code sent there; the account and its sessions go.
        backend.post("delete-client-account") {
            val client = requireClient()
            val phone = AccountArea.phone(client.phone.orEmpty())
            backend.accounts.verifications[phone]?.takeIf { it.device == headers["x-dv-device-id"].orEmpty() && it.code == param("code")?.trim() }
                ?: throw ApiError("invalid_sms_code")
            backend.accounts.verifications.remove(phone)
            backend.accounts.clients.remove(client)
            backend.accounts.endSessions(client)
            bankCards.remove(client.id)
            JsonObject()
        }

        // A caller without a session has no cards (the start asks before any login).
        backend.get("bank-cards") { jsonOf("bank_cards" to client?.let { bankCards[it.id] }.orEmpty()) }
        // The client's completed orders in the orders area, by the month they were created in.
        backend.get("order-stats") {
            val client = requireClient()
            val done = backend.orders.orders.toList().filter { it.get("client_id").asLong == client.id && it.get("status").asString == "completed" }
            val months = done.groupBy { OffsetDateTime.parse(it.get("created").asString).let { d -> d.year to d.monthValue } }
                .toSortedMap(compareBy({ it.first }, { it.second })).map { (m, orders) -> MonthStats(m.first, m.second, orders) }
            jsonOf("order_stats" to months.map { stats(it) }, "totals" to stats(MonthStats(null, null, done)))
        }
    }

    /** The client's card by its id; another client's card is not found. */
    fun card(client: Client, id: Int): JsonObject =
        bankCards[client.id]?.firstOrNull { it.get("bank_card_id").asInt == id } ?: throw ApiError.parameter("bank_card_id", "not_found")

    /** The orders that tips were asked for, by invoice id. */
    val tips = ConcurrentHashMap<Long, JsonObject>()

    /** The CVV codes that clients gave for their cards, by card id (the provider would keep them). */
    val cvvs = ConcurrentHashMap<Int, String>()

    private var lastCardId = 0

    /** Binds the card that the client entered on the provider's page; it becomes the last used. */
    private fun bind(client: Client) {
        val cards = bankCards.getOrPut(client.id) { java.util.Collections.synchronizedList(mutableListOf()) }
        val card = data.getAsJsonObject("bound_card").deepCopy()
        synchronized(this) { lastCardId = maxOf(lastCardId, bankCards.values.flatten().maxOfOrNull { it.get("bank_card_id").asInt } ?: 0) + 1 }
        card.addProperty("bank_card_id", lastCardId)
        card.addProperty("expiration_date", LocalDate.now().plusYears(3).toString() + "T00:00:00+00:00")
        cards.forEach { it.addProperty("is_last_used", false) }
        cards.add(card)
    }

    private fun topUpProviders() = backend.start.serverConfig.getAsJsonArray("top_up_balances").map { it.asJsonObject }

    /** The payment provider's host. */
    val billing = Billing(backend)

    private fun stats(m: MonthStats) = jsonOf(
        "year" to m.year, "month" to m.month, "count" to m.count, "sum" to m.sum.toPlainString(),
        "avg" to average(m.sum, m.count), "avg_address" to average(m.sum, m.addresses)
    )

    private fun average(sum: BigDecimal, n: Int) =
        if (n == 0) "0.00" else sum.divide(BigDecimal(n), 2, RoundingMode.HALF_UP).toPlainString()
}

/**
 * The payment provider (a billing host) as a plain stand-in: each payment gets a page, which
 * answers unpaid, redirecting to the payment's fail address, unless a test has set [paid]; paid,
 * it runs the payment's action (bind the card, credit the balance, record the tip) and redirects
 * to the success address. A payment's page answers once.
 */
class Billing(private val backend: Backend) {
    class Payment(val url: String, val success: String, val fail: String)

    @Volatile
    var paid = false

    private val actions = ConcurrentHashMap<String, () -> Unit>()

    init {
        backend.page("billing") {
            val token = method.removePrefix("billing/").substringBefore('/')
            when {
                method.endsWith("/success") -> Page.html("<p>Paid</p>")
                method.endsWith("/fail") -> Page.html("<p>Not paid</p>")
                else -> {
                    val action = actions.remove(token) ?: return@page Page(404, "text/plain", "no such payment".toByteArray())
                    val base = "${backend.url}${backend.pagesPath}billing/$token"
                    if (paid) action()
                    Page.redirect(if (paid) "$base/success" else "$base/fail")
                }
            }
        }
    }

    fun open(action: () -> Unit): Payment {
        val token = backend.token()
        actions[token] = action
        val base = "${backend.url}${backend.pagesPath}billing/$token"
        return Payment(base, "$base/success", "$base/fail")
    }
}
