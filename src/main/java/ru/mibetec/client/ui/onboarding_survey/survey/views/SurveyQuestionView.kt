/*
 * Renders one question. Setting question writes its text and rebuilds the option list, with one
 * SurveyAnswerView per answer, and marks the option equal to selectedAnswer. A tap on any option
 * is passed up through onAnswerClicked together with the current question. selectAnswer later
 * moves the selection without rebuilding the list.
 */
package ru.mibetec.client.ui.onboarding_survey.survey.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import binding.SurveyAnswerBinding
import binding.SurveyQuestionBinding
import survey.SurveyAnswer
import survey.SurveyQuestion

/**
 * Вью с вопросом и вариантами ответа.
 */
class SurveyQuestionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding by lazy { SurveyQuestionBinding.bind(this) }

    var question: SurveyQuestion? = null
        set(value) {
            field = value
            if (value == null) return
            binding.questionText.text = value.text
            // Clearing first stops options from piling up when question is set again.
            binding.optionsContainer.removeAllViews()
            val inflater = LayoutInflater.from(context)
            value.answers.forEach { answer ->
                val view = SurveyAnswerBinding.inflate(inflater, null, false).root
                view.answer = answer
                // The match uses equals, so an answer equal to selectedAnswer is marked even if it
                // is a different instance.
                view.isSelected = value.selectedAnswer == answer
                view.onAnswerClicked = { answer ->
                    onAnswerClicked(question!!, answer)
                }
                binding.optionsContainer.addView(view)
            }
        }

    var title: CharSequence
        get() = binding.questionText.text
        set(value) { binding.questionText.text = value }

    var onAnswerClicked: ((SurveyQuestion, SurveyAnswer) -> Unit) = { _, _ -> }

    /**
     * Every child of optionsContainer must be a SurveyAnswerView, or the cast throws.
     */
    private val answerViews: List<SurveyAnswerView>
        get() {
            return (0 until binding.optionsContainer.childCount).map { i ->
                binding.optionsContainer.getChildAt(i) as SurveyAnswerView
            }
        }

    /**
     * Passing null deselects every option.
     */
    fun selectAnswer(answer: SurveyAnswer?) {
        answerViews.forEach { answerView ->
            answerView.isSelected = answerView.answer == answer
        }
    }

}
