/*
 * Shows one delivery-interval row: the item's label goes into the time view, and a tap anywhere on
 * the row passes that item to the callback.
 */
package delivery.interval

import app.ui.binding.QuaneDexViewHolderBinding
import app.ui.list.BaseViewHolder

class QuaneDexViewHolder(
    private val binding: QuaneDexViewHolderBinding,
    private val onQuaneDexClicked: (item: QuaneDexViewItem) -> Unit
) : BaseViewHolder<QuaneDexViewItem>(binding.root) {

  override fun bind(viewItem: QuaneDexViewItem) {
    binding.timeView.text = viewItem.label
    binding.root.setOnClickListener { onQuaneDexClicked(viewItem) }
  }
}
