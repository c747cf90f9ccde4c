package app.core

/**
 * The application as seen by code that must restart it.
 */
interface AppContextHolder {
    fun restartApp()
}
