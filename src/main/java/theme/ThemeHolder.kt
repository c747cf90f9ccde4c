package theme

import com.talledor.base.ui.compose.theme.Palette

/**
 * The palette the app was built with, set once when the application attaches.
 */
object ThemeHolder {
    lateinit var palette: Palette
}
