package ru.mibetec.base.ui.snackbar

import app.core.AppSchedulers
import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.ViewPropertyAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import ru.mibetec.base.utils.intToPx
import ru.mibetec.base.utils.roundPxFloat
import app.ui.util.LocationPermissionView
import java.util.LinkedList
import java.util.WeakHashMap
import java.util.concurrent.TimeUnit

/**
 * Управляет показом снекбаров
 */
class SnackbarManager private constructor(
    private val activity: Activity
) {
    /**
     * Index 0 holds the newest snackbar, shown at the top, because push adds to the front; the
     * last element is the oldest.
     */
    private val queue = LinkedList<SnackbarControl>()

    /**
     * Добавляет [SnackbarPlus] в показ.
     * Если в очереди уже есть снекбар с таким же заголовком и сообщением,
     * то старый снекбар будет скрыт, а новый показан (аналогично поведению системных нотификаций)
     *
     * @param snackbar снекбар для показа
     */
    fun showSnackbar(snackbar: SnackbarPlus) {
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            activity.resources.getDimensionPixelSize(LocationPermissionView.snackbarMargin).let {
                leftMargin = it
                rightMargin = it
            }
        }
        snackbar.container.addView(snackbar.view, params)
        // Сразу прячем view наверх за экран
        snackbar.view.translationY = -1000f.roundPxFloat
        snackbar.view.setOnMoveListener(SnackbarDragListener(snackbar, this))
        snackbar.shown = true
        snackbar.onShown()
        val control = SnackbarControl(snackbar)

        // Сейчас мы проверяем, есть ли уже снекбар в очереди с таким же заголовком и сообщением
        if (queue.isNotEmpty()) {
            queue.find {
                it.snackbar.title == snackbar.title && it.snackbar.subtitle == snackbar.subtitle
            }
                ?.apply {
                    hideSnackbar(this.snackbar, SnackbarPlus.DismissEvent.CONSECUTIVE)
                }
        }
        // The duplicate was removed from the queue above, so at most one entry per title and
        // subtitle stays.
        queue.push(control)

        // After the push the size can be at most MAX_QUEUE_SIZE + 1, so hiding the single oldest
        // entry is enough.
        if (queue.size > MAX_QUEUE_SIZE) {
            val oldest = queue.last
            hideSnackbar(oldest.snackbar, SnackbarPlus.DismissEvent.CONSECUTIVE)
        }
        // Выравниваем позиции, когда новая view будет измерена
        snackbar.view.post { repositionSnackbars() }

        val startDismissTimer = {
            val timerDuration: Long
            val sbDuration = snackbar.duration
            timerDuration = when {
                sbDuration != null -> sbDuration.millis
                // Время показа зависит от длины текста, но не меньше 3 и не больше 8 секунд
                snackbar.action != null -> (
                    (snackbar.title.length * 50L)
                        + ((snackbar.subtitle?.length ?: 0) * 50L)
                    ).coerceIn(3000L, 8000L)
                else -> 8000L
            }

            control.dismissTimer =
                Completable
                    .timer(timerDuration, TimeUnit.MILLISECONDS)
                    .observeOn(AppSchedulers.mainScheduler)
                    .subscribe {
                        hideSnackbar(snackbar, SnackbarPlus.DismissEvent.TIMEOUT)
                    }
        }

        snackbar.view.onDragStarted = {
            // При драге останавливаем таймер
            control.dismissTimer?.dispose()
        }
        snackbar.view.onDragCancelled = {
            // Если драг не привел к удалению снекбара, то выравниваем позиции
            repositionSnackbars()
            // И запускаем таймер заново
            startDismissTimer()
        }
        snackbar.view.onDismissed = { direction ->
            hideSnackbar(snackbar, SnackbarPlus.DismissEvent.SWIPE, direction)
        }
        // Запускаем таймер для того, чтобы удалить наш снекбар
        // через какое-то время
        startDismissTimer()
    }

    /**
     * Производит скрытие снекбара. Анимацию скрытия снекбара можно настроить в [direction].
     * Плюс, после скрытия снекбара, в нем будет вызван метод [SnackbarPlus.onDismissed]
     *
     * @param direction Направление смахивания в результате которого произошло скрытие снекбара.
     */
    fun hideSnackbar(
        snackbar: SnackbarPlus,
        event: SnackbarPlus.DismissEvent,
        direction: DismissDirection = DismissDirection.TO_TOP
    ) {
        // Calls for a snackbar that is no longer queued do nothing, so a repeated hide from the
        // timer, a swipe or a duplicate runs onDismissed only once.
        val control = queue.find { it.snackbar == snackbar } ?: return
        // Removed before repositioning so the remaining snackbars close the gap it leaves.
        queue.remove(control)

        // отменяем текущую анимацию, если есть
        control.currentAnimator?.cancel()
        // и таймер на удаление
        control.dismissTimer?.dispose()
        animateDismiss(control, direction) {
            snackbar.container.removeView(snackbar.view)
            control.snackbar.shown = false
            control.snackbar.onDismissed(event)
        }
        repositionSnackbars()
    }

    private fun animateToPosition(
        snackbarControl: SnackbarControl,
        position: Int,
        onAnimationComplete: () -> Unit = {}
    ) {
        val view = snackbarControl.snackbar.view
        // Пока view не измерена, позиционировать ее нельзя
        if (view.width == 0 || view.height == 0) return
        val margin =
            activity.resources.getDimensionPixelSize(LocationPermissionView.snackbarMargin)
        val topOffset = intToPx(4)
        // A new animation replaces any running one, so its end action does not run.
        snackbarControl.currentAnimator?.cancel()

        // Позиционируем в соответствии с индексом снекбара
        val animator = view.animate()
        // Offset is the heights of all newer snackbars above it, plus the margin, plus topOffset
        // per index. For example, index 2 with heights 100 and 120, margin 16 and topOffset 4
        // gives 220 + 16 + 8 = 244.
        animator.translationY(
            ((0 until position).sumOf { queue[it].snackbar.view.height } + (margin + position * topOffset)).toFloat()
        )
        animator.translationX(0f)

        animator.setInterpolator(AccelerateDecelerateInterpolator())
        animator.withEndAction { onAnimationComplete() }
        snackbarControl.currentAnimator = animator
        snackbarControl.currentAnimator!!.start()
    }

    private fun animateDismiss(
        snackbarControl: SnackbarControl,
        direction: DismissDirection,
        onAnimationComplete: () -> Unit = {}
    ) {
        val view = snackbarControl.snackbar.view
        val margin = activity.resources.getDimensionPixelSize(LocationPermissionView.snackbarMargin)
        snackbarControl.currentAnimator?.cancel()

        val animator = view.animate()
        when (direction) {
            DismissDirection.TO_TOP -> {
                // Moving up by its own height puts a snackbar at the top position just off screen.
                animator.translationY(-view.height.toFloat())
            }
            DismissDirection.TO_RIGHT -> {
                // Twice the margin is added so the view leaves the screen completely past both
                // side margins.
                animator.translationX(view.width.toFloat() + margin * 2)
            }
            DismissDirection.TO_LEFT -> {
                animator.translationX(-view.width.toFloat() - margin * 2)
            }
        }

        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.withEndAction {
            onAnimationComplete()
        }

        snackbarControl.currentAnimator = animator
        snackbarControl.currentAnimator!!.start()
    }

    private data class SnackbarControl(
        val snackbar: SnackbarPlus,
        var currentAnimator: ViewPropertyAnimator? = null,
        var dismissTimer: Disposable? = null
    )

    /**
     * Snackbars being dragged are skipped so the animation does not fight the finger.
     */
    private fun repositionSnackbars() {
        queue.forEachIndexed { index, snackbarControl ->
            if (snackbarControl.snackbar.view.dragging.not()) {
                animateToPosition(snackbarControl, index)
            }
        }
    }

    enum class DismissDirection {
        TO_TOP, TO_RIGHT, TO_LEFT
    }

    companion object {

        private const val MAX_QUEUE_SIZE = 3

        // Хранить связь между активностью и менеджером по ней, чтобы ее не пересоздавать
        private val instances = WeakHashMap<Activity, SnackbarManager>()

        fun of(activity: Activity): SnackbarManager {
            // One manager per activity, so every call on the same activity shares one queue.
            return instances.getOrPut(activity) {
                // The manager holds its activity, so the entry is removed when the activity is destroyed.
                activity.application.registerActivityLifecycleCallbacks(
                    object : Application.ActivityLifecycleCallbacks {
                        override fun onActivityDestroyed(destroyed: Activity) {
                            if (destroyed !== activity) return
                            instances.remove(destroyed)
                            destroyed.application.unregisterActivityLifecycleCallbacks(this)
                        }

                        override fun onActivityCreated(a: Activity, savedInstanceState: Bundle?) = Unit
                        override fun onActivityStarted(a: Activity) = Unit
                        override fun onActivityResumed(a: Activity) = Unit
                        override fun onActivityPaused(a: Activity) = Unit
                        override fun onActivityStopped(a: Activity) = Unit
                        override fun onActivitySaveInstanceState(a: Activity, outState: Bundle) = Unit
                    }
                )
                SnackbarManager(activity)
            }
        }
    }
}
