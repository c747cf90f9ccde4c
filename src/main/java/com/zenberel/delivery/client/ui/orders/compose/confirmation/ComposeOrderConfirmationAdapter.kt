/*
 * Shows the order confirmation screen as a list of mixed rows. Each ListItem reports its own view
 * type, which is one of the R.id constants handled in onCreateViewHolder; that method inflates the
 * matching binding and wraps it in a holder, and onBindViewHolder hands the item to that holder.
 * Assigning items diffs the new list against the previous one and sends fine-grained change
 * notifications instead of redrawing everything. The unchecked casts hold only because a holder is
 * only ever bound to items that reported its own view type.
 */
package com.zenberel.delivery.client.ui.orders.compose.confirmation

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import app.address.view.AddressViewHolder
import app.address.view.AddressViewItem

import app.tariff.view.AsapTariffViewHolder

import app.ui.binding.AsapTariffDescriptionViewHolder
import app.ui.binding.ComposeOrderConfirmationSubheaderBinding
import app.ui.binding.ComposeOrderConfirmationTariffDescriptionBinding
import app.ui.binding.ComposeOrderGeneralInfoBinding
import app.ui.binding.HyperlocalTariffDescriptionBinding
import app.ui.binding.OrderConfirmationAddressViewHolder
import app.ui.binding.SameDayGeneralInfoBinding

import orderinfo.GeneralInfoViewHolder
import orderinfo.GeneralInfoViewItem

import hyperlocaltariff.HyperlocalTariffDescriptionViewHolder

import app.ui.list.BaseViewHolder
import app.ui.list.ListItem

import ph.speedy.express.delivery.client.R

import ru.mibetec.model.order.local.Address

import app.sameday.SameDayInfoViewHolder

import ui.subheader.SubheaderViewHolder

import tariffdescription.TariffDescriptionViewHolder

internal class ComposeOrderConfirmationAdapter : RecyclerView.Adapter<BaseViewHolder<ListItem>>() {

    /**
     * Assign a new list rather than changing the old one in place; the diff needs the previous
     * list to stay as it was.
     */
    var items: List<ListItem> = listOf()
        set(value) {
            // Keeps the previous list before the field is replaced, so the callback compares the
            // old contents with the new ones.
            val oldValue = field
            field = value
            // The diff runs on the calling thread. Updates are dispatched after the field already
            // holds the new list, so getItemCount and onBindViewHolder already see it when the
            // RecyclerView reacts.
            DiffUtil.calculateDiff(
                object : DiffUtil.Callback() {
                    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                        val oldItem = oldValue[oldItemPosition]
                        val newItem = value[newItemPosition]

                        return when {
                            // Address rows match by id, and the general info row always matches
                            // itself. Every other kind, such as subheaders or tariff descriptions,
                            // never matches and is removed and re-inserted. Example: old
                            // [Subheader, Address(id=1)] and new [Subheader, Address(id=1)] give a
                            // remove and insert for the subheader, while the address goes on to
                            // the contents check.
                            oldItem is AddressViewItem && newItem is AddressViewItem -> oldItem.id == newItem.id
                            oldItem is GeneralInfoViewItem && newItem is GeneralInfoViewItem -> true
                            else -> false
                        }
                    }

                    // Uses equals. DiffUtil asks this only for pairs that areItemsTheSame
                    // accepted, so an equal address row is left untouched.
                    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                        oldValue[oldItemPosition] == value[newItemPosition]

                    override fun getNewListSize() = value.size

                    override fun getOldListSize() = oldValue.size
                }
            ).dispatchUpdatesTo(this)
        }

    override fun onBindViewHolder(viewHolder: BaseViewHolder<ListItem>, position: Int) {
        viewHolder.bind(items[position])
    }

    /**
     * Each holder is typed for one item class and is widened to ListItem here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ListItem> {
        val inflater = LayoutInflater.from(parent.context)

        // A view type not listed here throws IllegalStateException. Any new ListItem type needs a
        // branch here.
        return when (viewType) {
            R.id.subheader_view_item -> {
                val binding = ComposeOrderConfirmationSubheaderBinding.inflate(inflater, parent, false)
                SubheaderViewHolder(binding) as BaseViewHolder<ListItem>
            }
            R.id.address_view_item -> {
                val binding = OrderConfirmationAddressViewHolder.inflate(inflater, parent, false)
                AddressViewHolder(binding) as BaseViewHolder<ListItem>
            }
            R.id.general_info_view_item -> {
                val binding = ComposeOrderGeneralInfoBinding.inflate(inflater, parent, false)
                GeneralInfoViewHolder(binding) as BaseViewHolder<ListItem>
            }
            R.id.same_day_general_info_view_item -> {
                val binding = SameDayGeneralInfoBinding.inflate(inflater, parent, false)
                SameDayInfoViewHolder(binding) as BaseViewHolder<ListItem>
            }
            R.id.tariff_description_view_item -> {
                val binding = ComposeOrderConfirmationTariffDescriptionBinding.inflate(inflater, parent, false)
                TariffDescriptionViewHolder(binding) as BaseViewHolder<ListItem>
            }
            R.id.asap_tariff_description_view_item -> {
                val binding = AsapTariffDescriptionViewHolder.inflate(inflater, parent, false)
                AsapTariffViewHolder(binding) as BaseViewHolder<ListItem>
            }
            R.id.hyperlocal_tariff_description_view_item -> {
                val binding = HyperlocalTariffDescriptionBinding.inflate(inflater, parent, false)
                HyperlocalTariffDescriptionViewHolder(binding) as BaseViewHolder<ListItem>
            }
            else -> throw IllegalStateException("Unknown view type")
        }
    }

    override fun getItemCount() = items.size

    /**
     * The returned id must be one of those handled in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = items[position].viewType()
}
