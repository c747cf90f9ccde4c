/*
 * Maps a payment line from its DTO into a model with enum slug and type and an optional Money
 * amount. Slug and type strings that are not recognised become UNKNOWN instead of failing.
 */
package ru.mibetec.model.order.local

import app.model.dto.PaymentDetailsDto
import money.Money

data class PaymentDetails (
        val slug: Slug,
        val title: String,
        val money: Money?,
        val type: Type?
) {
    /**
     * A null amount or type in the DTO becomes null here instead of a zero amount or an UNKNOWN
     * type.
     */
    constructor(dto: PaymentDetailsDto) : this(
            Slug.fromId(dto.slug),
            dto.title,
            dto.amount?.let { Money(it) },
            dto.type?.let {  Type.fromId(it) }
    )
    
    enum class Slug(val id: String) {
        DELIVERY_FEE("delivery_fee"),
        DISPATCHER_MANUAL_FEE("dispatcher_manual_fee"),
        CHARGEFREE_DISCOUNT("chargefree_discount"),
        EARLY_DISCOUNT("early_discount"),
        LARGE_ORDER_DISCOUNT("large_order_discount"),
        PROMO_CODE_DISCOUNT_AMOUNT("promo_code_discount_amount"),
        ANNUAL_DISCOUNT("annual_discount"),
        PROMO_DISCOUNT("promo_discount"),
        ARRIVAL_TIME_SPAN_DISCOUNT_AMOUNT("arrival_time_span_discount_amount"),
        WEIGHT_FEE("weight_fee"),
        CARGO_FEE("cargo_fee"),
        INSURANCE_FEE("insurance_fee"),
        OPERATOR_FEE("operator_fee"),
        COD_FEE_AMOUNT("cod_fee_amount"),
        TAKING_TRANSFER_FEE("taking_transfer_fee"),
        OUTSIDE_FEE("outside_fee"),
        MOTOBOX_FEE_AMOUNT("motobox_fee_amount"),
        OVERNIGHT_FEE_AMOUNT("overnight_fee_amount"),
        LATE_CANCELLATION_FEE_AMOUNT("late_cancellation_fee_amount"),
        DOOR_TO_DOOR_FEE_AMOUNT("door_to_door_fee_amount"),
        UNKNOWN("unknown");
        
        companion object {
            /**
             * A linear, case-insensitive scan, so "Delivery_Fee" gives DELIVERY_FEE. An unmatched
             * string gives UNKNOWN.
             */
            fun fromId(id: String): Slug {
                return Slug.values().firstOrNull {
                    it.id.equals(id, ignoreCase = true)
                } ?: Slug.UNKNOWN
            }
        }
    }
    
    enum class Type(val id: String) {
        FEE("fee"),
        DISCOUNT("discount"),
        UNKNOWN("unknown");
        
        companion object {
            /**
             * Matches the same way as Slug.fromId, so "DISCOUNT" gives DISCOUNT and anything other
             * than fee, discount or unknown gives UNKNOWN.
             */
            fun fromId(id: String): Type {
                return Type.values().firstOrNull {
                    it.id.equals(id, ignoreCase = true)
                } ?: UNKNOWN
            }
        }
    }
}
