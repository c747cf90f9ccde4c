/*
 * Local model of one tariff details row: a title plus its icons, where a null icon list stays
 * null.
 */
package ru.mibetec.model.tariff_details.local

import network.TariffDetailsEntryDto

data class SyveViaEntry(
    val icons: List<SyveViaIcon>?,
    val title: String
) {
    constructor(dto: TariffDetailsEntryDto) : this(
        dto.icons?.map { SyveViaIcon(it) },
        dto.title
    )
}
