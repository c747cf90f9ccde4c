/*
 * Picasso transformation that cuts the centred square out of a bitmap and paints it, through a
 * clamped shader, as a circle filling a new bitmap of that size. It then recycles the inputs it no
 * longer needs.
 */
package ui.image

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import com.squareup.picasso.Transformation

/**
 * Crops the centred square of the source into a circle.
 */
class CircleTransform : Transformation {
    override fun transform(source: Bitmap): Bitmap {
        val size = Math.min(source.width, source.height)
        // For example, a 300x200 source gives size 200 and a square starting at x 50, y 0.
        val squared = Bitmap.createBitmap(source, (source.width - size) / 2, (source.height - size) / 2, size, size)
        val bitmap = Bitmap.createBitmap(size, size, source.config ?: Bitmap.Config.ARGB_8888)
        val paint = Paint()
        paint.shader = BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.isAntiAlias = true
        val radius = size / 2f
        Canvas(bitmap).drawCircle(radius, radius, radius, paint)
        // createBitmap can return the source itself when the square is the whole image, so the
        // square is recycled only when it is a separate bitmap.
        if (squared != source) {
            squared.recycle()
        }
        source.recycle()
        return bitmap
    }

    override fun key(): String = "circle"
}
