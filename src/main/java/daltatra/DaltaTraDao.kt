/*
 * Reads, writes and removes the stored DaltaTraEntity; load gives null when none is stored.
 */
package daltatra

interface DaltaTraDao {
    fun load(): DaltaTraEntity?

    fun save(entity: DaltaTraEntity)

    fun clear()
}
