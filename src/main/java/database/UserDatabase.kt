package database

/**
 * The per-user database: its DAOs, and clear() that empties every table on sign-out.
 */
interface UserDatabase : LocalDatabase {
    fun clear()
}
