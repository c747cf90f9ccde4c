// Stands in for the delivery service's backend: payments, balance, tips and profile (README, "stubs/").
package backend

import com.google.gson.JsonObject
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.ConcurrentHashMap

/** A client's orders of one month: how many, what they cost in all and how many addresses they had. */
class MonthStats(val year: Int, val month: Int, var count: Int, var sum: BigDecimal, var addresses: Int)

class PaymentsArea(private val backend: Backend) {

    private val data = backend.data.getAsJsonObject("payments")

    /** Each client's bound cards, by client id. */
    val bankCards = ConcurrentHashMap<Long, MutableList<JsonObject>>()

    /** Each client's orders by month, by client id (order-stats). */
    val orderStats = ConcurrentHashMap<Long, MutableList<MonthStats>>()

    init {
        data.getAsJsonObject("bank_cards").entrySet().forEach { (id, cards) ->
            bankCards[id.toLong()] = cards.asJsonArray.map { it.asJsonObject }.toMutableList()
        }
        data.getAsJsonObject("order_stats").entrySet().forEach { (id, months) ->
            orderStats[id.toLong()] = months.asJsonArray.map {
                val m = it.asJsonObject
                MonthStats(m.get("year").asInt, m.get("month").asInt, m.get("count").asInt, m.get("sum").asBigDecimal, m.get("address_count").asInt)
            }.toMutableList()
        }

        // A caller without a session has no cards (the start asks before any login).
        backend.get("bank-cards") { jsonOf("bank_cards" to client?.let { bankCards[it.id] }.orEmpty()) }
        backend.get("order-stats") {
            val months = orderStats[requireClient().id].orEmpty()
            val total = MonthStats(-1, -1, months.sumOf { it.count }, months.fold(BigDecimal.ZERO) { s, m -> s + m.sum }, months.sumOf { it.addresses })
            jsonOf("order_stats" to months.map { stats(it) }, "totals" to stats(total).apply { add("year", null); add("month", null) })
        }
    }

    private fun stats(m: MonthStats) = jsonOf(
        "year" to m.year, "month" to m.month, "count" to m.count, "sum" to m.sum.toPlainString(),
        "avg" to average(m.sum, m.count), "avg_address" to average(m.sum, m.addresses)
    )

    private fun average(sum: BigDecimal, n: Int) =
        if (n == 0) "0.00" else sum.divide(BigDecimal(n), 2, RoundingMode.HALF_UP).toPlainString()
}
