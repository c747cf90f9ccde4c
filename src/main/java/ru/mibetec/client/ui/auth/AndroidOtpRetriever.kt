/*
 * Pulls one-time codes out of SMS text delivered by the SMS Retriever. Each found code is stored
 * in token and emitted to observeToken subscribers. Every session change calls clear(), which
 * restarts the retriever so it waits for the next message.
 */
package ru.mibetec.client.ui.auth

import android.annotation.SuppressLint
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import io.reactivex.subjects.PublishSubject
import ru.mibetec.client.model.auth.AuthProviderContract
import ru.mibetec.client.model.auth.TokenStore
import ru.mibetec.model.appconfig.AppConfigRepository

@SuppressLint("CheckResult")
class AndroidOtpRetriever(
    private val client: SmsRetrieverClient,
    private val authProvider: AuthProviderContract,
    appConfigProvider: AppConfigRepository
) : TokenStore {
    override var token: String? = null
    /**
     * The number of digits a code must have, read once when the object is built.
     */
    private val otpLength = appConfigProvider.clientConfig.verificationCodeLength
    private val otpsSub: PublishSubject<String> = PublishSubject.create()
    /**
     * The same subject as otpsSub, so callers of observeToken receive every code passed to onNext.
     */
    private val otps: PublishSubject<String> = otpsSub

    init {
        authProvider.observeSessionChanges()
            .subscribe {
                clear()
            }
    }

    override fun saveToken(sms: String) {
        val extracted = extractOtp(sms, otpLength)
        if (extracted != null) {
            this.token = extracted
            otpsSub.onNext(extracted)
        } else {
            // No emission happens here, so subscribers see only successful extractions.
            this.token = null
        }
    }

    private fun extractOtp(msg: String, targetLength: Int): String? {
        // Returns the first run of exactly targetLength digits, with no word boundaries. With a
        // length of 4, "Code 12345" yields "1234".
        return Regex("(\\d{$targetLength})").find(msg)?.value
    }

    /**
     * Only restarts listening for the next SMS and leaves token unchanged.
     */
    override fun clear() {
        client.startSmsRetriever()
    }

    override fun observeToken(): PublishSubject<String> {
        return otps
    }
}
