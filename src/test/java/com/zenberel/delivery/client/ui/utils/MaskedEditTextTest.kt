/*
 * Checks with Robolectric that a MaskedEditText built from attributes for a mask, a placeholder
 * character and an end icon consumes a tap near its end edge. The field is measured and laid out
 * at a fixed 600 by 100 size before any touch is sent, so the tap's coordinates fall inside real
 * bounds.
 */
package com.zenberel.delivery.client.ui.utils

import android.content.Context
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ph.speedy.express.delivery.client.R

@RunWith(RobolectricTestRunner::class)
class MaskedEditTextTest {

    @Test
    fun aTapOnTheMaskIconAtTheEndEdgeIsTakenByTheField() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.mask, "8 (***) ***")
            .addAttribute(R.attr.maskPlaceholder, "*")
            .addAttribute(R.attr.maskIcon, "@drawable/ic_about_app")
            .build()
        val field = MaskedEditText(ContextThemeWrapper(ApplicationProvider.getApplicationContext<Context>(), R.style.AppTheme), attrs)
        // Both specs are EXACTLY, so the field takes exactly 600 by 100 whatever its content asks
        // for, and the tap position below is fixed relative to it.
        field.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        field.layout(0, 0, 600, 100)

        val time = SystemClock.uptimeMillis()
        // Both events share one timestamp and position, and each dispatch must return true; a
        // false on either the down or the up means the field declined that part of the gesture.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // x 595 is five pixels inside the 600-wide field's end edge, and y 50 is the middle of
            // its 100-high box.
            assertTrue(field.dispatchTouchEvent(MotionEvent.obtain(time, time, action, 595f, 50f, 0)))
        }
    }
}
