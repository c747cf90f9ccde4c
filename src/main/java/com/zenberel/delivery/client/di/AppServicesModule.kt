/*
 * Supplies app-wide singletons for logging, device data, navigation intents and the app context
 * holder. The file logger from provideFileLogger is the base of the LogSink binding, and
 * provideDeviceIdProvider feeds provideDeviceInfo, so each chain shares one instance per graph.
 */
package com.zenberel.delivery.client.di

import android.content.Context
import callbacks.RecipientPointsPageCallbacksImpl
import com.zenberel.delivery.client.App
import app.core.AppContextHolder
import dagger.Module
import dagger.Provides
import app.device.AndroidDeviceInfo
import app.device.AppBuildConfig
import app.device.DeviceIdProvider
import app.device.DeviceInfo
import app.logging.LogSink
import logsinks.TaggedLogSink
import logging.ContextBoundService
import navigation.order.OrderIntentFactory
import navigation.order.OrderIntentProvider
import recipients.RecipientPointIntentProvider
import ru.mibetec.model.remoteconfig.FirebaseConfigProviderContract
import java.io.File
import javax.inject.Singleton

@Module
object AppServicesModule {
    @Provides
    @Singleton
    fun provideLogger(antilog: ContextBoundService): LogSink = if (AppBuildConfig.isDebugBuild) {
        TaggedLogSink("Client", antilog)
    } else {
        antilog
    }

    @Provides
    @Singleton
    fun provideOrderIntentProvider(firebaseConfigProvider: FirebaseConfigProviderContract): OrderIntentProvider {
        return OrderIntentFactory(firebaseConfigProvider)
    }

    @Provides
    @Singleton
    fun provideDeviceIdProvider(context: Context): DeviceIdProvider = DeviceIdProvider(context)

    @Provides
    @Singleton
    fun provideFileLogger(context: Context): ContextBoundService {
        // Logs go to a logs folder under the app's private filesDir, passed on as a path string.
        val folder = File(context.filesDir, "logs").toString()
        val filePrefix = "_"
        val fileExtension = "log.txt"

        return ContextBoundService(filePrefix, folder, fileExtension)
    }

    @Provides
    @Singleton
    fun provideDeviceInfo(context: Context, deviceId: DeviceIdProvider): DeviceInfo {
        return AndroidDeviceInfo(context, deviceId)
    }

    @Provides
    @Singleton
    fun provideApp() : AppContextHolder {
        // Holds whatever App.getInstance() returns at the first request, kept for the graph's
        // lifetime.
        return App.getInstance()
    }

    @Provides
    @Singleton
    fun provideRecipientPointIntentProvider() : RecipientPointIntentProvider {
        return RecipientPointsPageCallbacksImpl()
    }
}
