/*
 * Runs the Play in-app review in two asynchronous steps: requestReviewFlow fetches a ReviewInfo,
 * then launchReviewFlow shows it on the given activity. onLaunch fires once the launch call is
 * made. onResult receives false when either step fails, and the failure goes to CrashReporter.
 */
package app.review

import android.app.Activity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.gms.tasks.Task
import ru.mibetec.base.utils.CrashReporter

class ReviewFlowLauncher(
    private val activity: Activity
) : ReviewFlow {

    private val reviewManager: ReviewManager = ReviewManagerFactory.create(activity)

    override fun requestReview(onLaunch: () -> Any, onResult: (Boolean) -> Any) {
        reviewManager.requestReviewFlow()
            .addOnCompleteListener { request ->
                onReviewInfoReceived(request, onLaunch, onResult)
            }
    }

    private fun onReviewInfoReceived(
        request: Task<ReviewInfo>,
        onLaunch: () -> Any,
        onResult: (Boolean) -> Any
    ) {
        if (request.isSuccessful)  {
            val reviewInfo = request.result
            val flow = reviewManager.launchReviewFlow(activity, reviewInfo)
            // Invoked right after launchReviewFlow returns its task, before the flow has finished.
            onLaunch.invoke()

            // Failed tasks are left to the failure listener below, so a failed launch reports
            // false once instead of also reaching onFlowResult.
            flow.addOnCompleteListener { result ->
                if (result.exception == null) onFlowResult(result, onResult)
            }
            flow.addOnFailureListener { exception ->
                onFlowError(exception, onResult)
            }
        } else {
            // A failed request never launches anything, so onLaunch is not called on this path.
            CrashReporter.logError(Exception("Failed to request Review Flow", request.exception))
            onResult.invoke(false)
        }
    }

    private fun onFlowResult(result: Task<*>, onResult: (Boolean) -> Any) {
        // The caller gets whatever result.isSuccessful returns. No logging happens here.
        onResult.invoke(result.isSuccessful)
    }

    private fun onFlowError(exception: Exception, onResult: (Boolean) -> Any) {
        CrashReporter.logError(Exception("Failed to launch Review Flow", exception))
        onResult.invoke(false)
    }
}
