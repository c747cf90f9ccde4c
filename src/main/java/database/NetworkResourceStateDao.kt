package database

import ru.mibetec.base.model.base.RoomNetworkResource

/**
 * The stored update state of each network resource, one row per owner class and owner id.
 */
interface NetworkResourceStateDao {
    fun findState(ownerClassName: String, ownerId: String): RoomNetworkResource.State?

    fun save(state: RoomNetworkResource.State)
}
