package database

/**
 * A local database as its callers see it: the DAO of a given type and a transaction around a
 * block.
 */
interface LocalDatabase {
    fun <T> getDao(daoClass: Class<T>): T

    fun <T> dao(daoClass: Class<T>): T = getDao(daoClass)

    fun <T> get(daoClass: Class<T>): T = getDao(daoClass)

    fun <T> createDao(daoClass: Class<T>): T = getDao(daoClass)

    fun <R> runInTransaction(block: () -> R): R

    fun <R> useTransaction(block: () -> R): R = runInTransaction(block)
}
