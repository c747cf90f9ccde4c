/*
 * Hosts the registration survey step: the presenter asks it to show a survey, which it embeds as a
 * child SurveyFragment that reports every edit back through onSurveySubmitted. Each edit goes to
 * the presenter, which answers with a FAB state. The fragment draws that state and remembers it,
 * so a FAB click advances the step only while the state is ACTIVE. On every resume it asks the
 * presenter to recompute the FAB state and hides the keyboard.
 */
package com.zenberel.delivery.client.ui.registration.presentation.registration_step.survey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.RegistrationStepSurveyFragmentBinding
import survey.Survey
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.FabButtonState
import com.zenberel.utils.KeyboardUtils
import moxy.ktx.MoxyKtxDelegate
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.ui.base.BaseMoxyFragment
import ru.mibetec.base.utils.viewBinding
import ru.mibetec.client.ui.survey.shared.SurveyFragment
import ru.mibetec.client.ui.survey.shared.SurveyListener

class RegistrationSurveyFragment : BaseMoxyFragment<RegistrationSurveyPresenter>(), RegistrationSurveyView, SurveyListener {
    companion object {
        fun createFragment(): RegistrationSurveyFragment {
            return RegistrationSurveyFragment()
        }
    }

    /**
     * Moxy looks the presenter up by this fixed tag, and the factory lambda runs only when no
     * presenter is stored under it yet.
     */
    override val presenter: RegistrationSurveyPresenter by MoxyKtxDelegate(
        mvpDelegate,
        RegistrationSurveyPresenter::class.java.name + ".presenter"
    ) { presenterProvider.get() }

    private val binding by viewBinding(RegistrationStepSurveyFragmentBinding::inflate)

    /**
     * Last state pushed by the presenter, kept so onNextClicked can decide whether a click counts.
     */
    private lateinit var currentFabButtonState: FabButtonState

    override fun showSurvey(
        title: String,
        description: String,
        survey: Survey
    ) {
        // Uses replace rather than add, so a second showSurvey swaps the embedded survey instead
        // of stacking another one in the container.
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(
            R.id.surveyFragmentContainer,
            SurveyFragment.newInstance(
                title,
                description,
                survey,
                this@RegistrationSurveyFragment,
                100
            )
        )
        // commit() schedules the transaction, so the child survey appears on the fragment
        // manager's next pass rather than immediately.
        transaction.commit()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Re-derives the FAB state each time the step becomes visible again, for example after
        // returning from another screen.
        presenter.refreshFabState()
        KeyboardUtils.hideKeyboard(requireView())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.fab.setOnClickListener(this::onNextClicked)
    }

    /**
     * ACTIVE and INACTIVE show the matching arrow and hide the spinner, while LOADING blanks the
     * arrow and shows the progress bar.
     */
    override fun setFabButtonState(buttonState: FabButtonState) {
        currentFabButtonState = buttonState
        when (buttonState) {
            FabButtonState.ACTIVE -> {
                binding.fabImageView.setImageResource(R.drawable.ic_fab_next_active)
                binding.fabProgressBar.visibility = View.GONE
            }
            FabButtonState.INACTIVE -> {
                binding.fabImageView.setImageResource(R.drawable.ic_fab_next_inactive)
                binding.fabProgressBar.visibility = View.GONE
            }
            FabButtonState.LOADING -> {
                binding.fabImageView.setImageResource(R.drawable.ic_fab_next_blank)
                binding.fabProgressBar.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Callback from the child survey; each change is passed on so the FAB state and the
     * coordinator's copy stay current.
     */
    override fun onSurveySubmitted(survey: Survey) {
        presenter.onSurveyChanged(survey)
    }

    private fun onNextClicked(view: View) {
        // Clicks in the INACTIVE or LOADING state do nothing, and only an ACTIVE FAB completes the
        // step.
        if (currentFabButtonState == FabButtonState.ACTIVE) {
            presenter.completeSegmentation()
        }
    }
}
