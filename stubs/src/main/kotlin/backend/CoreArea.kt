// Stands in for the delivery service's backend: surveys, developer tools and the core services (README, "stubs/").
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.Duration
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

class CoreArea(private val backend: Backend) {

    /** The app's own analytics events (`POST analytics`): name, version, data, session uuid and the sender's `user_id`. */
    val events: MutableList<JsonObject> = Collections.synchronizedList(mutableListOf())

    /** The order forms the app reported opened (`POST write-analytics`), each with the sender's `user_id`. */
    val formOpenings: MutableList<JsonObject> = Collections.synchronizedList(mutableListOf())

    /** Where each client came from (`POST set-client-source`), by client id. */
    val clientSources = ConcurrentHashMap<Long, JsonObject>()

    /** Methods whose service is down for now: each call answers 503 `service_error` until the method is taken off. */
    val outages: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** How far the server's clock runs ahead of this machine's (its answers give its time). */
    @Volatile var clockAhead: Duration = Duration.ZERO

    /** The segmentation survey: its questions, each with its answers (data.json, core.survey). */
    private val survey: JsonArray = backend.data.getAsJsonObject("core").getAsJsonArray("survey")

    /** Saved survey results by respondent (a client, or a device before login): question id to answer id. */
    val surveyResults: MutableMap<String, Map<Int, Int>> = ConcurrentHashMap()

    init {
        backend.post("analytics") {
            val data = runCatching { JsonParser.parseString(param("event_data_json") ?: "{}") }
                .getOrElse { throw ApiError.parameter("event_data_json", "invalid_value") }
            events.add(jsonOf("event_name" to required("event_name"), "event_version" to param("event_version"),
                "event_data" to data, "session_uuid" to param("session_uuid"), "user_id" to client?.id))
            JsonObject()
        }
        backend.post("write-analytics") {
            formOpenings.add(body.deepCopy().apply { addProperty("user_id", client?.id) })
            JsonObject()
        }
        backend.post("set-client-source") {
            val client = requireClient()
            clientSources[client.id] = jsonOf(
                "source" to param("source").orEmpty(), "media_source" to required("media_source"), "campaign" to param("campaign")
            )
            JsonObject()
        }
        // Offered until the respondent has answered it or skipped it (an empty result).
        backend.get("survey-segmentation") {
            jsonOf("survey" to if (surveyResults.containsKey(respondent())) JsonArray() else survey.deepCopy())
        }
        backend.post("save-survey-result") {
            val answers = body.get("survey_answers")?.takeIf { it.isJsonArray }?.asJsonArray
                ?: throw ApiError.parameter("survey_answers", "required")
            val result = answers.map { it.asJsonObject }.associate { it.get("question_id").asInt to it.get("answer_id").asInt }
            if (result.any { (question, answer) -> answersOf(question)?.contains(answer) != true }) {
                throw ApiError.parameter("survey_answers", "invalid_value")
            }
            surveyResults[respondent()] = result
            JsonObject()
        }
    }

    /** Refuses a call to a method that is down. */
    fun serve(method: String) {
        if (method in outages) throw ApiError("service_error", status = 503)
    }

    fun serverTime(): String = OffsetDateTime.now(ZoneOffset.UTC).plus(clockAhead).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)

    private fun answersOf(question: Int): List<Int>? = survey.map { it.asJsonObject }
        .firstOrNull { it.get("question_id").asInt == question }
        ?.getAsJsonArray("answers")?.map { it.asJsonObject.get("answer_id").asInt }

    /** Who answers: the session's client, else the device (the onboarding survey comes before login). */
    private fun Call.respondent(): String = client?.let { "client ${it.id}" } ?: "device ${headers["x-dv-device-id"]}"
}
