/*
 * Root Dagger graph at singleton scope. It injects App through AndroidInjector, plus
 * SendPushIdWorker and WelcomeScreenFragment, and the Application reaches the graph only through
 * setApplication, which must be called before build().
 */
package com.zenberel.delivery.client.di

import android.app.Application
import com.zenberel.delivery.client.App
import com.zenberel.delivery.client.notifications.SendPushIdWorker
import com.zenberel.delivery.client.ui.welcome.welcome.WelcomeScreenFragment
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import javax.inject.Singleton

@Singleton
@Component
interface AppComponent : AndroidInjector<App> {
    fun inject(worker: SendPushIdWorker)

    fun inject(fragment: WelcomeScreenFragment)

    @Component.Builder
    interface AppComponentBuilder {
        @BindsInstance
        fun setApplication(application: Application): AppComponentBuilder
        fun build(): AppComponent
    }
}
