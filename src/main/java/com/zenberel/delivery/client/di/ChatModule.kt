/*
 * Wires the chat layer: Intercom and Jivo delegates under their own qualifiers, and an unqualified
 * ChatWrapper that receives both as Providers along with country and app config. Each concrete
 * chat gets a factory for an Intent back to MainActivity, and the rating analytics tracker is
 * built on the unqualified delegate, which is the wrapper.
 */
package com.zenberel.delivery.client.di

import android.content.Context
import android.content.Intent
import com.zenberel.delivery.client.ui.MainActivity
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import javax.inject.Singleton
import ru.mibetec.base.model.country.Country
import ru.mibetec.base.model.country.CountryRepository
import ru.mibetec.base.model.network.ApiProvider
import ru.mibetec.client.model.auth.AuthProviderContract
import ru.mibetec.client.ui.chat.ChatDelegate
import ru.mibetec.client.ui.chat.ChatAnalyticsTracker
import ru.mibetec.client.ui.chat.ChatWrapper
import ru.mibetec.client.ui.chat.intercom.IntercomChat
import ru.mibetec.model.analytics.RatingAnalytics
import ru.mibetec.model.appconfig.AppConfigRepository
import ru.mibetec.push_token.PushTokenRepository

@Module
class ChatModule {
    /**
     * The unqualified ChatDelegate here resolves to provideChatWrapper, not to either concrete
     * chat.
     */
    @Provides
    @Singleton
    fun provideChatAnalytics(context: Context, chat: ChatDelegate): RatingAnalytics =
        ChatAnalyticsTracker(context, chat)

    /**
     * Intercom keeps its state in the private preferences file "intercom_provider".
     */
    @Provides
    @Singleton
    @IntercomChatData
    fun provideIntercomChat(
        context: Context,
        countryProvider: CountryRepository,
        apiBuilder: ApiProvider,
        pushTokenProvider: PushTokenRepository,
        authProvider: AuthProviderContract,
    ): ChatDelegate =
        IntercomChat(
            authProvider = authProvider,
            sharedPreferences = context.getSharedPreferences("intercom_provider", Context.MODE_PRIVATE),
            countryProvider = countryProvider,
            apiBuilder = apiBuilder,
            pushTokenProvider = pushTokenProvider,
            mainActivityIntentBuilder = mainActivityIntentFactory()
        )

    @Provides
    @Singleton
    @JivoChatData
    fun provideJivoChat(
        country: Country,
        appConfigProvider: AppConfigRepository,
        authProvider: AuthProviderContract,
        apiBuilder: ApiProvider,
        pushTokenProvider: PushTokenRepository,
    ): ChatDelegate {
        // JivoChat is looked up by name and built through its first public constructor
        val clazz = Class.forName("ru.mibetec.client.ui.chat.jivosite.JivoChat")
        // Class.getConstructors returns constructors in no set order, so JivoChat must keep
        // exactly one public constructor taking these six arguments in this order; otherwise
        // newInstance or the cast fails at runtime.
        val constructor = clazz.constructors.first()
        return constructor.newInstance(
            country,
            appConfigProvider,
            authProvider,
            apiBuilder,
            pushTokenProvider,
            mainActivityIntentFactory()
        ) as ChatDelegate
    }

    /**
     * Because both chats arrive through Provider, Dagger builds neither of them, and does not run
     * the reflective Jivo lookup, when it creates the wrapper. Each later get() returns that
     * chat's singleton.
     */
    @Provides
    @Singleton
    fun provideChatWrapper(
        appConfigProvider: AppConfigRepository,
        countryProvider: CountryRepository,
        @IntercomChatData intercomProvider: Provider<ChatDelegate>,
        @JivoChatData jivoProvider: Provider<ChatDelegate>,
    ): ChatDelegate =
        ChatWrapper(
            countryProvider = countryProvider,
            appConfigProvider = appConfigProvider,
            intercomProvider = intercomProvider,
            jivoProvider = jivoProvider,
        )

    /**
     * CLEAR_TOP together with SINGLE_TOP finishes the activities above a running MainActivity and
     * hands it the intent through onNewIntent, instead of starting a second copy.
     */
    private fun mainActivityIntentFactory(): (Context) -> Intent = {
        val mainIntent = Intent(it, MainActivity::class.java)
        mainIntent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        mainIntent
    }
}
