/*
 * Shows one answer option as text and passes taps to onAnswerClicked with the bound answer. The
 * selected look is set from outside through isSelected.
 */
package ru.mibetec.client.ui.onboarding_survey.survey.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import survey.SurveyAnswer

/**
 * Вью с ответом на вопрос.
 */
class SurveyAnswerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var answer: SurveyAnswer? = null
        set(value) {
            field = value
            // A null answer is stored, but the previous text stays on screen.
            if (value == null) return
            text = value.text
        }

    var onAnswerClicked: ((SurveyAnswer) -> Unit) = {}

    init {
        setOnClickListener { view ->
            onAnswerClicked(answer!!)
        }
    }

}
