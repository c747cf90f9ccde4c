package com.zenberel.delivery.client.ui.orders.compose.blocks.form_type

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

// Splits the spacing between the first item and the ones after it.
class SideSpaceItemDecoration(private val spacePixels: Int): RecyclerView.ItemDecoration() {

    /**
     * Example: spacePixels 8 gives 4 + 4, an 8 px gap; an odd 7 gives only 3 + 3.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.set(0, 0, spacePixels / 2, 0)
        } else {
            outRect.set(spacePixels / 2, 0, 0, 0)
        }
    }
}
