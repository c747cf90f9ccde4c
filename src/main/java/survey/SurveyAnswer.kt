package survey

import app.survey.SurveyAnswerDto

/**
 * One answer option of a survey question.
 */
class SurveyAnswer(private val dto: SurveyAnswerDto) {

    val answerId: Int
        get() = dto.id!!

    val code: String?
        get() = dto.code

    val text: String
        get() = dto.title.orEmpty()

    val value: String
        get() = text

    /** HTML hint shown for the answer's input. */
    val inputHint: String?
        get() = dto.descriptionHtml

    /** Base64 of the SVG note shown with the answer. */
    val encodedNote: String?
        get() = dto.imageBase64
}
