/*
 * Top-level fragment of the registration flow, hosting step fragments in rootContainer and acting
 * as the view for RegistrationFlowPresenter. Both the toolbar back button and system back go to
 * the presenter, which drives the step text, the progress bar and the final result through the
 * view methods. The final result ends the hosting RegistrationActivity, either with the user name
 * or as cancelled.
 */
package com.zenberel.delivery.client.ui.registration.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.RegistrationFlowFragmentBinding
import moxy.ktx.MoxyKtxDelegate
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.ui.base.BaseMoxyFlowFragment
import ru.mibetec.base.utils.setGone
import ru.mibetec.base.utils.setVisible
import ru.mibetec.base.utils.viewBinding

class RegistrationFlowFragment : BaseMoxyFlowFragment<RegistrationFlowPresenter>(), RegistrationFlowView {

    private val binding: RegistrationFlowFragmentBinding by viewBinding(RegistrationFlowFragmentBinding::inflate)

    companion object {
        fun create(
            initialPhone: String?,
            customTitle: String?,
            customSubtitle: String?
        ): RegistrationFlowFragment {
            val fragment = RegistrationFlowFragment()
            val bundle = Bundle()
            bundle.putString("initial_phone", initialPhone)
            bundle.putString("custom_title", customTitle)
            bundle.putString("custom_subtitle", customSubtitle)
            fragment.arguments = bundle
            return fragment
        }
    }

    override val containerId: Int
        get() = R.id.rootContainer

    /**
     * Read lazily from the arguments set by create; null when create was given null or the
     * fragment has no arguments.
     */
    val customTitle: String? by lazy { arguments?.getString("custom_title") }
    val customSubtitle: String? by lazy { arguments?.getString("custom_subtitle") }
    val initialPhone: String? by lazy { arguments?.getString("initial_phone") }

    /**
     * Moxy keeps the presenter under this fixed tag and builds it from presenterProvider only when
     * none exists for that tag.
     */
    override val presenter: RegistrationFlowPresenter by MoxyKtxDelegate(
        mvpDelegate,
        RegistrationFlowPresenter::class.java.name + ".presenter"
    ) { presenterProvider.get() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backButton.setOnClickListener { presenter.onBackPressed() }
    }

    override fun onBackPressed(): Boolean {
        presenter.onBackPressed()
        // Returning true marks back as handled, so the presenter alone decides what back does.
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            binding.root

    override fun showStepProgress(text: String) {
        binding.stepsCountView.text = text
    }

    override fun showRegistrationResult(success: Boolean, userName: String?) {
        if (success) {
            // The cast requires RegistrationActivity as the host, and a successful result must
            // carry a non-null user name or the !! throws.
            val activity = activity as RegistrationActivity
            activity.finishWithUserName(userName!!)
        } else {
            val activity = activity as RegistrationActivity
            activity.finishCancelled()
        }
    }

    override fun showProgress() {
        binding.progressBar.setVisible()
    }

    override fun hideProgress() {
        binding.progressBar.setGone()
    }
}
