/*
 * Every shortcut runs its message lambda at once and hands the text, tag and level to Logger2.log:
 * six overloads use DEBUG, info uses INFO, and e, error and logError use ERROR.
 */
package logging

import app.logging.Logger2
import io.github.aakira.napier.LogLevel

/**
 * Logging shortcuts over [Logger2]'s sinks.
 */
object Logger {

    fun d(throwable: Throwable? = null, tag: String? = null, message: () -> String) =
        Logger2.log(LogLevel.DEBUG, tag, throwable, message())

    fun d(tag: String?, message: () -> String) = Logger2.log(LogLevel.DEBUG, tag, null, message())

    fun debug(tag: String? = null, message: () -> String) = Logger2.log(LogLevel.DEBUG, tag, null, message())

    fun logDebug(tag: String? = null, message: () -> String) = Logger2.log(LogLevel.DEBUG, tag, null, message())

    @JvmStatic
    fun log(throwable: Throwable? = null, tag: String? = null, message: () -> String) =
        Logger2.log(LogLevel.DEBUG, tag, throwable, message())

    /**
     * A call with a String first resolves here, as the other log takes a Throwable first.
     */
    fun log(tag: String?, message: () -> String) = Logger2.log(LogLevel.DEBUG, tag, null, message())

    fun info(tag: String? = null, message: () -> String) = Logger2.log(LogLevel.INFO, tag, null, message())

    fun e(throwable: Throwable?, tag: String? = null, message: () -> String) =
        Logger2.log(LogLevel.ERROR, tag, throwable, message())

    fun error(e: Throwable? = null, tag: String? = null, message: () -> String) =
        Logger2.log(LogLevel.ERROR, tag, e, message())

    @JvmStatic
    fun logError(throwable: Throwable?, tag: String? = null, message: () -> String) =
        Logger2.log(LogLevel.ERROR, tag, throwable, message())
}
