/*
 * Shows the optional update offer as a bottom panel dialog with localized title, body and button
 * text. It logs a popup-shown event when created and an update-tapped event on each button tap.
 * Both events are tagged as a suggested popup and carry the current and available versions. After
 * logging a tap it runs the caller's onUpdateClicked callback. How the update is then carried out
 * is left entirely to that callback.
 */
package com.zenberel.delivery.client.ui.auto_update

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.device.AppBuildConfig
import app.localization.LocalizedStrings
import app.ui.binding.SuggestedUpdatePopupBinding
import com.zenberel.delivery.client.model.auto_update.auto_update_provder.AutoUpdateProviderContract
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.ui.bottom_panel.BottomPanelDialog
import ru.mibetec.model.analytics.AnalyticsTracker

class SuggestedUpdateDialog(
    context: Context,
    private val strings: LocalizedStrings,
    private val autoUpdateProvider: AutoUpdateProviderContract,
    private val onUpdateClicked: () -> Unit
) : BottomPanelDialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tracking in onCreate rather than in the constructor means the shown event is logged only
        // when the dialog is actually created for display.
        trackPopupShown()
    }

    /**
     * Same keys as the mandatory popup but with popup_type "suggested", so the two popups can be
     * told apart in the same analytics events.
     */
    private fun buildAnalyticsParams(): Map<String, String> {
        return mapOf(
            "popup_type" to "suggested",
            "current_version" to "${AppBuildConfig.versionName}:${AppBuildConfig.versionCode}",
            "available_version" to autoUpdateProvider.getUpdateKey()
        )
    }

    private fun trackPopupShown() {
        AnalyticsTracker.trackWithParams(
            null, AnalyticsTracker.AnalyticsEvent.UPDATE_POPUP_SHOWN, buildAnalyticsParams()
        )
    }

    private fun trackUpdateTapped() {
        AnalyticsTracker.trackWithParams(
            null, AnalyticsTracker.AnalyticsEvent.UPDATE_POPUP_UPDATE_TAPPED, buildAnalyticsParams()
        )
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        // The inflated popup is wrapped in a vertical LinearLayout built here; it is inflated
        // without the container as parent and added as this layout's only child.
        val dialogRoot = LinearLayout(context)
        dialogRoot.orientation = LinearLayout.VERTICAL

        val binding = SuggestedUpdatePopupBinding.inflate(
            LayoutInflater.from(context)
        )

        binding.title.text = strings.getString(R.string.suggested_update_popup_titile)
        binding.body.text = strings.getString(R.string.suggested_update_popup_body)
        binding.updateButton.text =
            strings.getString(R.string.suggested_update_popup_action_button)
        // The tap is tracked before the callback runs, so the event is logged even if the callback
        // leaves the screen.
        binding.updateButton.setOnClickListener {
            trackUpdateTapped()
            onUpdateClicked()
        }

        dialogRoot.addView(binding.root)
        return dialogRoot
    }
}
