/*
 * Inflates one vehicle subtype tile into this frame and fills it once from the constructor
 * arguments. The view has no methods to refill it later.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.transport_and_weight

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import app.ui.binding.VehicleSelectorViewBinding
import ph.speedy.express.delivery.client.R

class VehicleSubtypeView(
    context: Context,
    @DrawableRes
    iconId: Int?,
    vehicleName: String?,
    dimensions: String?,
    isSelected: Boolean
) : FrameLayout(context) {

    /**
     * Public and mutable. This is the inflated container whose background marks selection.
     */
    var vehicleTypeContainerFl: LinearLayout

    init {
        val binding = VehicleSelectorViewBinding.inflate(LayoutInflater.from(context), this, true)
        vehicleTypeContainerFl = binding.vehicleSelectorLayout
        binding.apply {
            // Without an icon id, the layout's own image is left as it is.
            iconId?.let { iconId -> vehicleTypeIcon.setImageDrawable(ResourcesCompat.getDrawable(resources, iconId, null)) }
            vehicleTypeText.text = vehicleName
            dimensionsText.text = dimensions
            // A selected tile gets the selected background; otherwise the background is cleared to
            // null.
            vehicleTypeContainerFl.background =
                if (isSelected) ResourcesCompat.getDrawable(resources, R.drawable.vehicle_background_selected, null)
                else null
        }
    }
}
