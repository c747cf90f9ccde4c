/*
 * Joins the address string with entrance, floor and apartment parts, each filled into a named
 * template and lower-cased in the strings' locale, separated by ", ". Null fields and templates
 * that return null are dropped, so no empty segments or stray commas appear.
 */
@file:JvmName("AddressKt")

package com.zenberel.delivery.client.ui.utils

import app.localization.LocalizedStrings
import ph.speedy.express.delivery.client.R
import ru.mibetec.model.order.local.Address

fun Address.formatAddress(strings: LocalizedStrings): String = listOfNotNull(
    addressString,
    entranceNumber?.let {
        strings.formatNamed(
            R.string.order_form_entrance_format,
            mapOf("entrance" to it)
        )?.lowercase(strings.locale)
    },
    floorNumber?.let {
        strings.formatNamed(R.string.order_form_floor_format, mapOf("floor" to it))
            ?.lowercase(strings.locale)
    },
    apartmentNumber?.let {
        strings.formatNamed(
            R.string.order_form_apartment_format,
            mapOf("apartment" to it)
        )?.lowercase(strings.locale)
    }
).joinToString(", ")
