/*
 * Hosts the bank card binding flow as a container for nested screens, with its flow type read from
 * arguments and its result callback held in an InstanceStore. create() sets both before the
 * fragment is shown, the presenter factory reads them, and the presenter reports errors back
 * through showError.
 */
package ru.mibetec.client.ui.bank_card_binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import moxy.ktx.moxyPresenter
import ru.mibetec.base.ui.base.BaseMoxyFlowFragment
import ru.mibetec.base.ui.base.InstanceStore
import ru.mibetec.base.ui.snackbar.SnackbarPlus
import ru.mibetec.base.utils.viewBinding
import ru.mibetec.client.ui.bank_card_binding.databinding.FragmentBankCardBindingFlowBinding

class BankCardBindingFlowFragment : BaseMoxyFlowFragment<BankCardBindingFlowPresenter>(),
    BankCardBindingFlowView, InstanceStore<(BankCardBindingFlowResult) -> Unit> {

    /**
     * Read lazily on first access, and throws if the fragment was built without create(), since
     * the argument is then absent.
     */
    val flowType: BankCardBindingFlowType by lazy { requireArguments().getSerializable(BUNDLE_ARG_FLOW_TYPE)!! as BankCardBindingFlowType }

    val binding by viewBinding(FragmentBankCardBindingFlowBinding::inflate)

    override val presenter: BankCardBindingFlowPresenter by moxyPresenter { presenterProvider.get() }

    override val containerId: Int
        get() = R.id.container

    /**
     * Kept in the InstanceStore, since a lambda cannot go into the arguments Bundle.
     */
    var callback: (BankCardBindingFlowResult) -> Unit
        get() = getFromStore()!!
        set(value) {
            value.putIn()
        }

    override fun onCleared() {
        // Drops the stored callback once the fragment is cleared, so the lambda is not kept after
        // the flow ends.
        removeFromStore()
    }

    companion object FACTORY {
        fun create(
            flowType: BankCardBindingFlowType,
            callback: (BankCardBindingFlowResult) -> Unit
        ) = BankCardBindingFlowFragment().apply {
            this.callback = callback

            arguments = Bundle().apply {
                putSerializable(BUNDLE_ARG_FLOW_TYPE, flowType)
            }
        }
    }

    // MARK: - Life cycle

    override fun showError(errorText: String) {
        // The snackbar is attached to the activity, not to this fragment.
        SnackbarPlus.make(requireActivity(), SnackbarPlus.Style.ERROR, errorText)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = binding.root
}

private const val BUNDLE_ARG_FLOW_TYPE = "flowType"
