/*
 * Handles SMS Retriever broadcasts and passes the text of each successfully retrieved message to
 * the injected TokenStore. The store then extracts and publishes the code.
 */
package ru.mibetec.client.ui.auth

import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import dagger.android.DaggerBroadcastReceiver
import javax.inject.Inject
import ru.mibetec.client.model.auth.TokenStore

class SmsBroadcastReceiver : DaggerBroadcastReceiver() {
    @Inject
    lateinit var otpRetriever: TokenStore

    override fun onReceive(context: Context, intent: Intent) {
        // DaggerBroadcastReceiver injects otpRetriever in super.onReceive, so this call must come
        // before the field is used.
        super.onReceive(context, intent)
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            // Throws if a retrieval broadcast arrives without extras.
            val extras = intent.extras!!
            val status = extras[SmsRetriever.EXTRA_STATUS] as Status
            if (status.statusCode == CommonStatusCodes.SUCCESS) {
                // Get SMS message contents
                val message = extras[SmsRetriever.EXTRA_SMS_MESSAGE]
                // Non-string payloads are ignored, as are statuses other than SUCCESS.
                if (message is String) {
                    otpRetriever.saveToken(message)
                }
            }
        }
    }
}
