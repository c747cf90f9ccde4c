/*
 * Abstract store for reading, replacing and clearing survey answer records.
 */
package app.survey.db

abstract class SurveyAnswerStore {
    abstract fun clear()
    abstract fun getAnswers(): List<SurveyAnswerRecord>
    abstract fun setAnswers(answers: List<SurveyAnswerRecord>)

}
