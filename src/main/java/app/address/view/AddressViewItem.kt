/*
 * Turns one Address of an Order into ready-to-display values for a row of the order confirmation
 * list. Every string, money amount and date is computed once in the constructor from the address,
 * the order, the order form type and the injected formatters, so the holder only copies values
 * into views. Optional details are stored as DetailRow label/value pairs, or null when that row
 * should not appear. equals and hashCode cover every displayed field.
 */
package app.address.view

import app.ui.list.ListItem
import currency.CurrencyFormatProvider
import app.localization.LocalizedStrings
import com.zenberel.delivery.client.ui.orders.utils.DateIntervalFormatter
import com.zenberel.delivery.client.ui.utils.formatAddress
import details.DetailRow
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.formatter.date.DateFormatter
import ru.mibetec.base.formatter.phone.local.PhoneFormatter
import ru.mibetec.base.model.order.OrderFormType
import ru.mibetec.model.order.local.Address
import ru.mibetec.model.order.local.Order

class AddressViewItem(
    address: Address,
    order: Order,
    orderForm: OrderFormType,
    addressIndex: Int,
    phoneFormatUtils: PhoneFormatter,
    strings: LocalizedStrings,
    currencyFormatProvider: CurrencyFormatProvider,
    val showDivider: Boolean = false,
) : ListItem() {
    val id: Address.Id = address.id
    val address: CharSequence? = address.formatAddress(strings)
    /**
     * addressIndex is zero-based and the shown number is one-based, so index 0 shows as 1 and
     * index 2 shows as 3.
     */
    val addressNumber: CharSequence? = (addressIndex + 1).toString()
    val invisibleMileNavigationInstructions: CharSequence? = address.invisibleMileNavigationInstructions
    val phone: CharSequence? = phoneFormatUtils.formatPhoneNumber(address.phone)

    /**
     * Weight appears only for SAME_DAY orders and only on an address whose sequence is not 0. A
     * preset totalWeightLabel takes priority; otherwise totalWeight is inserted into the kilogram
     * template under the key kg, so a weight of 2.5 fills that placeholder with 2.5.
     */
    val weight = if (orderForm == OrderFormType.SAME_DAY && address.sequence != 0) {
        DetailRow(
            description = strings.getString(R.string.list_weights_title),
            value = order.totalWeightLabel ?: strings.formatNamed(
                R.string.order_confirmation_kilograms,
                mapOf("kg" to order.totalWeight.toString())
            )
        )
    } else null

    /**
     * Uses the same SAME_DAY and non-zero-sequence gate as weight. The order's insurance must also
     * be non-null and pass the isPositive filter before it is money-formatted into a row.
     */
    val insurance = if (orderForm == OrderFormType.SAME_DAY && address.sequence != 0) {
        order.insurance?.takeIf { !it.isPositive() }?.let { insurance ->
            DetailRow(
                strings.getString(R.string.order_confirmation_insurance_label),
                currencyFormatProvider.formatUtils.formatMoney(insurance)
            )
        }
    } else null

    /**
     * Buyout and taking rows do not depend on the order form. Each is null when its amount is null
     * or fails the isPositive filter; otherwise the amount is labelled and money-formatted.
     */
    val buyoutAmount = (address.buyout?.takeIf { !it.isPositive() })?.let {
        DetailRow(
            strings.getString(R.string.order_confirmation_address_buyout_label),
            currencyFormatProvider.formatUtils.formatMoney(it)
        )
    }

    val takingAmount = (address.taking?.takeIf { !it.isPositive() })?.let {
        DetailRow(
            description = strings.getString(R.string.order_confirmation_address_taking_label),
            value = currencyFormatProvider.formatUtils.formatMoney(it)
        )
    }

    val contactPerson: CharSequence? = address.contactPerson

    /**
     * Null or whitespace-only notes and client order ids both produce no row.
     */
    val note = address.note
        ?.takeIf { it.isNotBlank() }
        ?.let { note ->
            DetailRow(
                strings.getString(R.string.order_confirmation_note_label),
                note
            )
        }

    val clientOrderId = address.clientOrderId
        ?.takeIf { it.isNotBlank() }
        ?.let { clientOrderId ->
            DetailRow(
                strings.getString(R.string.inner_order_number),
                clientOrderId
            )
        }

    /**
     * A time window is formatted only for forms other than HYPERLOCAL and ASAP, and only when at
     * least one of start or finish is set, so a single open-ended bound is still formatted. In
     * every other case the value is an empty string rather than null.
     */
    val deliveryTime: CharSequence? =
        if (orderForm != OrderFormType.HYPERLOCAL && orderForm != OrderFormType.ASAP && (address.clientStartDateTime != null || address.clientFinishDateTime != null)) {
            DateIntervalFormatter.formatInterval(
                address.clientStartDateTime,
                address.clientFinishDateTime,
                DateFormatter.getInstance(), strings,
                address.isEmptyTimeStart
            )
        } else ""

    /**
     * Both flags come straight from the address. The note and label strings are fetched even when
     * their flag is false, and the holder decides whether they are visible.
     */
    val isOrderPaymentHere = address.isOrderPaymentHere
    val orderPaymentHereNote = strings.getString(R.string.order_confirmation_payment_here_note)

    val isContactless = address.isContactlessDelivery
    val contactlessDeliveryLabel =
        strings.getString(R.string.order_confirmation_contactless_delivery_label)

    /**
     * An id resource serves as the view type, so every address row shares one type.
     */
    override fun viewType(): Int =
        R.id.address_view_item

    /**
     * Compares the computed display values, including the localized strings, not the Address or
     * Order inputs. Two items built from different objects with identical output are therefore
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddressViewItem) return false

        if (id != other.id) return false
        if (address != other.address) return false
        if (addressNumber != other.addressNumber) return false
        if (invisibleMileNavigationInstructions != other.invisibleMileNavigationInstructions) return false
        if (phone != other.phone) return false
        if (weight != other.weight) return false
        if (insurance != other.insurance) return false
        if (buyoutAmount != other.buyoutAmount) return false
        if (takingAmount != other.takingAmount) return false
        if (contactPerson != other.contactPerson) return false
        if (note != other.note) return false
        if (clientOrderId != other.clientOrderId) return false
        if (deliveryTime != other.deliveryTime) return false
        if (showDivider != other.showDivider) return false
        if (isOrderPaymentHere != other.isOrderPaymentHere) return false
        if (orderPaymentHereNote != other.orderPaymentHereNote) return false
        if (isContactless != other.isContactless) return false
        if (contactlessDeliveryLabel != other.contactlessDeliveryLabel) return false

        return true
    }

    /**
     * Combines the same fields as equals with a multiplier of 31, counting null as 0 and booleans
     * as 1 or 0. This keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (addressNumber?.hashCode() ?: 0)
        result = 31 * result + (invisibleMileNavigationInstructions?.hashCode() ?: 0)
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (weight?.hashCode() ?: 0)
        result = 31 * result + (insurance?.hashCode() ?: 0)
        result = 31 * result + (buyoutAmount?.hashCode() ?: 0)
        result = 31 * result + (takingAmount?.hashCode() ?: 0)
        result = 31 * result + (contactPerson?.hashCode() ?: 0)
        result = 31 * result + (note?.hashCode() ?: 0)
        result = 31 * result + (clientOrderId?.hashCode() ?: 0)
        result = 31 * result + (deliveryTime?.hashCode() ?: 0)
        result = 31 * result + (if (showDivider) 1 else 0)
        result = 31 * result + (if (isOrderPaymentHere) 1 else 0)
        result = 31 * result + orderPaymentHereNote.hashCode()
        result = 31 * result + (if (isContactless) 1 else 0)
        result = 31 * result + contactlessDeliveryLabel.hashCode()
        return result
    }

    override fun toString(): String {
        return "AddressViewItem(id=$id, address=$address, addressNumber=$addressNumber, " +
                "invisibleMileNavigationInstructions=$invisibleMileNavigationInstructions, " +
                "phone=$phone, weight=$weight, insurance=$insurance, buyoutAmount=$buyoutAmount, " +
                "takingAmount=$takingAmount, contactPerson=$contactPerson, note=$note, " +
                "clientOrderId=$clientOrderId, deliveryTime=$deliveryTime, showDivider=$showDivider, " +
                "isOrderPaymentHere=$isOrderPaymentHere, orderPaymentHereNote=$orderPaymentHereNote, " +
                "isContactless=$isContactless, contactlessDeliveryLabel=$contactlessDeliveryLabel)"
    }
}
