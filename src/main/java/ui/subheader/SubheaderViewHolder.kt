/*
 * Binds a SubheaderViewItem to the order confirmation subheader layout by passing its nullable
 * text to setTextOrHide on the text view.
 */
package ui.subheader

import app.ui.binding.ComposeOrderConfirmationSubheaderBinding
import app.ui.list.BaseViewHolder
import ru.mibetec.base.utils.setTextOrHide

/**
 * Элемент списка с подзаголовком.
 */
class SubheaderViewHolder(
    private val binding: ComposeOrderConfirmationSubheaderBinding
) : BaseViewHolder<SubheaderViewItem>(binding.root) {
    override fun bind(subheaderItem: SubheaderViewItem) {
        binding.textView.setTextOrHide(subheaderItem.text)
    }
}
