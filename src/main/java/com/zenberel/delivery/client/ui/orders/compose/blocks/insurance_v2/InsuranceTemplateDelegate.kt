/*
 * Creates the view-binding delegate that draws an insurance template as a tappable view. Its title
 * is the text, and its background and text colour show whether it is selected. Taps go to the
 * given callback.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.insurance_v2

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import app.ui.binding.ItemInsuranceTemplateBinding
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.ui.adapter.AdapterItem

fun insuranceTemplateDelegate(
    onInsuranceTemplateClicked: (InsuranceTemplateViewItem) -> Unit
) = adapterDelegateViewBinding<InsuranceTemplateViewItem, AdapterItem, ItemInsuranceTemplateBinding>(
    { layoutInflater, root -> ItemInsuranceTemplateBinding.inflate(layoutInflater, root, false) }
) {
    bind {
        binding.root.text = item.title

        // Both branches set background and text colour, so a recycled view never keeps the
        // previous row's styling.
        if (item.selected) {
            binding.root.background = getDrawable(R.drawable.btn_gray100_r12)
            binding.root.setTextColor(getColor(R.color.text_color_button))
        } else {
            binding.root.background = getDrawable(R.drawable.btn_gray5_r12)
            binding.root.setTextColor(getColor(R.color.text_primary))
        }

        // The callback gets the whole item, so the caller can read templateCode and selected.
        binding.root.setOnClickListener {
            onInsuranceTemplateClicked.invoke(item)
        }
    }
}
