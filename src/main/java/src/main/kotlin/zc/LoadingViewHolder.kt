package zc

import items.LoadingItem
import app.ui.binding.RecentAddressHeaderBinding
import adapter.ItemViewHolder

/**
 * Has no bind override; the row shows only its inflated layout.
 */
class LoadingViewHolder(binding: RecentAddressHeaderBinding) : ItemViewHolder<LoadingItem>(binding.root)
