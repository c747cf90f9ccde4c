/*
 * Local model of an icon: a type picked from a fixed set of ids plus a badge flag, both taken from
 * the DTO.
 */
package ru.mibetec.model.tariff_details.local

import network.TariffDetailsIconDto

data class SyveViaIcon(
    val type: Type?,
    val badgeIndicated: Boolean
) {
    constructor(dto: TariffDetailsIconDto) : this(
        Type.fromId(dto.type),
        dto.badgeIndicated
    )

    enum class Type(val id: String) {
        CLOCK("clock"),
        CALENDAR("calendar"),
        INSURANCE_1("insurance_1"),
        INSURANCE_2("insurance_2"),
        INSURANCE_3("insurance_3"),
        WEIGHT_1("weight_1"),
        WEIGHT_2("weight_2"),
        WEIGHT_3("weight_3"),
        MAP("map"),
        PERSON("person"),
        BAG("bag"),
        WALK("walk"),
        MOTORBIKE("motorbike"),
        BICYCLE("bicycle"),
        CAR("car"),
        TRUCK("truck"),
        INFO("info"),
        UNKNOWN("unknown");

        companion object {
            /**
             * An id outside the list gives null, not UNKNOWN, so an id such as "boat" leaves the
             * icon type null. UNKNOWN is returned only for the literal id "unknown".
             */
            fun fromId(id: String): Type? {
                return values().firstOrNull { it.id == id }
            }
        }
    }
}
