/*
 * Shows a restore-session screen whose RestoreSessionView methods switch it between a loading
 * state and an error state with retry and continue buttons, then leave for the main activity or
 * the welcome screen. The presenter is attached in onStart and detached in onStop, so it holds
 * this view only while the fragment is started. Each text shows the current resources' string,
 * plus the chosen locale's string on a second line when the two differ.
 */
package com.zenberel.delivery.client.ui.restore_session

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import com.zenberel.delivery.client.App
import app.ui.binding.RestoreSessionBinding
import com.zenberel.delivery.client.ui.BaseActivity
import com.zenberel.delivery.client.ui.BaseFragment
import com.zenberel.delivery.client.ui.MainActivity
import com.zenberel.delivery.client.ui.welcome.welcome.WelcomeScreenFragment
import java.util.Locale
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.utils.viewBinding

class RestoreSessionFragment : BaseFragment(), RestoreSessionView {
    override fun getAnalyticsScreenName(): String = "restore_session_screen"

    companion object {
        fun newInstance(): RestoreSessionFragment = RestoreSessionFragment()
    }

    /**
     * Must be assigned before onStart calls attachView, or lateinit access throws;
     * showSessionRestored injects it again.
     */
    lateinit var presenter : RestoreSessionContract
    private val binding by viewBinding(RestoreSessionBinding::inflate)

    override fun getTitleText(): String = getString(R.string.select_country_title)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both buttons only forward to the presenter, which decides what the screen shows next.
        binding.retryButton.setOnClickListener(this::onRetryClicked)
        binding.continueButton.setOnClickListener(this::onContinueClicked)
    }

    private fun onRetryClicked(@Suppress("UNUSED_PARAMETER") v: View) {
        presenter.retryRestore()
    }

    private fun onContinueClicked(@Suppress("UNUSED_PARAMETER") v: View) {
        // Continue asks the presenter for its restore-error handling rather than navigating here.
        presenter.showRestoreError()
    }

    /**
     * Showing progress hides the whole error group, so retry and continue can't be pressed while
     * loading.
     */
    override fun showLoading(localeToShow: Locale?) {
        with(binding) {
            progressView.isVisible = true
            progressView.text = getLocalizedText(
                Locale.getDefault(),
                localeToShow,
                R.string.restore_session_loading
            )
            errorGroup.isVisible = false
        }
    }

    override fun showLoadingError(localeToShow: Locale?) {
        with(binding) {
            progressView.isVisible = false
            errorGroup.isVisible = true
            errorView.text = getLocalizedText(
                Locale.getDefault(),
                localeToShow,
                R.string.restore_session_error
            )
            retryButton.text = getLocalizedText(
                Locale.getDefault(),
                localeToShow,
                R.string.restore_session_retry
            )
            continueButton.text = getLocalizedText(
                Locale.getDefault(),
                localeToShow,
                R.string.restore_session_continue
            )
        }
    }

    // Joins the text from the current resources with the text in the secondary locale when they differ
    private fun getLocalizedText(
        primaryLocale: Locale,
        secondaryLocale: Locale?,
        @StringRes stringRes: Int
    ): String {
        val primaryResources = resources
        // A null locale reuses the fragment's own resources, so both strings match and only one
        // line comes back.
        val secondaryResources = when {
            secondaryLocale != null -> createLocalizedResources(requireContext(), secondaryLocale)
            else -> primaryResources
        }
        val primaryText = primaryResources.getString(stringRes)
        val secondaryText = secondaryResources.getString(stringRes)
        return when {
            // For example "Loading" and "Cargando" give "Loading\nCargando", while equal strings
            // are not repeated.
            primaryText != secondaryText -> "${primaryText}\n${secondaryText}"
            else -> primaryText
        }
    }

    private fun createLocalizedResources(context: Context, desiredLocale: Locale): Resources {
        // Copies the configuration so that setting the locale leaves the fragment's own
        // configuration unchanged.
        val configuration =
            Configuration(context.resources.configuration)
        configuration.setLocale(desiredLocale)

        return context.createConfigurationContext(configuration).resources
    }

    override fun showSessionRestored() {
        // Components are rebuilt first, then this fragment is injected from them, and only then is
        // the presenter told its dependencies are new.
        App.getInstance().injectComponents()
        App.getInstance().androidInjector().inject(this)
        presenter.onDependenciesRecreated(this)
    }

    override fun showLoginScreen() {
        (requireActivity() as BaseActivity).replaceFragmentWithAppBar(
                WelcomeScreenFragment.newInstance(),
                true, true,
                true)
    }

    override fun showMainScreen() {
        val intent = Intent(requireContext(), MainActivity::class.java)
        requireContext().startActivity(intent)
        // Finishing the host activity keeps Back from returning to this screen after MainActivity
        // starts.
        requireActivity().finish()
    }

    override fun onStart() {
        super.onStart()
        presenter.attachView(this)
    }

    override fun onStop() {
        super.onStop()
        // Detaching on stop means the presenter holds no view while the fragment is not visible.
        presenter.detachView()
    }
}
