/*
 * Keeps the DaltaTra state in one local database row and refreshes it from the network through
 * RoomNetworkResource. Fetched responses pass through saveToDatabase, which stores the raw DTO as
 * Gson JSON. On each read, loadData parses that JSON back and maps it with toState, so the stored
 * form is the DTO rather than DaltaTraState.
 */
package daltatra

import app.clock.Clock
import com.google.gson.Gson
import database.LocalDatabase
import io.reactivex.Single
import org.joda.time.Period
import ru.mibetec.base.model.base.RoomNetworkResource
import ru.mibetec.model.volume_discount.remote.DaltaTraApi
import app.daltatra.DaltaTraResponse
import app.daltatra.DaltaTraStateDto
import app.daltatra.toState

internal class DaltaTraStateResource(
    private val api: DaltaTraApi,
    private val database: LocalDatabase,
    private val clock: Clock
) : RoomNetworkResource<DaltaTraResponse, DaltaTraState>(clock, database) {

    private val gson = Gson()
    private val dao = database.dao(DaltaTraDao::class.java)

    /**
     * The same owner id is returned on every call, so this resource keeps a single state.
     */
    override fun getOwnerId(): String = "single"

    /**
     * Fifteen-minute update period reported to RoomNetworkResource.
     */
    override fun getUpdatePeriod(): Period = Period.minutes(15)

    override fun loadData(): DaltaTraState? = try {
        dao.load()?.state
            ?.let { gson.fromJson(it, DaltaTraStateDto::class.java) }
            ?.let { it.toState() }
    } catch (th: Throwable) {
        // Any failure, such as malformed stored JSON or an error in toState, reads as no cached
        // data instead of propagating.
        null
    }

    // Only a state with at least one step is cached; anything else clears the cache.
    override fun saveToDatabase(response: DaltaTraResponse) {
        // The DTO's steps must be non-null and non-empty, and the mapped state must also keep at
        // least one step. The DTO itself, not the mapped state, is written, always with id 0L.
        response.state
            ?.takeIf { it.steps?.isNotEmpty() ?: false }
            ?.takeIf { it.toState().steps.isNotEmpty() }
            ?.let { gson.toJson(it) }
            ?.let { dao.save(DaltaTraEntity(0L, it)) }
            ?: dao.clear()
    }

    override fun fetchFromNetwork(): Single<DaltaTraResponse> = api.queryDaltaTraState()
}
