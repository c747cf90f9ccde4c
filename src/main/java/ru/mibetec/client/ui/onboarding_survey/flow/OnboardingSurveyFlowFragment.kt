/*
 * Hosts the onboarding survey flow. It inflates the layout holding the container that containerId
 * names for the base flow fragment. It obtains its presenter from presenterProvider through Moxy,
 * under a tag built from the presenter's class name.
 */
package ru.mibetec.client.ui.onboarding_survey.flow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import moxy.MvpView
import moxy.ktx.MoxyKtxDelegate
import resources.R
import ru.mibetec.base.ui.base.BaseMoxyFlowFragment

class OnboardingSurveyFlowFragment : BaseMoxyFlowFragment<OnboardingSurveyFlowPresenter>(), MvpView {

  override val presenter: OnboardingSurveyFlowPresenter by MoxyKtxDelegate(
    mvpDelegate, "${OnboardingSurveyFlowPresenter::class.java.name}.presenter"
  ) {
    presenterProvider.get()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return inflater.inflate(
      R.layout.fragment_onboarding_survey_flow,
      container,
      false
    )
  }

  override val containerId = R.id.onboarding_survey_flow_container

  companion object {
    /**
     * Always sets an empty Bundle, so arguments are non-null.
     */
    fun newInstance() = OnboardingSurveyFlowFragment().apply {
      arguments = Bundle()
    }
  }
}
