package ru.mibetec.base.ui.bottom_panel

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatDialog
import ph.speedy.express.delivery.client.R

/**
 * A dialog shown as a [BottomPanel] at the bottom of the screen; subclasses give its content.
 * Dragging the panel down closes the dialog as a cancel.
 */
abstract class BottomPanelDialog(context: Context) : AppCompatDialog(context, R.style.BottomPanelTheme) {

    private var panel: BottomPanel? = null

    abstract fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bottomPanel = BottomPanel(context)
        bottomPanel.addView(createContentView(LayoutInflater.from(context), bottomPanel))
        bottomPanel.setMiddlePositionEnabled(false)
        bottomPanel.onPositionChangedCallback = { position, _ ->
            if (position == BottomPanel.Position.COLLAPSED) cancel()
        }
        panel = bottomPanel
        setContentView(bottomPanel, FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
    }

    /**
     * Slides the panel out of the screen, then dismisses; without [animate] it dismisses at once.
     */
    fun dismissWithAnimation(animate: Boolean) {
        val bottomPanel = panel
        if (!animate || bottomPanel == null) {
            dismiss()
            return
        }
        bottomPanel.animate()
            .translationY(bottomPanel.height.toFloat())
            .withEndAction { dismiss() }
            .start()
    }
}
