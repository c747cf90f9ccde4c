/*
 * Shows a mixed list of payment options and the add-card row in a RecyclerView. Callers pass whole
 * lists to submitItems, which swaps the backing list and lets DiffUtil compute and dispatch the
 * notifications. Layout resource ids serve as view types, which links getItemViewType to
 * onCreateViewHolder. The click callbacks from the constructor are passed into each created
 * holder.
 */
package app.payment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemPaymentMethodAddCardBinding
import app.ui.binding.PaymentMethodItem
import com.zenberel.delivery.client.ui.orders.utils.payment_type_provider.PaymentType
import ph.speedy.express.delivery.client.R

class PaymentMethodsAdapter(
    private val addBankCardClicked: () -> Unit,
    private val paymentMethodClicked: (PaymentType, Int?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items = listOf<PaymentListItem>()

    fun submitItems(value: List<PaymentListItem>) {
        val oldItems = items
        // The new list must be in place before dispatching, because the notifications make
        // RecyclerView read getItemCount and bind against the current items.
        items = value

        val diffCallback = DiffCallback(oldItems, value)
        // The diff runs synchronously on the calling thread.
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        diffResult.dispatchUpdatesTo(this)
    }

    override fun getItemViewType(position: Int): Int {
        // Any PaymentListItem other than the two known kinds throws IllegalStateException.
        return when (items[position]) {
            is PaymentMethodItemView -> R.layout.item_payment_method
            is AddBankCardViewItem -> R.layout.item_payment_method_add_card
            else -> error("Wrong view item type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because each holder is only created for the view type derived from that
        // item's class.
        when (holder) {
            is AddBankCardViewHolder -> {
                holder.bind(items[position] as AddBankCardViewItem)
            }
            is PaymentTypeViewHolder -> {
                holder.bind(items[position] as PaymentMethodItemView)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_payment_method -> {
                val binding = PaymentMethodItem.inflate(LayoutInflater.from(parent.context), parent, false)
                PaymentTypeViewHolder(binding, clicked = paymentMethodClicked)
            }
            R.layout.item_payment_method_add_card -> {
                val binding = ItemPaymentMethodAddCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                AddBankCardViewHolder(binding = binding, onAddBankCardClicked = addBankCardClicked)
            }
            else -> error("Unknown view type")
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    private class DiffCallback(
        private val oldItems: List<PaymentListItem>,
        private val newItems: List<PaymentListItem>) : DiffUtil.Callback() {
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldItems[oldItemPosition]
            val newItem = newItems[newItemPosition]
            // Identity uses full equality, the same as the contents check. An item whose fields
            // change, such as a toggled selection, is therefore dispatched as a removal plus an
            // insertion rather than as a change.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldItems[oldItemPosition]
            val newItem = newItems[newItemPosition]
            return oldItem == newItem
        }

        override fun getNewListSize(): Int {
            return newItems.size
        }

        override fun getOldListSize(): Int {
            return oldItems.size
        }

    }

}
