package logging

import io.reactivex.Single

/**
 * Gives the app's log for a report, base64-encoded, as sent with the app report.
 */
interface LogFileResolver {
    fun buildLog(): Single<String>
}
