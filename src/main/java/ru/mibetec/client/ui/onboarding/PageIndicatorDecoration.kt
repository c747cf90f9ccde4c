/*
 * Draws a row of page dots in a strip under a RecyclerView's items. getItemOffsets reserves
 * indicatorHeight pixels below every item. onDrawOver paints one inactive dot per adapter item,
 * centered in that strip, then paints the active dot shifted toward the next page by the eased
 * scroll fraction, which it also reports to the listener. It needs a set adapter and a
 * LinearLayoutManager.
 */
package ru.mibetec.client.ui.onboarding

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Рисует индикатор активной/неактивной страницы под элементами RecyclerView.
 */
class PageIndicatorDecoration(
  private var listener: IndicatorListener,
  private val activeColor: Int,
  private val inactiveColor: Int,
  private val indicatorHeightDp: Int,
  private val density: Float
) : RecyclerView.ItemDecoration() {
  private val paint: Paint
  private val interpolator = AccelerateDecelerateInterpolator()
  /**
   * Strip height in whole pixels, truncated: 24 dp at density 2.5 gives 60 px.
   */
  private val indicatorHeight = (indicatorHeightDp * density).toInt()
  /**
   * The stroke is centered on a circle of radius/2, so a 4 dp stroke around a 2 dp circle renders
   * as a solid disc about 4 dp in outer radius.
   */
  private val strokeWidth = 4 * density

  private val radius = 4 * density
  private val spacing = 16 * density

  init {
    paint = Paint().apply {
      strokeWidth = this@PageIndicatorDecoration.strokeWidth
      style = Paint.Style.STROKE
      isAntiAlias = true
    }
  }

  private fun drawActiveDot(
    canvas: Canvas,
    x: Float,
    y: Float,
    position: Int,
    interpolatedOffset: Float
  ) {
    paint.color = activeColor
    if (interpolatedOffset == 0f) {
      canvas.drawCircle(x + (radius + spacing) * position, y, radius / 2f, paint)
    } else {
      // While scrolling, the dot moves past its slot by (radius + spacing) times the offset: an
      // offset of 0.5 puts it halfway to the next dot.
      canvas.drawCircle(
        x + (radius + spacing) * position + (radius * interpolatedOffset +
            spacing * interpolatedOffset),
        y, radius / 2f, paint
      )
    }
  }

  private fun drawInactiveDots(canvas: Canvas, xc: Float, y: Float, count: Int) {
    paint.color = inactiveColor

    val dotWidth = radius + spacing
    var x = xc
    for (i in 0 until count) {
      canvas.drawCircle(x, y, radius / 2f, paint)
      x += dotWidth
    }
  }

  override fun getItemOffsets(
    outRect: Rect,
    view: View,
    parent: RecyclerView,
    state: RecyclerView.State
  ) {
    super.getItemOffsets(outRect, view, parent, state)
    outRect.bottom = indicatorHeight
  }

  /**
   * Слушатель изменения состояния индикаторов страницы.
   */
  interface IndicatorListener {
    /**
     * Вызывается при каждой отрисовке индикатора.
     *
     * @param positionOffset Интерполированное смещение активной страницы
     * @param position Позиция первой видимой страницы
     */
    fun onPageScrolled(positionOffset: Float, position: Int)
  }

  override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
    super.onDrawOver(c, parent, state)

    // Throws if no adapter is set. A count of 0 draws no dots.
    val count = parent.adapter!!.itemCount

    // Centering the dots horizontally
    val parentWidth = parent.width

    // Example with three pages at density 1: 4*3 + 2*16 = 44 px, so on a 400 px list xStart is
    // 178. maxOf keeps a count of 0 from adding negative spacing.
    val widthNeededForIndicators = radius * count + maxOf(0, count - 1) * spacing
    val xStart = (parentWidth - widthNeededForIndicators) / 2f

    // Centering the dots vertically
    val yPos = parent.height - indicatorHeight / 2f
    // Inactive dots are drawn first so that the active dot paints over its own slot.
    drawInactiveDots(c, xStart, yPos, count)

    val layoutManager = parent.layoutManager as LinearLayoutManager
    val activePosition = layoutManager.findFirstVisibleItemPosition()
    // With no laid-out children, only the inactive row is drawn and the listener is not called.
    if (activePosition == RecyclerView.NO_POSITION) {
      return
    }

    // Find offset of active page (if the user is scrolling)
    val activeChild = layoutManager.findViewByPosition(activePosition)!!
    val left = activeChild.left
    val width = activeChild.width
    val right = activeChild.right

    // On swipe the active item will be positioned from [-width, 0]
    // Interpolate offset for smooth animation
    val progress = interpolator.getInterpolation(left * -1 / width.toFloat())

    // Example: left -250 and width 1000 give 0.25, which AccelerateDecelerateInterpolator eases to
    // about 0.15. The listener gets this value and the first visible position on every redraw.
    listener.onPageScrolled(progress, activePosition)
    drawActiveDot(c, xStart, yPos, activePosition, progress)
  }
}
