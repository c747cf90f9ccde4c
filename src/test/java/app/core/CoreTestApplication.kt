package app.core

import app.device.AppBuildConfig
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication_MembersInjector
import dagger.android.DispatchingAndroidInjector_Factory

/**
 * The core's Application for tests: BaseApplication without the app's start-up.
 */
class CoreTestApplication : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        // AppBuildConfig is write-once and lives as long as the test JVM's sandbox.
        setOnce({ AppBuildConfig.isTestBuild }) { AppBuildConfig.isTestBuild = true }
        setOnce({ AppBuildConfig.isGlobalBuild }) { AppBuildConfig.isGlobalBuild = true }
        setOnce({ AppBuildConfig.versionName }) { AppBuildConfig.versionName = "1.0" }
        setOnce({ AppBuildConfig.versionCode }) { AppBuildConfig.versionCode = 1 }
        setOnce({ AppBuildConfig.apiVersion }) { AppBuildConfig.apiVersion = "1.0" }
    }

    override fun restartApp() {}

    /** Injects nothing but an empty dispatcher, which the platform's Dagger application asks for. */
    override fun applicationInjector() = AndroidInjector<CoreTestApplication> {
        DaggerApplication_MembersInjector.injectAndroidInjector(it, DispatchingAndroidInjector_Factory.newInstance(emptyMap(), emptyMap()))
    }

    private fun setOnce(read: () -> Any, write: () -> Unit) {
        try {
            read()
        } catch (e: IllegalStateException) {
            write()
        }
    }
}
