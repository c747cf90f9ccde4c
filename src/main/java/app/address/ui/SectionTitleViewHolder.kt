/*
 * Puts the bound no-results item's warning text into the holder's text view and changes nothing
 * else.
 */
package app.address.ui

import app.ui.binding.NoResultsViewHolderBinding
import adapter.ItemViewHolder
import ui.viewmodel.NoResultsViewModel

class SectionTitleViewHolder(
    private val binding: NoResultsViewHolderBinding,
) : ItemViewHolder<NoResultsViewModel>(binding.root) {

    override fun bind(data: NoResultsViewModel) {
        binding.warningTextView.text = data.warningText
    }
}
