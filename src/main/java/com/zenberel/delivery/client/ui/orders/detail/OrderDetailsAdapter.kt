/*
 * Lays out an order's detail screen as a RecyclerView list whose rows come from an Order. setOrder
 * rebuilds the ordered list of row kinds, diffs it against the previous list and dispatches the
 * changes. The create and bind callbacks then read the stored order and row list. Row kinds reach
 * RecyclerView as enum ordinals and are turned back into ViewType to inflate a layout and build
 * the holder by reflection, while attach, detach and recycle events are forwarded to the holders.
 */
package com.zenberel.delivery.client.ui.orders.detail

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.zenberel.delivery.client.ui.orders.detail.viewholders.AddressViewHolder
import com.zenberel.delivery.client.ui.orders.detail.viewholders.DetailsViewHolder
import com.zenberel.delivery.client.ui.orders.detail.viewholders.DocumentsViewHolder
import com.zenberel.delivery.client.ui.orders.detail.viewholders.OrderDetailViewHolder
import com.zenberel.delivery.client.ui.orders.detail.viewholders.TrackingUrlViewHolder
import com.zenberel.delivery.client.ui.orders.detail.viewholders.ViewType

import app.logging.Logger2

import ru.mibetec.model.order.local.Order

class OrderDetailsAdapter(
    private val listener: AddressViewHolder.PhotoClickListener,
    private val detailsViewHolderListener: DetailsViewHolder.Listener,
    private val docsViewHolderListener: DocumentsViewHolder.DocumentClickListener,
    private val trackingUrlListener: TrackingUrlViewHolder.ShareListener,
) : RecyclerView.Adapter<OrderDetailViewHolder>() {

    /**
     * Row kinds in display order; null until the first setOrder call, and getItemCount,
     * getItemViewType and onBindViewHolder assume it has been set.
     */
    private var viewTypes: List<ViewType>? = null

    /**
     * Order bound to every holder; setOrder assigns it only after the diff is computed, so during
     * diffing it still holds the previous order.
     */
    private var order: Order? = null

    /**
     * Rows come in fixed order: description, documents if either document URL is non-empty, the
     * tracking row, then one row per address. For example, two addresses with a waybill and a
     * tracking link give DESCRIPTION, DOCS, TRACKING_URL, ADDRESS, ADDRESS.
     */
    private fun buildViewTypes(order: Order): List<ViewType> {
        val viewTypes = mutableListOf<ViewType>()

        viewTypes.add(ViewType.ORDER_DESCRIPTION)

        val hasShareDocument = !order.itineraryDocumentUrl.isNullOrEmpty()
        val hasWaybillDocument = !order.waybillDocumentUrl.isNullOrEmpty()

        if (hasShareDocument || hasWaybillDocument) {
            viewTypes.add(ViewType.DOCS)
        }

        // The isNotEmpty check must run before subList(1, size), which throws on an empty list
        // because 1 exceeds size 0; with a single address the sublist is empty, so no tracking row
        // is added.
        val addresses = order.addresses

        // Tracking link is shown only for active orders where some address after the first has one
        val shouldShowUrl = order.status != Order.Status.COMPLETED && order.status != Order.Status.CANCELED &&
            addresses.isNotEmpty() && addresses
            .subList(1, addresses.size)
            .any { it?.trackingUrl != null }

        if (shouldShowUrl) {
            viewTypes.add(ViewType.TRACKING_URL)
        }

        repeat(addresses.size) {
            viewTypes += ViewType.ADDRESS
        }

        return viewTypes
    }

    override fun onBindViewHolder(holder: OrderDetailViewHolder, position: Int) {
        holder.bind(order)
        val viewTypes = viewTypes!!
        // Addresses are the last rows, so an address's index is its position minus the first
        // ADDRESS position; with DESCRIPTION, DOCS, ADDRESS, ADDRESS, position 3 gives index 1 and
        // label number 2.
        val firstAddressIndex = viewTypes.indexOf(ViewType.ADDRESS)

        when (holder) {
            is AddressViewHolder -> {
                val addressIndex = position - firstAddressIndex
                holder.setAddressNumber(addressIndex + 1)
                // The number is set even when no address exists at that index; the address details
                // and photo listener are set only when one does.
                if (order!!.addresses != null && order!!.addresses.size > addressIndex) {
                    holder.setOrderDetails(order!!.addresses[addressIndex])
                    holder.setPhotoClickListener(listener)
                }
            }
            is DetailsViewHolder -> {
                holder.setListener(detailsViewHolderListener)
            }
            is DocumentsViewHolder -> {
                holder.setDocumentClickListener(docsViewHolderListener)
            }
            is TrackingUrlViewHolder -> {
                holder.setShareListener(trackingUrlListener)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderDetailViewHolder {
        // viewType is the ordinal from getItemViewType, mapped back to the enum to choose the
        // layout and the constructor, which is called with context, view type and inflated view.
        val currentViewType = ViewType.values()[viewType]
        val inflater = LayoutInflater.from(parent.context)
        try {
            val v = inflater.inflate(currentViewType.layout, parent, false)
            val constructor = currentViewType.constructor
            return constructor.newInstance(parent.context, currentViewType, v)
        } catch (e: Exception) {
            // Any inflation or reflection failure is logged with its cause and rethrown wrapped,
            // so no null holder is returned.
            Logger2.d(e.cause) { "Failed to create view holder for $currentViewType" }
            throw RuntimeException("Failed to create view holder $currentViewType", e)
        }
    }

    override fun onViewAttachedToWindow(holder: OrderDetailViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.onShow()
    }

    /**
     * Detaching calls the holder's onRecycled before the superclass, while real recycling calls
     * onHidden; onShow pairs with attaching.
     */
    override fun onViewDetachedFromWindow(holder: OrderDetailViewHolder) {
        holder.onRecycled()
        super.onViewDetachedFromWindow(holder)
    }

    override fun onViewRecycled(holder: OrderDetailViewHolder) {
        super.onViewRecycled(holder)
        holder.onHidden()
    }

    fun setOrder(order: Order) {
        // Copy of the previous rows, so the diff compares against them after viewTypes is
        // replaced.
        val oldViewTypes = viewTypes?.toList()
        viewTypes = buildViewTypes(order)

        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return oldViewTypes?.size ?: 0
            }

            override fun getNewListSize(): Int {
                return viewTypes?.size ?: 0
            }

            // Rows match when their kinds match; while no order was set before this call every row
            // counts as new, so the first setOrder inserts all rows.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val currentOrder = this@OrderDetailsAdapter.order
                return if (currentOrder == null) {
                    false
                } else {
                    val oldViewType = oldViewTypes?.get(oldItemPosition)
                    val newViewType = viewTypes!![newItemPosition]
                    oldViewType?.ordinal == newViewType.ordinal
                }
            }

            // Always false, so every matched row is rebound.
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return false
            }
        })

        // Set before dispatching so rows rebound by the update bind the new order.
        this.order = order
        diff.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int {
        return viewTypes!!.size
    }

    override fun getItemViewType(position: Int) = viewTypes!![position].ordinal
}
