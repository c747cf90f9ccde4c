package util.collections


/**
 * Parallel arrays whose first size slots are sorted by the b_2.a value of their key; keys match by
 * reference (===), not equals.
 */
internal class ObjectIntMap {
    var keys: Array<Any?> = arrayOfNulls<Any?>(size = 4)
    var values: IntArray = IntArray(size = 4)
    var size: Int = 0

    // Scans the neighbours sharing the same hash; when absent, returns -(insertion point + 1).
    private fun findIndexWithHash(midIndex: Int, key: Any, keyHash: Int): Int {
        for (i in midIndex - 1 downTo 0) {
            val k = this.keys[i]
            if (k === key) return i
            // The left side ended without a match; the key may still sit to the right.
            if (System.identityHashCode(k) != keyHash) break
        }
        for (i in (midIndex + 1) until this.size) {
            val k = this.keys[i]
            if (k === key) return i
            // Inserting here keeps keys with equal b_2.a values together.
            if (System.identityHashCode(k) != keyHash) return -(i + 1)
        }
        return -(this.size + 1)
    }

    // Binary search over keys sorted by identity hash.
    private fun findIndex(key: Any): Int {
        var low = 0
        var high = this.size - 1
        val keyHash = System.identityHashCode(key)
        while (low <= high) {
            // ushr keeps the midpoint correct even if low + high overflows.
            val mid = (low + high) ushr 1
            val midKey = this.keys[mid]
            val midKeyHash = System.identityHashCode(midKey)
            when {
                midKeyHash < keyHash -> low = mid + 1
                midKeyHash > keyHash -> high = mid - 1
                midKey === key -> return mid
                else -> return findIndexWithHash(mid, key, keyHash)
            }
        }
        // Insertion point as a negative number: slot 0 gives -1, so any result below zero means
        // absent.
        return -(low + 1)
    }

    fun put(
        key: Any,
        value: Int,
    ) {
        // An empty map decodes -1 to insertion point 0.
        var index = if (this.size > 0) findIndex(key) else -1
        if (index >= 0) {
            this.values[index] = value
        } else {
            index = -(index + 1)
            var keys = this.keys
            var values = this.values
            // Full: capacity doubles, e.g. 4 to 8; the tail is copied one slot right and the head
            // in place, leaving a gap at index.
            if (this.size == this.keys.size) {
                keys = arrayOfNulls<Any?>(size = this.keys.size * 2)
                values = IntArray(size = this.values.size * 2)

                this.keys.copyInto(
                    destination = keys,
                    destinationOffset = index + 1,
                    startIndex = index,
                    endIndex = this.size,
                )
                this.values.copyInto(
                    destination = values,
                    destinationOffset = index + 1,
                    startIndex = index,
                    endIndex = this.size,
                )
                this.keys.copyInto(
                    destination = keys,
                    destinationOffset = 0,
                    startIndex = 0,
                    endIndex = index,
                )
                this.values.copyInto(
                    destination = values,
                    destinationOffset = 0,
                    startIndex = 0,
                    endIndex = index,
                )
            } else {
                // Shifts the tail one slot right in place; copyInto handles the overlap.
                this.keys.copyInto(
                    destination = this.keys,
                    destinationOffset = index + 1,
                    startIndex = index,
                    endIndex = this.size,
                )
                this.values.copyInto(
                    destination = this.values,
                    destinationOffset = index + 1,
                    startIndex = index,
                    endIndex = this.size,
                )
            }
            keys[index] = key
            values[index] = value
            this.keys = keys
            this.values = values
            this.size += 1
        }
    }
}
