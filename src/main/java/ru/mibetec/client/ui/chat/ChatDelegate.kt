/*
 * Lists the chat operations that ChatWrapper passes on to one chosen implementation, and that
 * ChatAnalyticsTracker uses to log events: messenger display, deep links, push messages, attribute
 * sync and visibility.
 */
package ru.mibetec.client.ui.chat

import android.content.Context

interface ChatDelegate {
    fun displayMessenger(context: Context)
    fun ensureInitialized()
    fun handleChatDeepLink(deepLink: String?, context: Context)
    fun handleMessage(data: Map<String, String>, rawMessage: Any?)
    fun isChatMessage(data: Map<String, String>, rawMessage: Any?): Boolean
    fun logEvent(name: String, parameters: Map<String, Any>)
    fun ensureAttributesSynced()
    fun isChatDeepLink(deepLink: String?): Boolean
    fun onApplicationCreated()
    fun setMessageVisibility(isVisible: Boolean)
}
