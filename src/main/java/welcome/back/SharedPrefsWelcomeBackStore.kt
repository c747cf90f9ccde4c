/*
 * Stores the welcome-back flag as one boolean in the shared preferences it is given. Marking
 * writes true and clearing writes false, each applied asynchronously.
 */
package welcome.back

import android.content.SharedPreferences

class SharedPrefsWelcomeBackStore(private val preferences: SharedPreferences) : WelcomeBackStore {

  override fun clearWelcomeBack() {
    preferences.writeWelcomeBack(false)
  }

  override fun markWelcomeBack() {
    preferences.writeWelcomeBack(true)
  }

  override fun isWelcomeBack(): Boolean {
    return preferences.readWelcomeBack()
  }

  /**
   * A missing key reads false, so the flag is off until markWelcomeBack has run.
   */
  private fun SharedPreferences.readWelcomeBack(): Boolean =
    getBoolean(PROPERTY, false)

  private fun SharedPreferences.writeWelcomeBack(value: Boolean) {
    edit().putBoolean(PROPERTY, value).apply()
  }

  companion object {
    private const val PROPERTY = "welcomeBack"
  }
}
