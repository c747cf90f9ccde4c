package app.anr

import fensatix.FensaTix
import com.facebook.GraphResponse
import com.facebook.internal.instrument.InstrumentData
import i5.u_2
import x5.i0_2
import z5.j_2
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.min
import org.json.JSONArray
import org.json.JSONException

object AnrReporter {
    /**
     * Set on the first start, so every later start returns before sending or scheduling anything.
     */
    private val started = AtomicBoolean(false)

    @Synchronized
    fun start() {
        if (FensaTix.d(AnrReporter::class.java)) {
            return
        }
        try {
            if (started.getAndSet(true)) {
                return
            }
            // Stored reports are sent before the watchdog starts.
            if (u_2.p()) {
                sendReports()
            }

            AnrWatchdog.start()
        } catch (t: Throwable) {
            FensaTix.b(t, AnrReporter::class.java)
        }
    }

    fun sendReports() {
        if (FensaTix.d(AnrReporter::class.java)) {
            return
        }
        try {
            if (i0_2.U()) {
                return
            }

            val arr = j_2.l()
            val reports = arr.map { InstrumentData.a_2.d(it) }

            // Reports failing f() are dropped before sorting.
            val validReports = reports.filter { it.f() }
            val sortedReports = validReports.sortedWith { o1, o2 -> compareReports(o1, o2) }

            val params = JSONArray()
            // At most five reports go in one request; with 8 sorted reports, indices 0 to 4 are
            // sent.
            for (i in 0 until min(sortedReports.size, 5)) {
                params.put(sortedReports[i])
            }
            j_2.s("anr_reports", params) {
                onReportsSent(sortedReports, it)
            }
        } catch (t: Throwable) {
            FensaTix.b(t, AnrReporter::class.java)
        }
    }

    private fun compareReports(o1: InstrumentData?, o2: InstrumentData?): Int {
        if (FensaTix.d(AnrReporter::class.java)) {
            return 0
        }
        try {
            // A null on either side throws, is caught below, and compares as equal (0).
            return o1!!.b(o2!!)
        } catch (t: Throwable) {
            FensaTix.b(t, AnrReporter::class.java)
        }
        return 0
    }

    private fun onReportsSent(sentReports: List<InstrumentData>, response: GraphResponse) {
        if (FensaTix.d(AnrReporter::class.java)) {
            return
        }
        try {
            try {
                // Reports are acted on only when there is no error and the body has success true;
                // a missing success key throws JSONException, which is ignored.
                if (response.b() == null && response.d()?.getBoolean("success") == true) {
                    for (report in sentReports) {
                        report.a()
                    }
                }
            } catch (e: JSONException) {
            }
        } catch (t: Throwable) {
            FensaTix.b(t, AnrReporter::class.java)
        }
    }
}
