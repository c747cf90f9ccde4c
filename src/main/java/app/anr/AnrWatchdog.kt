/*
 * Polls the system every 500 ms for this app's process being in a not-responding state. It saves
 * an ANR report when the main thread's stack is SDK related and differs from the last one saved.
 * start schedules checkTask on a single-thread scheduler, so polls never overlap. checkTask calls
 * checkAnr, which fetches the ActivityManager from the application context and hands it to
 * checkErrorStates.
 */
package app.anr

import android.app.ActivityManager
import android.content.Context
import android.os.Looper
import android.os.Process
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.internal.instrument.InstrumentData
import com.facebook.FacebookSdk
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import com.facebook.internal.instrument.InstrumentUtility

object AnrWatchdog {
    /**
     * Picks this process's entries out of all error states the system returns.
     */
    private val uid = Process.myUid()
    private val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    /**
     * Stack of the last saved report. Later polls during the same hang yield the same stack and
     * are not saved again.
     */
    private var lastStack: String? = ""
    private val checkTask = Runnable { checkAnr() }

    private fun checkAnr() {
        if (CrashShieldHandler.isObjectCrashing(AnrWatchdog::class.java)) {
            return
        }
        try {
            val am =
                FacebookSdk.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            checkErrorStates(am)
        } catch (e: Exception) {
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, AnrWatchdog::class.java)
        }
    }

    fun checkErrorStates(am: ActivityManager?) {
        if (CrashShieldHandler.isObjectCrashing(AnrWatchdog::class.java)) {
            return
        }
        try {
            // A null manager or a null list ends the check with no report.
            val states = am?.processesInErrorState ?: return
            for (error in states) {
                if (error.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING &&
                    error.uid == uid
                ) {
                    val mainThread = Looper.getMainLooper().thread
                    val stackTrace = InstrumentUtility.getStackTrace(mainThread)
                    // Only hangs whose main-thread stack InstrumentUtility judges SDK related are
                    // recorded; others are skipped without updating lastStack.
                    if (stackTrace != lastStack && InstrumentUtility.isSDKRelatedThread(mainThread)) {
                        lastStack = stackTrace
                        InstrumentData.Builder.build(error.shortMsg, stackTrace)
                            .save()
                    }
                }
            }
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, AnrWatchdog::class.java)
        }
    }

    fun start() {
        if (CrashShieldHandler.isObjectCrashing(AnrWatchdog::class.java)) {
            return
        }
        try {
            // No initial delay, then every 500 ms. There is no guard here, so each call adds
            // another task; AnrReporter.start calls it once, behind its started flag.
            scheduler.scheduleAtFixedRate(checkTask, 0, 500, TimeUnit.MILLISECONDS)
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, AnrWatchdog::class.java)
        }
    }
}
