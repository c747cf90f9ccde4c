/*
 * Top-level inline shortcuts that fix a LogLevel and forward to Logger2.log, invoking the message
 * lambda at that point. Their parameters put throwable before tag, the reverse of Logger2.log, so
 * positional calls differ between the two APIs. crit maps to ASSERT.
 */
package app.logging

import io.github.aakira.napier.LogLevel

inline fun log(
    priority: LogLevel = LogLevel.DEBUG,
    throwable: Throwable? = null,
    tag: String? = null,
    message: () -> String
) {
    Logger2.log(priority, tag, throwable, message())
}

inline fun d(throwable: Throwable? = null, tag: String? = null, message: () -> String) =
    log(LogLevel.DEBUG, throwable, tag, message)

inline fun logDebug(throwable: Throwable? = null, tag: String? = null, message: () -> String) =
    log(LogLevel.DEBUG, throwable, tag, message)

inline fun info(tag: String? = null, message: () -> String) = log(LogLevel.INFO, null, tag, message)

inline fun logInfo(tag: String? = null, message: () -> String) = log(LogLevel.INFO, null, tag, message)

inline fun logError(throwable: Throwable? = null, tag: String? = null, message: () -> String) =
    log(LogLevel.ERROR, throwable, tag, message)

inline fun crit(throwable: Throwable? = null, tag: String? = null, message: () -> String) =
    log(LogLevel.ASSERT, throwable, tag, message)
