/*
 * Composes an AppTheme.ImageButton inside the theme and finds the node whose role is Button. It
 * checks that node's pixel size against 48dp converted by the display density, then invokes the
 * click action and counts the taps.
 */
package com.talledor.base.ui.compose.components

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.talledor.base.R
import com.talledor.base.ui.compose.theme.AppTheme
import com.talledor.base.ui.compose.theme.Theme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The design system's icon button, drawn inside the app theme: it is a button at least one touch
 * target (48dp) in size, and a tap runs its action.
 */
@RunWith(RobolectricTestRunner::class)
class ImageButtonTest {

    /**
     * This is a depth-first search that returns the first match, or null when no node matches.
     */
    private fun SemanticsNode.find(predicate: (SemanticsNode) -> Boolean): SemanticsNode? =
        if (predicate(this)) this else children.firstNotNullOfOrNull { it.find(predicate) }

    @Test
    fun tapRunsTheButtonsAction() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The onClick lambda captures this local, so the count it leaves is visible to the
        // assertion.
        var taps = 0
        val view = ComposeView(activity)
        activity.setContentView(view)
        view.setContent {
            AppTheme.Theme {
                AppTheme.ImageButton(onClick = { taps++ }, resourceId = R.drawable.ic_arrow)
            }
        }
        // Idling the main looper runs composition and layout, so the node sizes read below are
        // real.
        shadowOf(Looper.getMainLooper()).idle()

        val root = (view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        val button = root.find { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }!!
        // Converting dp to pixels: at a density of 2.0 the minimum is 96 pixels, and at 1.0 it is
        // 48.
        val minSize = 48 * activity.resources.displayMetrics.density
        // Node sizes are in pixels, which is why they are compared with the converted minimum.
        assertTrue(button.size.width >= minSize && button.size.height >= minSize)

        // The semantics click action is invoked directly, with no touch event, so this checks that
        // onClick is wired to the node.
        button.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        // One invocation must give exactly one tap; 0 or 2 would fail.
        assertEquals(1, taps)
    }
}
