/*
 * Downloads a document through DocumentApi, writes it to a PDF file in the app's external
 * Downloads folder and emits that File. Each download replaces any earlier file with the same
 * derived name.
 */
package com.zenberel.delivery.client.model.document

import android.net.Uri
import android.os.Environment
import app.core.BaseApplication
import io.reactivex.Single
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import ru.mibetec.base.model.network.ApiProvider

/**
 * Провайдер документов из сети
 */
internal class DocumentProvider(apiBuilder: ApiProvider) : DocumentSource {
    private val api = apiBuilder.createApi(DocumentApi::class.java, shouldAddParameters = false)
    /**
     * A subfolder of the app-specific external Downloads directory.
     */
    private val downloadDir: File =
            File(BaseApplication.context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "downloaded_pdfs")

    override fun downloadDocument(url: String): Single<File> {
        return api.downloadDocument(url)
                .map<File> { body -> body.use { responseBody ->
                    val stream = responseBody.byteStream()
                    downloadDir.mkdirs()
                    val parsedUrl = Uri.parse(url)
                    // For example, .../docs/invoice?order_id=17 gives invoice_17.pdf. A missing
                    // segment or order_id becomes the text null.
                    val fileName = parsedUrl.lastPathSegment + "_" + parsedUrl.getQueryParameter("order_id") + ".pdf"
                    val localFile = File(downloadDir, fileName)
                    // Canonical paths resolve ".." segments, so a name that escapes downloadDir
                    // fails the Single with an IOException before anything is written.
                    if (!localFile.canonicalPath.startsWith(downloadDir.canonicalPath + File.separator)) {
                        throw IOException("Document path is outside the download directory")
                    }
                    localFile.delete()
                    FileOutputStream(localFile).use { output ->
                        val buf = ByteArray(8192)
                        var count: Int
                        // read returns -1 at the end of the stream, which ends the copy; use
                        // closes both the output and the response body.
                        while (stream.read(buf).also { count = it } > 0) {
                            output.write(buf, 0, count)
                        }
                    }
                    localFile
                } }
    }

}
