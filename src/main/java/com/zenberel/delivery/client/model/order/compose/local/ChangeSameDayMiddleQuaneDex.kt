/*
 * Returns a copy with sameDayMiddleQuaneDex replaced, null included, while isQuaneDexChangedByUser
 * is ORed with the new flag, so once true it stays true.
 */
package com.zenberel.delivery.client.model.order.compose.local

internal class ChangeSameDayMiddleQuaneDex(
    private val isChangedByUser: Boolean,
    private val quaneDex: SameDayQuaneDex?
) : (ComposeAddressData) -> ComposeAddressData {

    override fun invoke(oldData: ComposeAddressData): ComposeAddressData {
        return oldData.copy(
            isQuaneDexChangedByUser = oldData.isQuaneDexChangedByUser || isChangedByUser,
            sameDayMiddleQuaneDex = quaneDex
        )
    }
}
