/*
 * Lazily picks one of two ChatDelegate providers and passes every interface call on to it. Jivo is
 * chosen only when the country is RU and the client config selects JIVOSITE; otherwise Intercom is
 * used. Every call goes through withDelegate, which runs ensureInitialized first if no delegate
 * exists yet.
 */
package ru.mibetec.client.ui.chat

import android.content.Context
import android.os.Looper
import javax.inject.Provider
import io.reactivex.Completable
import ru.mibetec.base.model.country.Country
import ru.mibetec.base.model.country.CountryRepository
import ru.mibetec.model.appconfig.AppConfigRepository
import ru.mibetec.model.appconfig.client.local.ChatEngine
import app.core.Schedulers

class ChatWrapper(
    private val countryProvider: CountryRepository,
    private val appConfigProvider: AppConfigRepository,
    private val intercomProvider: Provider<ChatDelegate>,
    private val jivoProvider: Provider<ChatDelegate>
) : ChatDelegate {

    /**
     * This is checked again on every access. It chooses the provider only when the first delegate
     * is created; after that it only decides whether ensureInitialized is repeated.
     */
    private val usesJivosite: Boolean
        get() = countryProvider.getCountry() == Country.RU && appConfigProvider.clientConfig.chatEngine == ChatEngine.JIVOSITE

    private var delegate: ChatDelegate? = null
    private var messageVisible: Boolean = false

    private fun <T> withDelegate(fn: ChatDelegate.() -> T): T {
        if (delegate == null) ensureInitialized()
        return delegate!!.let(fn)
    }

    override fun displayMessenger(context: Context) {
        withDelegate { displayMessenger(context) }
    }

    override fun ensureInitialized() {
        if (delegate != null) {
            // If the current config does not select Jivo, the existing delegate is initialized
            // again; otherwise the call does nothing.
            if (!usesJivosite) {
                delegate!!.ensureInitialized()
            }
            return
        }
        delegate = if (usesJivosite)
            jivoProvider.get()
        else
            intercomProvider.get()

        // Off the main thread, the caller blocks until the main scheduler has run
        // ensureInitialized.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            delegate!!.ensureInitialized()
        } else {
            // Initialization has to happen on the main thread
            Completable.fromAction { delegate!!.ensureInitialized() }
                .subscribeOn(Schedulers.mainScheduler)
                .blockingAwait()
        }

        // Passes the stored visibility flag to the new delegate; the flag starts as false.
        delegate!!.setMessageVisibility(this.messageVisible);
    }

    override fun handleChatDeepLink(deepLink: String?, context: Context) {
        withDelegate { handleChatDeepLink(deepLink, context) }
    }

    override fun handleMessage(data: Map<String, String>, rawMessage: Any?) {
        withDelegate { handleMessage(data, rawMessage) }
    }

    override fun isChatMessage(data: Map<String, String>, rawMessage: Any?): Boolean {
        return withDelegate { isChatMessage(data, rawMessage) }
    }

    override fun logEvent(name: String, parameters: Map<String, Any>) {
        withDelegate { logEvent(name, parameters) }
    }

    override fun ensureAttributesSynced() {
        withDelegate { ensureAttributesSynced() }
    }

    override fun isChatDeepLink(deepLink: String?): Boolean {
        return withDelegate { isChatDeepLink(deepLink) }
    }

    override fun onApplicationCreated() {
        ensureInitialized();
    }

    override fun setMessageVisibility(isVisible: Boolean) {
        withDelegate {
            // The qualifier is needed because inside the block the receiver is the delegate, so
            // the unqualified setMessageVisibility below calls the delegate's method.
            this@ChatWrapper.messageVisible = isVisible
            setMessageVisibility(isVisible)
        }
    }
}
