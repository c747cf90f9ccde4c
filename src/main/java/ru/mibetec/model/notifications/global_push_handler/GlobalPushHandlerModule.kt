/*
 * Binds GlobalPushHandlerContract to a GlobalPushHandler built with no arguments on each request.
 */
package ru.mibetec.model.notifications.global_push_handler

import dagger.Module
import dagger.Provides

@Module
class GlobalPushHandlerModule {

    @Provides
    fun provideGlobalPushHandler(): GlobalPushHandlerContract = GlobalPushHandler()
}
