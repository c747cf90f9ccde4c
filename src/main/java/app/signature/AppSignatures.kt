/*
 * Builds a text fingerprint of the app's own signing certificates. Each signature is hashed with
 * SHA1, Base64-encoded and joined to the others with colons.
 */
package app.signature

import android.content.Context
import android.content.pm.PackageManager
import android.util.Base64
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object AppSignatures {
    @JvmStatic
    fun getSignatureHash(ctx: Context): String {
        try {
            val info = ctx.packageManager
                .getPackageInfo(ctx.packageName, PackageManager.GET_SIGNATURES)
            val builder = StringBuilder()
            // digest() resets the MessageDigest, so each signature is hashed on its own and not
            // chained with the previous one.
            val md = MessageDigest.getInstance("SHA1")
            for (signature in info.signatures) {
                md.update(signature.toByteArray())
                // Base64.DEFAULT ends each encoded hash with a newline, so the newline stays in
                // the result just before each colon.
                builder.append(Base64.encodeToString(md.digest(), Base64.DEFAULT))
                builder.append(":")
            }
            // Drops the trailing colon; with no signatures the builder is empty and nothing is
            // cut.
            if (builder.isNotEmpty()) {
                builder.setLength(builder.length - 1)
            }

            return builder.toString()
        } catch (e: PackageManager.NameNotFoundException) {
        } catch (e: NoSuchAlgorithmException) {
        }
        // empty when the package or the SHA1 digest is unavailable
        return ""
    }
}
