/*
 * Row view for one selection item: assigning item fills the bound title and subtitle, copies the
 * item's tag to the view tag and shows or hides the check icon. The dialog also calls
 * updateCheckIcon after the selection changes.
 */
package ru.mibetec.base.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import databinding.ItemBinding

class BottomPanelSelectionDialogItemView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding: ItemBinding by lazy { ItemBinding.bind(this) }

    var item: BottomPanelSelectionDialog.Item? = null
        set(value) {
            field = value
            binding.titleView.text = value?.title
            binding.subtitleView.setTextOrHide(value?.subtitle)
            updateCheckIcon()
            tag = value?.tag
        }

    fun updateCheckIcon() {
        val isSelected: Boolean = item?.isSelected ?: false
        // INVISIBLE keeps the icon's space, so rows do not shift when the selection moves; a null
        // item counts as unselected.
        binding.checkIconView.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
    }
}
