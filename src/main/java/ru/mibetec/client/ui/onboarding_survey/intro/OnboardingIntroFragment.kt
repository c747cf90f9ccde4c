/*
 * Shows the intro screen's title, body and two button labels as its presenter pushes them, and
 * passes button taps and system back presses on to that presenter. Moxy owns the presenter, so it
 * survives view recreation. The view binding inflates the layout lazily, and that layout is
 * returned as the root view. Click listeners are attached only after the view exists.
 */
package ru.mibetec.client.ui.onboarding_survey.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import moxy.ktx.moxyPresenter
import ru.mibetec.base.ui.base.BaseMoxyFragment
import ru.mibetec.base.utils.viewBinding
import ru.mibetec.client.ui.onboarding_survey.databinding.OnboardingIntroFragmentBinding

class OnboardingIntroFragment : BaseMoxyFragment<OnboardingIntroPresenter>(), OnboardingIntroView {

  /**
   * Moxy runs this lambda only when it has no stored presenter for this fragment.
   */
  override val presenter: OnboardingIntroPresenter by moxyPresenter { presenterProvider.get() }

  val binding by viewBinding(OnboardingIntroFragmentBinding::inflate)

  companion object {

    fun create(): OnboardingIntroFragment {
      val fragment = OnboardingIntroFragment()
      // Sets an empty arguments bundle, because this screen takes no parameters.
      fragment.arguments = Bundle()
      return fragment
    }
  }

  override fun setTitle(text: String) {
    binding.title.text = text
  }

  override fun setBodyText(text: String) {
    binding.subtitle.text = text
  }

  override fun setPrimaryButtonText(text: String) {
    binding.nextBtn.text = text
  }

  override fun setSecondaryButtonText(text: String) {
    binding.backBtn.text = text
  }

  /**
   * Always returns true, so the press counts as handled and the presenter's onBackClicked decides
   * where to go.
   */
  override fun onBackPressed(): Boolean {
    presenter.onBackClicked()
    return true
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?,
  ): View? {
    // Returns the binding's root instead of inflating with the given inflater; the viewBinding
    // delegate does the inflation on first access.
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Listeners are attached here because binding access needs the created view.
    binding.nextBtn.setOnClickListener(::onFirstButtonClick)
    binding.backBtn.setOnClickListener(::onSecondButtonClick)
  }

  private fun onFirstButtonClick(view: View) {
    presenter.onLaterClicked()
  }

  private fun onSecondButtonClick(view: View) {
    presenter.onStartSurveyClicked()
  }
}
