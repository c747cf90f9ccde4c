/*
 * An EditText that lets the base class handle a context-menu item first, then tells the listener
 * about cut, copy or paste; other item ids are passed through unchanged.
 */
package com.zenberel.delivery.client.ui.utils

import android.content.Context
import android.util.AttributeSet
import ru.mibetec.base.ui.base.BaseEditText

/**
 * EditText which reports cut, copy and paste actions of its context menu.
 */
class FocusAwareEditText(context: Context, attrs: AttributeSet) : BaseEditText(context, attrs) {

    /**
     * Empty marker type, used only by the property below.
     */
    interface OnTextEditedListener

    interface ContextMenuActionListener {
        fun onCut()
        fun onCopy()
        fun onPaste()
    }

    // Not stored: always reads as null
    var onTextEditedListener: FocusAwareEditText.OnTextEditedListener?
        get() = null
        set(value) {}

    var onContextMenuActionListener: FocusAwareEditText.ContextMenuActionListener? = null

    override fun onTextContextMenuItem(id: Int): Boolean {
        // Super runs first, so the text and clipboard have already changed when the listener is
        // called.
        val result = super.onTextContextMenuItem(id)

        when (id) {
            android.R.id.cut -> onContextMenuActionListener?.onCut()
            android.R.id.copy -> onContextMenuActionListener?.onCopy()
            android.R.id.paste -> onContextMenuActionListener?.onPaste()
        }

        return result
    }
}
