/*
 * Hosts the password restore flow: an empty container view whose rootView child receives the
 * nested screens, a presenter obtained from presenterProvider through Moxy, and a completion
 * callback kept in the InstanceStore rather than in the arguments. The phone travels in the
 * arguments bundle, and the module reads it back when it builds the presenter.
 */
package com.zenberel.delivery.client.login_ui.restore.person

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.zenberel.delivery.client.login_ui.person.ScreenFactoryContract.RestorePasswordResult
import moxy.MvpView
import moxy.ktx.MoxyKtxDelegate
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.ui.base.BaseMoxyFlowFragment
import ru.mibetec.base.ui.base.InstanceStore
import ru.mibetec.base.ui.databinding.TrivialFlowFragmentBinding
import ru.mibetec.base.utils.viewBinding

class RestorePersonPasswordFlowFragment :
    BaseMoxyFlowFragment<RestorePersonPasswordFlowPresenter>(),
    MvpView,
    InstanceStore<(RestorePasswordResult) -> Unit> {

    override val presenter: RestorePersonPasswordFlowPresenter by MoxyKtxDelegate(
        mvpDelegate,
        RestorePersonPasswordFlowPresenter::class.java.name + ".presenter"
    ) { presenterProvider.get() }
    override val containerId = R.id.rootView

    private val binding: TrivialFlowFragmentBinding by viewBinding(TrivialFlowFragmentBinding::inflate)

    /**
     * Null when newInstance was given a null phone; requireArguments throws if the fragment was
     * built without arguments.
     */
    val phone: String? get() = requireArguments().getString(PHONE)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    fun setOnComplete(onComplete: (RestorePasswordResult) -> Unit) {
        onComplete.putIn()
    }

    /**
     * Throws a NullPointerException if setOnComplete was not called first, or if onCleared has
     * already removed the callback.
     */
    fun getOnComplete(): (RestorePasswordResult) -> Unit = getFromStore()!!

    override fun onCleared() {
        removeFromStore()
    }

    companion object {

        private const val PHONE = "phone"

        fun newInstance(
            phone: String?,
            onComplete: (RestorePasswordResult) -> Unit
        ) = RestorePersonPasswordFlowFragment().apply {
            arguments = bundleOf(
                PHONE to phone
            )
            setOnComplete(onComplete)
        }
    }
}
