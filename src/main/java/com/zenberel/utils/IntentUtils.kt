/*
 * Reports whether an intent's URI path starts with an app-links segment; no URI gives false.
 */
package com.zenberel.utils

import android.content.Intent

fun Intent.isDeepLinkIntent(): Boolean {
    val path = data?.pathSegments ?: emptyList<String>()
    return path.isNotEmpty() && path[0] == "app-links"
}
