/*
 * Keeps a process-wide list of LogSink instances and routes each record to them. Every convenience
 * overload fixes a LogLevel, evaluates its message lambda and forwards to the four-argument log,
 * which asks the sinks whether any accepts the priority and tag and, if one does, hands the record
 * to all of them through logToSinks. Sinks must be registered with addSink before records are
 * emitted; with no sinks, isLoggable is false and every record is dropped. Overloads marked
 * JvmStatic are callable from Java as static methods.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.logging

import io.github.aakira.napier.LogLevel
import io.github.aakira.napier.atomic.AtomicMutableList

/**
 * A static logging utility that dispatches records to the registered [LogSink]s.
 *
 * @see [log]
 */
object Logger2 {

    /**
     * Shared by every thread that calls addSink or log; the code here only appends to it and never
     * removes entries.
     */
    private val sinks = AtomicMutableList<LogSink>()

    fun addSink(antilog: LogSink) {
        sinks.add(antilog)
    }

    fun isLoggable(priority: LogLevel, tag: String?): Boolean {
        // One accepting sink is enough, and an empty list yields false.
        return sinks.any { it.isLoggable(priority, tag) }
    }

    /**
     * Log a [message] with an optional throwable to all sinks, provided that at least one sink
     * accepts the given [priority] and [tag].
     */
    fun log(
        priority: LogLevel,
        tag: String?,
        throwable: Throwable?,
        message: String
    ) {
        if (isLoggable(priority, tag)) {
            logToSinks(priority, tag, throwable, message)
        }
    }

    /**
     * Lets Java code reach the singleton as a plain field named instance.
     */
    @JvmField
    val instance: Logger2 = this

    @JvmStatic
    fun log(throwable: Throwable? = null, tag: String? = null, message: () -> String) =
        log(LogLevel.DEBUG, tag, throwable, message())

    fun log(tag: String?, message: () -> String) = log(LogLevel.DEBUG, tag, null, message())

    fun d(throwable: Throwable? = null, tag: String? = null, message: () -> String) =
        log(LogLevel.DEBUG, tag, throwable, message())

    fun d(th: Throwable?, msg: () -> String) = log(LogLevel.DEBUG, null, th, msg())

    @JvmStatic
    fun debug(tag: String? = null, message: () -> String) = log(LogLevel.DEBUG, tag, null, message())

    fun i(message: () -> String) = log(LogLevel.INFO, null, null, message())

    @JvmStatic
    fun info(tag: String? = null, message: () -> String) = log(LogLevel.INFO, tag, null, message())

    @JvmStatic
    fun error(throwable: Throwable? = null, tag: String? = null, message: () -> String) =
        log(LogLevel.ERROR, tag, throwable, message())

    fun error(th: Throwable?, msg: () -> String) = log(LogLevel.ERROR, null, th, msg())

    fun error(msg: () -> String) = log(LogLevel.ERROR, null, null, msg())

    fun error(tag: String?, message: () -> String) = log(LogLevel.ERROR, tag, null, message())

    @JvmStatic
    fun logError(throwable: Throwable?, tag: String? = null, message: () -> String) =
        log(LogLevel.ERROR, tag, throwable, message())

    @JvmStatic
    fun logException(throwable: Throwable?, tag: String?, message: () -> String) =
        log(LogLevel.ERROR, tag, throwable, message())

    @PublishedApi
    internal fun logToSinks(priority: LogLevel, tag: String?, throwable: Throwable?, message: String?) {
        // logUnfiltered skips each sink's own isLoggable, so a sink that rejects this priority
        // still receives the record once another sink has accepted it.
        sinks.forEach { it.logUnfiltered(priority, tag, throwable, message) }
    }
}
