/*
 * Paints the source through a clamped bitmap shader into a new ARGB bitmap of the same size as a
 * single rounded rectangle, so everything outside it, margin included, is left transparent.
 */
package ru.mibetec.base.utils

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import com.squareup.picasso.Transformation

/**
 * Picasso transformation that draws the image with corners rounded by [radius] pixels, inset by
 * [margin] pixels on every side.
 */
class RoundedCornersTransformation(
    private val radius: Int,
    private val margin: Int,
    private val cornerType: CornerType
) : Transformation {

    /**
     * cornerType has no effect on drawing; it only enters the cache key.
     */
    enum class CornerType { ALL }

    override fun transform(source: Bitmap): Bitmap {
        val bitmap = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        val paint = Paint().apply {
            isAntiAlias = true
            shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        Canvas(bitmap).drawRoundRect(
            margin.toFloat(),
            margin.toFloat(),
            (source.width - margin).toFloat(),
            (source.height - margin).toFloat(),
            radius.toFloat(),
            radius.toFloat(),
            paint
        )
        // Picasso expects the source recycled when a different bitmap is returned; it must not be
        // used after this line.
        source.recycle()
        return bitmap
    }

    override fun key(): String = "rounded(radius=$radius, margin=$margin, cornerType=$cornerType)"
}
