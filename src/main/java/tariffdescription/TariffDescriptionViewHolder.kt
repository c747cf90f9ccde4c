/*
 * Displays a DescriptionViewItem in the tariff description layout with the same icon-then-text
 * steps as the ASAP tariff holder, but for a different item type and binding.
 */
package tariffdescription

import app.ui.binding.ComposeOrderConfirmationTariffDescriptionBinding
import app.ui.list.BaseViewHolder
import description.DescriptionViewItem
import ru.mibetec.base.utils.setTextOrHide

/**
 * Binds the form type icon and the description text of DescriptionViewItem.
 */
class TariffDescriptionViewHolder(
    private val binding: ComposeOrderConfirmationTariffDescriptionBinding,
) : BaseViewHolder<DescriptionViewItem>(binding.root) {
    /**
     * Both views are written on every bind, so a previously bound item's icon and text are
     * replaced.
     */
    override fun bind(item: DescriptionViewItem) {
        binding.iconView.setImageResource(item.icon)
        binding.tariffDescriptionView.setTextOrHide(item.text)
    }
}
