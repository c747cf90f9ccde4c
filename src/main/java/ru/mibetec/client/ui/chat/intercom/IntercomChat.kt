/*
 * Connects the app's auth, country and push-token sources to the Intercom SDK as a ChatDelegate.
 * ensureInitialized starts the SDK once a country is cached, registers any signed-in user and
 * subscribes to the token and user streams. Registration keeps the Intercom identity in step with
 * the current user and saves the registered id in SharedPreferences, so it survives restarts.
 * Attribute sync fetches attributes through ChatApi, turns them into UserAttributes and pushes
 * them to Intercom on the main scheduler.
 */
package ru.mibetec.client.ui.chat.intercom

import android.annotation.SuppressLint
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences

import app.core.BaseApplication
import app.core.Schedulers

import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive

import logging.Logger

import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.UserAttributes
import io.intercom.android.sdk.identity.Registration
import io.intercom.android.sdk.push.IntercomPushClient
import io.reactivex.disposables.Disposable

import kotlin.math.abs

import org.joda.time.DateTime
import org.joda.time.Minutes

import ru.mibetec.base.model.country.CountryRepository
import ru.mibetec.base.model.network.ApiProvider
import ru.mibetec.client.model.auth.AuthProviderContract
import ru.mibetec.client.model.auth.local.LocalUser
import ru.mibetec.client.ui.chat.ChatDelegate
import ru.mibetec.client.ui.chat.remote.ChatApi
import ru.mibetec.push_token.local.PushToken
import ru.mibetec.push_token.PushTokenRepository

class IntercomChat(
    private val authProvider: AuthProviderContract,
    private val sharedPreferences: SharedPreferences,
    private val countryProvider: CountryRepository,
    apiBuilder: ApiProvider,
    private val pushTokenProvider: PushTokenRepository,
    private val mainActivityIntentBuilder: (Context) -> Intent
) : ChatDelegate {
    private val chatApi = apiBuilder.createApi(ChatApi::class.java)

    private val pushClient = IntercomPushClient()

    /**
     * True only while a sync subscription is live. It is set on subscribe and cleared in doFinally
     * after success, error or dispose, and callers check it to avoid starting a second sync.
     */
    private var attributesSynced = false

    /**
     * Starts one day in the past, so the first ensureAttributesSynced call finds the ten-minute
     * window already passed.
     */
    private var lastAttributesSync = DateTime.now().minusDays(1)

    private var attributesSyncSubscription: Disposable? = null

    private val application by lazy {
        BaseApplication.getApplication()
    }

    /**
     * Set once by ensureInitialized, so the SDK is never initialized twice.
     */
    private var initialized = false

    /**
     * True once any identified or anonymous identity has been registered in this process;
     * displayMessenger uses it to decide whether to register an anonymous user.
     */
    private var userRegistered = false

    private var currentUser: LocalUser? = null

    /**
     * Returns null when the key is absent, so "no registration" can be told apart from a stored
     * id.
     */
    private val registeredUserId: Long?
        get() = if (sharedPreferences.contains(REGISTERED_USER_ID)) {
            sharedPreferences.getLong(REGISTERED_USER_ID, 0L)
        } else {
            null
        }

    @SuppressLint("CheckResult")
    private fun setUpListeners() {
        // Each Firebase token is forwarded to Intercom, and tokens of other types are dropped.
        pushTokenProvider.observeTokens().filter { it.type == PushToken.Type.FIREBASE }.subscribe {
            pushClient.sendTokenToIntercom(application, it.token)
        }
        // A new name, or the same name with a new phone, triggers re-registration and then an
        // attribute resync. The two lines after the let block run for every emission, so a null
        // user logs out and clears the stored id.
        authProvider.observeUser().subscribe {
            it.value?.let { user ->
                // Re-register only when the user's identifying data has changed
                if (currentUser?.name == user.name) {
                    if (currentUser?.phone != user.phone) {
                        updateIntercomRegistration(user)
                    }
                } else {
                    updateIntercomRegistration(user)
                }
                currentUser = user
                syncUserAttributes()
            }
            currentUser = it.value
            updateIntercomRegistration(currentUser)
        }
    }

    private fun syncUserAttributes() {
        currentUser ?: return
        Logger.info(tag = TAG) { "Starting user attributes sync" }
        // Cancels any sync still in flight, so only the latest response updates Intercom.
        attributesSyncSubscription?.dispose()
        attributesSyncSubscription = chatApi.queryAttributes()
            .map { response ->
                UserAttributes.Builder().apply {
                    // Any value other than a JSON primitive or null throws inside map and reaches
                    // the error callback, which drops the whole sync.
                    response.attributes!!.forEach { attribute ->
                        val key = attribute.key!!
                        val value = when (val element = attribute.value) {
                            is JsonPrimitive -> element
                            is JsonNull -> null
                            else -> throw IllegalStateException("Value must be JsonPrimitive or JsonNull")
                        }
                        // The keys name, phone and email fill the standard fields; every other key
                        // becomes a custom attribute typed from the primitive.
                        when (key) {
                            "name" -> withName(value?.asString)
                            "phone" -> withPhone(value?.asString)
                            "email" -> withEmail(value?.asString)
                            else -> when {
                                value == null -> withCustomAttribute(key, null)
                                value.isBoolean -> withCustomAttribute(key, value.asBoolean)
                                value.isString -> withCustomAttribute(key, value.asString)
                                value.isNumber -> {
                                    val number = value.asNumber
                                    // Whole numbers are sent as longs, the rest as doubles
                                    if (abs(number.toDouble() - number.toLong()) < 1e-5) {
                                        withCustomAttribute(key, number.toLong())
                                    } else {
                                        withCustomAttribute(key, number.toDouble())
                                    }
                                }
                            }
                        }
                    }
                }.build()
            }
            .observeOn(Schedulers.getMainScheduler())
            .doOnSubscribe {
                attributesSynced = true
            }
            .doFinally {
                attributesSynced = false
            }
            .subscribe({
                Logger.info(tag = TAG) { "User attributes sync complete" }
                Intercom.client().updateUser(it)
                // The timestamp moves only on success, so after a failure the next
                // ensureAttributesSynced call retries at once.
                lastAttributesSync = DateTime.now()
            }, {
                Logger.error(e = it, tag = TAG) { "User attributes sync failed" }
            })
    }

    /**
     * A null id removes the key rather than storing a value, and that is what makes
     * registeredUserId report null.
     */
    private fun setRegisteredUserId(value: Long?) {
        value?.let {
            sharedPreferences.edit().putLong(REGISTERED_USER_ID, it).apply()
        } ?: sharedPreferences.edit().remove(REGISTERED_USER_ID).apply()
    }

    @Suppress("DEPRECATION")
    private fun updateIntercomRegistration(user: LocalUser?) {
        user?.let {
            // The user is registered only when the stored id differs from theirs, and a different
            // stored identity is logged out first.
            if (registeredUserId == null || registeredUserId != it.userId) {
                if (registeredUserId != null) {
                    Intercom.client().logout()
                }
                val userIntercom = Registration.create()
                userIntercom.withUserId(it.userId.toString())
                Intercom.client().registerIdentifiedUser(userIntercom)
                setRegisteredUserId(it.userId)
            }
            userRegistered = true
        } ?: run {
            if (registeredUserId != null) {
                Intercom.client().logout()
                setRegisteredUserId(null)
            }
            userRegistered = false
        }
    }

    override fun isChatDeepLink(deepLink: String?): Boolean {
        // True only for non-null links that start with "intercom".
        return deepLink?.startsWith("intercom") == true
    }

    override fun handleChatDeepLink(deepLink: String?, context: Context) {
        Intercom.client().handlePushMessage(
            TaskStackBuilder.create(context)
                .addNextIntent(mainActivityIntentBuilder(context))
        )
    }

    override fun isChatMessage(data: Map<String, String>, rawMessage: Any?): Boolean {
        return pushClient.isIntercomPush(data)
    }

    override fun handleMessage(data: Map<String, String>, rawMessage: Any?) {
        pushClient.handlePush(BaseApplication.getApplication(), data)
    }

    override fun ensureInitialized() {
        // Waits for a cached country because the credentials are chosen per country.
        if (!initialized && countryProvider.getCachedCountry() != null) {
            initialize()
            initialized = true
        }
    }

    override fun ensureAttributesSynced() {
        if (!initialized) {
            return
        }

        if (isUserAttributesSyncRequired()) {
            syncUserAttributes()
        }
    }

    override fun displayMessenger(context: Context) {
        if (!userRegistered) {
            registerUnidentifiedUser()
        }
        if (!attributesSynced) {
            syncUserAttributes()
        }
        Intercom.client().displayMessenger()
    }

    override fun onApplicationCreated() = Unit

    override fun setMessageVisibility(visible: Boolean) {
        if (initialized) {
            Intercom.client().setInAppMessageVisibility(
                if (visible) Intercom.Visibility.VISIBLE
                else Intercom.Visibility.GONE
            )
        }
    }

    override fun logEvent(name: String, parameters: Map<String, Any>) {
        val intercom = Intercom.client()
        val data = LinkedHashMap<String, Any>(parameters.size)
        parameters.forEach {
            data[it.key] = it.value
        }
        intercom.logEvent(name, data)
    }

    private fun isUserAttributesSyncRequired(): Boolean {
        // minutesBetween counts whole minutes. At 10 minutes 59 seconds after the last sync it
        // gives 10, so no sync runs; at 11 minutes it gives 11 and a sync runs.
        return !attributesSynced && Minutes.minutesBetween(
            lastAttributesSync,
            DateTime.now()
        ).minutes > 10
    }

    private fun initialize() {
        // The SDK is initialized before registration and the listeners are set up, because both
        // call Intercom.client().
        val credentials = IntercomCredentialsProvider.instance.getCredentials(
            countryProvider.getCountry()
        )
        Intercom.initialize(BaseApplication.getApplication(), credentials.apiKey, credentials.appId)
        if (authProvider.isAuthenticated) {
            updateIntercomRegistration(authProvider.currentUser)
        }
        setUpListeners()
    }

    private fun registerUnidentifiedUser() {
        // The stored registered id is left unchanged here; only the in-memory flag records this
        // anonymous registration.
        Intercom.client().registerUnidentifiedUser()
        userRegistered = true
    }

    companion object {
        private const val TAG = "Intercom"

        private const val REGISTERED_USER_ID = "registered_user_id"
    }
}
