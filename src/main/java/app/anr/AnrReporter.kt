/*
 * Uploads stored ANR reports and starts the watchdog that records new ones. start goes through
 * only once per process. If automatic event logging is enabled, it first calls sendReports, which
 * loads the report files, keeps the valid ones, sorts them, sends up to five and hands the sorted
 * list to onReportsSent. Every method returns early if CrashShieldHandler flags this object as
 * crashing, and passes any throwable to that handler instead of letting it propagate.
 */
package app.anr

import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.GraphResponse
import com.facebook.internal.instrument.InstrumentData
import com.facebook.FacebookSdk
import com.facebook.internal.Utility
import com.facebook.internal.instrument.InstrumentUtility
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.min
import org.json.JSONArray
import org.json.JSONException

object AnrReporter {
    /**
     * Set by the first start call; getAndSet makes every later call return before sending or
     * scheduling again.
     */
    private val started = AtomicBoolean(false)

    @Synchronized
    fun start() {
        if (CrashShieldHandler.isObjectCrashing(AnrReporter::class.java)) {
            return
        }
        try {
            if (started.getAndSet(true)) {
                return
            }
            // Uploading happens only with auto logging on, but the watchdog below is started
            // either way.
            if (FacebookSdk.getAutoLogAppEventsEnabled()) {
                sendReports()
            }

            AnrWatchdog.start()
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, AnrReporter::class.java)
        }
    }

    fun sendReports() {
        if (CrashShieldHandler.isObjectCrashing(AnrReporter::class.java)) {
            return
        }
        try {
            // While data processing is restricted nothing is loaded or sent, so the report files
            // stay for a later call.
            if (Utility.isDataProcessingRestricted) {
                return
            }

            val arr = InstrumentUtility.listAnrReportFiles()
            val reports = arr.map { InstrumentData.Builder.load(it) }

            // Reports failing isValid are dropped before sorting.
            val validReports = reports.filter { it.isValid }
            // The order comes from InstrumentData.compareTo, reached through compareReports.
            val sortedReports = validReports.sortedWith { o1, o2 -> compareReports(o1, o2) }

            val params = JSONArray()
            // Caps the payload at five entries: with eight valid reports, indices 0 to 4 are put
            // in.
            for (i in 0 until min(sortedReports.size, 5)) {
                params.put(sortedReports[i])
            }
            InstrumentUtility.sendReports("anr_reports", params) {
                onReportsSent(sortedReports, it)
            }
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, AnrReporter::class.java)
        }
    }

    private fun compareReports(o1: InstrumentData?, o2: InstrumentData?): Int {
        if (CrashShieldHandler.isObjectCrashing(AnrReporter::class.java)) {
            return 0
        }
        try {
            // A null report throws here; the throwable goes to CrashShieldHandler and the pair
            // then counts as equal (0).
            return o1!!.compareTo(o2!!)
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, AnrReporter::class.java)
        }
        return 0
    }

    private fun onReportsSent(sentReports: List<InstrumentData>, response: GraphResponse) {
        if (CrashShieldHandler.isObjectCrashing(AnrReporter::class.java)) {
            return
        }
        try {
            try {
                // Reports are cleared only when there is no error and the reply's success is true.
                // A null jsonObject compares unequal to true, and a reply without the key throws
                // JSONException, which is ignored. In both cases the files remain.
                if (response.error == null && response.jsonObject?.getBoolean("success") == true) {
                    for (report in sentReports) {
                        report.clear()
                    }
                }
            } catch (e: JSONException) {
            }
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, AnrReporter::class.java)
        }
    }
}
