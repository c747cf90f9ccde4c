package fensatix

import android.os.Handler
import android.os.Looper
import com.facebook.internal.instrument.InstrumentData
import com.facebook.FacebookSdk
import java.util.Collections
import java.util.WeakHashMap
import com.facebook.internal.instrument.ExceptionAnalyzer

/**
 * Keeps track of objects whose code has thrown, so the errors are recorded instead of crashing the application.
 */
object FensaTix {
    /**
     * Whether errors are recorded and reported
     */
    private var enabled = false

    /**
     * Weak-keyed set: an object drops out once nothing else references it, so recording an object
     * never keeps it alive. Lookups use the object's equals and hashCode.
     */
    private val shieldedObjects: MutableSet<Any> =
        Collections.newSetFromMap(WeakHashMap<Any, Boolean>())

    @JvmStatic
    fun enable() {
        enabled = true
    }

    /**
     * Whether reported errors are rethrown on the main thread; always off.
     */
    @JvmStatic
    fun isEnabled(): Boolean {
        return false
    }

    /**
     * Report an error occurred in the specified object.
     */
    @JvmStatic
    fun report(
        throwable: Throwable?,
        obj: Any
    ) {
        // Until enable() is called, nothing is recorded, so isShielded stays false for every
        // object.
        if (!enabled) return
        // The object is marked before forwarding, so it counts as shielded even if a later call
        // throws.
        shieldedObjects.add(obj)
        if (FacebookSdk.getAutoLogAppEventsEnabled()) {
            ExceptionAnalyzer.execute(throwable)
            InstrumentData.Builder
                .build(throwable, InstrumentData.Type.CrashShield)
                .save()
        }
        // isEnabled() always returns false, so this posts nothing.
        rethrowOnMainThread(throwable)
    }

    /**
     * Checks object for the error occurred. If so, this object is not expected to work properly more.
     */
    @JvmStatic
    fun isShielded(obj: Any): Boolean {
        return shieldedObjects.contains(obj)
    }

    /**
     * Rethrows the error on the main thread in order to cause app crash, if isEnabled() allows it.
     */
    @JvmStatic
    fun rethrowOnMainThread(throwable: Throwable?) {
        if (isEnabled()) {
            val handler = Handler(Looper.getMainLooper())
            handler.post(object : Runnable {
                override fun run() {
                    // Here this is the runnable itself; once it has reported, a repeat run returns
                    // at once.
                    if (isShielded(this)) return
                    try {
                        throw RuntimeException(throwable)
                    } catch (e: Throwable) {
                        report(e, this)
                    }
                }
            })
        }
    }
}
