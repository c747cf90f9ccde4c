/*
 * Produces a device id from the sha256 of ANDROID_ID when that id is usable. Otherwise it uses the
 * sha256 of a random UUID, stored in private shared preferences and reused on later calls. Each
 * construction also registers itself as the instance that getInstance returns.
 */
package app.device

import android.content.Context
import android.provider.Settings
import java.util.UUID
import ru.mibetec.base.utils.sha256

class DeviceIdProvider(private val context: Context) {

    fun getDeviceId(): String {
        var androidId: String? = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        if (androidId?.isEmpty() == true || androidId == "9774d56d682e549c") {
            // Treat an empty id or this fixed value as missing
            androidId = null
        }

        // The return inside apply exits getDeviceId with the hashed ANDROID_ID and skips the
        // stored fallback.
        androidId?.apply { return sha256() }

        val settings = context.getSharedPreferences("DEVICE_ID", Context.MODE_PRIVATE)
        return settings.getString("DEVICE_ID", null) ?: run {
            val uniqueId = UUID.randomUUID().toString()
            val hashedId = uniqueId.sha256()
            settings.edit().putString("DEVICE_ID", hashedId).apply()
            hashedId
        }
    }

    init {
        instance = this
    }

    companion object {

        private var instance: DeviceIdProvider? = null

        @JvmStatic
        fun getInstance(): DeviceIdProvider {
            return instance
                ?: error("Inject ${Companion::class.java.simpleName} at Application.onCreate()")
        }
    }
}
