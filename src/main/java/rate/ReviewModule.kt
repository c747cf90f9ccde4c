/*
 * Assembles a review prompt controller from a private shared-preferences file, the app client
 * config and a review flow launcher bound to the fragment's activity.
 */
package rate

import android.content.Context
import app.review.ReviewFlowLauncher
import app.review.ReviewPrompt
import app.review.ReviewPromptController
import ru.mibetec.model.appconfig.AppConfigRepository

/**
 * Creates the dependencies of the app review prompt.
 */
class ReviewModule {

    /**
     * Creates the review prompt for the given fragment.
     */
    fun createReviewPrompt(
        fragment: RateServiceFragment,
        appConfigProvider: AppConfigRepository
    ): ReviewPrompt {
        // requireContext and requireActivity throw if the fragment is not attached, so call this
        // only while it is.
        val frequencyPrefs = fragment.requireContext().getSharedPreferences(
            "app_review",
            Context.MODE_PRIVATE
        )
        val clientConfig = appConfigProvider.clientConfig
        val context = fragment.requireActivity()

        val reviewFlowLauncher = ReviewFlowLauncher(activity = context)
        return ReviewPromptController(
            preferences = frequencyPrefs,
            appClientConfig = clientConfig,
            reviewFlowLauncher
        )
    }
}
