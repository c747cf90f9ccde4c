/*
 * Hosts the country list, passing taps to the presenter and carrying out what it asks for. The
 * presenter is attached in onStart and detached in onStop, so its calls arrive only while the
 * fragment is started. In for-result mode the chosen country goes back to the target fragment.
 * Otherwise the screen shows a confirmation dialog and, once the choice is settled, relaunches
 * MainActivity or the whole process.
 */
package com.zenberel.delivery.client.ui.select_country

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.SelectCountryBinding
import com.zenberel.delivery.client.ui.BaseFragment
import com.zenberel.delivery.client.ui.MainActivity
import com.jakewharton.processphoenix.ProcessPhoenix
import zd.CountryItem
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.model.country.Country
import ru.mibetec.base.utils.setGone
import ru.mibetec.base.utils.setVisible
import ru.mibetec.base.utils.viewBinding
import java.util.Locale

class SelectCountryFragment : BaseFragment(), SelectCountryView, ConfirmationDialogFragment.ResultReceiver {
    private val binding by viewBinding(SelectCountryBinding::inflate)

    /**
     * Read lazily from the arguments; requireArguments throws if the fragment was created without
     * the bundle that newInstance sets.
     */
    val shouldReturnSelectedCountry: Boolean by lazy {
        requireArguments().getBoolean(SHOULD_RETURN_SELECTED_COUNTRY)
    }

    private var adapter: CountryListAdapter? = null

    /**
     * Must be assigned before onStart, since attachView is called there.
     */
    lateinit var presenter: SelectCountryPresenterContract

    companion object {
        const val SHOULD_RETURN_SELECTED_COUNTRY: String = "should_return_selected_country"

        fun newInstance(shouldReturnSelectedCountry: Boolean) =
            SelectCountryFragment().also {
                it.arguments =
                    Bundle().apply {
                        putBoolean(SHOULD_RETURN_SELECTED_COUNTRY, shouldReturnSelectedCountry)
                    }
            }
    }

    override fun getAnalyticsScreenName() = "select_country_screen"

    override fun getTitleText() = getString(R.string.select_country_screen_title)

    /**
     * Works on a copy of the configuration, so the context's own resources keep their locale; only
     * the returned Resources use desiredLocale.
     */
    private fun localizedResources(
        context: Context,
        desiredLocale: Locale,
    ): Resources {
        var conf: Configuration? = context.resources.configuration
        conf = Configuration(conf)
        conf.setLocale(desiredLocale)
        val localizedContext = context.createConfigurationContext(conf)
        return localizedContext.resources
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = binding.root

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter exists only between onViewCreated and onDestroyView. Presenter calls arrive
        // between onStart and onStop, inside that span, and the !! in showCountries relies on
        // this.
        adapter = CountryListAdapter { countryItem -> presenter.onCountrySelected(countryItem) }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.backButton.setOnClickListener { onBackClicked(it) }
    }

    private fun onBackClicked(view: View) {
        hostActivity.onBackPressed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
    }

    override fun onStart() {
        super.onStart()
        presenter.attachView(this)
    }

    override fun onStop() {
        super.onStop()
        presenter.detachView()
    }

    /**
     * Makes the progress bar visible; the presenter calls this with its loading string while the
     * push token refresh runs.
     */
    override fun showError(text: String) {
        binding.progressBar.setVisible()
    }

    override fun closeScreen() {
        binding.progressBar.setGone()
    }

    override fun updateCountry(
        stringId: Int,
        country: Country,
    ) {
        // The title is resolved in the country's own system locale, not in the app's current
        // locale.
        binding.titleView.text =
            localizedResources(
                requireContext(),
                country.systemLocale,
            ).getText(stringId)
    }

    override fun showCountries(countries: List<CountryItem>) {
        adapter!!.submitCountries(countries)
    }

    /**
     * Used in for-result mode and requires a target fragment. That fragment receives RESULT_OK
     * with the country under the COUNTRY extra before the screen goes back.
     */
    override fun showSelectedCountry(country: CountryItem) {
        val intent = Intent()
        intent.putExtra("COUNTRY", country.country)
        targetFragment!!.onActivityResult(
            targetRequestCode,
            Activity.RESULT_OK,
            intent,
        )
        hostActivity.onBackPressed()
    }

    /**
     * true restarts the whole process into MainActivity through ProcessPhoenix; false only starts
     * MainActivity and finishes the current activity.
     */
    override fun setLoading(refreshed: Boolean) {
        val intent =
            Intent(
                requireContext(),
                MainActivity::class.java,
            )
        if (refreshed) {
            ProcessPhoenix.triggerRebirth(requireContext(), intent)
        } else {
            requireContext().startActivity(intent)
            requireActivity().finish()
        }
    }

    /**
     * Asks the user to confirm the change. The dialog targets this fragment, so its answer comes
     * back to onConfirmed or onCancelled.
     */
    override fun showNoInternet() {
        ConfirmationDialogFragment
            .newInstance()
            .apply {
                setTargetFragment(
                    this@SelectCountryFragment,
                    1,
                )
            }.apply { show(requireActivity().supportFragmentManager, ConfirmationDialogFragment::class.simpleName) }
    }

    /**
     * Cancelling redraws the list with the saved country marked again, which undoes the
     * highlighted tap.
     */
    override fun onCancelled() {
        presenter.onBackClicked()
    }

    override fun onConfirmed() {
        presenter.onSelectionConfirmed()
    }
}
