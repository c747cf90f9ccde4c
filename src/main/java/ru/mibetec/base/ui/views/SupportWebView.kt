/*
 * Extends WebView with hash sets of scroll, size and rendering listeners and a delayed render
 * check. Scroll and size callbacks let the base class update first and then forward to every
 * registered listener, and scroll events also carry the largest reachable offsets. Each invalidate
 * while renderReported is false and the page has height reposts renderCallback with a delay. Both
 * loadData variants clear renderReported before loading, so a new document starts unreported.
 */
package ru.mibetec.base.ui.views

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import app.logging.Logger2

class SupportWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs) {
    private val scrollListeners = HashSet<ScrollListener>()
    private val sizeChangeListeners = HashSet<SizeChangeListener>()
    private val renderingListeners = HashSet<RenderingListener>()

    /**
     * Set back to false by both loadData overrides; while it is false, invalidate keeps rearming
     * the delayed callback.
     */
    private var renderReported = false
    private var renderCallback: Runnable? = null

    fun addRenderingListener(renderingListener: RenderingListener) {
        renderingListeners.add(renderingListener)
    }

    fun addScrollListener(scrollListener: ScrollListener) {
        scrollListeners.add(scrollListener)
    }

    fun addSizeChangeListener(sizeChangeListener: SizeChangeListener) {
        sizeChangeListeners.add(sizeChangeListener)
    }

    override fun invalidate() {
        super.invalidate()
        Logger2.log { "Render callback by invalidate" }
        // contentHeight is 0 while there is no laid-out page content, so invalidations before that
        // schedule nothing.
        if (!renderReported && contentHeight > 0) {
            // Restart the 300 ms delay on every invalidation
            removeCallbacks(renderCallback)
            postDelayed(renderCallback, 300)
        }
    }

    override fun loadData(data: String, mimeType: String?, encoding: String?) {
        renderReported = false
        super.loadData(data, mimeType, encoding)
    }

    override fun loadDataWithBaseURL(
        baseUrl: String?,
        data: String,
        mimeType: String?,
        encoding: String?,
        historyUrl: String?
    ) {
        renderReported = false
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl)
    }

    override fun onScrollChanged(x: Int, y: Int, oldX: Int, oldY: Int) {
        super.onScrollChanged(x, y, oldX, oldY)
        // The largest offsets are the scroll range minus the visible extent; e.g. content 3000 px
        // tall in a 1000 px viewport gives maxY 2000.
        val maxX: Int = computeHorizontalScrollRange() - computeHorizontalScrollExtent()
        val maxY: Int = computeVerticalScrollRange() - computeVerticalScrollExtent()
        for (listener in scrollListeners) {
            listener.onScrollChanged(this, x, y, maxX, maxY)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        for (listener in sizeChangeListeners) {
            listener.onSizeChanged(this, w, h, oldw, oldh)
        }
    }

    /**
     * Uses the same formula as maxY in onScrollChanged, but reads it on demand rather than during
     * a scroll event.
     */
    val maxScrollY: Int
        get() = computeVerticalScrollRange() - computeVerticalScrollExtent()

    fun interface ScrollListener {
        fun onScrollChanged(view: SupportWebView?, x: Int, y: Int, maxX: Int, maxY: Int)
    }

    fun interface SizeChangeListener {
        fun onSizeChanged(view: SupportWebView?, w: Int, h: Int, oldw: Int, oldh: Int)
    }

    fun interface RenderingListener {
        fun onRendered()
    }
}
