/*
 * Pairs each address-point field with a fixed snake_case label string.
 */
package com.zenberel.delivery.client.model.order.compose.remote

enum class AddressParameter(val label: String) {
    UNKNOWN_PARAMETER(""),
    /**
     * Labels need not match constant names. ADDRESS_ID uses point_id, DELIVERY_INTERVAL_START and
     * DELIVERY_INTERVAL_END use client_start_datetime and client_finish_datetime, and BUYOUT uses
     * buyout_amount.
     */
    ADDRESS_ID("point_id"),
    ADDRESS("address"),
    LATITUDE("latitude"),
    LONGITUDE("longitude"),
    INVISIBLE_MILE_NAVIGATION_INSTRUCTIONS("invisible_mile_navigation_instructions"),
    PHONE("phone"),
    DELIVERY_INTERVAL_START("client_start_datetime"),
    DELIVERY_INTERVAL_END("client_finish_datetime"),
    IS_ORDER_PAYMENT_HERE("is_order_payment_here"),
    ENTRANCE_NUMBER("entrance_number"),
    FLOOR_NUMBER("floor_number"),
    IS_APARTMENT_NUMBER_NOT_REQUIRED("is_apartment_number_not_required"),
    APARTMENT_NUMBER("apartment_number"),
    NOTE("note"),
    CONTACT_PERSON("contact_person"),
    CLIENT_ORDER_ID("client_order_id"),
    BUYOUT("buyout_amount"),
    TAKING("taking"),
    WEIGHT("weight"),
    IS_CONTACTLESS_DELIVERY("is_contactless_delivery"),
}
