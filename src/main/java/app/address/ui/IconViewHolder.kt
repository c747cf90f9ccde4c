/*
 * Shows the drawable whose resource id the bound item carries, loaded through ResourcesCompat with
 * no theme.
 */
package app.address.ui

import androidx.core.content.res.ResourcesCompat
import app.ui.binding.PoweredByViewholderBinding
import adapter.ItemViewHolder
import ui.viewmodel.PoweredByViewModel

class IconViewHolder(
    private val binding: PoweredByViewholderBinding,
) : ItemViewHolder<PoweredByViewModel>(binding.root) {

    override fun bind(data: PoweredByViewModel) {
        binding.icon.setImageDrawable(
            ResourcesCompat.getDrawable(binding.root.context.resources, data.iconId, null)
        )
    }
}
