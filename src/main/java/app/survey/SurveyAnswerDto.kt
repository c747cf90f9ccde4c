/*
 * Holds one survey answer as read from JSON: Gson fills the six nullable fields by key, while the
 * private setters keep other code from changing them afterwards. Equality and hashing cover every
 * field, including the possibly large base64 image and HTML description.
 */
package app.survey

import com.google.gson.annotations.SerializedName

class SurveyAnswerDto {

    /**
     * Gson sets fields reflectively, so the private setter does not block deserialization, and an
     * absent key leaves the value null.
     */
    @SerializedName("answer_id")
    var id: Int? = null
        private set

    @SerializedName("answer_code")
    var code: String? = null
        private set

    @SerializedName("answer")
    var title: String? = null
        private set

    @SerializedName("question_code")
    var questionCode: String? = null
        private set

    @SerializedName("description_html")
    var descriptionHtml: String? = null
        private set

    @SerializedName("image_base64")
    var imageBase64: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SurveyAnswerDto) return false

        if (id != other.id) return false
        if (code != other.code) return false
        if (title != other.title) return false
        if (questionCode != other.questionCode) return false
        if (descriptionHtml != other.descriptionHtml) return false
        if (imageBase64 != other.imageBase64) return false

        return true
    }

    override fun hashCode(): Int {
        // Nullable hashCode yields 0 for null, so a DTO with every field unset hashes to 0.
        var result = id.hashCode()
        result = 31 * result + code.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + questionCode.hashCode()
        result = 31 * result + descriptionHtml.hashCode()
        result = 31 * result + imageBase64.hashCode()
        return result
    }

    /**
     * imageBase64 is printed in full, which can make log lines very long.
     */
    override fun toString(): String {
        return "SurveyAnswerDto(" +
            "id=$id, " +
            "code=$code, " +
            "title=$title, " +
            "questionCode=$questionCode, " +
            "descriptionHtml=$descriptionHtml, " +
            "imageBase64=$imageBase64" +
            ")"
    }
}
