/*
 * Alert dialog with a title and a single-choice list but no buttons, since no options are given;
 * the list is built in the setupCustomView override.
 */
package ru.mibetec.base.ui.alerts

import android.content.Context
import android.widget.FrameLayout
import ru.mibetec.base.ui.bottom_panel.SingleChoiceLayout

class SingleChoiceAlertDialog(
    context: Context,
    title: String,
    private val items: List<SingleChoiceLayout.SingleChoiceItem>,
    private val selected: Int?,
    private val onItemSelected: Function1<Int, Unit>
) : DAlertDialog(
    context = context,
    alertMessage = AlertMessage(
        title = title,
        positiveOption = null
    ),
    customView = null
) {

    override fun setupCustomView(customViewContainer: FrameLayout) {
        val layout = SingleChoiceLayout(
            context = context,
            title = "",
            items = items,
            selected = selected,
        )
        // Choosing an item passes the Int reported by the layout to onItemSelected, then
        // dismisses; the layout's own title is blank because the dialog shows it.
        layout.onItemSelectedListener = {
            onItemSelected(it)
            dismiss()
        }
        customViewContainer.addView(layout, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
    }
}
