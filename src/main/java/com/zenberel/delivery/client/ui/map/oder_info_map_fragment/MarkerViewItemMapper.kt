/*
 * Turns MarkerViewItem data into map markers. Each item's drawable is rendered into a bitmap,
 * optionally with its subtitle drawn on top, and the bitmap is paired with coordinates and
 * resolved string resources. The density value converts dp sizes and text size into pixels.
 */
package com.zenberel.delivery.client.ui.map.oder_info_map_fragment

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import androidx.annotation.DrawableRes
import ru.mibetec.map.base.MapMarker
import ru.mibetec.map.base.MarkerImage

class MarkerViewItemMapper(
        private var density: Float,
        private var resource: Resources) {

    /**
     * The bitmap always has the drawable's intrinsic size. The dp width and height only set the
     * drawable's bounds, so scaled sizes larger than the intrinsic ones are cropped. A null size
     * falls back to the full canvas size.
     */
    private fun drawIcon(@DrawableRes resourceId: Int, imageHeight: Int?, imageWidth: Int?, imageText: String?): Bitmap {
        val drawable = resource.getDrawable(resourceId)
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val imageWidthPx = imageWidth?.times(density)?.toInt() ?: canvas.width
        drawable.setBounds(0, 0, imageWidthPx, imageHeight?.times(density)?.toInt() ?: canvas.height)
        drawable.draw(canvas)
        if (imageText != null) {
            val text = Paint()
            // SRC mode writes the text pixels over the icon instead of blending them with it.
            text.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)
            text.textSize = 18 * density
            text.textScaleX = 1.0f
            text.color = Color.BLACK
            text.alpha = 100
            text.isAntiAlias = true

            // Centering is approximated as 5 dp per character. For example, "12" on a 32 dp wide
            // icon at density 2 starts at 64/2 - 10*2 = 12 px.
            val boundsPhrase = imageText.length * 5f
            canvas.drawText(imageText, imageWidthPx.toFloat() / 2 - boundsPhrase * density, 23 * density, text)

        }
        return bitmap
    }

    /**
     * The icon is anchored at its center. The marker text is the label if present, otherwise the
     * resolved badgeCount string, otherwise null.
     */
    fun toMapMarker(markerViewItem: MarkerViewItem): MapMarker = MapMarker(
            markerImage = MarkerImage(drawIcon(markerViewItem.imageId, markerViewItem.imageHeight, markerViewItem.imageWidth, markerViewItem.subtitle),
                    PointF(0.5f, 0.5f)),
            lat = markerViewItem.latLng.latitude,
            lon = markerViewItem.latLng.longitude,
            title = resource.getString(markerViewItem.title),
            text = markerViewItem.label ?: markerViewItem.badgeCount?.let { resource.getString(it) })

}
