/*
 * Drives the onboarding view through Moxy's viewState: on the first attach it picks the button
 * mode, sends the texts and logs the start event, and showDefaultItems builds three pages. After
 * the view has sized the pages, onItemsLoaded binds them and starts a repeating auto-advance timer
 * and delayed page-view tracking. currentPage is set by the view when scrolling settles and is
 * read from Timer threads. Dragging, tapping next or detaching cancels the timers; scroll idle
 * restarts only the page-view tracking. resetAndRestart clears the country choice and caches, then
 * restarts the app.
 */
package ru.mibetec.client.ui.onboarding

import android.os.Handler
import android.os.Looper
import app.device.AppBuildConfig
import cleanup.DataCleaner
import java.util.Timer
import java.util.TimerTask
import app.localization.LocalizedStrings
import app.core.AppContextHolder
import ru.mibetec.base.model.country.CountryRepository
import ru.mibetec.base.ui.base.BaseMoxyPresenter
import ru.mibetec.model.analytics.AnalyticsTracker
import ru.mibetec.model.analytics.events.OnboardCreateOrderTapEvent
import ru.mibetec.model.analytics.events.OnboardNextScreenTapEvent
import ru.mibetec.model.analytics.events.OnboardScreenDisplayedEvent
import ru.mibetec.model.analytics.events.OnboardSkipButtonTapEvent
import ru.mibetec.model.analytics.events.OnboardingEvents
import ru.mibetec.model.analytics.events.OnboardingStartScreenShownEvent

class OnboardingPresenter(
    private val strings: LocalizedStrings,
    private val appBuildConfig: AppBuildConfig,
    private val countryProvider: CountryRepository,
    private val applicationRestarter: AppContextHolder,
    private val cacheManager: DataCleaner
) : BaseMoxyPresenter<OnboardingView>() {

    /**
     * Auto-advance interval in ms; firstPageDelay is how long a page other than the first must
     * stay put before it counts as displayed.
     */
    private val autoScrollDelay = 8000L
    private val firstPageDelay = 2000L
    /**
     * Volatile because both Timer threads read it while the main thread writes it.
     */
    @Volatile
    private var currentPage = 0
    private var pageCount = 0
    private var autoScrollTimer: Timer? = null
    private var firstPageTimer: Timer? = null

    // The first page is reported at once, the others after a delay
    private fun scheduleFirstPageTimer() {
        // Page 0 is logged at once; a later page is logged only if no drag or next tap cancels the
        // 2000 ms timer.
        if (currentPage == 0) {
            trackPageView(currentPage)
        } else {
            // Cancelling first leaves only the latest settled page pending.
            firstPageTimer?.cancel()
            firstPageTimer = Timer().apply {
                schedule(object : TimerTask() {
                    override fun run() {
                        trackPageView(currentPage)
                    }
                }, firstPageDelay)
            }
        }
    }

    private fun scheduleAutoScroll() {
        autoScrollTimer?.cancel()
        autoScrollTimer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    // Reads the page once, so the posted scroll and the stop check use the same
                    // value.
                    val page = currentPage
                    // TimerTask runs off the main thread, so the view command is posted to the
                    // main looper.
                    Handler(Looper.getMainLooper()).post { viewState.showCurrentPage(page + 1) }
                    // Reschedules until the page read is the last one; with 3 pages it stops after
                    // the tick that read page 2.
                    if (page != pageCount - 1) {
                        scheduleAutoScroll()
                    }
                }
            }, autoScrollDelay)
        }
    }

    private fun buildItems(): List<OnboardingPage> {
        return listOf(
            OnboardingPage(
                strings.getString(R.string.onboarding_title_1),
                strings.getString(R.string.onboarding_body_1),
                R.drawable.onboarding_image_1
            ),
            OnboardingPage(
                strings.getString(R.string.onboarding_title_2),
                strings.getString(R.string.onboarding_body_2),
                R.drawable.onboarding_image_2
            ),
            OnboardingPage(
                strings.getString(R.string.onboarding_title_3),
                strings.getString(R.string.onboarding_body_3),
                R.drawable.onboarding_image_3
            )
        )
    }

    private fun cancelTimers() {
        autoScrollTimer?.cancel()
        firstPageTimer?.cancel()
    }

    /**
     * Stops both timers once the view is detached.
     */
    override fun detachView(view: OnboardingView) {
        super.detachView(view)
        cancelTimers()
    }

    fun showDefaultItems() {
        val items = buildItems()
        // Sets pageCount before the view gets the pages, because scheduleAutoScroll uses it to
        // know when to stop.
        pageCount = items.size
        viewState.showPages(items)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Global builds call showNextButton; all other builds call hideSkipButton.
        if (appBuildConfig.isGlobalBuild) {
            viewState.showNextButton()
        } else {
            viewState.hideSkipButton()
        }
        viewState.showTitle(strings.getString(R.string.onboarding_for_professionals))
        viewState.showNextText(strings.getString(R.string.onboarding_button_next))
        viewState.showSkipText(strings.getString(R.string.onboarding_button_skip))
        AnalyticsTracker.track(
            OnboardingStartScreenShownEvent(OnboardingEvents.FlowType.REGULAR)
        )
    }

    fun resetAndRestart() {
        // Country choice, confirmation flag and caches are cleared before the restart.
        countryProvider.setSelectedCountry(null)
        countryProvider.setCountryConfirmed(false)
        cacheManager.clearCaches()
        applicationRestarter.restartApp()
    }

    /**
     * Called by the view only after it has set each page's image sizes.
     */
    fun onItemsLoaded(items: List<OnboardingPage>) {
        viewState.showIndicators(items)
        scheduleAutoScroll()
        scheduleFirstPageTimer()
    }

    fun onNextPressed() {
        // Analytics pages are 1-based, so page 0 is reported as 1.
        AnalyticsTracker.track(OnboardNextScreenTapEvent(currentPage + 1))
        viewState.showCurrentPage(currentPage + 1)
        // Auto-scroll is not rescheduled after a next tap; only onScrollIdle restarts the
        // page-view timer.
        autoScrollTimer?.cancel()
        firstPageTimer?.cancel()
    }

    /**
     * Called only when the fully visible page changed after scrolling went idle.
     */
    fun setCurrentPage(position: Int) {
        currentPage = position
    }

    fun onCreateOrderPressed() {
        AnalyticsTracker.track(OnboardCreateOrderTapEvent)
    }

    fun onUserScrollStarted() {
        cancelTimers()
    }

    fun onScrollIdle() {
        scheduleFirstPageTimer()
    }

    fun onSkipPressed() {
        AnalyticsTracker.track(OnboardSkipButtonTapEvent(currentPage + 1))
    }

    private fun trackPageView(page: Int) {
        AnalyticsTracker.track(OnboardScreenDisplayedEvent(page + 1))
    }
}
