// Stands in for the delivery service's backend: start-up: server and client config, translations, regions, vehicle types, experiments, analytics (README, "stubs/").
package backend

import com.google.gson.JsonObject
import java.time.OffsetDateTime
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * What the app loads at its start: the server config with its regions, the client-side config,
 * translations, regions, vehicle types, experiments and the legacy order-composing info.
 */
class StartArea(private val backend: Backend) {

    private val data = backend.data.getAsJsonObject("start")

    /** The server config, less the current region (that is the caller's own). */
    val serverConfig: JsonObject = data.getAsJsonObject("config").deepCopy()
    val regions: List<JsonObject> = data.getAsJsonArray("regions").map { it.asJsonObject }
    val defaultRegionId: Long = data.get("default_region_id").asLong

    /** The region a client chose, by client id; before a login, by device id. */
    val clientRegions = ConcurrentHashMap<Long, Long>()
    val deviceRegions = ConcurrentHashMap<String, Long>()

    val clientConfig: MutableMap<String, String> = Collections.synchronizedMap(LinkedHashMap())

    /** Each translation with the time it was last changed (`updated_at`). */
    val translations: MutableList<JsonObject> = Collections.synchronizedList(mutableListOf())

    /** The `updated_from_datetime` of each translations request (null: all were asked for). */
    val translationsAsked: MutableList<String?> = Collections.synchronizedList(mutableListOf())

    val vehicleTypes: List<JsonObject> = data.getAsJsonArray("vehicle_types").map { it.asJsonObject }
    val experiments: List<JsonObject> = data.getAsJsonArray("experiments").map { it.asJsonObject }
    val matters: List<String> = data.getAsJsonArray("matters").map { it.asString }

    /** The addresses each client used lately, by client id (order-composing-info). */
    val recentAddresses = ConcurrentHashMap<Long, MutableList<JsonObject>>()

    init {
        data.getAsJsonObject("client_side_config").entrySet().forEach { (key, value) -> clientConfig[key] = value.asString }
        data.getAsJsonArray("translations").forEach { translations.add(it.asJsonObject.deepCopy()) }
        data.getAsJsonObject("recent_addresses").entrySet().forEach { (id, list) ->
            recentAddresses[id.toLong()] = list.asJsonArray.map { it.asJsonObject }.toMutableList()
        }

        backend.get("config") {
            val current = regionId()
            serverConfig.deepCopy().apply {
                addProperty("current_region_id", current)
                add("regions", toJson(regions.map { region(it, current) }))
            }
        }
        backend.get("region") {
            jsonOf("region" to region(find(required("region_id")), regionId()))
        }
        backend.post("set-region") {
            val id = find(required("region_id")).get("region_id").asLong
            client?.let { clientRegions[it.id] = id } ?: deviceRegions.put(required("X-DV-Device-Id"), id)
            JsonObject()
        }
        backend.get("client-side-config") {
            jsonOf("client_side_config" to synchronized(clientConfig) { clientConfig.map { (k, v) -> mapOf("key" to k, "value" to v) } })
        }
        backend.get("translations") {
            translationsAsked.add(param("updated_from_datetime"))
            val from = param("updated_from_datetime")?.let {
                runCatching { OffsetDateTime.parse(it) }.getOrElse { throw ApiError.parameter("updated_from_datetime", "invalid_value") }
            }
            val newer = synchronized(translations) {
                translations.filter { from == null || OffsetDateTime.parse(it.get("updated_at").asString).isAfter(from) }
            }
            jsonOf("translations" to newer.map { jsonOf("code" to it.get("code"), "value" to it.get("value")) })
        }
        backend.get("vehicle-types") {
            val region = regionId()
            val types = vehicleTypes.filter { type -> type.getAsJsonArray("region_ids")?.any { it.asLong == region } ?: true }
            jsonOf("vehicle_types" to types.map { it.deepCopy().apply { remove("region_ids") } })
        }
        backend.get("available-experiments") {
            // A client's own segment (its profile's experiments) overrides the default value.
            val own = client?.profile?.getAsJsonArray("experiments")
                ?.associate { it.asJsonObject.get("experiment_code").asString to it.asJsonObject.get("segment_id") }.orEmpty()
            jsonOf("experiments" to experiments.map { e ->
                e.deepCopy().apply { own[e.get("code").asString]?.let { add("value", it) } }
            })
        }
        backend.get("order-composing-info") {
            jsonOf(
                "recent_addresses" to client?.let { recentAddresses[it.id] }.orEmpty(),
                "matters" to matters.map { mapOf("matter" to it) }
            )
        }
    }

    /** Adds or changes a translation, stamped now, as an editor on the server would. */
    fun translate(code: String, value: String) = synchronized(translations) {
        translations.removeIf { it.get("code").asString == code }
        translations.add(jsonOf("code" to code, "value" to value, "updated_at" to Backend.now()))
    }

    /** The caller's region: the client's choice, else this device's, else the default one. */
    fun Call.regionId(): Long =
        client?.let { clientRegions[it.id] } ?: headers["x-dv-device-id"]?.let { deviceRegions[it] } ?: defaultRegionId

    private fun find(id: String): JsonObject =
        regions.firstOrNull { it.get("region_id").asString == id } ?: throw ApiError.parameter("region_id", "invalid_value")

    private fun region(region: JsonObject, current: Long) =
        region.deepCopy().apply { addProperty("current", get("region_id").asLong == current) }
}
