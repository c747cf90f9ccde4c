package ru.mibetec.base.ui.bottom_panel

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import kotlin.math.abs
import ru.mibetec.base.ui.base.BaseFrameLayout
import ru.mibetec.base.utils.intToPx

/**
 * Нижняя выезжающая по свайпу панель, которая может находиться в трех позициях:
 * свернутой, развернутой и средней.
 *
 * Панель перетаскивается пальцем, а после отпускания доводится анимацией до одной из позиций.
 * Среднюю позицию при перетаскивании можно отключить через [setMiddlePositionEnabled].
 */
open class BottomPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFrameLayout(context, attrs, defStyleAttr) {

    /**
     * Позиция, в которой находится панель.
     */
    enum class Position { EXPANDED, MIDDLE, COLLAPSED }

    /**
     * Текущая позиция.
     */
    var position: Position = Position.EXPANDED
        /**
         * Every assignment queues a change notification, even when the value is unchanged.
         */
        protected set(value) {
            field = value
            pendingPosition = value
        }

    /**
     * Позиция, о смене на которую нужно сообщить в [onPositionChangedCallback],
     * когда панель зафиксируется.
     */
    private var pendingPosition: Position? = null

    /**
     * Признак того, что позиция изменена вызовом moveTo*, а не перетаскиванием.
     * Передается в [onPositionChangedCallback].
     */
    private var positionChangedManually = false

    /**
     * Высота панели в свернутом состоянии.
     */
    var minHeight: Int = 0
        set(value) {
            // FIXED re-applies only when the current position uses this height. ANIMATING
            // retargets, and DRAGGING is left alone.
            field = value
            when (state) {
                State.FIXED -> if (position == Position.COLLAPSED) updatePosition(false)
                State.ANIMATING -> updatePosition(true)
                else -> { /* no op */
                }
            }
        }

    /**
     * Высота панели в развернутом состоянии (высота панели, но не меньше [minHeight]).
     */
    private var maxHeightValue: Int = 0

    private var maxHeight: Int
        get() = maxHeightValue
        set(value) {
            maxHeightValue = value
            when (state) {
                State.FIXED -> if (position == Position.EXPANDED) updatePosition(false)
                State.ANIMATING -> updatePosition(true)
                else -> { /* no op */
                }
            }
        }

    /**
     * Высота панели в средней позиции
     */
    var middleHeight: Int = 0
        set(value) {
            field = value
            when (state) {
                State.FIXED -> if (position == Position.MIDDLE) updatePosition(false)
                State.ANIMATING -> updatePosition(true)
                else -> { /* no op */
                }
            }
        }

    /** Аниматор для анимации перехода между состояниями */
    private var animator: Animator? = null

    /** Высота верхней зоны панели, касание в которой сразу начинает перетаскивание */
    private var touchZoneHeight = 24.intToPx()

    /**
     * Функция, сообщащая о том, что можно ли проскроллить дочерний элемент вверх
     * */
    var canChildScrollUpCallback: ((BottomPanel, MotionEvent) -> Boolean)? = null

    /**
     * Функция, вызываемая при изменении позиции панели
     */
    var onPositionChangedCallback: ((Position, Boolean) -> Unit)? = null

    /**
     * Функция, к5оторая вызывается при окончнии анимации
     */
    var onPositionChangeAnimationEndedCallback: ((Position) -> Unit)? = null

    /**
     * Функция, вызываемая при изменении высоты панели
     */
    var onHeightChanged: ((Int) -> Unit)? = null

    /**
     * Функция, вызываемая при изменении сколла
     */
    var onScrollPercentageChange: ((Float) -> Unit)? = null

    /** Позиция по Y, в которой нажатие попало на [BottomPanel] */
    private var lastTouchY: Int = 0

    /**
     * Переменная, показывающая минимальное расстояние от точки тача до перемещения
     * элемента нижней панели
     */
    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop

    /** Запрещает перетаскивание нижней панели */
    private var locked = false

    /**
     * Можно ли перетаскивать панель в промежуточное положение
     */
    private var middlePositionEnabled = true

    /**
     * Состояние, в котором находится этот [BottomPanel]:
     * - [FIXED] он зафиксирован в одной из состояний.
     * - [ANIMATING] происходит анимация перехода в одно из состояний.
     * - [DRAGGING] пользователь перетаскивает элемент.
     */
    private var state: State = State.FIXED
        set(value) {
            // The change callback fires only on entering FIXED, at most once per assignment of
            // position, and reports the manual flag as it is at that moment.
            field = value
            if (value == State.FIXED && pendingPosition != null) {
                onPositionChangedCallback?.invoke(pendingPosition!!, positionChangedManually)
                pendingPosition = null
            }
        }

    /**
     * Возможное состояние
     */
    private enum class State { FIXED, ANIMATING, DRAGGING }

    /**
     * Переменная, показывающая, что класс был инициализирован
     */
    protected var initialized = true

    /**
     * translationY [BottomPanel] в момент начала перемещения
     */
    private var dragStartTranslationY: Float = 0f

    /**
     * Абсолютная позиция касания по Y при начале перемещения.
     * Только для режима [state] = [State.DRAGGING].
     */
    private var dragStartRawY: Float? = null

    /**
     * Положение панели в момент начала перемещения.
     * Только для режима [state] = [State.DRAGGING].
     */
    private var dragStartPosition: Position? = null

    /**
     * Вычисленная расстояние для перемещения от минимального значения до максимального
     */
    private var maxDragDistance: Float? = null

    /**
     * Время начала перемещения.
     */
    private var dragStartTime: Long = 0L

    /**
     * Текущий процент прокрутки
     *
     * [0..1]
     *
     * Если панель сверху, то процент равен 1, снизу - 0;
     */
    val currentScrollPercentage: Float
        get() {
            // Two-segment scale only when middleHeight is strictly between the bounds. Example
            // with min 100, middle 400, max 1000: top part 600, bottom part 300. translationY 300
            // gives 0.75 and translationY 750 gives 0.25.
            return if (middlePositionEnabled && middleHeight > minHeight && middleHeight < maxHeight) {
                val expandedTopPart = (maxHeight - middleHeight)
                val expandedBottomPart = (middleHeight - minHeight)
                // Двухуровневую шторку преобразуем так:
                // Будем считать, что находимся выше, если имеем translationY <= maxHeight - middleHeight
                if (translationY <= expandedTopPart) {
                    // считаем процент от 1 до 0,5
                    1 - translationY / expandedTopPart.toFloat() / 2
                } else {
                    // считаем процент от 0,5 до 0
                    0.5f - (translationY - expandedTopPart) / expandedBottomPart / 2
                }
            } else {
                // Linear scale where translation 0 gives 1 and maxHeight - minHeight gives 0.
                if (maxHeight == minHeight) 1f else 1 - translationY / (maxHeight - minHeight)
            }
        }

    /**
     * Возвращает количество пикселей, на которые шторка переместилась ниже средней позиции
     */
    val distanceFromMiddlePositionPx: Float
        get() {
            val expandedTopPart = (maxHeight - middleHeight)

            // Negative while the panel is above the middle position.
            return translationY - expandedTopPart
        }

    fun moveToMiddle(animate: Boolean) {
        // Does nothing when already there; otherwise the change is reported as manual.
        if (position != Position.MIDDLE) {
            positionChangedManually = true
            position = Position.MIDDLE
            updatePosition(animate)
        }
    }

    fun moveToExpanded(animate: Boolean) {
        if (position != Position.EXPANDED) {
            positionChangedManually = true
            position = Position.EXPANDED
            updatePosition(animate)
        }
    }

    fun moveToCollapsed(animate: Boolean) {
        if (position != Position.COLLAPSED) {
            positionChangedManually = true
            position = Position.COLLAPSED
            updatePosition(animate)
        }
    }

    fun setLocked(locked: Boolean) {
        this.locked = locked
    }

    fun setMiddlePositionEnabled(enabled: Boolean) {
        middlePositionEnabled = enabled
    }

    private fun clearCallbacks() {
        canChildScrollUpCallback = null
        onPositionChangedCallback = null
        onPositionChangeAnimationEndedCallback = null
        onHeightChanged = null
        onScrollPercentageChange = null
    }

    fun expandAndLock() {
        moveToExpanded(false)
        // locked is checked in onInterceptTouchEvent and in onTouchEvent.
        locked = true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Callbacks are cleared first, so end() settling the state to FIXED notifies nobody.
        clearCallbacks()
        animator?.end()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (locked) {
            // Не начинаем перемещение, если bottom panel заблокирован.
            return false
        } else if (state == State.DRAGGING) {
            return true
        }

        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // A DOWN in the top touchZoneHeight strip starts dragging at once, bypassing
                // touchSlop.
                if (ev.y < touchZoneHeight) {
                    startDrag(ev)
                    return true
                }
                lastTouchY = Math.round(ev.y)
            }
            MotionEvent.ACTION_MOVE -> {
                // lastTouchY is not updated on MOVE, so deltaY is measured from the DOWN point.
                val deltaY = Math.round(ev.y) - lastTouchY
                // EXPANDED intercepts only downward drags the child cannot take as scrolling,
                // COLLAPSED only upward ones, MIDDLE both.
                val intercept = when (position) {
                    Position.EXPANDED -> {
                        deltaY > touchSlop && canChildScrollUpCallback?.invoke(this, ev) != true
                    }
                    Position.MIDDLE -> {
                        deltaY > touchSlop || deltaY < -touchSlop
                    }
                    Position.COLLAPSED -> {
                        deltaY < -touchSlop
                    }
                }
                if (intercept) {
                    startDrag(ev)
                    return true
                }
            }
        }
        return false
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        onHeightChanged?.invoke(h)
        // Written through the backing field so the maxHeight setter does not trigger a second
        // updatePosition.
        maxHeightValue = h
        if (maxHeightValue < minHeight) {
            maxHeightValue = minHeight
        }

        if (initialized) {
            // Keeps animating if an animation was running, otherwise jumps to the recomputed
            // target.
            updatePosition(state == State.ANIMATING)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            // Returning true for a DOWN no child consumed keeps the rest of the gesture here.
            MotionEvent.ACTION_DOWN -> {
                if (locked) {
                    return true
                }
                startDrag(event)
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                if (state == State.DRAGGING) {
                    // rawY is used because changing translationY moves the view's own coordinates
                    // under the finger.
                    val targetTranslation = dragStartTranslationY +
                        (event.rawY - dragStartRawY!!) // Считаем дельту с момента начала перетаскивания.
                    translationY = targetTranslation.coerceIn(0F, maxDragDistance!!)
                    notifyScrollPercentageChanged()
                    return true
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (state == State.DRAGGING) {
                    /**
                     * Поставим границы двойного уровня, учитывая полную высоту
                     */
                    val diff = event.rawY - dragStartRawY!!
                    // transVal is the visible height. preMiddleSet is true when it lies within
                    // half of either segment around middleHeight. With 100/400/1000 that means
                    // between 250 and 700.
                    val transVal = maxHeight - translationY
                    val preMiddleSet = if (transVal > middleHeight) {
                        transVal < (middleHeight + (maxHeight - middleHeight) / 2)
                    } else {
                        transVal > (minHeight + (middleHeight - minHeight) / 2)
                    }
                    val addMiddleElement = middlePositionEnabled && preMiddleSet
                    positionChangedManually = false
                    // From EXPANDED, a downward drag under a fifth of the range stays put; with a
                    // range of 900 that is 180 px. Shorter than maxHeight - middleHeight (600)
                    // goes to MIDDLE.
                    val newPosition = when (dragStartPosition!!) {
                        Position.EXPANDED -> {
                            if (diff < maxDragDistance!! / 5) {
                                Position.EXPANDED
                            } else {
                                when {
                                    !middlePositionEnabled -> Position.COLLAPSED
                                    diff < maxHeight - middleHeight -> Position.MIDDLE
                                    addMiddleElement -> Position.MIDDLE
                                    else -> Position.COLLAPSED
                                }
                            }
                        }
                        Position.MIDDLE -> {
                            // From MIDDLE, the threshold is a tenth of the range, 90 px for 900,
                            // in either direction.
                            if (abs(diff) < maxDragDistance!! / 10) {
                                Position.MIDDLE
                            } else if (diff < 0) {
                                Position.EXPANDED
                            } else {
                                Position.COLLAPSED
                            }
                        }
                        Position.COLLAPSED -> {
                            // From COLLAPSED, an upward drag has negative diff, so -diff is
                            // measured against a fifth of the range.
                            if (-diff < maxDragDistance!! / 5) {
                                Position.COLLAPSED
                            } else {
                                when {
                                    !middlePositionEnabled -> Position.EXPANDED
                                    -diff < middleHeight - minHeight -> Position.MIDDLE
                                    addMiddleElement -> Position.MIDDLE
                                    else -> Position.EXPANDED
                                }
                            }
                        }
                    }
                    // Assigning position only queues the change callback. Setting state to
                    // ANIMATING rather than FIXED makes it wait until the panel settles. It also
                    // has to happen before updatePosition, which returns early while state is
                    // DRAGGING.
                    position = newPosition
                    state = State.ANIMATING
                    updatePosition(true)
                    // The !! reads in onTouchEvent depend on startDrag having set these before any
                    // MOVE or UP.
                    dragStartRawY = null
                    dragStartPosition = null
                    maxDragDistance = null
                }
            }
        }
        return super.onTouchEvent(event)
    }

    private fun startDrag(event: MotionEvent) {
        animator?.takeIf { it.isRunning }?.cancel()
        dragStartTranslationY = translationY
        dragStartRawY = event.rawY
        dragStartPosition = position
        // The clamp range is fixed at drag start, so height changes mid-drag do not affect it.
        maxDragDistance = (maxHeight - minHeight).toFloat()
        dragStartTime = System.currentTimeMillis()
        state = State.DRAGGING
    }

    /**
     * While dragging, the target is ignored and applied on release. State becomes ANIMATING even
     * without animation so that updateState can switch to FIXED and deliver the queued callback.
     */
    private fun updatePosition(animate: Boolean) {
        if (state == State.DRAGGING) {
            return
        }
        state = State.ANIMATING
        val targetTranslation = when (position) {
            Position.EXPANDED -> 0f
            Position.MIDDLE -> (maxHeight - middleHeight).toFloat()
            Position.COLLAPSED -> (maxHeight - minHeight).toFloat()
        }

        // Moves to FIXED only if still ANIMATING, so a late animation end does not override a drag
        // started in the meantime.
        val updateState = { if (state == State.ANIMATING) state = State.FIXED }
        // Отменяем запущенную анимацию.
        animator?.takeIf { it.isRunning }?.cancel()
        // A cancelled animator still gets onAnimationEnd. PositionAnimatorListener skips it, so
        // only the newest animation settles the state.
        if (animate) {
            animator = ObjectAnimator.ofFloat(this, "translationY", targetTranslation).apply {
                duration = 200
                addUpdateListener { notifyScrollPercentageChanged() }
                addListener(PositionAnimatorListener(updateState, this@BottomPanel))
                start()
            }
        } else {
            translationY = targetTranslation
            notifyScrollPercentageChanged()
            updateState()
        }
    }

    private class PositionAnimatorListener constructor(
        private val callback: () -> Unit,
        private val panel: BottomPanel
    ) : Animator.AnimatorListener {
        private var cancelled: Boolean = false

        override fun onAnimationCancel(animation: Animator) {
            cancelled = true
        }

        /**
         * State is set to FIXED first, which fires the position callback, then percentage, then
         * the animation-ended callback.
         */
        override fun onAnimationEnd(animation: Animator) {
            if (!cancelled) {
                callback.invoke()
                panel.notifyScrollPercentageChanged()
                panel.onPositionChangeAnimationEndedCallback?.invoke(panel.position)
            }
        }

        override fun onAnimationRepeat(animation: Animator) {}

        override fun onAnimationStart(animation: Animator) {}
    }

    private fun notifyScrollPercentageChanged() {
        onScrollPercentageChange?.invoke(currentScrollPercentage)
    }
}
