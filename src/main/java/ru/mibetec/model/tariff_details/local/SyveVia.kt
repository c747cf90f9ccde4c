/*
 * Local model of tariff details for one order form type, built from a network DTO. It holds a
 * header, entries and an availability flag, and an unknown availability id falls back to HIDE.
 */
package ru.mibetec.model.tariff_details.local

import network.TariffDetailsDto
import ru.mibetec.base.model.order.OrderFormType

data class SyveVia(
    val formType: OrderFormType,
    val header: SyveViaHeader?,
    val entries: List<SyveViaEntry>,
    val availability: Availability
) {
    constructor(dto: TariffDetailsDto) : this(
        OrderFormType.fromLabel(dto.formType),
        header = SyveViaHeader(dto.header),
        entries = dto.entries.map { SyveViaEntry(it) },
        availability = Availability.fromId(dto.availability) ?: Availability.HIDE
    )

    enum class Availability(val id: String) {
        SHOW("show"),
        HIDE("hide"),
        STUB("stub");

        companion object {
            /**
             * Returns null for any id that matches none of the three values.
             */
            fun fromId(id: String): Availability? {
                return values().firstOrNull { it.id == id }
            }
        }
    }
}
