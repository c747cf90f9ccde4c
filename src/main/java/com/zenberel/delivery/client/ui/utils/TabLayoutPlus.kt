/*
 * Sets the font by walking the TabLayout's own view tree after each add or select. The first child
 * is the tab strip, its child at the tab's position is the tab view, and each direct TextView in
 * that tab view gets the typeface.
 */
package com.zenberel.delivery.client.ui.utils

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.tabs.TabLayout
import ph.speedy.express.delivery.client.R

/**
 * TabLayout which applies the ping_medium font to the text of every tab it handles.
 */
class TabLayoutPlus @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {

    private val typeface =
        ResourcesCompat.getFont(context, R.font.ping_medium)

    private fun applyTabTypeface(tab: TabLayout.Tab) {
        // Safe casts mean that if the tree is shaped differently, count is 0 and nothing changes.
        val slidingTabStrip = getChildAt(0) as? ViewGroup
        val tabView = slidingTabStrip?.getChildAt(tab.position) as? ViewGroup
        val count = tabView?.childCount ?: 0

        for (i in 0 until count) {
            val childView = tabView?.getChildAt(i)
            if (childView is TextView) {
                childView.setTypeface(typeface, Typeface.NORMAL)
            }
        }
    }

    override fun selectTab(tab: TabLayout.Tab?) {
        super.selectTab(tab)
        // A null tab skips the font step after super has run.
        applyTabTypeface(tab ?: return)
    }

    override fun addTab(tab: TabLayout.Tab, position: Int, setSelected: Boolean) {
        super.addTab(tab, position, setSelected)
        // Applied after super.addTab, once the tab's view exists in the strip.
        applyTabTypeface(tab)
    }

    /**
     * Both selectTab overloads are overridden so the font is reapplied whichever one is called.
     */
    override fun selectTab(tab: TabLayout.Tab?, updateIndicator: Boolean) {
        super.selectTab(tab, updateIndicator)
        applyTabTypeface(tab ?: return)
    }
}
