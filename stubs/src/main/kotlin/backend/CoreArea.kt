// Stands in for the delivery service's backend: surveys, developer tools and the core services (README, "stubs/").
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap

class CoreArea(private val backend: Backend) {

    /** The segmentation survey: its questions, each with its answers (data.json, core.survey). */
    private val survey: JsonArray = backend.data.getAsJsonObject("core").getAsJsonArray("survey")

    /** Saved survey results by respondent (a client, or a device before login): question id to answer id. */
    val surveyResults: MutableMap<String, Map<Int, Int>> = ConcurrentHashMap()

    init {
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

    private fun answersOf(question: Int): List<Int>? = survey.map { it.asJsonObject }
        .firstOrNull { it.get("question_id").asInt == question }
        ?.getAsJsonArray("answers")?.map { it.asJsonObject.get("answer_id").asInt }

    /** Who answers: the session's client, else the device (the onboarding survey comes before login). */
    private fun Call.respondent(): String = client?.let { "client ${it.id}" } ?: "device ${headers["x-dv-device-id"]}"
}
