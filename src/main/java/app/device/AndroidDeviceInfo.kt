/*
 * Reads device, app and screen facts for the DeviceInfo interface from the Android platform.
 * Screen size picks an API path at run time: API 30 and later read the current window bounds,
 * while older versions fill a DisplayMetrics from the default display. The device id comes from
 * the injected DeviceIdProvider, and battery capacity is read through reflection on a hidden
 * framework class.
 */
package app.device

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import android.view.WindowMetrics
import androidx.annotation.RequiresApi
import math.rounding.roundDoubleToInt

class AndroidDeviceInfo(
    private val context: Context,
    private val deviceIdSource: DeviceIdProvider
) : DeviceInfo {

    @Suppress("DEPRECATION")
    private fun getDisplayMetrics(): DisplayMetrics {
        val metrics = DisplayMetrics()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(metrics)
        return metrics
    }

    @RequiresApi(Build.VERSION_CODES.R)
    private fun getWindowMetrics(): WindowMetrics {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        return windowManager.currentWindowMetrics
    }

    override fun getBatteryCapacity(): Int? {
        // Builds the hidden PowerProfile with this context and asks getAveragePower for the
        // battery.capacity key. A result that is not a Double gives null; otherwise the value goes
        // through roundDoubleToInt.
        val powerProfileClass = Class.forName("com.android.internal.os.PowerProfile")
        val powerProfileInstance = powerProfileClass.getConstructor(Context::class.java)
            .newInstance(context)
        val batteryCapacity = powerProfileClass.getMethod("getAveragePower", String::class.java)
            .invoke(powerProfileInstance, "battery.capacity") as? Double
        return batteryCapacity?.let(::roundDoubleToInt)
    }

    @Suppress("DEPRECATION")
    override fun getVersionCode(): Int {
        return context.packageManager.getPackageInfo(context.packageName, 0).versionCode
    }

    override fun getDeviceId(): String {
        return deviceIdSource.getDeviceId()
    }

    override fun getOsVersion(): String {
        return Build.VERSION.RELEASE
    }

    override fun getModel(): String {
        return Build.MODEL
    }

    override fun getSdkVersion(): Int {
        return Build.VERSION.SDK_INT
    }

    override fun getScreenHeight(): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getWindowMetrics().bounds.height()
        } else {
            @Suppress("DEPRECATION")
            getDisplayMetrics().heightPixels
        }
    }

    override fun getScreenWidth(): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getWindowMetrics().bounds.width()
        } else {
            @Suppress("DEPRECATION")
            getDisplayMetrics().widthPixels
        }
    }

    override fun getDensity(): Int {
        // Density in dots per inch from the current configuration, such as 160 or 480, not a scale
        // factor.
        return context.resources.configuration.densityDpi
    }
}
