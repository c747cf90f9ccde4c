/*
 * Contract for device, app and screen facts; battery capacity is nullable, and every other value
 * is not.
 */
package app.device

interface DeviceInfo {
    fun getBatteryCapacity(): Int?
    fun getVersionCode(): Int
    fun getDeviceId(): String
    fun getOsVersion(): String
    fun getModel(): String
    fun getSdkVersion(): Int
    fun getScreenHeight(): Int
    fun getDensity(): Int
    fun getScreenWidth(): Int
}
