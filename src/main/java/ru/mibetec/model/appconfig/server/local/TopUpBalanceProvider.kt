/*
 * Holds top-up settings taken from server config; the DTO constructor converts the raw fields and
 * throws NullPointerException if any of them is null.
 */
package ru.mibetec.model.appconfig.server.local

import configdto.TopUpBalanceDto
import money.Money

data class TopUpBalanceProvider(
    val id: Long,
    val parentId: Long,
    val billProvider: BillProvider,
    val minAmount: Money,
    val defaultAmount: Money,
    val isEmailRequired: Boolean,
) {
    /**
     * The id is fixed at 0 here.
     */
    constructor(dto: TopUpBalanceDto, parentId: Long) : this(
        0,
        parentId,
        BillProvider.fromLabel(dto.billProvider!!),
        Money(dto.minAmount!!),
        Money(dto.defaultAmount!!),
        dto.isEmailRequired!!
    )
}
