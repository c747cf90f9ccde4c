/*
 * Shows the signed-out profile screen, which has a list of profile rows plus login and register
 * buttons. Every tap goes to the presenter, and every navigation command comes back through the
 * UnauthorizedProfileView methods. The presenter is attached in onStart and detached in onStop, so
 * it only drives the screen while the screen is started. onViewCreated wires the adapter and the
 * buttons before that first attach. Touch blocking sets a flag on the binding's root view.
 */
package com.zenberel.delivery.client.ui.profile.unauthorized

import app.profile.ProfileAdapter
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.UnauthorizedProfileFragmentBinding
import com.zenberel.delivery.client.login_ui.LoginActivity
import com.zenberel.delivery.client.ui.BaseFragment
import com.zenberel.delivery.client.ui.about.AboutActivity
import com.zenberel.delivery.client.ui.registration.presentation.RegistrationActivity
import com.zenberel.delivery.client.ui.select_region.SelectRegionActivity
import com.zenberel.delivery.client.ui.test_utils.TestUtilsActivity
import app.ui.list.ListItem
import ru.mibetec.base.utils.viewBinding
import ru.mibetec.model.analytics.AnalyticsTracker
import ru.mibetec.model.analytics.AnalyticsTracker.AnalyticsEvent

class UnauthorizedProfileFragment : BaseFragment(), UnauthorizedProfileView {
    private val binding by viewBinding(UnauthorizedProfileFragmentBinding::inflate)

    /**
     * Must be assigned before onViewCreated runs, because the first use of an unset lateinit
     * throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: UnauthorizedProfileContract

    private lateinit var adapter: ProfileAdapter

    override fun getAnalyticsScreenName() = "unauthorized_profile"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Attaching calls showItems at once. This relies on adapter already being set, which holds
        // because onViewCreated runs before onStart.
        presenter.attachView(this)
    }

    override fun onStop() {
        super.onStop()
        // Detaching stops region updates and drops the view reference, so no rows or navigation
        // reach this fragment while it is stopped.
        presenter.detachView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        adapter = ProfileAdapter(presenter::onItemClicked)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        binding.loginButton.setOnClickListener {
            presenter.onLoginClicked()
        }
        binding.registerButton.setOnClickListener {
            presenter.onCreateAccountClicked()
        }
    }

    override fun showItems(items: List<ListItem>) {
        adapter.setItems(items)
    }

    override fun openAbout() {
        startActivity(Intent(requireContext(), AboutActivity::class.java))
    }

    override fun openDevMenu() {
        TestUtilsActivity.start(requireContext())
    }

    override fun openRegistration() {
        AnalyticsTracker.track(null, AnalyticsEvent.REGISTRATION_OPENED)
        val intent = Intent(requireContext(), RegistrationActivity::class.java)
        // The activity starts this screen, so the registration result goes to that activity's
        // onActivityResult and not to this fragment.
        requireActivity().startActivityForResult(intent, 2)
    }

    override fun openLogin() {
        startActivity(Intent(requireContext(), LoginActivity::class.java))
    }

    override fun openRegionSelection() {
        AnalyticsTracker.trackDefaultContext(AnalyticsEvent.CHANGE_REGION_BUTTON_TAP)
        SelectRegionActivity.start(requireContext(), shouldBlockNavigationBack = false, shouldSkipOnboarding = true)
    }

    override fun unblockTouches() {
        binding.rootView_.blockTouches = false
    }

    override fun blockTouches() {
        binding.rootView_.blockTouches = true
    }

    companion object {
        @JvmStatic
        fun newInstance(): UnauthorizedProfileFragment {
            return UnauthorizedProfileFragment()
        }
    }
}
