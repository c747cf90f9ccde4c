/*
 * Runs an in-app report form: on first attach it fills the view with localized texts and starts
 * loading report topics, then keeps the chosen topic, comment and screenshot in fields until
 * submit. The topics Single is cached in topicsRequest and shared by onFirstViewAttach and
 * topicClick, so the list is fetched once and replayed. On a load failure the field is reset to
 * null, so the next click starts a new request. Submit checks the inputs, builds a log, and passes
 * everything to the coordinator, while submitting blocks a second submit meanwhile.
 */
package ru.mibetec.client.ui.app_report.report

import app.core.AppSchedulers
import io.reactivex.Single
import app.localization.LocalizedStrings
import logging.LogFileResolver
import logging.Logger
import reportmodel.ReportTopic
import ru.mibetec.base.ui.base.BaseMoxyPresenter
import ru.mibetec.base.utils.DelayedProgressSingleTransformer
import ru.mibetec.client.model.app_report.AppReportRepository
import ru.mibetec.client.ui.app_report.AppReportScreenFactory
import ru.mibetec.client.ui.app_report.AppReportStrings

class AppReportPresenter(
    private val coordinator: AppReportScreenFactory.ReportFormListener,
    private val strings: LocalizedStrings,
    private val appReportProvider: AppReportRepository,
    private val logFileResolver: LogFileResolver
) : BaseMoxyPresenter<AppReportView>() {

    /**
     * Filled only when topicClick succeeds; selectTopic indexes into it, so its order must match
     * the titles passed to showTopics.
     */
    val topics = mutableListOf<ReportTopic>()

    /**
     * Holds a cached request so later subscribers get the same result; null after a failure so
     * topicClick creates a fresh one.
     */
    var topicsRequest: Single<List<ReportTopic>>? = null

    var topicId: Long? = null

    var comment: String? = null
        private set

    var screenshot: String? = null

    /**
     * Set when the log request is subscribed and cleared in doFinally; submitClick returns at once
     * while it is true.
     */
    var submitting = false

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setTitle(strings.getString(AppReportStrings.title))
        viewState.setSelectedTopic(strings.getString(AppReportStrings.topicPlaceholder))
        viewState.setSubmitButtonText(strings.getString(AppReportStrings.submitButtonText))
        viewState.setCommentHint(strings.getString(AppReportStrings.commentHint))
        viewState.setScreenshotTitle(strings.getString(AppReportStrings.screenshotTitle))
        viewState.setSubmitButtonSecondaryText(strings.getString(AppReportStrings.submitButtonSecondaryText))

        // The success handler is empty: subscribing here only starts the load early, and cache()
        // keeps the result for topicClick.
        val request = appReportProvider.getTopics().cache()
        topicsRequest = request
        request?.subscribe(
            { },
            {
                topicsRequest = null
                viewState.showError(strings.getString(AppReportStrings.topicsLoadError))

                Logger.log { "Failed to get report topics" }
            }
        )?.addUntilDestroy()
    }

    fun topicClick() {
        viewState.clearTopicError()
        // After a successful prefetch this reuses the cached Single, so the click replays the
        // stored list without another getTopics call.
        topicsRequest = topicsRequest ?: appReportProvider.getTopics().cache()
        topicsRequest?.subscribe(
            {
                // Cleared first so repeated clicks replace the list instead of appending
                // duplicates.
                topics.clear()
                topics.addAll(it)
                viewState.showTopics(topics.map { it.title })
            },
            {
                topicsRequest = null
                Logger.log { "Failed to get report topics" }

                viewState.showError(strings.getString(AppReportStrings.topicsLoadError))
            }
        )?.addUntilDestroy()
    }

    fun selectTopic(index: Int) {
        // No bounds check: an index outside topics throws.
        val topic = topics[index]
        viewState.setSelectedTopic(topic.title)
        topicId = topic.id
    }

    fun setComment(text: String) {
        viewState.clearCommentError()
        comment = text
    }

    fun showIntroScreen() {
        viewState.showDefaultState()
    }

    /**
     * Undoes attachScreenshot: restores the plain hint, hides preview and button, and drops the
     * stored image so submit sends a null screenshot.
     */
    fun clearScreenshot() {
        viewState.setCommentHint(strings.getString(AppReportStrings.commentHint))
        viewState.hideScreenshotPreview()
        viewState.hideScreenshotButton()
        screenshot = null
    }

    fun attachScreenshot(base64Image: String) {
        viewState.setCommentHint(strings.getString(AppReportStrings.commentHintWithScreenshot))
        viewState.showScreenshot(base64Image)
        viewState.showScreenshotPreview()
        viewState.showScreenshotButton()
        screenshot = base64Image
    }

    fun submitClick() {
        if (submitting) return

        // A local copy gives a stable non-null value that is captured in the success lambda below.
        val topicId = topicId
        // Topic and comment are both checked before giving up, so both errors can show at once;
        // with no topic and a blank comment, two errors appear.
        if (topicId == null) {
            viewState.showTopicError(strings.getString(AppReportStrings.topicError))
        }
        val description = comment
            ?.takeIf { it.isNotBlank() }
        if (description == null) {
            viewState.showCommentError(strings.getString(AppReportStrings.commentError))
        }

        if (topicId != null && description != null) {

            // observeOn puts the progress callbacks and the coordinator call on the main
            // scheduler.
            logFileResolver.buildLog().observeOn(AppSchedulers.mainScheduler)
                .doOnSubscribe {
                    submitting = true
                }
                .doFinally {
                    submitting = false
                }
                .compose(DelayedProgressSingleTransformer(
                    {
                        viewState.setLoading(false)
                        viewState.setSubmitEnabled(true)
                    },
                    {
                        viewState.setLoading(true)
                        viewState.setSubmitEnabled(false)
                    }
                ))
                .subscribe(
                    {
                        // screenshot is read when the log is ready, so a change made during the
                        // wait is what gets sent.
                        coordinator.onSubmit(
                            topicId = topicId,
                            description = description,
                            screenshotBase64 = screenshot,
                            logBase64 = it
                        )
                    },
                    {
                        // Logs the log failure; no error is shown to the user.
                        Logger.log { "Failed to construct log: $it" }
                    })
                .addUntilDetach()
        }
    }

    fun close() {
        coordinator.onClose()
    }
}
