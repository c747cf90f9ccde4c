/*
 * Moxy view for the client notification settings screen. The presenter pushes the title, subtitle,
 * description text, switch state and progress into the views, while taps on the back button, the
 * switch and the description text go back to the presenter. Programmatic switch updates are kept
 * from being echoed back to the presenter. The sender name editor opens as a bottom panel dialog,
 * and closeDialog later finds it again by the same tag.
 */
package com.zenberel.delivery.client.ui.client_notification_settings

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import com.github.terrakok.cicerone.androidx.FragmentScreen
import app.ui.binding.ClientNotificationSettingsFragmentBinding
import com.zenberel.delivery.client.ui.BaseFragment
import javax.inject.Provider
import javax.inject.Inject
import app.localization.LocalizedStrings
import moxy.ktx.moxyPresenter
import ru.mibetec.base.ui.snackbar.SnackbarPlus
import ru.mibetec.base.ui.trivial.TrivialBottomPanelFlowFragment
import ru.mibetec.base.utils.viewBinding
import ru.mibetec.client.ui.white_label.WhiteLabelSignatureFragment
import ru.mibetec.client.ui.white_label.WhiteLabelSignatureView

class ClientNotificationSettingsFragment : BaseFragment(), ClientNotificationSettingsView {

    companion object {
        fun newInstance() = ClientNotificationSettingsFragment()
    }

    /**
     * True only while setWhitelabelSwitch changes the switch, so onSwitchChanged ignores state the
     * presenter set.
     */
    private var suppressListener = false
    /**
     * Created lazily from presenterProvider, so that field must be injected before the presenter
     * is first used.
     */
    private val presenter: ClientNotificationSettingsPresenter by moxyPresenter { presenterProvider.get() }

    @Inject
    lateinit var presenterProvider: Provider<ClientNotificationSettingsPresenter>

    @Inject
    lateinit var localizedStrings: LocalizedStrings
    /**
     * Lets only the first switch update skip the toggle animation.
     */
    private var initialCheckPending = true

    private val binding by viewBinding(ClientNotificationSettingsFragmentBinding::inflate)

    override fun showProgress() {
        binding.whitelabelProgressView.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.whitelabelProgressView.visibility = View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The back button calls presenter.onEditClicked rather than closing the screen here.
        binding.backButton.setOnClickListener { onSaveClick(it) }
        binding.whitelabelSwitchView.setOnCheckedChangeListener { button, isChecked -> onSwitchChanged(button, isChecked) }
    }

    override fun getAnalyticsScreenName(): String = "client notification settings"

    override fun showWhitelabelSettings() {
        // Leaves the screen through the host activity's own back handling.
        hostActivity.onBackPressed()
    }

    override fun setTariffText(description: CharSequence) {
        binding.whitelabelDescriptionView.text = description
        // setSwitchButtonText later replaces this click listener.
        binding.whitelabelDescriptionView.setOnClickListener { onDescriptionLinkClick(it) }
    }

    override fun setWhitelabelSwitch(isActive: Boolean) {
        // Set before isChecked changes and cleared after, so the switch listener skips this
        // update.
        suppressListener = true
        if (initialCheckPending) {
            binding.whitelabelSwitchView.isChecked = isActive
            // The first value comes from loaded settings, so it is shown at once without animating
            // the switch.
            binding.whitelabelSwitchView.jumpDrawablesToCurrentState()
            initialCheckPending = false
        } else {
            binding.whitelabelSwitchView.isChecked = isActive
        }
        suppressListener = false
    }

    override fun showSenderNameEditor(whiteLabel: String?) {
        // The signature result goes to onWhitelabelResultReceived, and the screen is refreshed
        // whenever the panel is dismissed.
        val dialog = TrivialBottomPanelFlowFragment.Companion.create(
            createRootScreen = {
                FragmentScreen {
                    WhiteLabelSignatureFragment.newInstance(
                        WhiteLabelSignatureView.ShowContext.Profile(),
                        whiteLabel
                    ) { presenter.onWhitelabelResultReceived(it) }
                }
            },
            onDismissed = {
                presenter.onViewRefresh()
            },
            heightMode = TrivialBottomPanelFlowFragment.HeightMode.FILL
        )
        dialog.show(childFragmentManager, "WhiteLabelSignatureFragment")
    }

    override fun setTitle(title: CharSequence) {
        binding.titleTextView.text = title
    }

    override fun setSubtitle(description: CharSequence) {
        binding.switcherDescriptionTextView.text = description
    }

    override fun setSwitchButtonText(edit: CharSequence) {
        // Builds on the text already shown, so it must come after setTariffText, and each call
        // appends again. Example: "Sender: Shop" plus "Edit" gives "Sender: Shop Edit", with the
        // span covering 13 to 17.
        val sb = SpannableStringBuilder(binding.whitelabelDescriptionView.text)
        sb.append(" ")
        val startSpan: Int = sb.length
        sb.append(edit)
        val endSpan: Int = sb.length

        val link = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // clicks are handled by the click listener set on the text view
            }

            // Link color without an underline marks the appended text.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ds.linkColor
                ds.isUnderlineText = false
            }
        }

        sb.setSpan(link, startSpan, endSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.whitelabelDescriptionView.text = sb
        binding.whitelabelDescriptionView.movementMethod = LinkMovementMethod.getInstance()
        // A tap anywhere on the text, not just on the span, opens the sender name editor.
        binding.whitelabelDescriptionView.setOnClickListener { onSignatureClick(it) }
    }

    private fun onSaveClick(view: View) {
        presenter.onEditClicked()
    }

    private fun onSwitchChanged(button: CompoundButton, isChecked: Boolean) {
        if (!suppressListener) {
            presenter.onWhitelabelSwitchChanged(isChecked)
        }
    }

    private fun onSignatureClick(view: View) {
        presenter.onSenderNameClicked()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayout {
        return binding.root
    }

    private fun onDescriptionLinkClick(view: View) {
    }

    private fun findWhiteLabelDialog(): TrivialBottomPanelFlowFragment? {
        // The tag must match the one in showSenderNameEditor; null when nothing with that tag is
        // open, so closeDialog does nothing then.
        val df = childFragmentManager.findFragmentByTag("WhiteLabelSignatureFragment")
        return if (df is TrivialBottomPanelFlowFragment) df else null
    }

    override fun closeDialog() {
        findWhiteLabelDialog()?.dismiss()
    }

    override fun showMessage(errorMessage: String) {
        // requireView throws if this runs while the fragment has no view.
        SnackbarPlus.makeFromView(requireView(), SnackbarPlus.Style.ERROR, errorMessage).show()
    }
}
