package ru.mibetec.model.attribution

import io.reactivex.Observable
import ru.mibetec.model.attribution.local.AttributionInfo

interface AttributionProviderContract {

    /**
     * Nullable; AttributionProvider leaves it null until its first database load completes.
     */
    val currentAttribution: AttributionInfo?

    val attributionStream: Observable<AttributionInfo>

    fun saveAttribution(attribution: AttributionInfo)

    fun ensureAttributionSubmitted()
}
