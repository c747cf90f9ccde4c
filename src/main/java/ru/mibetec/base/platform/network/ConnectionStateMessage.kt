/*
 * Builds a log-style text stating whether the internet connection is available.
 */
package ru.mibetec.base.platform.network

private class ConnectionStateMessage(private val isOnline: Boolean) : () -> String {
    override fun invoke(): String {
        return "Internet connections is now ${if (isOnline) "available" else "not available"}"
    }

}
