/*
 * Builds a centred horizontal row of numbered text buttons and reports each tap as that button's
 * number. initialize must run once before selectButton. It numbers buttons from zero, so a
 * button's index equals its number.
 */
package ru.mibetec.client.ui.nps_survey

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import ru.mibetec.base.utils.dpToPx

class ButtonsRowView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    private val buttons = mutableListOf<TextView>()

    var initialized: Boolean = false

    fun createButton(number: Int, marginStartDp: Int): TextView =
        (LayoutInflater.from(context).inflate(NpsSurveyLayoutIds.surveyItemLayout, this, false) as TextView)
            .apply {
                text = number.toString()
                // The listener is read at tap time, so it may be assigned after initialize.
                setOnClickListener { buttonClickListener?.invoke(number) }
                // Inflating with this row as the unattached parent yields LinearLayout params,
                // which this cast relies on.
                layoutParams = (layoutParams as LayoutParams).apply {
                    setMargins(context.dpToPx(marginStartDp), 0, 0, 0)
                }
            }

    fun initialize(count: Int) {
        if (initialized) throw IllegalStateException("Double initialization")
        initialized = true
        gravity = Gravity.CENTER

        for (index in 0 until count) {
            createButton(index, if (index > 0) 5 else 0)
                .also {  button ->
                    buttons.add(button)
                    addView(button)
                }
        }
    }

    /**
     * Clears every button first so that at most one is active; an index outside 0 until count
     * throws.
     */
    fun selectButton(index: Int) {
        buttons.forEach { it.isActivated = false }
        buttons[index].isActivated = true
    }

    var buttonClickListener: ((Int) -> Unit)? = null
}
