package platform

import android.app.Application

/**
 * The platform's Application, which BaseApplication extends.
 */
open class PlatformApplication : Application()
