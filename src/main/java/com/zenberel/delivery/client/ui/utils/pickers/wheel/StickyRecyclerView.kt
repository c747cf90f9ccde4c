package com.zenberel.delivery.client.ui.utils.pickers.wheel

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * A vertical wheel: the row nearest the middle snaps there and is reported once scrolling stops.
 */
class StickyRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    fun interface OnItemCenteredListener {
        fun onItemCentered(position: Int)
    }

    private val snapHelper = LinearSnapHelper()
    private var listener: OnItemCenteredListener? = null
    private var centeredPosition = NO_POSITION

    init {
        layoutManager = LinearLayoutManager(context)
        clipToPadding = false
        snapHelper.attachToRecyclerView(this)
    }

    fun setOnItemCenteredListener(listener: OnItemCenteredListener) {
        this.listener = listener
    }

    /**
     * Centers the row without reporting it, since the caller chose it.
     */
    fun scrollToItem(position: Int) {
        centeredPosition = position
        (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Room above the first row and below the last one, so either can reach the middle.
        val rowHeight = getChildAt(0)?.height ?: return
        val edge = (height - rowHeight) / 2
        if (edge >= 0 && (paddingTop != edge || paddingBottom != edge)) {
            setPadding(paddingLeft, edge, paddingRight, edge)
        }
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state != SCROLL_STATE_IDLE) return
        val centered = snapHelper.findSnapView(layoutManager) ?: return
        val position = getChildAdapterPosition(centered)
        if (position != NO_POSITION && position != centeredPosition) {
            centeredPosition = position
            listener?.onItemCentered(position)
        }
    }
}
