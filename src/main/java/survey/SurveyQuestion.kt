package survey

/**
 * One survey question with its options and the answer chosen so far.
 */
class SurveyQuestion(private val dto: SurveyQuestionDto) {

    val questionId: Int
        get() = dto.id!!

    val code: String?
        get() = dto.code

    val title: String?
        get() = dto.title

    val text: String
        get() = dto.title.orEmpty()

    /** Base64 of the SVG note shown with the question. */
    val encodedNote: String?
        get() = dto.imageBase64

    val answers: List<SurveyAnswer> = dto.answers.orEmpty().map { SurveyAnswer(it) }

    var answer: SurveyAnswer? = null

    var selectedAnswer: SurveyAnswer?
        get() = answer
        set(value) {
            answer = value
        }
}
