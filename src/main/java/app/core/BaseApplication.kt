/*
 * Keeps the running application in a static field so it can be reached without a context.
 */
package app.core

import android.app.Application
import android.content.Context
import platform.PlatformApplication

abstract class BaseApplication : PlatformApplication(), AppContextHolder {

  companion object {
    private lateinit var instance: BaseApplication

    fun getApplication(): Application = instance

    @JvmStatic
    val context: Context get() = instance
  }

  override fun onCreate() {
    // Assigned before super.onCreate so code run by the superclass can already read it; any read
    // before this throws.
    instance = this
    super.onCreate()
  }
}
