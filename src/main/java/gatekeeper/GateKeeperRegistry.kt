/*
 * Keeps the latest list of named boolean flags for each app id in concurrent maps, so reads and
 * writes may come from different threads. setGateKeepers replaces an app's whole set.
 * getGateKeepers returns a fresh list copy, or null for an id never set.
 */
package gatekeeper

import java.util.concurrent.ConcurrentHashMap

class GateKeeperRegistry {
    private val gateKeepersByAppId = ConcurrentHashMap<String, ConcurrentHashMap<String, GateKeeper>>()

    fun getGateKeepers(appId: String): List<GateKeeper>? {
        return gateKeepersByAppId[appId]?.let { gates ->
            val result = ArrayList<GateKeeper>(gates.size)
            gates.forEach { result.add(it.value) }
            result
        }
    }

    fun setGateKeepers(appId: String, gateKeeperList: List<GateKeeper>) {
        val gateKeepers = ConcurrentHashMap<String, GateKeeper>()
        gateKeeperList.forEach {
            // A later entry with the same name overwrites an earlier one.
            gateKeepers[it.name] = it
        }
        gateKeepersByAppId[appId] = gateKeepers
    }
}
