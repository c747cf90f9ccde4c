package logsinks

import app.logging.LogSink
import io.github.aakira.napier.DebugAntilog
import io.github.aakira.napier.LogLevel

/**
 * Writes each record to logcat, under [defaultTag] when the record has no tag, and passes it on
 * to [sink].
 */
class TaggedLogSink(
    private val defaultTag: String,
    private val sink: LogSink
) : LogSink() {

    private val logcat = DebugAntilog(defaultTag)

    override fun performLog(priority: LogLevel, tag: String?, throwable: Throwable?, message: String?) {
        logcat.log(priority, tag ?: defaultTag, throwable, message)
        sink.log(priority, tag, throwable, message)
    }
}
