package database

import androidx.room.RoomDatabase

/**
 * Serves a Room database's DAOs by type: the DAO is the one its abstract getter returns.
 */
open class RoomDatabaseWrapper(private val database: RoomDatabase) : LocalDatabase {

    override fun <T> getDao(daoClass: Class<T>): T {
        val getter = database.javaClass.methods.first { it.parameterTypes.isEmpty() && it.returnType == daoClass }
        return daoClass.cast(getter.invoke(database))!!
    }

    override fun <R> runInTransaction(block: () -> R): R = database.runInTransaction<R> { block() }

    open fun clear() = database.clearAllTables()
}
