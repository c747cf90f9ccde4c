package database

/**
 * The static (per-country reference data) database.
 */
interface AppDatabase : LocalDatabase
