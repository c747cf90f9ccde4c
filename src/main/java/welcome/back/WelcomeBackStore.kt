/*
 * A persisted welcome-back flag that can be marked, cleared and read.
 */
package welcome.back

interface WelcomeBackStore {
  fun clearWelcomeBack()
  fun markWelcomeBack()
  fun isWelcomeBack(): Boolean
}
