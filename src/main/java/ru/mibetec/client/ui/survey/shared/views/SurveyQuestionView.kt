/*
 * Renders one survey question as a row of SurveyAnswerView children, rebuilt each time question is
 * set, and reports answer clicks together with the question; selectAnswer changes the highlight
 * without rebuilding rows.
 */
package ru.mibetec.client.ui.survey.shared.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import survey.SurveyAnswer
import survey.SurveyQuestion
import ru.mibetec.client.ui.survey.R
import ru.mibetec.client.ui.survey.databinding.SurveyQuestionBinding

class SurveyQuestionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Bound on first use, so the layout's children must already be inflated when question or
     * selectAnswer is first called.
     */
    val binding by lazy { SurveyQuestionBinding.bind(this) }

    var onAnswerClicked: (SurveyQuestion, SurveyAnswer) -> Unit = { _, _ -> }

    var question: SurveyQuestion? = null
        set(value) {
            field = value
            if (value != null) {
                binding.questionText.text = value.title
                // Clearing first stops rows from an earlier question piling up when question is
                // set again.
                binding.answersContainer.removeAllViews()
                val inflater = LayoutInflater.from(context)
                value.answers.forEach { answer ->
                    val answerView = inflater.inflate(
                        R.layout.view_survey_answer, binding.answersContainer, false
                    ) as SurveyAnswerView
                    answerView.answer = answer
                    // Marks the row equal to the question's stored selectedAnswer, so a rebuilt
                    // question keeps its highlight.
                    answerView.isSelected = value.selectedAnswer == answer
                    // Reads question at click time, so the callback reports the current question
                    // rather than one captured when the row was built.
                    answerView.onAnswerClicked = { onAnswerClicked(question!!, it) }
                    binding.answersContainer.addView(answerView)
                }
            }
        }

    private val answerViews: List<SurveyAnswerView>
        get() = mutableListOf<SurveyAnswerView>().apply {
            for (i in 0 until binding.answersContainer.childCount) {
                add(binding.answersContainer.getChildAt(i) as SurveyAnswerView)
            }
        }

    fun selectAnswer(answer: SurveyAnswer?) {
        answerViews.forEach {
            // Matches by equality and only flips isSelected on the existing rows.
            it.isSelected = it.answer == answer
        }
    }
}
