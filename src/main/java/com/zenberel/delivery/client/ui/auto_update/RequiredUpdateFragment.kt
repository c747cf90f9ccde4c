/*
 * Renders the mandatory update screen with localized title, body and button text and a styled
 * write-to-us link, and passes taps to RequiredUpdatePresenter. The presenter decides what to do
 * and calls back through the RequiredUpdateView methods. Those callbacks open the store listing,
 * open the chat messenger, reveal the developer menu view, or start the test utilities screen.
 */
package com.zenberel.delivery.client.ui.auto_update

import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.localization.LocalizedStrings
import app.resources2.StoreLauncher
import app.ui.binding.RequiredUpdateFragmentBinding
import com.zenberel.delivery.client.ui.BaseFragment
import com.zenberel.delivery.client.ui.test_utils.TestUtilsActivity
import com.zenberel.utils.KeyboardUtils
import javax.inject.Provider
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.utils.setVisible
import ru.mibetec.base.utils.viewBinding
import ru.mibetec.client.ui.chat.ChatDelegate

class RequiredUpdateFragment : BaseFragment(), RequiredUpdateView {
    companion object {
        fun create() = RequiredUpdateFragment()
    }

    /**
     * Moxy creates the presenter lazily from presenterProvider, so the provider must be injected
     * before the presenter is first used.
     */
    private val presenter: RequiredUpdatePresenter by moxyPresenter { presenterProvider.get() }

    @Inject lateinit var strings: LocalizedStrings

    @Inject lateinit var presenterProvider: Provider<RequiredUpdatePresenter>

    @Inject lateinit var chat: ChatDelegate

    override fun getAnalyticsScreenName() = "RequiredUpdateFragment"

    private val binding: RequiredUpdateFragmentBinding by viewBinding(RequiredUpdateFragmentBinding::inflate)

    /**
     * The fragment's view is binding.root, so every view used in onViewCreated comes from this
     * same binding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.titleTextView.text = strings.getString(R.string.required_update_popup_titile)
        binding.bodyTextView.text = strings.getString(R.string.required_update_popup_body)
        binding.updateButton.text = strings.getString(R.string.required_update_popup_action_button)
        // The string is parsed as HTML and cast to Spannable, so styleLinks can restyle its link
        // spans in place before the text is set.
        binding.writeUsTextView.text = (Html.fromHtml(strings.getString(R.string.required_update_popup_write_to_us)) as Spannable).apply {
            KeyboardUtils.styleLinks(this)
        }
        binding.writeUsTextView.isVisible = true
        // The hosting activity is passed through to the update helper, so a cancelled in-app flow
        // reaches RequiredUpdateActivity.onActivityResult.
        binding.updateButton.setOnClickListener { presenter.startUpdate(requireActivity()) }
            binding.writeUsTextView.setOnClickListener { presenter.onChatClick() }
            // The listener is always attached, but the view stays hidden unless the presenter
            // calls showDevMenuView.
            binding.devMenuView.setOnClickListener { presenter.onDevMenuClick() }
    }

    override fun openAppStore() {
        // If the in-app update isn't available, the app has to be updated manually from the store.
        StoreLauncher.openStoreListing(
            context = requireContext()
        )
    }

    override fun openChat() {
        chat.displayMessenger(requireContext())
    }

    override fun showDevMenuView() {
        binding.devMenuView.setVisible()
    }

    override fun openTestUtils() {
        TestUtilsActivity.start(requireContext())
    }
}
