/*
 * Renders the onboarding survey screen as a Moxy view, forwarding every button, answer click and
 * back press to the presenter, which then drives the screen through the view-interface methods.
 * The screen has two modes: question mode shows one SurveyQuestionView in footerLayout, and
 * description mode shows the question's answers as custom tabs in tabLayout. showQuestion and
 * showQuestionAnswer switch between the two containers. Answers picked in either mode reach
 * presenter.onAnswerSelected, and the presenter reflects the choice back through
 * showSelectedAnswer or updateQuestionAnswer. During a submit, showSubmitLoading blocks touches on
 * contentLayout and enableControls lifts the block.
 */
package ru.mibetec.client.ui.onboarding_survey.survey

import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import binding.OnboardingSurveyFragmentBinding
import binding.SurveyAnswerBinding
import survey.SurveyAnswer
import survey.SurveyQuestion
import com.pixplicity.sharp.Sharp
import moxy.ktx.moxyPresenter
import ru.mibetec.base.ui.base.BaseMoxyFragment
import ru.mibetec.base.ui.snackbar.SnackbarPlus
import ru.mibetec.base.utils.setGone
import ru.mibetec.base.utils.setVisible
import ru.mibetec.base.utils.viewBinding
import ru.mibetec.client.ui.onboarding_survey.survey.views.SurveyAnswerView
import ru.mibetec.client.ui.onboarding_survey.survey.views.SurveyQuestionView
import util.codec.LayoutIds

class OnboardingSurveyFragment : BaseMoxyFragment<OnboardingSurveyPresenter>(), OnboardingSurveyView {

    /**
     * Moxy builds the presenter through presenterProvider and keeps the instance tied to this
     * fragment's Moxy delegate.
     */
    override val presenter: OnboardingSurveyPresenter by moxyPresenter { presenterProvider.get() }

    val binding by viewBinding(OnboardingSurveyFragmentBinding::inflate)

    // =========================================================================
    // Lifecycle
    // =========================================================================

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners only report to the presenter; any resulting change to the screen comes back
        // through the view methods.
        binding.nextButton.setOnClickListener {
            presenter.onNextClicked()
        }
        binding.previousButtonImageView.setOnClickListener {
            presenter.onPreviousClicked()
        }
    }

    // =========================================================================
    // OnboardingSurveyView
    // =========================================================================

    override fun showError(text: String) {
        SnackbarPlus.makeFromView(requireView(), SnackbarPlus.Style.ERROR, text)
            .show()
    }

    override fun enableControls() {
        binding.contentLayout.blockTouches = false
    }

    override fun showSubmitSuccess() {
        binding.actionProgress.setVisible()
    }

    override fun showSubmitLoading() {
        binding.contentLayout.blockTouches = true
    }

    override fun hideLoading() {
        binding.actionProgress.setGone()
    }

    override fun hideError() {
        binding.nextButton.isEnabled = true
    }

    override fun resetAnswerViews() {
        binding.nextButton.setVisible()
    }

    override fun showSelectedAnswer(question: SurveyQuestion, answer: SurveyAnswer) {
        // Every tab's custom view was set in showQuestionAnswer, so the non-null assertion and the
        // cast hold only for tabs built there. Example: with three tabs whose answer equals the
        // second one, the second tab is selected and marked, and the first and third are unmarked.
        repeat(binding.tabLayout.tabCount) { index ->
            val tab = binding.tabLayout.getTabAt(index)!!
            val answerView = tab.customView as SurveyAnswerView

            if (answerView.answer == answer) {
                binding.tabLayout.selectTab(tab)
                answerView.isSelected = true
            } else {
                answerView.isSelected = false
            }
        }
    }

    override fun setTitle(title: CharSequence) {
        binding.titleView.setVisible()
        binding.titleView.text = title
    }

    override fun hideTitle() {
        binding.titleView.setGone()
    }

    override fun setDescription(description: CharSequence) {
        binding.descriptionView.setVisible()
        binding.descriptionView.text = description
    }

    override fun hideDescription() {
        binding.descriptionView.setGone()
    }

    override fun setToolbarTitle(text: String) {
        binding.nextButton.text = text
    }

    override fun setInputHint(text: String) {
        // The hint is parsed as HTML, so markup in the text becomes styled spans.
        binding.descriptionText.text = Html.fromHtml(text)
    }

    override fun setAnswerText(text: String) {
        binding.titleText.text = text
    }

    override fun showQuestionAnswer(question: SurveyQuestion, selectedAnswer: SurveyAnswer) {
        binding.questionModeContainer.setGone()
        binding.descriptionModeContainer.setVisible()
        // Clearing first stops tabs from the previous question from piling up.
        binding.tabLayout.removeAllTabs()

        // Add available answers
        question.answers.forEach { answer ->
            val tab = binding.tabLayout.newTab()
            val view = SurveyAnswerBinding.inflate(layoutInflater, null, false).root
            view.answer = answer
            // The tab is selected before the presenter is told, so the highlight follows the click
            // at once.
            view.onAnswerClicked = { clickedAnswer ->
                binding.tabLayout.selectTab(tab)
                presenter.onAnswerSelected(question, clickedAnswer)
            }
            tab.setCustomView(view)
            binding.tabLayout.addTab(tab)
        }
    }

    /**
     * Reads the single child added by showQuestion; if nothing has been added yet, getChildAt
     * gives null and the cast throws.
     */
    private val currentQuestionView: SurveyQuestionView
        get() = binding.footerLayout.getChildAt(0) as SurveyQuestionView

    override fun updateQuestionAnswer(question: SurveyQuestion, answer: SurveyAnswer?) {
        currentQuestionView.selectAnswer(answer)
    }

    override fun showQuestion(question: SurveyQuestion, sequence: CharSequence?) {
        binding.questionModeContainer.setVisible()
        binding.descriptionModeContainer.setGone()

        // footerLayout is passed as the parent only for layout params; attaching waits until the
        // old view is removed below.
        val view = LayoutInflater
            .from(requireContext())
            .inflate(LayoutIds.surveyQuestion, binding.footerLayout, false) as SurveyQuestionView
        view.question = question
        view.onAnswerClicked = { q, answer -> presenter.onAnswerSelected(q, answer) }

        // A null sequence leaves the view's own title unchanged.
        if (sequence != null) view.title = sequence

        // Removing all views before adding keeps exactly one child, which currentQuestionView
        // depends on.
        binding.footerLayout.removeAllViews()
        binding.footerLayout.addView(view)
    }

    override fun showNote(svgString: String) {
        val newNoteDrawable = Sharp.loadString(svgString).drawable

        val oldNoteDrawable = binding.iconImage.drawable
        // The first note is set directly; later notes fade in over 500 ms on top of the previous
        // drawable.
        if (oldNoteDrawable == null) {
            binding.iconImage.setImageDrawable(newNoteDrawable)
        } else {
            // If the previous drawable is itself a TransitionDrawable, it becomes the bottom layer
            // of the new one.
            val drawable = TransitionDrawable(arrayOf(oldNoteDrawable, newNoteDrawable))
            binding.iconImage.setImageDrawable(drawable)
            // With cross-fade off, the old layer stays fully drawn while the new layer fades in
            // over it.
            drawable.isCrossFadeEnabled = false
            drawable.startTransition(500)
        }
    }

    override fun hideNextButton() {
        binding.nextButton.isEnabled = false
    }

    override fun hidePreviousButton() {
        binding.previousButtonImageView.setGone()
    }

    override fun showPreviousButton() {
        binding.previousButtonImageView.setVisible()
    }

    override fun hideActionButtons() {
        binding.nextButton.setGone()
    }

    /**
     * Always consumes the back press; the presenter decides what navigation follows.
     */
    override fun onBackPressed(): Boolean {
        presenter.onBackPressed()
        return true
    }

    companion object {
        fun newInstance(): OnboardingSurveyFragment {
            return OnboardingSurveyFragment().apply {
                // An empty arguments bundle is attached even though no values are put into it.
                arguments = Bundle()
            }
        }
    }
}
