/*
 * Paints spanned text with a Compose ShaderBrush. size must be set before drawing; while it is
 * null, the paint is left unchanged.
 */
package text

import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ShaderBrush

class ShaderSpan(
    private val shaderBrush: ShaderBrush,
) : CharacterStyle(), UpdateAppearance {

    internal var size: Size? = null

    override fun updateDrawState(paint: TextPaint?) {
        paint ?: return
        size?.let {
            // A new shader is built on each draw-state update.
            paint.shader = shaderBrush.createShader(it)
        }
    }
}
