/*
 * Runs the migration popup for one WelnoRa according to its phase. attachView fills the
 * WelnoRaView with image and texts and logs a shown event. The click, back and drag handlers log
 * analytics with the store's impression count; dismissals mark the popup shown in WelnoRaStore,
 * tell the listener and close the view. The fragment supplies the listener in onCreate and
 * attaches and detaches the view in onStart and onStop, so handlers that use view!! need an
 * attached view.
 */
package ru.mibetec.ui.migration_popup

import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import androidx.core.content.ContextCompat
import app.core.BaseApplication
import welnora.WelnoRa
import welnora.WelnoRaStore
import app.localization.LocalizedStrings
import ru.mibetec.model.analytics.AnalyticsTracker
import ru.mibetec.model.analytics.events.WelnoRaAnnouncedClosedEvent
import ru.mibetec.model.analytics.events.WelnoRaAnnouncedShowedEvent
import ru.mibetec.model.analytics.events.WelnoRaAvailableClosedEvent
import ru.mibetec.model.analytics.events.WelnoRaAvailableDownloadTappedEvent
import ru.mibetec.model.analytics.events.WelnoRaAvailableShownEvent
import ru.mibetec.model.analytics.events.WelnoRaEvents
import ru.mibetec.model.analytics.events.WelnoRaRequiredChatTappedEvent
import ru.mibetec.model.analytics.events.WelnoRaRequiredDownloadTappedEvent
import ru.mibetec.model.analytics.events.WelnoRaRequiredShownEvent
import ru.mibetec.model.appconfig.AppConfigRepository
import ru.mibetec.model.appconfig.client.local.WelnoRaPhase
import ui.BasePresenter

class WelnoRaPresenter(
    private val welnoRa: WelnoRa,
    private val welnoRaProvider: WelnoRaStore,
    private val strings: LocalizedStrings,
    private val appConfigProvider: AppConfigRepository,
) : BasePresenter<WelnoRaView> {

    /**
     * Built once on first use, which only the REQUIRED branches of attachView and
     * handleActionClick reach, so other phases skip the HTML parsing and colour lookups.
     */
    private val linkInfo by lazy { FormattedText(strings.getString(R.string.required_button)) }

    /**
     * Null unless setListener ran; every call on it uses ?., so a missing listener is skipped.
     */
    private var listener: WelnoRaListener? = null
    /**
     * Non-null only between attachView and detachView.
     */
    private var view: WelnoRaView? = null

    /**
     * Shared button dismissal, reached from handlePrimaryClick for ANNOUNCED and from
     * handleActionClick for every phase but REQUIRED: it records the popup as shown, logs a BUTTON
     * closed event for ANNOUNCED or AVAILABLE, then notifies the listener before closing.
     */
    private fun handleDismissByButton() {
        welnoRaProvider.markShown(welnoRa)

        when (welnoRa.phase) {
            WelnoRaPhase.ANNOUNCED -> {
                AnalyticsTracker.track(
                    WelnoRaAnnouncedClosedEvent(
                        welnoRaProvider.getImpressionCount(welnoRa.phase),
                        WelnoRaEvents.DismissType.BUTTON,
                    ),
                )
            }

            WelnoRaPhase.AVAILABLE -> {
                AnalyticsTracker.track(
                    WelnoRaAvailableClosedEvent(
                        welnoRaProvider.getImpressionCount(welnoRa.phase),
                        WelnoRaEvents.DismissType.BUTTON,
                    ),
                )
            }

            else -> Unit
        }

        listener?.onDismissed()
        // Throws if no view is attached, so this must run between attachView and detachView.
        view!!.close()
    }

    /**
     * Unlike the other exits, this path neither marks the popup shown, nor logs, nor calls
     * onDismissed; REQUIRED finishes the app instead of closing.
     */
    fun handleBackPressed() {
        when (welnoRa.phase) {
            WelnoRaPhase.REQUIRED -> view?.closeApp()
            else -> view?.close()
        }
    }

    /**
     * Secondary action, wired to the footer text. In REQUIRED it opens the link from the
     * required_button string and leaves the popup open; other phases dismiss as a button press.
     */
    fun handleActionClick() {
        when (welnoRa.phase) {
            WelnoRaPhase.REQUIRED -> {
                AnalyticsTracker.track(
                    WelnoRaRequiredChatTappedEvent(
                        welnoRaProvider.getImpressionCount(
                            welnoRa.phase,
                        ),
                    ),
                )
                val postUrl = linkInfo.url
                // Exact, case-sensitive prefix test: only a URL whose first characters are
                // "app-links" goes to openDeepLink, and every other URL goes to openExternalLink.
                if (postUrl.startsWith("app-links")) {
                    listener?.openDeepLink(postUrl)
                } else {
                    listener?.openExternalLink(postUrl)
                }
            }

            else -> handleDismissByButton()
        }
    }

    fun setListener(welnoRaListener: WelnoRaListener) {
        listener = welnoRaListener
    }

    /**
     * Runs on every fragment start, so the shown event is logged again each time the popup comes
     * back to the foreground.
     */
    override fun attachView(view: WelnoRaView) {
        this.view = view

        view.showImage(appConfigProvider.clientConfig.imageUrl)

        val phase = welnoRa.phase
        view.setTitleAndDescription(
            strings.getString(phase.defaultTitleRes),
            strings.getString(phase.defaultDescriptionRes),
        )

        when (phase) {
            WelnoRaPhase.ANNOUNCED -> {
                AnalyticsTracker.track(
                    WelnoRaAnnouncedShowedEvent(
                        welnoRaProvider.getImpressionCount(
                            welnoRa.phase,
                        ),
                    ),
                )
                view.showHeaderText(strings.getString(R.string.announced_header))
                view.hideFooterText()
            }
            WelnoRaPhase.AVAILABLE -> {
                AnalyticsTracker.track(
                    WelnoRaAvailableShownEvent(
                        welnoRaProvider.getImpressionCount(
                            welnoRa.phase,
                        ),
                    ),
                )
                view.showHeaderText(strings.getString(R.string.available_header))
                view.showFooterText(strings.getString(R.string.available_footer))
            }
            WelnoRaPhase.REQUIRED -> {
                // Only REQUIRED gets the fragment's bottom panel setup.
                view.setupBottomPanel()
                AnalyticsTracker.track(
                    WelnoRaRequiredShownEvent(
                        welnoRaProvider.getImpressionCount(
                            welnoRa.phase,
                        ),
                    ),
                )
                view.showHeaderText(strings.getString(R.string.required_header))
                // The footer shows the formatted required_button text, or is hidden when that text
                // is blank after HTML conversion.
                if (linkInfo.text.isBlank()) {
                    view.hideFooterText()
                } else {
                    view.showFooterText(linkInfo.text)
                }
            }
            else -> Unit
        }
    }

    /**
     * realDrag decides whether a DRAG closed event is logged for ANNOUNCED or AVAILABLE; the
     * fragment passes !byTouch. Marking shown, onDismissed and close happen in every case,
     * REQUIRED included.
     */
    fun handleDragDismiss(realDrag: Boolean) {
        if (realDrag) {
            when (welnoRa.phase) {
                WelnoRaPhase.ANNOUNCED -> {
                    AnalyticsTracker.track(
                        WelnoRaAnnouncedClosedEvent(
                            welnoRaProvider.getImpressionCount(
                                welnoRa.phase,
                            ),
                            WelnoRaEvents.DismissType.DRAG,
                        ),
                    )
                }

                WelnoRaPhase.AVAILABLE -> {
                    AnalyticsTracker.track(
                        WelnoRaAvailableClosedEvent(
                            welnoRaProvider.getImpressionCount(
                                welnoRa.phase,
                            ),
                            WelnoRaEvents.DismissType.DRAG,
                        ),
                    )
                }
                else -> Unit
            }
        }

        welnoRaProvider.markShown(welnoRa)
        listener?.onDismissed()
        view!!.close()
    }

    /**
     * Primary action, wired to the header text. ANNOUNCED dismisses; AVAILABLE and REQUIRED log a
     * download tap and call onPrimaryAction but leave the popup open; HIDDEN does nothing.
     */
    fun handlePrimaryClick() {
        when (welnoRa.phase) {
            WelnoRaPhase.ANNOUNCED -> {
                handleDismissByButton()
            }

            WelnoRaPhase.AVAILABLE -> {
                AnalyticsTracker.track(
                    WelnoRaAvailableDownloadTappedEvent(
                        welnoRaProvider.getImpressionCount(
                            welnoRa.phase,
                        ),
                    ),
                )
                listener?.onPrimaryAction()
            }

            WelnoRaPhase.REQUIRED -> {
                AnalyticsTracker.track(
                    WelnoRaRequiredDownloadTappedEvent(
                        welnoRaProvider.getImpressionCount(
                            welnoRa.phase,
                        ),
                    ),
                )
                listener?.onPrimaryAction()
            }

            else -> Unit
        }
    }

    // Colours the HTML text, turns its links into plain coloured text and keeps the first link's URL
    private class FormattedText(htmlText: String) {
        val text: CharSequence
        /**
         * URL of the first link, or "/app-links/chat" when the HTML has no link.
         */
        val url: String

        init {
            // Html.fromHtml returns an immutable Spanned; wrapping it in SpannableString gives a
            // copy whose spans can be set and removed.
            val formattedText = SpannableString(Html.fromHtml(htmlText))

            // Base colour over the whole text, from 0 to its length.
            formattedText.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        BaseApplication.context,
                        R.color.migration_popup_text_color,
                    ),
                ),
                0,
                formattedText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )

            val urlSpanColor = ContextCompat.getColor(
                BaseApplication.context,
                R.color.migration_popup_link_color,
            )
            // The array is read before any removal and still holds the span objects, so the first
            // one's url stays readable at the end after the spans leave the text.
            val urlSpans = formattedText.getSpans(
                0,
                formattedText.length,
                URLSpan::class.java,
            )

            urlSpans.forEach { span ->
                val spanStart = formattedText.getSpanStart(span)
                val spanEnd = formattedText.getSpanEnd(span)
                // Removing the URLSpan means the text no longer carries the link; the same range
                // is then coloured with the link colour.
                formattedText.removeSpan(span)
                formattedText.setSpan(
                    ForegroundColorSpan(urlSpanColor),
                    spanStart,
                    spanEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }

            text = formattedText
            url = urlSpans.firstOrNull()?.url ?: "/app-links/chat"
        }
    }

    override fun detachView() {
        view = null
    }
}
