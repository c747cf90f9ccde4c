/*
 * Text view for one survey answer: setting answer shows its text, and a click passes that answer
 * to onAnswerClicked.
 */
package ru.mibetec.client.ui.survey.shared.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import survey.SurveyAnswer

class SurveyAnswerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    var answer: SurveyAnswer? = null
        set(value) {
            field = value
            // A null answer leaves the previous text on screen.
            if (value != null) {
                text = value.text
            }
        }

    var onAnswerClicked: (SurveyAnswer) -> Unit = {}

    init {
        setOnClickListener {
            onAnswerClicked(answer!!)
        }
    }
}
