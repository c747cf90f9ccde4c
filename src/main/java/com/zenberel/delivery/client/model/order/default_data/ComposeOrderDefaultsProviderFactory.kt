/*
 * Creates a ComposeOrderDefaultsProvider backed by the given bank card source.
 */
package com.zenberel.delivery.client.model.order.default_data

import ru.mibetec.model.bank_card.BankCardSource

class ComposeOrderDefaultsProviderFactory {

    fun createProvider(
        bankcardProvider: BankCardSource
    ): ComposeOrderDefaults = ComposeOrderDefaultsProvider(bankcardProvider)
}
