/*
 * Binds one RegionViewModel to a row: it shows the region name, a check mark when the region is
 * selected and a progress bar while it is loading.
 */
package com.zenberel.delivery.client.ui.select_region

import androidx.core.view.isVisible
import app.ui.binding.RegionViewHolderBinding
import app.ui.list.BaseViewHolder

class RegionViewHolder(
    private val binding: RegionViewHolderBinding,
    private val onRegionClicked: (item: RegionViewModel) -> Unit
) : BaseViewHolder<RegionViewModel>(binding.root) {

    private lateinit var boundItem: RegionViewModel

    init {
        // The listener is set once per holder and reads boundItem when the click happens, so it
        // always reports the item bound most recently. A click before the first bind would throw,
        // because boundItem is still uninitialized.
        binding.root.setOnClickListener { onRegionClicked(boundItem) }
    }

    override fun bind(data: RegionViewModel) {
        boundItem = data

        binding.localNameView.text = data.region.regionName
        binding.checkMarkImageView.isVisible = data.isSelected
        binding.progressBar.isVisible = data.isLoading
    }
}
