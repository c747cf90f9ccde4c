/*
 * Holds the suggestion header layout for SuggestionsHeaderViewModel items and adds no bind
 * override.
 */
package zc

import viewmodel.SuggestionsHeaderViewModel
import app.ui.binding.SuggestionAddressHeaderViewHolderBinding
import adapter.ItemViewHolder

class EmptyViewHolder(
    binding: SuggestionAddressHeaderViewHolderBinding
) : ItemViewHolder<SuggestionsHeaderViewModel>(binding.root)
