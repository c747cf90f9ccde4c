/*
 * Shares this app's session through a read-only provider and reads a session from a country's
 * legacy app. query serves the session from the SessionStore singleton, so that singleton must
 * exist before any query arrives. The companion builds the legacy authority, queries it on the IO
 * scheduler and wraps a found session in a LegacySession. Write calls throw.
 */
package ru.mibetec.base.model.session

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Build
import app.core.BaseApplication
import app.core.Schedulers
import app.device.AppBuildConfig
import io.reactivex.Maybe
import ru.mibetec.base.model.country.Country

class SessionContentProvider : ContentProvider() {

    companion object {
        fun loadSessionFromLegacyApp(country: Country): Maybe<LegacySession> {
            val context = BaseApplication.context
            // For a package name p this gives "p.session", or "p.test.session" in a test build.
            val authority = StringBuilder().run {
                append(country.legacyAppPackageName)
                if (AppBuildConfig.isTestBuild) {
                    append(".test")
                }
                append(".session")
                toString()
            }
            val uri = Uri.parse("content://$authority/")
            // If the read returns null, the Maybe completes empty, so map runs only when a session
            // was found; a thrown exception reaches onError.
            return Maybe
                .fromCallable<String> { readSessionFromProvider(context, uri) }
                .map { session -> country.mapToLegacySession(session) }
                .subscribeOn(Schedulers.getIoScheduler())
        }

        /**
         * Yields null when no client can be acquired for the uri, when the query gives no cursor,
         * or when the cursor has no rows.
         */
        private fun readSessionFromProvider(context: Context, uri: Uri) =
            context.contentResolver.acquireContentProviderClient(uri)?.let { provider ->
                try {
                    provider.query(uri, null, null, null, null)?.use { cursor ->
                        if (cursor.moveToFirst()) {
                            cursor.getString(cursor.getColumnIndex("session"))
                        } else {
                            null
                        }
                    }
                } finally {
                    // Failures while releasing the client are ignored
                    try {
                        // release() is deprecated from API 24, so close() is used there.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            provider.close()
                        } else {
                            provider.release()
                        }
                    } catch (e: Exception) {
                    }
                }
            }

        private fun Country.mapToLegacySession(session: String) =
            LegacySession(this, session)
    }

    /**
     * Resolved on first use; getInstance throws IllegalStateException if no SessionProvider has
     * been constructed by then.
     */
    val sessionProvider: SessionStore by lazy {
        SessionProvider.getInstance()
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        // This content provider is read-only
        throw UnsupportedOperationException()
    }

    override fun getType(uri: Uri): String? {
        // This content provider is read-only
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        // This content provider is read-only
        throw UnsupportedOperationException()
    }

    override fun onCreate(): Boolean {
        return true
    }

    /**
     * Projection, selection and sort arguments are ignored; the cursor has no rows when no session
     * is stored, otherwise one.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? {
        val cursor = MatrixCursor(arrayOf("session"))
        sessionProvider.getSession()?.let { cursor.addRow(arrayOf(it)) }
        return cursor
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        // This content provider is read-only
        throw UnsupportedOperationException()
    }
}
