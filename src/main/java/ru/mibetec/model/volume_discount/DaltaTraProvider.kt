package ru.mibetec.model.volume_discount

import app.clock.Clock
import app.daltatra.DaltaTraResponse
import io.reactivex.Observable
import io.reactivex.Single
import ru.mibetec.base.model.base.NetworkResource
import ru.mibetec.base.model.base.RoomNetworkResource
import ru.mibetec.base.utils.Optional
import daltatra.DaltaTraState

/**
 * All three paths share mapSnapshot, so an expired discount appears as empty in every one.
 */
class DaltaTraProvider(private val networkResource: RoomNetworkResource<DaltaTraResponse, DaltaTraState>, private val clock: Clock) {

    fun observeDaltaTra(): Observable<Optional<DaltaTraState>> {
        return networkResource.observe().map { mapSnapshot(it) }
    }

    fun updateDaltaTra(): Single<Optional<DaltaTraState>> {
        return networkResource.update().map { mapSnapshot(it) }
    }

    fun updateDaltaTraIfNeeded(): Single<Optional<DaltaTraState>> {
        return networkResource.updateIfNeeded().map { mapSnapshot(it) }
    }

    // Expired discounts are reported as absent
    private fun mapSnapshot(snapshot: NetworkResource.Snapshot<DaltaTraState>): Optional<DaltaTraState> =
        Optional(snapshot.data?.takeIf { !it.isExpired() })

    /**
     * Expired only when now is strictly after the period end. At exactly the end the discount is
     * still returned.
     */
    private fun DaltaTraState.isExpired(): Boolean = clock.now() > period.end

}
