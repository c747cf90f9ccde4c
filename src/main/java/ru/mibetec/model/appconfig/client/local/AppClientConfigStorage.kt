/*
 * Saves, loads and erases raw configuration entries as a whole list.
 */
package ru.mibetec.model.appconfig.client.local

interface AppClientConfigStorage {
    fun saveEntries(entries: List<AppClientConfigEntry>)
    fun loadEntries(): List<AppClientConfigEntry>
    fun clear()
}
