/*
 * Picasso transformation that crops a bitmap to its centred square and redraws it with antialiased
 * corners of the given radius. It recycles both the input and the cropped square, so only the
 * returned bitmap stays usable.
 */
package ui.image

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import com.squareup.picasso.Transformation

class CircleTransformation internal constructor(private val radius: Float) : Transformation {
  override fun transform(source: Bitmap): Bitmap {
    val size = Math.min(source.width, source.height)
    // Centres the crop: a 300x200 source gives size 200, x 50 and y 0.
    val x = (source.width - size) / 2
    val y = (source.height - size) / 2
    val squaredBitmap = Bitmap.createBitmap(source, x, y, size, size)
    // createBitmap can return the source itself when the crop covers all of it, and then it must
    // not be recycled here.
    if (squaredBitmap != source) {
      source.recycle()
    }

    val bitmap = Bitmap.createBitmap(size, size, source.config)
    val canvas = Canvas(bitmap)
    val paint = Paint()
    val shader = BitmapShader(squaredBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
    paint.setShader(shader)
    paint.isAntiAlias = true
    canvas.drawRoundRect(0f, 0f, size.toFloat(), size.toFloat(), radius, radius, paint)
    squaredBitmap.recycle()
    return bitmap
  }

  override fun key(): String {
    return "circle"
  }
}
