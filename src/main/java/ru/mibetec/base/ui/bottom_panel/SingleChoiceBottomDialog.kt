package ru.mibetec.base.ui.bottom_panel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * A bottom panel with a titled list of items, one of which can be chosen; choosing one reports its
 * index and closes the panel.
 */
class SingleChoiceBottomDialog(
    context: Context,
    private val title: String,
    private val items: List<SingleChoiceLayout.SingleChoiceItem>,
    private val selected: Int?,
    private val onItemSelected: (Int) -> Unit
) : BottomPanelDialog(context) {

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        val layout = SingleChoiceLayout(
            context = context,
            title = title,
            items = items,
            selected = selected,
        )
        layout.onItemSelectedListener = {
            onItemSelected(it)
            dismissWithAnimation(true)
        }
        return layout
    }
}
