package cleanup

/**
 * Removes the app's cached data.
 */
interface DataCleaner {
    fun clearCaches()
}
