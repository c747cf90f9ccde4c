/*
 * Moxy view contract for the report form. The interface default, AddToEndSingle, replays only the
 * latest call of each method to a reattached view. Paired show/clear and show/hide methods share a
 * tag, so only the most recent of the pair is replayed. OneExecution methods run once and are not
 * replayed.
 */
package ru.mibetec.client.ui.app_report.report

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface AppReportView : MvpView {
    fun setTitle(title: String)

    /**
     * Shares the tag with clearTopicError, so after reattach the error is either shown or cleared,
     * whichever came last.
     */
    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "topicError")
    fun showTopicError(string: String)

    fun setSelectedTopic(topic: String)

    fun showScreenshot(base64Image: String)

    @OneExecution
    fun showDefaultState()

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "topicError")
    fun clearTopicError()

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "screenshotPreview")
    fun showScreenshotPreview()

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "screenshotPreview")
    fun hideScreenshotPreview()

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "commentError")
    fun clearCommentError()

    /**
     * OneExecution keeps the topic picker from reopening when the view reattaches.
     */
    @OneExecution
    fun showTopics(topics: List<String>)

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "screenshotButton")
    fun hideScreenshotButton()

    fun setCommentHint(string: String)

    fun setSubmitButtonText(text: String)

    fun setSubmitEnabled(boolean: Boolean)

    @OneExecution
    fun showError(errorString: String)

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "screenshotButton")
    fun showScreenshotButton()

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "commentError")
    fun showCommentError(errorString: String)

    fun setScreenshotTitle(string: String)

    fun setLoading(loading: Boolean)

    fun setSubmitButtonSecondaryText(text: String)
}
