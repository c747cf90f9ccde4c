/*
 * Builds snackbar objects around a SnackbarPlusView and leaves showing and hiding to the
 * activity's SnackbarManager. The factory methods resolve an Activity and a container FrameLayout
 * and then call the private constructor. The title is fixed at construction. The subtitle and
 * action setters push their values into the view. The action setter wraps the caller's listener so
 * that the manager hides the snackbar with ACTION before that listener runs. show and dismiss are
 * guarded by the public `shown` flag, which this class reads but never assigns.
 */
package ru.mibetec.base.ui.snackbar

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.UiThread
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import baseui.R
import org.joda.time.Duration

/**
 * Snackbar с заголовком, необязательным подзаголовком и действием.
 *
 * Стили: [Style.SUCCESS], [Style.ERROR], [Style.NEUTRAL].
 *
 * Контейнер можно передать явно. Иначе ищется [FrameLayout] с id = R.id.snackbarContainer
 * во вьюхах фрагментов активити, а если его нет - используется [android.R.id.content].
 *
 * Если задано [action], вместо иконки стиля показывается кнопка действия.
 *
 * Показ и скрытие выполняет [SnackbarManager] активити.
 */
class SnackbarPlus private constructor(
    val activity: Activity,
    val container: FrameLayout,
    private val style: Style,
    title: CharSequence,
) {

    /**
     * Value equality over title and listener. Separately created lambda instances compare unequal,
     * so two actions are equal only when they share the same listener object.
     */
    class Action(
        val title: CharSequence,
        val onClickListener: () -> Unit
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Action) return false

            if (title != other.title) return false
            if (onClickListener != other.onClickListener) return false

            return true
        }

        override fun hashCode(): Int {
            // Combines both fields with the usual 31 multiplier, so actions that are equal also
            // get equal hashes.
            var result = title.hashCode()
            result = 31 * result + onClickListener.hashCode()
            return result
        }

        override fun toString(): String {
            return "Action(title=$title, onClickListener=$onClickListener)"
        }
    }

    /**
     * Each entry pairs a background drawable, an icon that is shown while no action is set, and
     * the ARGB colour for the action text.
     */
    enum class Style(
        @DrawableRes internal val background: Int,
        @DrawableRes internal val defaultIcon: Int?,
        @ColorInt internal val actionButtonColor: Int
    ) {
        SUCCESS(
            R.drawable.bg_snackbar_green,
            R.drawable.ic_done_white_24dp,
            0xFF53BB01.toInt()
        ),
        ERROR(
            R.drawable.bg_snackbar_red,
            R.drawable.ic_warning_white_24dp,
            0xFFFF3800.toInt()
        ),
        NEUTRAL(
            R.drawable.bg_snackbar_gray,
            R.drawable.ic_bolt_white_24dp,
            0xFF2D2928.toInt()
        )
    }

    /**
     * Reasons handed to the manager's hide call; the code in this class itself passes only ACTION
     * and MANUAL.
     */
    enum class DismissEvent {
        SWIPE,

        /**
         * action performed.
         */
        ACTION,

        TIMEOUT,

        /**
         * dismissed via [dismiss].
         */
        MANUAL,

        CONSECUTIVE
    }

    /**
     * Built eagerly with the style and title, so the view exists before show is ever called.
     */
    val view = SnackbarPlusView(activity, style, title)

    /**
     * Lazy, so SnackbarManager.of runs only on the first show, dismiss or action click.
     */
    private val manager: SnackbarManager by lazy {
        SnackbarManager.of(activity)
    }

    var duration: Duration? = null

    /**
     * Read-only copy of the constructor title; the view was given the same text at construction.
     */
    val title: CharSequence = title

    /**
     * Mirrors each value into the view, where null or blank hides the subtitle row.
     */
    var subtitle: CharSequence? = null
        set(value) {
            field = value
            view.subtitle = value
        }

    var action: Action? = null
        set(value) {
            field = value
            // The field keeps the caller's Action, while the view gets a wrapper that first hides
            // the snackbar with ACTION and then calls the original listener. Null makes the view
            // fall back to the style icon.
            view.action = value?.let {
                Action(it.title) {
                    manager.hideSnackbar(this, DismissEvent.ACTION)
                    it.onClickListener()
                }
            }
        }

    var shown = false

    var onShown: () -> Unit = {}
    var onDismissed: (DismissEvent) -> Unit = {}

    /**
     * Does nothing while shown; otherwise the manager decides where and how the snackbar appears.
     */
    fun show() {
        if (shown) return
        manager.showSnackbar(this)
    }

    /**
     * Only a shown snackbar is hidden, and the event is reported as MANUAL.
     */
    fun dismiss() {
        if (!shown) return
        manager.hideSnackbar(this, DismissEvent.MANUAL)
    }

    companion object {

        /**
         * Depth-first pre-order walk: each fragment comes before its children. For example, A with
         * child B, followed by sibling C, gives [A, B, C].
         */
        private fun collectFragments(
            fragmentManager: FragmentManager
        ): List<Fragment> {
            val result = mutableListOf<Fragment>()
            fragmentManager.fragments.forEach {
                result.add(it)
                result.addAll(collectFragments(it.childFragmentManager))
            }
            return result
        }

        /**
         * Returns the first fragment view, in walk order, that holds R.id.snackbarContainer.
         * Activities that are not AppCompatActivity skip straight to android.R.id.content.
         */
        private fun findContainer(activity: Activity): FrameLayout {
            val direct = (activity as? AppCompatActivity)?.supportFragmentManager
                ?.let { fm ->
                    val fragments = collectFragments(fm)
                    // Fragments with no view or without the id are dropped. The whole list is
                    // mapped before firstOrNull picks the first match.
                    fragments.mapNotNull { fragment ->
                        fragment.view?.findViewById<FrameLayout>(R.id.snackbarContainer)
                    }.firstOrNull()
                }

            if (direct != null) return direct
            return activity.window.decorView.findViewById(android.R.id.content)
        }

        /**
         * Java-facing wrappers that take no container parameter, so the container is always looked
         * up automatically.
         */
        @JvmStatic
        @UiThread
        fun make(
            activity: Activity,
            style: Style,
            title: CharSequence,
        ): SnackbarPlus = create(activity, style, title)

        @JvmStatic
        @UiThread
        fun makeFromView(
            parent: View,
            style: Style,
            title: CharSequence,
        ): SnackbarPlus = createFromView(parent, style, title)

        @JvmStatic
        @UiThread
        fun makeFromRes(
            parent: View,
            style: Style,
            @StringRes title: Int,
        ): SnackbarPlus = createFromRes(parent, style, title)

        /**
         * An explicitly passed container wins; only a null container triggers findContainer.
         */
        @UiThread
        fun create(
            activity: Activity,
            style: Style,
            title: CharSequence,
            container: FrameLayout? = null
        ): SnackbarPlus = SnackbarPlus(
            activity = activity,
            container = container ?: findContainer(activity),
            style = style,
            title = title
        )

        @UiThread
        fun createFromRes(
            parent: View,
            style: Style,
            @StringRes title: Int,
            container: FrameLayout? = null
        ): SnackbarPlus {
            // Resolves the string through the parent's context, then delegates with the same
            // container.
            val titleText = parent.context.getString(title)
            return createFromView(
                parent = parent,
                style = style,
                title = titleText,
                container = container
            )
        }

        @UiThread
        fun createFromView(
            parent: View,
            style: Style,
            title: CharSequence,
            container: FrameLayout? = null,
        ): SnackbarPlus {
            // parent.context must itself be an Activity. A wrapper context such as a
            // ContextThemeWrapper fails the cast, and error then throws IllegalStateException.
            val context = parent.context
            val activity = context as? Activity
                ?: error("Can only show snackbar from activity context")
            return create(
                activity = activity,
                style = style,
                title = title,
                container = container
            )
        }
    }
}
