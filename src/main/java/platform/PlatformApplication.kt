package platform

import dagger.android.DaggerApplication

/**
 * The platform's Application, which BaseApplication extends: Dagger-android injects it and
 * serves the activities', fragments' and services' injectors.
 */
abstract class PlatformApplication : DaggerApplication()
