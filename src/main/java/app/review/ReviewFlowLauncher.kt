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
        reviewManager.a()
            .a { request ->
                onReviewInfoReceived(request, onLaunch, onResult)
            }
    }

    private fun onReviewInfoReceived(
        request: Task<ReviewInfo>,
        onLaunch: () -> Any,
        onResult: (Boolean) -> Any
    ) {
        // On the else branch the cause is logged and onResult receives false, so the caller is not
        // left waiting.
        if (request.i())  {
            val reviewInfo = request.g()
            val flow = reviewManager.b(activity, reviewInfo)
            // onLaunch runs before the result and error listeners are attached, so it comes before
            // any result.
            onLaunch.invoke()

            flow.a { result ->
                onFlowResult(result, onResult)
            }
            // An error is logged and reported to onResult as false, the same as a failed request.
            flow.c { exception ->
                onFlowError(exception, onResult)
            }
        } else {
            CrashReporter.logError(Exception("Failed to request Review Flow", request.f()))
            onResult.invoke(false)
        }
    }

    private fun onFlowResult(result: Task<*>, onResult: (Boolean) -> Any) {
        // The caller gets whatever result.i() returns. No logging happens here.
        onResult.invoke(result.i())
    }

    private fun onFlowError(exception: Exception, onResult: (Boolean) -> Any) {
        CrashReporter.logError(Exception("Failed to launch Review Flow", exception))
        onResult.invoke(false)
    }
}
