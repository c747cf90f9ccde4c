/*
 * Hosts a survey screen driven by SurveyPresenter. The presenter calls the SurveyView methods to
 * set the title and description, add one SurveyQuestionView per question, toggle their visibility,
 * mark answers and scroll. Arguments travel in the fragment's Bundle and are read lazily. Answer
 * taps from each question view go back to presenter.onAnswerSelected. The listener is resolved as
 * the parent fragment, so the fragment has to be created through newInstance under a parent that
 * implements SurveyListener.
 */
package ru.mibetec.client.ui.survey.shared

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import moxy.ktx.moxyPresenter
import ru.mibetec.base.ui.base.BaseMoxyFragment
import ru.mibetec.base.utils.dpToPx
import ru.mibetec.base.utils.setPaddings
import ru.mibetec.base.utils.viewBinding
import ru.mibetec.client.ui.survey.R
import ru.mibetec.client.ui.survey.shared.views.SurveyQuestionView
import surveybinding.FragmentSurveyBinding
import survey.Survey
import survey.SurveyAnswer
import survey.SurveyQuestion

/**
 * Фрагмент с опросом.
 */
class SurveyFragment : BaseMoxyFragment<SurveyPresenter>(), SurveyView {

    companion object Factory {
        /**
         * The generic bound makes the compiler require that parent is a Fragment implementing
         * SurveyListener. parent itself is not stored; listener later finds it again through
         * requireParentFragment.
         */
        fun <T> newInstance(
            title: String,
            description: String,
            survey: Survey,
            parent: T,
            additionalPadding: Int = 0
        ) where T : Fragment, T : SurveyListener = SurveyFragment().apply {
            arguments = Bundle().apply {
                putString("title", title)
                putString("description", description)
                putParcelable("survey", survey)
                putInt("additionalPadding", additionalPadding)
            }
            require(parent is SurveyListener)
        }
    }

    val title: String by lazy { requireArguments().getString("title")!! }
    val description: String by lazy { requireArguments().getString("description")!! }
    val survey: Survey by lazy {
        @Suppress("DEPRECATION")
        requireArguments().getParcelable<Survey>("survey")!!
    }
    val additionalBottomPaddingDp: Int by lazy { requireArguments().getInt("additionalPadding") }
    /**
     * Throws if there is no parent fragment or if the parent does not implement SurveyListener.
     */
    val listener: SurveyListener by lazy { requireParentFragment() as SurveyListener }
    private val binding by viewBinding(FragmentSurveyBinding::inflate)

    override val presenter: SurveyPresenter by moxyPresenter {
        presenterProvider.get()
    }

    private val questionViews: List<SurveyQuestionView>
        get() {
            return (0 until binding.questionsContainer.childCount).map { i ->
                binding.questionsContainer.getChildAt(i) as SurveyQuestionView
            }
        }

    /**
     * Matches each view's question with equals and returns null when no view holds it. The callers
     * below expect a match and use !!.
     */
    private fun findQuestionView(question: SurveyQuestion): SurveyQuestionView? {
        return questionViews.firstOrNull { it.question == question }
    }

    /*
        Жизненный цикл
    */

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The dp argument is converted to pixels and applied as bottom padding of the root view.
        binding.rootView.setPaddings(bottom = requireContext().dpToPx(additionalBottomPaddingDp))
    }

    /*
        Отображение
    */

    override fun showTitle(title: CharSequence) {
        binding.titleView.text = title
    }

    /**
     * The container is passed only for layout params; the view is attached by addView, so
     * questions appear in call order.
     */
    override fun addQuestion(question: SurveyQuestion) {
        val questionView = LayoutInflater.from(requireContext())
            .inflate(R.layout.survey_question, binding.questionsContainer, false) as SurveyQuestionView
        questionView.question = question
        questionView.onAnswerClicked = { question, answer ->
            presenter.onAnswerSelected(question, answer)
        }
        binding.questionsContainer.addView(questionView)
    }

    override fun hideQuestion(question: SurveyQuestion) {
        val questionView = findQuestionView(question)!!
        questionView.visibility = View.GONE
    }

    override fun showQuestion(question: SurveyQuestion) {
        val questionView = findQuestionView(question)!!
        questionView.visibility = View.VISIBLE
    }

    override fun scrollToQuestion(question: SurveyQuestion) {
        val questionView = findQuestionView(question)!!
        val top = binding.scrollView.getChildOffset(questionView)
        val bottom = top + questionView.height
        val visibleViewportBottomY = binding.scrollView.scrollY + binding.scrollView.height
        val additionalPadding = requireContext().dpToPx(additionalBottomPaddingDp + 32)
        // Scrolls only downward, and only until the question's bottom plus padding (the extra
        // inset plus 32dp) meets the viewport bottom. For example, with bottom 1200, padding 100,
        // scrollY 300 and height 900, 1300 > 1200, so it scrolls by 100.
        if (bottom + additionalPadding > visibleViewportBottomY) {
            binding.scrollView.smoothScrollBy(0, bottom + additionalPadding - visibleViewportBottomY)
        }
    }

    /**
     * A null answer clears the selection for that question.
     */
    override fun setAnswerSelected(question: SurveyQuestion, answer: SurveyAnswer?) {
        val questionView = findQuestionView(question)!!
        questionView.selectAnswer(answer)
    }

    override fun showDescription(description: CharSequence) {
        binding.descriptionView.text = description
    }

}
