/*
 * Crops a bitmap to a centred circle and returns a new square bitmap whose corners stay
 * transparent.
 */
package imagetransform

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import coil.size.Size
import coil.util.safeConfig
import kotlin.math.min

class CircleCropTransformation : Transformation2 {

    override val cacheKey = CircleCropTransformation::class.java.name

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

        // The diameter is the shorter side, so a 300x200 input gives a 200x200 output with radius
        // 100.
        val diameter = min(input.width, input.height)
        val radius = diameter / 2f

        val output = Bitmap.createBitmap(diameter, diameter, input.safeConfig)
        val canvas = Canvas(output)

        // Draw a circle that will be used as a mask.
        canvas.drawCircle(radius, radius, radius, paint)

        // Mask the input image using the circle.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        // SRC_IN keeps input pixels only inside the circle drawn first. For 300x200 the offsets
        // are -50 and 0, which centres the input and cuts 50 pixels from each side.
        canvas.drawBitmap(input, radius - input.width / 2f, radius - input.height / 2f, paint)

        return output
    }

    /**
     * Every instance is equal, which matches the constant cacheKey.
     */
    override fun equals(other: Any?) = other is CircleCropTransformation

    override fun hashCode() = javaClass.hashCode()
}
