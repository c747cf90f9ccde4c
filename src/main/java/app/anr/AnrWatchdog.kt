package app.anr

import android.app.ActivityManager
import android.content.Context
import android.os.Looper
import android.os.Process
import fensatix.FensaTix
import com.facebook.internal.instrument.InstrumentData
import i5.u_2
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import z5.j_2

object AnrWatchdog {
    private val uid = Process.myUid()
    /**
     * One thread runs every check, so scheduled checks never overlap when updating lastStack.
     */
    private val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    /**
     * Stack of the last reported hang; a stack equal to it is not reported again.
     */
    private var lastStack = ""
    private val checkTask = Runnable { checkAnr() }

    private fun checkAnr() {
        if (FensaTix.d(AnrWatchdog::class.java)) {
            return
        }
        try {
            val am =
                u_2.l().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            checkErrorStates(am)
        } catch (e: Exception) {
        } catch (t: Throwable) {
            FensaTix.b(t, AnrWatchdog::class.java)
        }
    }

    fun checkErrorStates(am: ActivityManager?) {
        if (FensaTix.d(AnrWatchdog::class.java)) {
            return
        }
        try {
            // A null manager or a null error list ends this check with nothing reported.
            val states = am?.processesInErrorState ?: return
            for (error in states) {
                // Only not-responding entries with this app's uid count; crash states and other
                // processes are skipped.
                if (error.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING &&
                    error.uid == uid
                ) {
                    val mainThread = Looper.getMainLooper().thread
                    val stackTrace = j_2.g(mainThread)
                    if (stackTrace != lastStack && j_2.k(mainThread)) {
                        lastStack = stackTrace
                        InstrumentData.a_2.a(error.shortMsg, stackTrace)
                            .g()
                    }
                }
            }
        } catch (t: Throwable) {
            FensaTix.b(t, AnrWatchdog::class.java)
        }
    }

    fun start() {
        if (FensaTix.d(AnrWatchdog::class.java)) {
            return
        }
        try {
            // Each call schedules one more repeating task; the first check runs at once, then
            // every 500 ms.
            scheduler.scheduleAtFixedRate(checkTask, 0, 500, TimeUnit.MILLISECONDS)
        } catch (t: Throwable) {
            FensaTix.b(t, AnrWatchdog::class.java)
        }
    }
}
