/*
 * Renders a pin bitmap for each MarkerViewItem and wraps it either as a map marker or as a legend
 * entry. The pin drawable is drawn onto a canvas of its intrinsic size. A badge drawable is then
 * drawn over it, or, if there is no badge, the subtitle text. toMarkerOptions and
 * createLegendItems share drawMarkerBitmap, so legend icons match the markers on the map. The two
 * paints are created lazily on first use and reused by every later call.
 */
package com.zenberel.delivery.client.ui.orders.utils

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import androidx.core.graphics.drawable.toBitmap
import com.zenberel.delivery.client.ui.map.oder_info_map_fragment.MarkerViewItem
import com.zenberel.delivery.client.ui.orders.detailv2.legend.items.legend.LegendItem
import ru.mibetec.base.utils.dpToPx
import ru.mibetec.map.base.MapMarker
import ru.mibetec.map.base.MarkerImage

/*
 * Mapper for getting new map marker options.
 */
class MarkerOptionsV2Mapper(resource: Resources) {

    private val resources = resource
    /**
     * Scale factor from dp to pixels; every pixel offset and the text size below are multiplied by
     * it.
     */
    private val density = resources.displayMetrics.density

    private val textPaint: Paint by lazy {
        Paint().apply {
            // 16sp-like size in pixels: at density 2 the text is 32 px tall.
            textSize = 16f * density
            textScaleX = 1f
            color = Color.WHITE
        }
    }

    private val bitmapPaint: Paint by lazy {
        Paint().apply {
            color = Color.WHITE
        }
    }

    /**
     * A fresh bitmap is allocated on every call, including once per legend item.
     */
    private fun MarkerViewItem.drawMarkerBitmap(): Bitmap {
        val drawablePin = resources.getDrawable(this.imageId)

        // Draw pin
        val bitmap = Bitmap.createBitmap(
            drawablePin.intrinsicWidth,
            drawablePin.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)

        // An explicit dp size is converted to pixels; otherwise the pin fills the whole canvas.
        // The centring of the badge and subtitle below uses these values, not the canvas size.
        val imageWidth = this.imageWidth?.let { resources.dpToPx(it) } ?: canvas.width
        val imageHeight = this.imageHeight?.let { resources.dpToPx(it) } ?: canvas.height
        drawablePin.setBounds(0, 0, imageWidth, imageHeight)
        drawablePin.draw(canvas)

        // Draw text or image on pin
        if (this.badgeResId != null) {
            // Image field is more important than text
            val drawableInside = resources.getDrawable(this.badgeResId!!)
            val bitmapInside = drawableInside.toBitmap()
            // Badge is centred horizontally and lifted 4 dp above the vertical centre: for
            // imageWidth 80, a 24 px badge and density 2, x = 40 - 12 = 28.
            val halfOfParent = imageWidth / 2f
            canvas.drawBitmap(
                bitmapInside,
                halfOfParent - bitmapInside.width / 2,
                imageHeight / 2f - bitmapInside.height / 2f - 4 * density,
                bitmapPaint
            )
        } else if (this.subtitle != null) {
            // Rough centring by subtitle length, about 5 dp per character: "12" at density 2 gives
            // 20 px, so on an 80 px pin the text starts at x = 20 with its baseline at 52 px.
            val xPositionCorrection = this.subtitle!!.length * 5f * density
            canvas.drawText(
                this.subtitle!!,
                imageWidth.toFloat() / 2 - xPositionCorrection,
                26f * density,
                textPaint
            )
        }

        return bitmap
    }

    fun toMarkerOptions(markerViewItem: MarkerViewItem): MapMarker {
        val bitmap = markerViewItem.drawMarkerBitmap()
        // Point of the image placed on the coordinate: horizontally centred and near the bottom
        // edge.
        val anchor = PointF(0.5f, 0.95f) // anchor location on image
        // The marker text is the label if present; otherwise badgeCount is resolved as a string
        // resource; it is null when both are null.
        return MapMarker(
            markerImage = MarkerImage(bitmap = bitmap, anchor = anchor),
            lat = markerViewItem.latLng.latitude,
            lon = markerViewItem.latLng.longitude,
            title = resources.getString(markerViewItem.title),
            text = markerViewItem.label
                ?: markerViewItem.badgeCount?.let { resources.getString(it) }
        )
    }

    /**
     * Produces one legend item per marker item, in the same order; an empty list gives an empty
     * list.
     */
    internal fun createLegendItems(markerViewItems: List<MarkerViewItem>): List<LegendItem> {
        val legendItems = ArrayList<LegendItem>(markerViewItems.size)

        for (markerViewItem in markerViewItems) {
            val legendItem = LegendItem(
                type = markerViewItem.type,
                description = markerViewItem.label,
                bitmap = markerViewItem.drawMarkerBitmap()
            )
            legendItems.add(legendItem)
        }

        return legendItems
    }

}
