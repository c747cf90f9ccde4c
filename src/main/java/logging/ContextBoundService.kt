package logging

import android.util.Base64
import app.logging.LogSink
import io.github.aakira.napier.LogLevel
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executors

/**
 * The file logger: appends every record to one file per day in [folder], named
 * [filePrefix], the date and [fileExtension]. Writes run in order on one background thread.
 * It also gives those files to the app report.
 */
class ContextBoundService(
    private val filePrefix: String,
    private val folder: String,
    private val fileExtension: String
) : LogSink(), LogFileResolver {

    private val writer = Executors.newSingleThreadExecutor()

    override fun performLog(priority: LogLevel, tag: String?, throwable: Throwable?, message: String?) {
        val now = Date()
        val record = StringBuilder()
            .append(SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(now))
            .append(' ').append(priority.name)
            .append('/').append(tag.orEmpty())
            .append(": ").append(message.orEmpty())
            .append('\n')
        if (throwable != null) {
            val trace = StringWriter()
            throwable.printStackTrace(PrintWriter(trace))
            record.append(trace)
        }
        val fileName = filePrefix + SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now) + "." + fileExtension
        writer.execute {
            try {
                val dir = File(folder)
                dir.mkdirs()
                File(dir, fileName).appendText(record.toString())
            } catch (e: IOException) {
                // A record that cannot be written is dropped; logging never fails the caller.
            }
        }
    }

    /**
     * The text of every day file in [folder], oldest day first, base64-encoded. Read on the
     * writer thread, so records logged before the call are in it.
     */
    override fun buildLog(): Single<String> = Single.fromCallable {
        val files = File(folder).listFiles()
            .orEmpty()
            .filter { it.name.startsWith(filePrefix) && it.name.endsWith(".$fileExtension") }
            .sortedBy { it.name }
        val text = files.joinToString("") { it.readText() }
        Base64.encodeToString(text.toByteArray(), Base64.DEFAULT)
    }.subscribeOn(Schedulers.from(writer))
}
