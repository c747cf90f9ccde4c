/*
 * Enumerates fee and discount identifiers, with UNKNOWN as the final constant.
 */
package com.zenberel.delivery.client.model

/**
 * Some names end in _AMOUNT and some do not, among both fees and discounts.
 */
enum class Slug {
    DELIVERY_FEE,
    DISPATCHER_MANUAL_FEE,
    CHARGEFREE_DISCOUNT,
    EARLY_DISCOUNT,
    LARGE_ORDER_DISCOUNT,
    PROMO_CODE_DISCOUNT_AMOUNT,
    ANNUAL_DISCOUNT,
    PROMO_DISCOUNT,
    ARRIVAL_TIME_SPAN_DISCOUNT_AMOUNT,
    WEIGHT_FEE,
    CARGO_FEE,
    INSURANCE_FEE,
    OPERATOR_FEE,
    COD_FEE_AMOUNT,
    TAKING_TRANSFER_FEE,
    OUTSIDE_FEE,
    MOTOBOX_FEE_AMOUNT,
    OVERNIGHT_FEE_AMOUNT,
    LATE_CANCELLATION_FEE_AMOUNT,
    DOOR_TO_DOOR_FEE_AMOUNT,
    UNKNOWN
}
