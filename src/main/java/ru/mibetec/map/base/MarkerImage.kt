/*
 * Pairs a marker bitmap with its anchor point and converts the bitmap into a Google Maps
 * BitmapDescriptor only when first needed.
 */
package ru.mibetec.map.base

import android.graphics.Bitmap
import android.graphics.PointF
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

data class MarkerImage(val bitmap: Bitmap, val anchor: PointF) {
    val bitmapDescriptor: BitmapDescriptor by lazy { BitmapDescriptorFactory.fromBitmap(bitmap) }
}
