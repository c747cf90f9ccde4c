/*
 * Draws onto a canvas and returns the resulting pixel opacity.
 */
package imagetransform

import android.graphics.Canvas
import coil.transform.PixelOpacity

interface OpacityProvider {
    fun transform(canvas: Canvas): PixelOpacity
}
