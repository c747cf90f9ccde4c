package app.logging

import io.github.aakira.napier.LogLevel

/**
 * An implementation of this class must be added to [Logger2] to have any effect.
 */
abstract class LogSink {

    /**
     * Log a message at the given priority level.
     *
     * Note that the message won't be written if [isLoggable] returns `false` for given
     * [priority] and [tag].
     */
    fun log(priority: LogLevel, tag: String?, throwable: Throwable?, message: String?) {
        // When isLoggable returns false, nothing is written at all.
        if (isLoggable(priority, tag)) {
            performLog(priority, tag, throwable, message)
        }
    }

    /** Log a message ignoring [isLoggable]. */
    @PublishedApi
    internal fun logUnfiltered(priority: LogLevel, tag: String?, throwable: Throwable?, message: String?) {
        // Logger2 calls this after its own check. A sink that rejects the level still gets the
        // record if any other sink accepted it.
        performLog(priority, tag, throwable, message)
    }

    /**
     * By default every priority and tag is accepted.
     */
    open fun isLoggable(priority: LogLevel, tag: String?): Boolean = true

    protected abstract fun performLog(priority: LogLevel, tag: String?, throwable: Throwable?, message: String?)
}
