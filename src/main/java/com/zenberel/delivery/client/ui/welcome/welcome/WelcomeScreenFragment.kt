/*
 * Renders the welcome screen and forwards button clicks to the injected presenter. The texts are
 * drawn in the selected country's locale, not the device locale. The presenter is attached in
 * injectDependencies and refreshed in onStart, and is detached in onStop. Country selection runs
 * in SelectCountryFragment, which is linked back through target request code 1. Its result is
 * stored by the presenter and shown on the next updateView.
 */
package com.zenberel.delivery.client.ui.welcome.welcome

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.zenberel.delivery.client.App
import app.ui.binding.WelcomeFragmentBinding
import com.zenberel.delivery.client.ui.BaseFragment
import com.zenberel.delivery.client.ui.MainActivity
import com.zenberel.delivery.client.ui.select_country.SelectCountryFragment
import ru.mibetec.base.model.country.Country
import ru.mibetec.base.utils.intToPx
import ru.mibetec.base.utils.viewBinding
import java.util.Locale
import javax.inject.Inject

class WelcomeScreenFragment : BaseFragment(), WelcomeView {

    companion object {
        /**
         * The icon is drawn at twice this value, so 8 becomes 16 and is then converted by intToPx.
         */
        const val DEFAULT_ICON_SIZE = 8

        fun newInstance() = WelcomeScreenFragment()
    }

    @Inject
    lateinit var presenter: WelcomePresenter
    private val binding by viewBinding(WelcomeFragmentBinding::inflate)

    /**
     * Builds Resources from a copy of the current configuration with only the locale changed, so
     * the app's own configuration stays untouched.
     */
    private fun getLocalizedResources(context: Context, desiredLocale: Locale): Resources {
        val conf = context.resources.configuration
        val localeConf = Configuration(conf)
        localeConf.setLocale(desiredLocale)
        val localizedContext = context.createConfigurationContext(localeConf)
        return localizedContext.resources
    }

    override fun getAnalyticsScreenName(): String = "welcome_screen"

    override fun showCountrySuggestion(titleRes: Int, iconRes: Int, currentCountry: Country) {
        // The "[ICON]" marker is passed as the first format argument and the local country name as
        // the second. The string resource must therefore contain the first argument for the span
        // below to be placed.
        val text = getLocalizedResources(
            requireContext(),
            currentCountry.systemLocale
        ).getString(titleRes, "[ICON]", currentCountry.countryNameLocal)
        val ssb = SpannableStringBuilder(text)

        val drawable = ContextCompat.getDrawable(requireContext(), iconRes)!!
        drawable.setBounds(0, 0, intToPx(DEFAULT_ICON_SIZE * 2), intToPx(DEFAULT_ICON_SIZE * 2))

        // The span covers exactly the six marker characters, which the flag image replaces on
        // screen.
        val iconPosition = text.indexOf("[ICON]")
        ssb.setSpan(
            ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), iconPosition, iconPosition + "[ICON]".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.countrySuggestionTextView.text = ssb
    }

    override fun openCountrySelection() {
        // Request code 1 here must match the check in onActivityResult.
        val selectCountryFragment = SelectCountryFragment.newInstance(true)
        selectCountryFragment.setTargetFragment(this, 1)
        hostActivity.replaceFragmentWithAppBar(selectCountryFragment, true, false, true)
    }

    /**
     * Called by the system setup and again by the presenter after a non-default country is
     * confirmed. Components are prepared before injection, and attachView then starts app data
     * initialization.
     */
    override fun injectDependencies() {
        App.getInstance().injectComponents()
        App.getInstance().androidInjector().inject(this)
        presenter.attachView(this)
    }

    override fun showLoading(isLoading: Boolean) {
        // The accept button is hidden while loading, so it cannot be pressed during
        // initialization.
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.acceptButton.visibility = if (isLoading) View.GONE else View.VISIBLE
    }

    override fun openMainScreen() {
        val intent = Intent(requireContext(), MainActivity::class.java)
        requireContext().startActivity(intent)
        // Finishing the host activity keeps back navigation from returning to the welcome flow.
        requireActivity().finish()
    }

    override fun setTitle(titleRes: Int, currentCountry: Country) {
        binding.titleTextView.text =
            getLocalizedResources(
                requireContext(),
                currentCountry.systemLocale
            ).getString(titleRes)
    }

    override fun setAcceptButtonText(titleRes: Int, currentCountry: Country) {
        binding.acceptButton.text =
            getLocalizedResources(
                requireContext(),
                currentCountry.systemLocale
            ).getString(titleRes)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                // On RESULT_OK the result intent is expected to carry a serialized Country under
                // "COUNTRY". The presenter only stores it, and the texts update on the next
                // onStart.
                val country = (data!!.getSerializableExtra("COUNTRY") as Country)
                presenter.selectCountry(country)
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Redraws the texts and tracks the screen-opened event each time the fragment becomes
        // visible.
        presenter.updateView(this)
    }

    override fun onStop() {
        super.onStop()

        // Detaching also clears the presenter's disposables, which cancels any pending
        // initialization.
        presenter.detachView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.welcomeScreenCountrySuggestionContainer.setOnClickListener { presenter.onSelectCountryClicked() }
        binding.acceptButton.setOnClickListener { presenter.continueToApp() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        binding.root
}
