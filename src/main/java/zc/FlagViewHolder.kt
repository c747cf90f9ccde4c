/*
 * Shows the flag for a PoweredByViewModel item in its icon view.
 */
package zc

import viewmodel.PoweredByViewModel
import androidx.core.content.res.ResourcesCompat
import app.ui.binding.PoweredByViewholderBinding
import adapter.ItemViewHolder

class FlagViewHolder(
    private val binding: PoweredByViewholderBinding
) : ItemViewHolder<PoweredByViewModel>(binding.root) {
    override fun bind(data: PoweredByViewModel) {
        // Loads the drawable for data.flagResourceId with no theme on every bind, so a recycled
        // holder shows the current item's flag.
        binding.icon.setImageDrawable(
            ResourcesCompat.getDrawable(binding.root.context.resources, data.flagResourceId, null)
        )
    }
}
