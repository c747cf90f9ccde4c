/*
 * Contract for starting an in-app review and reporting its outcome.
 */
package app.review

interface ReviewFlow {
    fun requestReview(onLaunch: () -> Any, onResult: (Boolean) -> Any)
}
