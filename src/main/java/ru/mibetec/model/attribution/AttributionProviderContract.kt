/*
 * Exposes the in-memory attribution, a stream of later changes, saving of new entries, and a
 * one-time submission to the server.
 */
package ru.mibetec.model.attribution

import io.reactivex.Observable
import ru.mibetec.model.attribution.local.Attribution

interface AttributionProviderContract {

    val currentAttribution: Attribution?

    val attributionStream: Observable<Attribution>

    fun saveAttribution(attribution: Attribution)

    fun ensureAttributionSubmitted()
}
