/*
 * Maps keys to values by reference identity and keeps the keys in parallel arrays sorted by
 * System.identityHashCode. findIndex binary-searches that order and hands ties to
 * findIndexWithHash; both return a slot index or -(insertion point + 1). Every public operation
 * routes through findIndex, so the sorted order must hold between calls. Inserting shifts the tail
 * right and doubles capacity when the arrays are full; removing shifts the tail left.
 */
package util.collections


internal class ArrayMap<Key : Any, Value>(initialCapacity: Int = 16) {
    var keys: Array<Any?> = arrayOfNulls<Any?>(size = initialCapacity)
    var values: Array<Any?> = arrayOfNulls<Any?>(size = initialCapacity)
    var size: Int = 0

    // Scans the neighbours sharing the same hash; when absent, returns -(insertion point + 1).
    private fun findIndexWithHash(midIndex: Int, key: Any, keyHash: Int): Int {
        // Walks down through the run of equal hashes; the match may lie below, because the binary
        // search can land anywhere inside the run.
        for (i in midIndex - 1 downTo 0) {
            val k = keys[i]
            if (k === key) return i
            if (System.identityHashCode(k) != keyHash) break
        }
        for (i in (midIndex + 1) until this.size) {
            val k = keys[i]
            if (k === key) return i
            // Example: with hashes [3,5,5,9], an absent key of hash 5 and mid 1, the downward scan
            // stops at 3 and the upward scan reaches 9 and returns -4, so the key is inserted at
            // 3, at the end of the run.
            if (System.identityHashCode(k) != keyHash) return -(i + 1)
        }
        return -(this.size + 1)
    }

    // Binary search over keys sorted by identity hash.
    private fun findIndex(key: Any): Int {
        var low = 0
        var high = size - 1
        val keyHash = System.identityHashCode(key)
        while (low <= high) {
            val mid = (low + high) ushr 1
            val midKey = keys[mid]
            val midKeyHash = System.identityHashCode(midKey)
            when {
                midKeyHash < keyHash -> low = mid + 1
                midKeyHash > keyHash -> high = mid - 1
                midKey === key -> return mid
                else -> return findIndexWithHash(mid, key, keyHash)
            }
        }
        // On an empty map low stays 0, giving -1, which set decodes as insertion at 0.
        return -(low + 1)
    }

    operator fun contains(key: Key): Boolean = findIndex(key) >= 0

    @Suppress("UNCHECKED_CAST")
    operator fun get(key: Key): Value? {
        val index = findIndex(key)
        // Null comes back both for a missing key and for a stored null; contains tells them apart.
        return if (index >= 0) values[index] as Value else null
    }

    operator fun set(key: Key, value: Value) {
        val index = findIndex(key)
        if (index >= 0) {
            values[index] = value
        } else {
            val insertionIndex = -(index + 1)
            var keys = this.keys
            var values = this.values
            // When full, the map builds new arrays twice as large, e.g. 16 to 32 slots.
            val requiresInsertion = this.size == keys.size
            if (requiresInsertion) {
                keys = arrayOfNulls<Any?>(size = keys.size * 2)
                values = arrayOfNulls<Any?>(size = values.size * 2)
            }
            // Shifts entries from the insertion point one slot right; when the map is not growing,
            // source and destination are the same array, and copyInto handles that overlap.
            this.keys.copyInto(
                destination = keys,
                destinationOffset = insertionIndex + 1,
                startIndex = insertionIndex,
                endIndex = this.size,
            )
            this.values.copyInto(
                destination = values,
                destinationOffset = insertionIndex + 1,
                startIndex = insertionIndex,
                endIndex = this.size,
            )
            // Only fresh arrays need the front part copied; in place, it already sits there.
            if (requiresInsertion) {
                this.keys.copyInto(
                    destination = keys,
                    destinationOffset = 0,
                    startIndex = 0,
                    endIndex = insertionIndex,
                )
                this.values.copyInto(
                    destination = values,
                    destinationOffset = 0,
                    startIndex = 0,
                    endIndex = insertionIndex,
                )
            }
            keys[insertionIndex] = key
            this.keys = keys
            values[insertionIndex] = value
            this.values = values
            this.size += 1
        }
    }

    fun isNotEmpty(): Boolean = size > 0

    fun remove(key: Key): Boolean {
        val index = findIndex(key)
        if (index >= 0) {
            keys.copyInto(
                destination = keys,
                destinationOffset = index,
                startIndex = index + 1,
                endIndex = size,
            )
            values.copyInto(
                destination = values,
                destinationOffset = index,
                startIndex = index + 1,
                endIndex = size,
            )
            // Clears the vacated last slot so the arrays no longer reference the removed entry.
            keys[--size] = null
            values[size] = null
            return true
        }
        return false
    }
}
