/*
 * User types tied to survey answer codes and analytics values, with the survey question code kept
 * alongside.
 */
package ru.mibetec.client.model.shared.survey

enum class UserType(val surveyCode: String?, val analyticsValue: String?) {
    PERSON("personal", "personal"),
    BUSINESS("business", "business"),
    UNKNOWN(null, null);

    companion object {
        @JvmStatic
        fun fromSurveyAnswerCode(answerCode: String?): UserType? {
            // A null answer gives null, while a non-null code with no match, such as "other",
            // gives UNKNOWN.
            if (answerCode == null) return null

            return values().firstOrNull { it.surveyCode == answerCode } ?: UNKNOWN
        }

        const val QUESTION_CODE = "for_what"
    }
}
