/*
 * The region selection screen, driven by a Moxy presenter. It creates a RegionListAdapter whose
 * row clicks go to presenter.onRegionClicked. It implements SelectRegionView so the presenter can
 * set texts, push region lists, redraw one row, show errors and navigate to onboarding, the
 * survey, country selection, or close the activity. Two boolean arguments, exposed as public
 * properties, come from newInstance, and one of them hides the back button. The adapter exists
 * only between onViewCreated and onDestroyView.
 */
package com.zenberel.delivery.client.ui.select_region

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.device.AppBuildConfig
import app.ui.binding.SelectRegionBinding
import com.zenberel.delivery.client.ui.RoutingActivity
import com.zenberel.delivery.client.ui.onboarding.OnBoardingActivity
import com.zenberel.delivery.client.ui.onboarding_survey.OnboardingSurveyActivity
import com.zenberel.delivery.client.ui.select_country.SelectCountryFragment
import moxy.ktx.moxyPresenter
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.ui.base.BaseMoxyFragment
import ru.mibetec.base.ui.snackbar.SnackbarPlus
import ru.mibetec.base.utils.viewBinding

class SelectRegionFragment : BaseMoxyFragment<SelectRegionPresenter>(), SelectRegionView {

    companion object {
        fun newInstance(shouldBlockNavigationBack: Boolean, shouldSkipOnboarding: Boolean): SelectRegionFragment {
            val params = Bundle().apply {
                putBoolean(
                    "should_block_navigation_back",
                    shouldBlockNavigationBack
                )
                putBoolean(
                    "should_skip_onboarding",
                    shouldSkipOnboarding
                )
            }
            return SelectRegionFragment().apply {
                arguments = params
            }
        }
    }

    private var adapter: RegionListAdapter? = null

    val shouldBlockNavigationBack by lazy {
        // requireArguments throws if the fragment was built without arguments. A missing key reads
        // as false.
        requireArguments().getBoolean("should_block_navigation_back")
    }

    val shouldSkipOnboarding by lazy {
        requireArguments().getBoolean("should_skip_onboarding")
    }

    override val presenter: SelectRegionPresenter by moxyPresenter {
        // The provider's result is cast unchecked, so a provider that yields a different presenter
        // type fails here with a ClassCastException.
        presenterProvider.get() as SelectRegionPresenter
    }

    private val binding by viewBinding(SelectRegionBinding::inflate)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayout {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A fresh adapter is built for each view, because the old one is released in
        // onDestroyView.
        adapter = RegionListAdapter { item: RegionViewModel -> presenter.onRegionClicked(item) }
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@SelectRegionFragment.adapter
            // Without an item animator, notifyItemChanged from showSelectedRegion redraws the row
            // immediately instead of cross-fading it.
            itemAnimator = null
        }

        binding.backButton.setOnClickListener(this::goBack)
        binding.countryTextView.setOnClickListener(this::onNextClicked)
        // The country label, which also acts as the next button, is visible only in global builds.
        binding.countryTextView.isVisible = AppBuildConfig.isGlobalBuild

        binding.backButton.isVisible = !shouldBlockNavigationBack
        // Indent the title when the back button is hidden
        val margin = if (shouldBlockNavigationBack) {
            resources.getDimension(R.dimen.space_regular).toInt()
        } else {
            0
        }
        val layoutParams = binding.titleTextView.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(margin, 0, 0, 0)
        binding.titleTextView.layoutParams = layoutParams
    }

    private fun goBack(view: View) {
        requireActivity().onBackPressed()
    }

    private fun onNextClicked(view: View) {
        presenter.onNextClicked()
    }

    override fun setTitle(text: String) {
        binding.titleTextView.text = text
    }

    override fun showRegions(regions: List<RegionViewModel>) {
        // The !! throws if the presenter pushes regions after onDestroyView has cleared the
        // adapter.
        adapter!!.submitRegions(regions)
    }

    override fun setCountryName(text: String) {
        binding.countryTextView.text = text
    }

    override fun showError(text: String) {
        SnackbarPlus.makeFromView(requireView(), SnackbarPlus.Style.ERROR, text).show()
    }

    override fun openOnboarding() {
        OnBoardingActivity.start(requireActivity())
    }

    override fun closeScreen() {
        requireActivity().finish()
    }

    override fun openCountrySelection() {
        val activity: RoutingActivity = activity as RoutingActivity
        // The country screen replaces this fragment in the same activity, with
        // shouldReturnSelectedCountry set to false. The cast fails if the host is not a
        // RoutingActivity.
        activity.replaceFragment(SelectCountryFragment.newInstance(shouldReturnSelectedCountry = false))
    }

    override fun showSelectedRegion(pos: Int) {
        // Only this position is redrawn, with no new list submitted. The row shows new state only
        // if its model was changed in place.
        adapter!!.notifyItemChanged(pos)
    }

    override fun openOnboardingSurvey() {
        OnboardingSurveyActivity.start(requireActivity())
    }

    override fun onBackPressed(): Boolean {
        presenter.onBackClicked()
        // Back presses always go to the presenter, and returning true reports them as handled
        // whatever the presenter does.
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is dropped together with the view, so later showRegions or
        // showSelectedRegion calls will throw at !! until onViewCreated runs again.
        adapter = null
    }
}
