/*
 * One stored setting, pairing a string key with its raw string value.
 */
package ru.mibetec.model.appconfig.client.local

data class AppClientConfigEntry(
        val key: String,
        val value: String
)
