/*
 * Stretches tabs so that together they fill the measured width exactly. Before each measure pass
 * it spreads the width evenly across the tab strip's children as minimum widths, then lets
 * TabLayout measure with them.
 */
package ru.mibetec.base.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout

class CustomTabLayout : TabLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The first child of TabLayout is taken as the strip that holds the tab views; with no
        // tabs the minimum widths are left as they are.
        val slidingTabStrip = getChildAt(0) as ViewGroup
        val tabCount = slidingTabStrip.childCount
        if (tabCount > 0) {
            val viewPortWidth = MeasureSpec.getSize(widthMeasureSpec)
            // Example: a width of 1003 and 4 tabs give a base of 250 and a remainder of 3, so the
            // first three tabs get 251 and the last gets 250, 1003 in total.
            val baseTabWidth = viewPortWidth / tabCount
            // We have a remainder...so we distribute it equally among the tabs
            var remainder = viewPortWidth % tabCount
            val childCount = slidingTabStrip.childCount
            for (i in 0 until childCount) {
                val view = slidingTabStrip.getChildAt(i)
                if (remainder > 0) {
                    view.minimumWidth = baseTabWidth + 1
                    remainder--
                } else {
                    view.minimumWidth = baseTabWidth
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
