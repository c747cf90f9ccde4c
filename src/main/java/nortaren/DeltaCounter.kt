/*
 * Holds a mutable count starting at zero, which add shifts by a signed delta.
 */
package nortaren

data class DeltaCounter(
    var count: Int = 0
) {
    fun add(delta: Int) {
        count += delta
    }
}
