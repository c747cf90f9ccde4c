/*
 * Fragment extension that forwards each alert parameter unchanged to the Context alert extension,
 * defaulting to a popup dialog with one neutral OK option.
 */
package ru.mibetec.base.utils

import androidx.fragment.app.Fragment
import ru.mibetec.base.R
import ru.mibetec.base.ui.alerts.AlertIcon
import ru.mibetec.base.ui.alerts.AlertMessageOption

/**
 * Показывает алерт в контексте запущенного фрагмента.
 */
fun Fragment.showAlert(
    style: AlertStyle = AlertStyle.POPUP_DIALOG,
    icon: AlertIcon? = null,
    title: CharSequence? = null,
    message: CharSequence? = null,
    option: AlertMessageOption? = AlertMessageOption(
        resources.getString(R.string.ok),
        AlertMessageOption.Style.NEUTRAL,
        null
    ),
    secondOption: AlertMessageOption? = null,
    cancelable: Boolean = true,
    onCancelled: () -> Unit = {},
    onDismissed: () -> Unit = {}
) {
    // requireContext throws IllegalStateException when the fragment is detached, so call this only
    // while attached; the default option's resources lookup needs that too.
    requireContext().alert(
        style,
        icon,
        title,
        message,
        option,
        secondOption,
        cancelable,
        onCancelled,
        onDismissed
    )
}
