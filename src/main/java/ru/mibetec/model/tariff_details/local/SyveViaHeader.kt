/*
 * Local model of the tariff details header, copied field by field from its DTO. Only the subtitle
 * gets a default: a missing subtitle becomes an empty string, while the badges and amounts stay
 * nullable.
 */
package ru.mibetec.model.tariff_details.local

import network.TariffDetailsHeaderDto

data class SyveViaHeader(
    val icon: SyveViaIcon,
    val primaryBadgeText: String?,
    val secondaryBadgeText: String?,
    val title: String,
    val subtitle: String,
    val primaryAmountText: String?,
    val secondaryAmountText: String?
) {
    constructor(dto: TariffDetailsHeaderDto) : this(
        SyveViaIcon(dto.icon),
        dto.primaryBadgeText,
        dto.secondaryBadgeText,
        dto.title,
        dto.subtitle ?: "",
        dto.primaryAmountText,
        dto.secondaryAmountText
    )
}
