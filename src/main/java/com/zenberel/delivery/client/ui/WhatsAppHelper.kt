/*
 * Opens a WhatsApp chat for a phone number through a chooser offering both the standard and
 * business WhatsApp packages. If no activity can start the chooser, it opens the store page for
 * WhatsApp instead, and if that fails too it only logs.
 */
package com.zenberel.delivery.client.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import logging.Logger

fun Context.openWhatsApp(phone: String) {
    // Uri.encode percent-encodes the phone, so characters such as '+' or spaces survive in the
    // query.
    val uri = Uri.parse("https://api.whatsapp.com/send?phone=${Uri.encode(phone)}")

    val whatsAppIntent = Intent(Intent.ACTION_VIEW, uri).apply {
            setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            setPackage("com.whatsapp")
        }

    val whatsAppBusinessIntent = Intent(Intent.ACTION_VIEW, uri).apply {
            setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            setPackage("com.whatsapp.w4b")
        }

    // The business intent is offered as an extra initial choice beside the main one.
    val chooser = Intent.createChooser(whatsAppIntent, "")
        .putExtra(
            Intent.EXTRA_INITIAL_INTENTS,
            arrayOf(whatsAppBusinessIntent)
        )

    try {
        startActivity(chooser)
    } catch (e: Exception) {
        try {
            val appMarketUri = Uri.parse("market://details?id=com.whatsapp")
            val marketIntent = Intent(Intent.ACTION_VIEW, appMarketUri).apply{
                setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(marketIntent)
        } catch (e: Exception) {
            Logger.d(e) { "No google play on device" }
        }
    }
}
