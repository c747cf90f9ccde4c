package com.zenberel.delivery.client.model.order.compose.local

import com.zenberel.delivery.client.model.MoneyOperation

/**
 * Keeps isCodCashVoucherRequired in step with moneyOperation. It is true only for COD, so switching to any
 * other operation clears it.
 */
internal class ChangeMoneyOperation(private val moneyOperation: MoneyOperation) : (ComposeAddressData) -> ComposeAddressData {
    override fun invoke(oldData: ComposeAddressData): ComposeAddressData {
        return oldData.copy(
            moneyOperation = moneyOperation,
            isCodCashVoucherRequired = moneyOperation == MoneyOperation.COD
        )
    }
}
