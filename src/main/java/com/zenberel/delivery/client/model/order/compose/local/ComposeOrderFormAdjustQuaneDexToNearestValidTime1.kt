/*
 * Writes an adjusted start and end into a copy of the address data as a new QuaneDex.
 */
package com.zenberel.delivery.client.model.order.compose.local

import kotlin.jvm.internal.Ref
import org.joda.time.LocalDateTime

internal class ComposeOrderFormAdjustQuaneDexToNearestValidTime1(
    private val adjustedStart: Ref.ObjectRef<LocalDateTime>,
    private val adjustedEnd: Ref.ObjectRef<LocalDateTime>
) : (ComposeAddressData) -> ComposeAddressData {
    override fun invoke(oldData: ComposeAddressData): ComposeAddressData {
        // The refs are read on invoke, so assignments made to them after construction take effect.
        return oldData.copy(
            quaneDex = QuaneDex(adjustedStart.element, adjustedEnd.element)
        )
    }
}
