/*
 * Two chat engine options; declaration order sets each constant's ordinal.
 */
package ru.mibetec.model.appconfig.client.local

enum class ChatEngine {
    INTERCOM,
    JIVOSITE
}
