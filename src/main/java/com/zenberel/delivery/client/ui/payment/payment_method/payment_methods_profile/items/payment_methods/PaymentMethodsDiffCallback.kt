/*
 * Tells DiffUtil how to match rows when the payment methods list changes. Identity is decided per
 * row type, and content equality uses equals, which for the data class rows compares every
 * property.
 */
package com.zenberel.delivery.client.ui.payment.payment_method.payment_methods_profile.items.payment_methods

import androidx.recyclerview.widget.DiffUtil
import ru.mibetec.base.ui.adapter.AdapterItem

/**
 * Cards match by id and other methods by title; any other rows match by their class.
 */
class PaymentMethodsDiffCallback(
    private val oldList: List<AdapterItem>,
    private val newList: List<AdapterItem>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]
        // A card and an Other row never match, because the class check fails. Two LegalEntity rows
        // always match each other, whatever their titles.
        return when {
            old is PaymentMethodItem.BankCard && new is PaymentMethodItem.BankCard -> old.id == new.id
            old is PaymentMethodItem.Other && new is PaymentMethodItem.Other -> old.title == new.title
            else -> old.javaClass == new.javaClass
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
