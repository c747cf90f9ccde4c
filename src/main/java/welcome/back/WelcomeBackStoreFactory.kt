/*
 * Builds the welcome-back store from the application's private welcome_back_popup preferences, so
 * callers need no Context.
 */
package welcome.back

import android.content.Context
import app.core.BaseApplication

class WelcomeBackStoreFactory {
  fun createWelcomeBackStore(): WelcomeBackStore {
    val preferences = BaseApplication.getApplication()
        .getSharedPreferences("welcome_back_popup", Context.MODE_PRIVATE)

    return SharedPrefsWelcomeBackStore(preferences)
  }
}
