package zc

import items.EmptyItem
import app.ui.binding.SuggestionAddressHeaderViewHolderBinding
import adapter.ItemViewHolder

class EmptyViewHolder(
    binding: SuggestionAddressHeaderViewHolderBinding
) : ItemViewHolder<EmptyItem>(binding.root)
