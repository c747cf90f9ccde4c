/*
 * Decides when to ask for an in-app review and starts it.
 */
package app.review

interface ReviewPrompt {
    val isEnabled: Boolean
    fun shouldShow(rating: Int): Boolean
    fun markDisplayed()
    fun requestReview(onLaunch: () -> Any, onResult: (Boolean) -> Any)
}
