package com.zenberel.delivery.client.model.document

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import java.net.URLEncoder
import logging.Logger
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.ui.alerts.AlertIcon
import ru.mibetec.base.ui.alerts.AlertMessageBuilder
import ru.mibetec.base.ui.alerts.DAlertDialog

object DocumentHelper {

    /**
     * Отобразить ошибку, что на телефоне нет приложений для открытия
     * PDF файлов
     */
    private fun showPdfViewers(context: Context) {
        // The store search opens at once. The alert below shows whether or not that succeeded, and
        // its primary option repeats the same search.
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            // URLEncoder turns the space into '+', so the query reads q=pdf+viewer.
            val url = "market://search?q=" + URLEncoder.encode("pdf viewer", "UTF-8") + "&c=apps"
            intent.data = Uri.parse(url)
            context.startActivity(intent)
        } catch (e: Exception) {
            Logger.e(e) { "No google play on device" }
        }

        // Т.к. не удалось открыть в приложении, сообщим об отсутствии PDF вьювера
        val builder = AlertMessageBuilder(context)
        builder.setType(AlertIcon.Danger)
        builder.setMessage(R.string.no_pdf_viewers)
        builder.setPrimaryOption("Google Play") { dialog, which -> openInGooglePlay(context, dialog, which) }
        builder.setSecondaryOption(R.string.cancel, null)
        val message = builder.build()
        DAlertDialog(context, message).show()
    }

    /**
     * Открыть список PDF viewer'ов в google play, т.к. на телефоне
     * нет приложения для открытия PDF файлов
     */
    private fun openInGooglePlay(context: Context, dialog: DialogInterface, which: Int) {
        // A failure here is only logged, and no further fallback follows.
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            val url = "market://search?q=" + URLEncoder.encode("pdf viewer", "UTF-8") + "&c=apps"
            intent.data = Uri.parse(url)
            context.startActivity(intent)
        } catch (e: Exception) {
            Logger.e(e) { "No google play on device" }
        }
    }

    /**
     * Открыть локальный документ
     *
     * @param context контекст
     * @param file файл, который хотим открыть
     */
    fun openDocument(context: Context, file: File) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(getFileUri(context, file), "application/pdf")
            // Without this grant the viewer app cannot read the FileProvider content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivity(intent)
        } catch (e: Exception) {
            // Если вылетает исключение, значит на устройстве нет PDF ридеров
            Logger.e(e) { "Cannot open document" }
            showPdfViewers(context)
        }
    }

    /**
     * The authority must match the provider declared as packageName + ".provider". The file must
     * lie under its configured paths, or getUriForFile throws, and openDocument then treats that
     * like a missing viewer.
     */
    private fun getFileUri(context: Context, file: File): Uri = FileProvider.getUriForFile(
            context, context.packageName + ".provider", file)
}
