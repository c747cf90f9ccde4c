/*
 * Wraps three optional minimum prices from a transfer object as Money; a null dto, or a missing
 * price, gives null for that price.
 */
package ru.mibetec.model.appconfig.server.local

import dto.MinPricesDto
import money.Money

data class MinPrices(
    val standardMinPrice: Money?,
    val asapMinPrice: Money?,
    val sameDayMinPrice: Money?
) {
    constructor(dto: MinPricesDto?): this(
        standardMinPrice = dto?.standardMinPrice?.let { Money(it) },
        asapMinPrice = dto?.asapMinPrice?.let { Money(it) },
        sameDayMinPrice = dto?.sameDayMinPrice?.let { Money(it) }
    )
}
