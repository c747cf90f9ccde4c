package zc

import items.FlagItem
import androidx.core.content.res.ResourcesCompat
import app.ui.binding.PoweredByViewholderBinding
import adapter.ItemViewHolder

class FlagViewHolder(
    private val binding: PoweredByViewholderBinding
) : ItemViewHolder<FlagItem>(binding.root) {
    override fun bind(data: FlagItem) {
        // A null theme means theme attributes aren't resolved in the drawable; an unknown id
        // throws.
        binding.icon.setImageDrawable(
            ResourcesCompat.getDrawable(binding.root.context.resources, data.flagResourceId, null)
        )
    }
}
