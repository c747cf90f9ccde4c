/*
 * Holds the display data for one order row in a list: preformatted texts, dot styles for up to two
 * address points, ETA rows, and flags for the rating, tip and notification elements. Instances are
 * immutable. Equality, hashing and text form are written by hand over all 23 properties, so two
 * items built from the same content compare equal and hash alike. Any new property must be added
 * to equals, hashCode and toString together to keep that true.
 */
package com.zenberel.delivery.client.order_list_ui.page.list.order

import details.DetailRow
import ui.viewholder.ListItemMarker
import ru.mibetec.model.order.local.Order

/**
 * secondAddress and both ETA rows are nullable while firstAddress is not, so every item has at
 * least a first address.
 */
class OrderItem(
    val orderId: Long,
    val price: String?,
    val number: String,
    val status: Order.Status,
    val statusText: String?,
    val returnBadgeText: String?,
    val firstAddress: String,
    val secondAddress: String?,
    val firstDotType: DotType,
    val secondDotType: DotType,
    val firstAddressEta: DetailRow?,
    val secondAddressEta: DetailRow?,
    val recipientLabel: String?,
    val prevPointsCountText: String?,
    val nextPointsCountText: String?,
    val shouldShowRating: Boolean,
    val rateLabelText: String?,
    val ratingStars: Int,
    val isRatingClickable: Boolean,
    val isTipButtonClickable: Boolean,
    val tipButtonText: String?,
    val courierInstructionText: String?,
    val shouldShowNotificationIndicator: Boolean
) : ListItemMarker {
    /**
     * Marker style beside each address point, set separately through firstDotType and
     * secondDotType.
     */
    enum class DotType {
        NONE, OUTLINED, FILLED
    }

    /**
     * Checks identity first as a shortcut, then requires another OrderItem. It compares every
     * property with Kotlin ==, which is null-safe and calls equals, so the two ETA fields depend
     * on DetailRow's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderItem) return false
        return orderId == other.orderId &&
                price == other.price &&
                number == other.number &&
                status == other.status &&
                statusText == other.statusText &&
                returnBadgeText == other.returnBadgeText &&
                firstAddress == other.firstAddress &&
                secondAddress == other.secondAddress &&
                firstDotType == other.firstDotType &&
                secondDotType == other.secondDotType &&
                firstAddressEta == other.firstAddressEta &&
                secondAddressEta == other.secondAddressEta &&
                recipientLabel == other.recipientLabel &&
                prevPointsCountText == other.prevPointsCountText &&
                nextPointsCountText == other.nextPointsCountText &&
                shouldShowRating == other.shouldShowRating &&
                rateLabelText == other.rateLabelText &&
                ratingStars == other.ratingStars &&
                isRatingClickable == other.isRatingClickable &&
                isTipButtonClickable == other.isTipButtonClickable &&
                tipButtonText == other.tipButtonText &&
                courierInstructionText == other.courierInstructionText &&
                shouldShowNotificationIndicator == other.shouldShowNotificationIndicator
    }

    /**
     * Uses the 31-multiplier scheme over the same properties as equals, so equal items get equal
     * hashes. A null adds 0, a boolean adds 1 or 0, and Int overflow wraps. For example, orderId 5
     * gives 5, and a null price then gives 31 * 5 + 0 = 155.
     */
    override fun hashCode(): Int {
        var result = orderId.hashCode()
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + number.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + (statusText?.hashCode() ?: 0)
        result = 31 * result + (returnBadgeText?.hashCode() ?: 0)
        result = 31 * result + firstAddress.hashCode()
        result = 31 * result + (secondAddress?.hashCode() ?: 0)
        result = 31 * result + firstDotType.hashCode()
        result = 31 * result + secondDotType.hashCode()
        result = 31 * result + (firstAddressEta?.hashCode() ?: 0)
        result = 31 * result + (secondAddressEta?.hashCode() ?: 0)
        result = 31 * result + (recipientLabel?.hashCode() ?: 0)
        result = 31 * result + (prevPointsCountText?.hashCode() ?: 0)
        result = 31 * result + (nextPointsCountText?.hashCode() ?: 0)
        result = 31 * result + (if (shouldShowRating) 1 else 0)
        result = 31 * result + (rateLabelText?.hashCode() ?: 0)
        result = 31 * result + ratingStars
        result = 31 * result + (if (isRatingClickable) 1 else 0)
        result = 31 * result + (if (isTipButtonClickable) 1 else 0)
        result = 31 * result + (tipButtonText?.hashCode() ?: 0)
        result = 31 * result + (courierInstructionText?.hashCode() ?: 0)
        result = 31 * result + (if (shouldShowNotificationIndicator) 1 else 0)
        return result
    }

    /**
     * The labels are literal strings, so renaming a property does not change how it appears in
     * this output.
     */
    override fun toString(): String {
        return "OrderItem(" +
                "orderId=$orderId, " +
                "price=$price, number=$number, " +
                "status=$status, " +
                "statusText=$statusText, " +
                "returnBadgeText=$returnBadgeText, " +
                "firstAddress=$firstAddress, " +
                "secondAddress=$secondAddress, " +
                "firstDotType=$firstDotType, " +
                "secondDotType=$secondDotType, " +
                "firstAddressEta=$firstAddressEta, " +
                "secondAddressEta=$secondAddressEta, " +
                "recepientLabel=$recipientLabel, " +
                "prevPointsCountText=$prevPointsCountText, " +
                "nextPointsCountText=$nextPointsCountText, " +
                "shouldShowRating=$shouldShowRating, " +
                "rateLabelText=$rateLabelText, " +
                "ratingStars=$ratingStars, " +
                "isRatingClickable=$isRatingClickable, " +
                "isTipButtonClickable=$isTipButtonClickable, " +
                "tipButtonText=$tipButtonText, " +
                "courierInstructionText=$courierInstructionText, " +
                "shouldShowNotificaitonIndicator=$shouldShowNotificationIndicator" +
                ")"
    }

}
