/*
 * Full-screen survey host: it embeds a SurveyFragment in surveyContainer, turns button taps and
 * back presses into presenter calls, and applies the presenter's view commands to its binding. It
 * passes itself to the child as a SurveyListener, so a submitted survey comes back through
 * onSurveySubmitted to presenter.showSurveyContent. While loading, blockingView blocks touches
 * instead of hiding content.
 */
package ru.mibetec.client.ui.survey.standalone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import survey.Survey
import moxy.ktx.moxyPresenter
import ru.mibetec.base.ui.base.BaseMoxyFragment
import ru.mibetec.base.ui.snackbar.SnackbarPlus
import ru.mibetec.base.utils.viewBinding
import ru.mibetec.client.ui.survey.R
import ru.mibetec.client.ui.survey.databinding.FragmentStandaloneSurveyBinding
import ru.mibetec.client.ui.survey.shared.SurveyFragment
import ru.mibetec.client.ui.survey.shared.SurveyListener

class StandaloneSurveyFragment : BaseMoxyFragment<StandaloneSurveyPresenter>(), StandaloneSurveyView, SurveyListener {

    companion object {
        /**
         * Starts with an empty arguments bundle, and the survey arrives later through showSurvey.
         */
        fun newInstance() = StandaloneSurveyFragment().apply { arguments = Bundle() }
    }

    private val binding by viewBinding(FragmentStandaloneSurveyBinding::inflate)

    /**
     * Moxy keeps this presenter across configuration changes, and createPresenter hands back the
     * same instance.
     */
    override val presenter by moxyPresenter {
        presenterProvider.get()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.actionButton.setOnClickListener { presenter.onActionButtonClicked() }
        binding.closeButton.setOnClickListener { presenter.onCloseButtonClicked() }
        // Tapping the subtitle closes the screen just like the close button.
        binding.subtitleText.setOnClickListener { presenter.onCloseButtonClicked() }
    }

    override fun createPresenter(): StandaloneSurveyPresenter = presenter

    override fun onBackPressed(): Boolean {
        presenter.onCloseButtonClicked()
        return true
    }

    // StandaloneSurveyView
    override fun showSurvey(title: String, description: String, survey: Survey) {
        // Adds the child only when the container holds none, so a repeated showSurvey, or one
        // after the child manager restores its fragment, keeps the existing child and its answers.
        if (childFragmentManager.findFragmentById(R.id.surveyContainer) == null) {
            childFragmentManager.beginTransaction().apply {
                replace(R.id.surveyContainer, SurveyFragment.newInstance(title, description, survey, this@StandaloneSurveyFragment))
                commit()
            }
        }
        binding.surveyContainer.visibility = View.VISIBLE
    }

    override fun showLoading() { binding.blockingView.blockTouches = true }

    override fun showTitle(title: CharSequence?) {
        binding.actionButton.text = title
    }

    override fun showSubtitle(title: CharSequence?) {
        binding.subtitleText.text = title
    }

    override fun showSuccessMessage(message: CharSequence?) {
        binding.successMessage.text = message
        binding.successContainer.visibility = View.VISIBLE
    }

    override fun showRetryAction() {
        binding.actionButton.visibility = View.VISIBLE
    }

    /**
     * Hides the whole action container, not only the button; hideErrorMessage is what makes it
     * visible again.
     */
    override fun hideActionButton() {
        binding.actionContainer.visibility = View.GONE
    }

    override fun hideErrorMessage() {
        binding.actionContainer.visibility = View.VISIBLE
    }

    /**
     * requireView throws if the view has already been destroyed.
     */
    override fun showError(text: String) {
        SnackbarPlus.makeFromView(requireView(), SnackbarPlus.Style.ERROR, text).show()
    }

    override fun hideLoading() { binding.blockingView.blockTouches = false }

    /**
     * Ends the whole host activity rather than removing only this fragment.
     */
    override fun closeScreen() {
        requireActivity().finish()
    }

    override fun showMultipleChoice() {
        binding.actionButton.isEnabled = true
    }

    override fun showCompletedState() {
        // INVISIBLE keeps the button's space in the layout, unlike the GONE used for the action
        // container.
        binding.actionButton.visibility = View.INVISIBLE
    }

    override fun showSubmitButton() {
        binding.successContainer.visibility = View.GONE
    }

    override fun showTextInput() {
        binding.actionButton.isEnabled = false
    }

    override fun showThankYou() {
        binding.surveyContainer.visibility = View.GONE
    }

    // SurveyListener
    override fun onSurveySubmitted(survey: Survey) {
        // Reached from the embedded SurveyFragment on submit, and hands the answered survey to the
        // presenter.
        presenter.showSurveyContent(survey)
    }
}
