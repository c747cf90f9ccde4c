/*
 * Shows the login screen as a toolbar above a two-page pager that holds the person and store login
 * fragments, with two text views acting as tab headers. User input goes to LoginPresenter: the
 * back arrow, tab clicks and swipes. The presenter then calls back through LoginView to set
 * titles, restyle tabs and move the pager. A tab click moves the pager, and the pager's page
 * callback then restyles the tabs again, so the click path and the swipe path end in the same
 * visual state.
 */
package com.zenberel.delivery.client.login_ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.zenberel.delivery.client.login_ui.person.LoginPersonFragment
import com.zenberel.delivery.client.login_ui.store.LoginStoreFragment
import app.ui.binding.LoginFragmentBinding
import moxy.ktx.moxyPresenter
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.ui.base.BaseMoxyFragment
import ru.mibetec.base.utils.viewBinding

class LoginFragment : BaseMoxyFragment<LoginPresenter>(), LoginView {
    companion object {
        fun newInstance() = LoginFragment()
    }

    override val presenter by moxyPresenter {
        presenterProvider.get()
    }

    private val binding by viewBinding(LoginFragmentBinding::inflate)

    /**
     * Returns the binding's root, so the viewBinding delegate inflates the layout and the inflater
     * passed in is not used.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): CoordinatorLayout = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.layoutToolbar.navigationIcon = ContextCompat.getDrawable(
            requireContext(),
            ph.speedy.express.delivery.client.R.drawable.ic_back_arrow
        )
        binding.layoutToolbar.setNavigationOnClickListener {
            presenter.onBackPressed()
        }

        // With only two pages, a limit of 2 keeps both login fragments created while either one is
        // shown.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 2
            // Position 0 is the person login and 1 is the store login; these indexes must match
            // the page callback below and the setCurrentItem values in selectPersonPage and
            // selectStorePage.
            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> LoginPersonFragment.newInstance()
                    1 -> LoginStoreFragment.newInstance()
                    else -> throw IllegalStateException("Wrong index")
                }
            }
        }
        // Swipes land here and call the show variants, which only restyle the tabs and leave the
        // pager where the swipe put it; other positions are ignored.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> presenter.showPersonTab()
                    1 -> presenter.showStoreTab()
                }
            }
        })
        // Tab clicks call the select variants, which also move the pager, and that move then fires
        // the page callback above.
        binding.tabPersonTextView.setOnClickListener {
            presenter.selectPersonTab()
        }
        binding.tabStoreTextView.setOnClickListener {
            presenter.selectStoreTab()
        }
        // Clears the tab layout's ripple, so the selection is shown only by the styling from
        // styleSelectedTab and styleUnselectedTab.
        binding.tabs.tabRippleColor = null
    }


    /**
     * Back is returned as true on every call, after the presenter exits through the router.
     */
    override fun onBackPressed(): Boolean {
        presenter.onBackPressed()
        return true
    }

    override fun setTitle(title: String) {
        binding.layoutToolbar.title = title
    }

    override fun setPersonTabTitle(title: String) {
        binding.tabPersonTextView.text = title
    }

    override fun setStoreTabTitle(title: String) {
        binding.tabStoreTextView.text = title
    }

    override fun selectPersonTab() {
        styleSelectedTab(binding.tabPersonTextView)
    }

    override fun selectStoreTab() {
        styleSelectedTab(binding.tabStoreTextView)
    }

    override fun unselectPersonTab() {
        styleUnselectedTab(binding.tabPersonTextView)
    }

    override fun unselectStoreTab() {
        styleUnselectedTab(binding.tabStoreTextView)
    }

    override fun selectPersonPage() {
        binding.viewPager.setCurrentItem(0)
    }

    override fun selectStorePage() {
        binding.viewPager.setCurrentItem(1)
    }

    /**
     * The selected look is the tab background drawable, the medium text appearance and the primary
     * text color.
     */
    private fun styleSelectedTab(view: TextView) {
        view.setBackgroundResource(R.drawable.bg_login_tab)
        // setTextAppearance(int) exists only from API 23; older devices need the deprecated
        // overload that takes a Context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            view.setTextAppearance(R.style.Text_Body2_Medium)
        } else {
            @Suppress("DEPRECATION")
            view.setTextAppearance(requireContext(), R.style.Text_Body2_Medium)
        }
        // The color is set after the text appearance so that it wins over any text color the style
        // itself sets.
        val textColor =
            ContextCompat.getColor(requireContext(), R.color.text_primary)
        view.setTextColor(textColor)
    }

    private fun styleUnselectedTab(view: TextView) {
        // Clearing the background removes the selected-tab drawable set by styleSelectedTab.
        view.background = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            view.setTextAppearance(R.style.Text_Body2_Regular)
        } else {
            @Suppress("DEPRECATION")
            view.setTextAppearance(requireContext(), R.style.Text_Body2_Regular)
        }
        view.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_secondary))
    }
}
