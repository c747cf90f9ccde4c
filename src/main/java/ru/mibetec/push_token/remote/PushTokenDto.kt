/*
 * Request body for add-device-token: the token plus device, screen, battery and app details and
 * the push service. Gson writes the fields under their SerializedName keys, so renaming a Kotlin
 * property does not change the wire format. All fields are private, so the object is only built
 * and then serialized, never read back in code.
 */
package ru.mibetec.push_token.remote

import com.google.gson.annotations.SerializedName

class PushTokenDto(
    @SerializedName("device_token") private val deviceToken: String?,
    @SerializedName("device_type") private val deviceType: String,
    @SerializedName("device_model") private val deviceModel: String,
    @SerializedName("screen_width") private val screenWidth: Int,
    @SerializedName("screen_height") private val screenHeight: Int,
    @SerializedName("screen_density") private val screenDensity: Int,
    @SerializedName("battery_capacity") private val batteryCapacity: Int?,
    @SerializedName("unique_device_id") private val uniqueDeviceId: String,
    @SerializedName("app_version") private val appVersion: String,
    @SerializedName("push_service") private val pushService: PushService?,
) {
    /**
     * The SerializedName on each constant makes Gson write the label string, for example
     * "mobile_huawei", instead of the constant name HUAWEI.
     */
    enum class PushService(val service: String) {
        @SerializedName("mobile_huawei")
        HUAWEI("mobile_huawei"),
        @SerializedName("mobile_firebase")
        FIREBASE("mobile_firebase")
    }

    /**
     * Two DTOs are equal only when all ten fields match, with nullable fields compared by value
     * and null equal to null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PushTokenDto) return false

        if (deviceToken != other.deviceToken) return false
        if (deviceType != other.deviceType) return false
        if (deviceModel != other.deviceModel) return false
        if (screenWidth != other.screenWidth) return false
        if (screenHeight != other.screenHeight) return false
        if (screenDensity != other.screenDensity) return false
        if (batteryCapacity != other.batteryCapacity) return false
        if (uniqueDeviceId != other.uniqueDeviceId) return false
        if (appVersion != other.appVersion) return false
        if (pushService != other.pushService) return false

        return true
    }

    /**
     * Standard 31-multiplier hash over the same ten fields that equals compares, so equal objects
     * always hash the same.
     */
    override fun hashCode(): Int {
        // A null token, battery capacity or push service adds 0 to the hash instead of failing.
        var result = deviceToken?.hashCode() ?: 0
        result = 31 * result + deviceType.hashCode()
        result = 31 * result + deviceModel.hashCode()
        result = 31 * result + screenWidth
        result = 31 * result + screenHeight
        result = 31 * result + screenDensity
        result = 31 * result + (batteryCapacity?.hashCode() ?: 0)
        result = 31 * result + uniqueDeviceId.hashCode()
        result = 31 * result + appVersion.hashCode()
        result = 31 * result + (pushService?.hashCode() ?: 0)
        return result
    }

    /**
     * The output contains the raw device token and device id, so anything that logs this string
     * logs them too.
     */
    override fun toString(): String {
        return "PushTokenDto(deviceToken=$deviceToken, deviceType=$deviceType, deviceModel=$deviceModel, screenWidth=$screenWidth, screenHeight=$screenHeight, screenDensity=$screenDensity, batteryCapacity=$batteryCapacity, uniqueDeviceId=$uniqueDeviceId, appVersion=$appVersion, pushService=$pushService)"
    }
}
