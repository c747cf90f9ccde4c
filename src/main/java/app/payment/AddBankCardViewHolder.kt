/*
 * Binds the add-card row: it sets the row's text from the item and forwards any tap on the whole
 * row to the callback given at construction.
 */
package app.payment

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemPaymentMethodAddCardBinding

class AddBankCardViewHolder(
    private val binding: ItemPaymentMethodAddCardBinding,
    private val onAddBankCardClicked: (() -> Unit)
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener {
            onAddBankCardClicked()
        }
    }

    fun bind(viewItem: AddBankCardViewItem) {
        binding.root.text = viewItem.text
    }

}
