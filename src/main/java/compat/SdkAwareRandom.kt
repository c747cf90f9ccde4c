package compat

import platform.RandomFactory
import random.PlatformRandom
import kotlin.random.Random

/**
 * Uses [PlatformRandom] when the SDK level is unknown or at least 34,
 * otherwise falls back to the superclass default.
 */
open class SdkAwareRandom : RandomFactory() {
    // SDK level read by reflection; null when unavailable or not positive.
    private object SdkVersion {
        /**
         * Read by reflection so this class also loads where android.os.Build is absent. Any
         * failure gives null.
         */
        val sdkInt: Int? = runCatching {
            val buildCls = Class.forName("android.os.Build\$VERSION")
            buildCls.getField("SDK_INT").get(null) as? Int
        }.getOrNull()?.takeIf { it > 0 }
    }

    /**
     * An unknown SDK level passes every check, so PlatformRandom is then chosen.
     */
    private fun isAtLeastSdk(version: Int): Boolean =
        SdkVersion.sdkInt?.let { it >= version } ?: true

    override fun createRandom(): Random =
        if (isAtLeastSdk(34)) PlatformRandom()
        else super.createRandom()
}
