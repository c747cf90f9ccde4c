/*
 * Clips a bitmap to a rounded rectangle with its own radius for each corner. The output keeps the
 * requested aspect ratio at the input's resolution, with the input centre-cropped into it through
 * a bitmap shader. The cache key, equals and hashCode all use the four radii, so transformations
 * with equal radii are interchangeable.
 */
package imagetransform

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.Shader
import coil.decode.DecodeUtils
import coil.size.Scale
import coil.size.Size
import coil.size.isOriginal
import coil.util.safeConfig
import coil.util.toPx
import math.roundDoubleToInt

class RoundedCornersTransformation2(
    // Top left.
    topLeft: Float = 0f,

    // Top right.
    topRight: Float = 0f,

    // Bottom left.
    bottomLeft: Float = 0f,

    // Bottom right.
    bottomRight: Float = 0f,
) : Transformation2 {

    private val topLeft: Float
    private val topRight: Float
    private val bottomLeft: Float
    private val bottomRight: Float

    /**
     * All four radii are in the key, so results with different rounding are cached separately.
     */
    override val cacheKey: String = "${RoundedCornersTransformation2::class.java.name}-$topLeft,$topRight,$bottomLeft,$bottomRight"

    // Uniform corner radius.
    constructor(radius: Float) : this(radius, radius, radius, radius)

    init {
        // A negative radius throws IllegalArgumentException before any field is set. A zero radius
        // is allowed and gives a square corner.
        require(topLeft >= 0 && topRight >= 0 && bottomLeft >= 0 && bottomRight >= 0) {
            "All radii must be >= 0."
        }
        this.topLeft = topLeft
        this.topRight = topRight
        this.bottomLeft = bottomLeft
        this.bottomRight = bottomRight
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is RoundedCornersTransformation2 &&
                topLeft == other.topLeft &&
                topRight == other.topRight &&
                bottomLeft == other.bottomLeft &&
                bottomRight == other.bottomRight
    }

    override fun hashCode(): Int {
        var result = topLeft.hashCode()
        result = 31 * result + topRight.hashCode()
        result = 31 * result + bottomLeft.hashCode()
        result = 31 * result + bottomRight.hashCode()
        return result
    }

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        val scale = Scale.FILL
        val dstWidth = if (size.isOriginal) input.width else size.width.toPx(scale)
        val dstHeight = if (size.isOriginal) input.height else size.height.toPx(scale)
        // With FILL, Coil's multiplier is the larger of the two target-to-input ratios. For a
        // 400x200 input and a 100x100 request it is max(0.25, 0.5) = 0.5, so the output below is
        // 200x200: the square shape with one side matching the input.
        val scaleFactor = DecodeUtils.computeSizeMultiplier(input.width, input.height, dstWidth, dstHeight, scale)
        val width = roundDoubleToInt(dstWidth / scaleFactor)
        val height = roundDoubleToInt(dstHeight / scaleFactor)

        val output = Bitmap.createBitmap(width, height, input.safeConfig)
        val canvas = Canvas(output)
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)

        val matrix = Matrix()
        // This centres the input on the output. In the 400x200 example the shift is (-100, 0),
        // which crops 100 pixels from each side.
        matrix.setTranslate((width - input.width) / 2f, (height - input.height) / 2f)

        paint.shader = BitmapShader(input, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP).apply {
            setLocalMatrix(matrix)
        }

        // Path.addRoundRect reads x/y radius pairs clockwise from top-left, so bottom-right comes
        // before bottom-left.
        val radii = floatArrayOf(
            topLeft, topLeft,
            topRight, topRight,
            bottomRight, bottomRight,
            bottomLeft, bottomLeft
        )
        val rect = RectF(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())

        val path = Path()
        path.addRoundRect(rect, radii, Path.Direction.CW)

        // Only pixels inside the rounded path are painted, so everything outside the corners keeps
        // the cleared transparency.
        canvas.drawPath(path, paint)
        return output
    }

}
