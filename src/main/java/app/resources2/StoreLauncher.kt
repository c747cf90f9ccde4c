/*
 * Opens a store listing for the given package, or this app's own package when it is null. It tries
 * the market: URI first and falls back to the web listing URL if that start throws.
 */
package app.resources2

import android.content.Context
import android.content.Intent
import android.net.Uri

object StoreLauncher {
    fun openStoreListing(context: Context, packageName: String? = null) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${packageName ?: context.packageName}")))
        } catch (e: Exception) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${packageName ?: context.packageName}")))
        }
    }
}
