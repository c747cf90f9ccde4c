/*
 * Fills one form-type list row from a FormTypeViewItem: icon, badges, title, price and price note,
 * selection state and a test tag. It also forwards taps, long presses and disclosure-icon taps to
 * the three constructor callbacks. Each bind call sets every view and re-installs listeners that
 * capture the current item, so a recycled holder shows and reports only the item it was last bound
 * to.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.form_type.items.form_type

import app.ui.list.BaseViewHolder
import android.view.View
import app.ui.binding.FormTypeViewHolderBinding
import ru.mibetec.base.utils.setThrottledClickListener
import ru.mibetec.base.utils.setVisibleOrGone

class FormTypeViewHolder(
    private val binding: FormTypeViewHolderBinding,
    val onFormTypeClicked: (FormTypeViewItem) -> Unit,
    private val onFormTypeLongClicked: (FormTypeViewItem) -> Unit,
    private val onDisclosureIconViewClicked: (FormTypeViewItem) -> Unit,
) : BaseViewHolder<FormTypeViewItem>(binding.root) {

    override fun bind(viewItem: FormTypeViewItem) {
        // The elvis branch runs only when icon is null, clearing the drawable so a reused row does
        // not keep the previous item's image.
        viewItem.icon?.let { binding.iconView.setImageResource(it) } ?: binding.iconView.setImageDrawable(null)
        binding.primaryBadgeView.setVisibleOrGone(!viewItem.primaryBadge.isNullOrBlank())
        binding.primaryBadgeView.text = viewItem.primaryBadge
        binding.secondaryBadgeView.setVisibleOrGone(!viewItem.secondaryBadge.isNullOrBlank())
        binding.secondaryBadgeView.text = viewItem.secondaryBadge
        binding.titleView.text = viewItem.title
        binding.priceView.text = viewItem.price ?: ""
        // The note shows only when both price and note are non-blank. For example, price "120"
        // with note " " hides the note, and a blank price hides any note.
        if (!viewItem.price.isNullOrBlank()) {
            if (!viewItem.priceNote.isNullOrBlank()) {
                binding.priceNoteView.visibility = View.VISIBLE
                binding.priceNoteView.text = viewItem.priceNote
            } else {
                binding.priceNoteView.visibility = View.GONE
            }
        } else {
            binding.priceNoteView.visibility = View.GONE
        }
        binding.root.isSelected = viewItem.isSelected
        binding.root.tag = "formType_${viewItem.formType.label}"
        binding.root.setThrottledClickListener { onFormTypeClicked.invoke(viewItem) }
        binding.root.setOnLongClickListener { onFormTypeLongClick(viewItem) }
        binding.disclosureIconView.setVisibleOrGone(viewItem.isSyveViaEnabled)
        binding.disclosureIconView.setOnClickListener { onDisclosureIconViewClick(viewItem) }
    }

    /**
     * Returning true marks the long press as consumed, so Android does not also deliver it as a
     * regular click.
     */
    private fun onFormTypeLongClick(viewItem: FormTypeViewItem): Boolean {
        onFormTypeLongClicked.invoke(viewItem)
        return true
    }

    private fun onDisclosureIconViewClick(viewItem: FormTypeViewItem) {
        onDisclosureIconViewClicked.invoke(viewItem)
    }
}
