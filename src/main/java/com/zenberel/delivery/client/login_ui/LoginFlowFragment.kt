/*
 * Fragment host for the login flow. Its trivial layout supplies R.id.rootView for the inner
 * screens, and its presenter sets the first screen when it is first attached.
 */
package com.zenberel.delivery.client.login_ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import moxy.MvpView
import moxy.ktx.moxyPresenter
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.ui.base.BaseMoxyFlowFragment
import ru.mibetec.base.ui.databinding.TrivialFlowFragmentBinding
import ru.mibetec.base.utils.viewBinding

class LoginFlowFragment : BaseMoxyFlowFragment<LoginFlowPresenter>(), MvpView {
    private val binding by viewBinding(TrivialFlowFragmentBinding::inflate)

    override val containerId: Int
        get() = R.id.rootView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return binding.root
    }

    /**
     * moxyPresenter calls presenterProvider.get() only when Moxy holds no presenter for this
     * fragment, so a recreated view keeps the same presenter and flow.
     */
    override val presenter by moxyPresenter { presenterProvider.get() }

    companion object {
        fun newInstance(): LoginFlowFragment {
            return LoginFlowFragment()
        }
    }
}
