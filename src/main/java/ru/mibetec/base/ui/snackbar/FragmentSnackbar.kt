/*
 * Builds a SnackbarPlus from this fragment's view and shows it at once; requireView throws when
 * the fragment has no view.
 */
package ru.mibetec.base.ui.snackbar

import androidx.fragment.app.Fragment

fun Fragment.showSnackbar(
    message: CharSequence,
    style: SnackbarPlus.Style,
) {
    SnackbarPlus.createFromView(
        parent = requireView(),
        style = style,
        title = message,
    ).show()
}
