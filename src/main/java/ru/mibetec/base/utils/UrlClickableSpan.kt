/*
 * A clickable text span that passes its URL to a callback on tap and is drawn without an
 * underline.
 */
package ru.mibetec.base.utils

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

internal class UrlClickableSpan(
    private val onClicked: (url: String) -> Unit,
    private val url: String
) : ClickableSpan() {

    override fun onClick(widget: View) = onClicked(url)

    override fun updateDrawState(ds: TextPaint) {
        // The base class applies link colour and underline, and the underline is then switched
        // off.
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
