/*
 * Turns marker view items into map markers with a drawn bitmap. The base drawable is drawn at its
 * intrinsic size or at a given dp size. Then either a centred badge image or a white text label is
 * painted on top. toMarkerOptions passes item fields into createMarkerBitmap and takes the marker
 * text from the label, or else from the badge string.
 */
package com.zenberel.delivery.client.ui.recipient_point_detail.map

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import androidx.core.graphics.drawable.toBitmap
import com.zenberel.delivery.client.ui.map.oder_info_map_fragment.MarkerViewItem
import ru.mibetec.base.utils.dpToPx
import ru.mibetec.map.base.MapMarker
import ru.mibetec.map.base.MarkerImage

class MarkerOptionsMapper(private var resource: Resources) :
    MapScreenMarker {
    /**
     * Pixels per dp, used to scale the text size and the drawing offsets.
     */
    private val density = resource.displayMetrics.density

    private val textPaint: Paint by lazy {
            Paint().apply {
                textSize = (16 * density)
                textScaleX = 1.0f
                color = Color.WHITE
            }
        }

    private val bitmapPaint: Paint by lazy {
        Paint().apply {
            color = Color.WHITE
        }
    }

    /**
     * The bitmap size always comes from the drawable's intrinsic size. A given imageWidth or
     * imageHeight only sets the drawable bounds after dpToPx, so a smaller size leaves transparent
     * space and a larger one is clipped.
     */
    private fun createMarkerBitmap(resourceId: Int,
                           imageHeight: Int?,
                           imageWidth: Int?,
                           imageText: String?,
                           bodyImageResourceId: Int?
    ): Bitmap =
        this.resource
            .getDrawable(resourceId)
            .let { drawable ->
                Bitmap.createBitmap(
                    drawable.intrinsicWidth,
                    drawable.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                )
                    .also { bitmap ->
                        Canvas(bitmap).also { canvas ->
                            val width = imageWidth?.let { resource.dpToPx(it) } ?: canvas.width
                            val height = imageHeight?.let { resource.dpToPx(it) } ?: canvas.height

                            drawable
                                .apply { setBounds(0, 0, width, height) }
                                .draw(canvas)

                            // A badge wins over text, which is drawn only when bodyImageResourceId
                            // is null. The badge is centred horizontally and sits 4 dp above
                            // vertical centre; e.g. width 100, height 120, a 40x40 badge and
                            // density 2 give left 50 - 20 = 30 and top 60 - 20 - 8 = 32.
                            if (bodyImageResourceId != null) {
                                val float = 2.0f
                                val bodyBitmap =
                                    this.resource.getDrawable(bodyImageResourceId).toBitmap()
                                canvas.drawBitmap(
                                    /* bitmap = */ bodyBitmap,
                                    /* left = */
                                        width / float - (bodyBitmap.width / 2),
                                    /* top = */
                                        height / float - (bodyBitmap.height / float) - (4 * density),
                                    /* paint = */
                                        bitmapPaint
                                        )
                            } else if (imageText != null) {
                                // Text starts 5 dp per character left of the centre, on a baseline
                                // 26 dp from the top; e.g. "12" at density 2 in a 100 px bitmap
                                // starts at x = 50 - 20 = 30 and y = 52.
                                canvas.drawText(
                                    imageText,
                                    (width.toFloat() / 2) - ((imageText.length * 5f) * density),
                                    (26 * density),
                                    textPaint
                                )
                            }
                        }
                    }
            }

    /**
     * Marker text falls back from the label to the badgeCount string resource, and is null when
     * both are null.
     */
    fun toMarkerOptions(markerViewItem: MarkerViewItem): MapMarker = MapMarker(
        MarkerImage(
            bitmap = createMarkerBitmap(
                resourceId = markerViewItem.imageId,
                imageHeight = markerViewItem.imageHeight,
                imageWidth = markerViewItem.imageWidth,
                imageText = markerViewItem.subtitle,
                bodyImageResourceId = markerViewItem.badgeResId
            ),
            anchor = PointF(0.5f, 0.95f)
        ),
        lat = markerViewItem.latLng.latitude,
        lon = markerViewItem.latLng.longitude,
        title = resource.getString(markerViewItem.title),
        text = markerViewItem.label
            ?: markerViewItem.badgeCount?.let { resource.getString(it) }
    )
}
