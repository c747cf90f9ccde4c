/*
 * Lays out one radio button per item under an optional title, checks the starting index, and on
 * each click unchecks the other buttons, then reports the clicked index.
 */
package ru.mibetec.base.ui.bottom_panel

import android.content.Context
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

/**
 * A titled list of items of which one can be chosen; [selected] starts checked.
 */
class SingleChoiceLayout(
    context: Context,
    title: String,
    items: List<SingleChoiceItem>,
    selected: Int?,
) : LinearLayout(context) {

    data class SingleChoiceItem(val title: String)

    /** Gets the index of the chosen item. */
    var onItemSelectedListener: ((Int) -> Unit)? = null

    init {
        orientation = VERTICAL
        if (title.isNotEmpty()) {
            addView(TextView(context).apply { text = title })
        }
        val buttons = items.mapIndexed { index, item ->
            RadioButton(context).apply {
                text = item.title
                // A null or out-of-range selected index leaves every button unchecked.
                isChecked = index == selected
            }
        }
        buttons.forEachIndexed { index, button ->
            button.setOnClickListener {
                // The buttons sit directly in this layout rather than in a RadioGroup, so this
                // loop keeps at most one checked by comparing identity.
                buttons.forEach { it.isChecked = it === button }
                onItemSelectedListener?.invoke(index)
            }
            addView(button, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }
}
