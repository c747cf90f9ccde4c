package designsystem

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Sizes shared by the design system's shapes.
 */
object DesignTokens {
    val corners = Corners()

    class Corners {
        /** Corner radius of buttons (12.dp, as the theme's small shapes) */
        val button: Dp = 12.dp
    }
}
