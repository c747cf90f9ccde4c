/*
 * Shows the outro screen's title, body and primary button label as its Moxy-managed presenter
 * pushes them. It passes the continue tap, the back button tap and the system back press on to
 * that presenter. Both back paths call the same presenter method. The back button's text is never
 * set from here, because the view interface has no setter for it.
 */
package ru.mibetec.client.ui.onboarding_survey.outro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import moxy.ktx.moxyPresenter
import ru.mibetec.base.ui.base.BaseMoxyFragment
import ru.mibetec.base.utils.viewBinding
import ru.mibetec.client.ui.onboarding_survey.databinding.OnboardingOutroFragmentBinding

class OnboardingOutroFragment : BaseMoxyFragment<OnboardingOutroPresenter>(), OnboardingOutroView {

  override val presenter: OnboardingOutroPresenter by moxyPresenter { presenterProvider.get() }

  val binding by viewBinding(OnboardingOutroFragmentBinding::inflate)

  companion object {

    fun create(): OnboardingOutroFragment {
      val fragment = OnboardingOutroFragment()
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

  /**
   * Always returns true, so the press counts as handled and navigation is left to the presenter.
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
    // Returns the binding's root; the viewBinding delegate does the inflation, not the passed
    // inflater.
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Listeners are attached here because binding access needs the created view.
    binding.nextBtn.setOnClickListener(::onContinueClick)
    binding.backBtn.setOnClickListener(::onBackClick)
  }

  private fun onContinueClick(view: View) {
    presenter.onContinueClicked()
  }

  private fun onBackClick(view: View) {
    presenter.onBackClicked()
  }
}
