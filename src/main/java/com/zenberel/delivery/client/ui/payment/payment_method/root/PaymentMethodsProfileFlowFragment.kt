/*
 * Hosts the payment-methods flow and renders what its Moxy presenter requests. Error and success
 * texts appear as snackbars on the activity. Child screens live in rootView. Progress hides
 * rootView while the bar and an optional caption are shown. hideProgress reverses this by removing
 * both the bar and the caption and showing rootView again.
 */
package com.zenberel.delivery.client.ui.payment.payment_method.root

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.FragmentPaymentMethodFlowBinding
import moxy.ktx.moxyPresenter
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.ui.base.BaseMoxyFlowFragment
import ru.mibetec.base.ui.snackbar.SnackbarPlus
import ru.mibetec.base.utils.setGone
import ru.mibetec.base.utils.setInvisible
import ru.mibetec.base.utils.setVisible
import ru.mibetec.base.utils.viewBinding

class PaymentMethodsProfileFlowFragment :
    BaseMoxyFlowFragment<PaymentMethodsProfileFlowPresenter>(),
    PaymentMethodsProfileFlowView {

    companion object {
        fun newInstance() = PaymentMethodsProfileFlowFragment()
    }

    /**
     * Child screens of the flow are placed in rootView, so showProgress also hides whatever child
     * screen is current.
     */
    override val containerId = R.id.rootView

    /**
     * moxyPresenter obtains the presenter from presenterProvider once and keeps it across view
     * recreation, so the presenter's state outlives the fragment view.
     */
    override val presenter: PaymentMethodsProfileFlowPresenter by moxyPresenter { presenterProvider.get() }

    private val binding by viewBinding(FragmentPaymentMethodFlowBinding::inflate)
    override fun showError(text: String) = SnackbarPlus.make(requireActivity(), SnackbarPlus.Style.ERROR, text).show()
    override fun showSuccess(text: String) = SnackbarPlus.make(requireActivity(), SnackbarPlus.Style.SUCCESS, text).show()

    override fun hideProgress() {
        binding.progressBar.setGone()
        binding.progressViewCaption.setGone()
        binding.rootView.setVisible()
    }

    override fun showProgress(caption: String) {
        binding.progressBar.setVisible()
        // setInvisible rather than setGone keeps the container's layout space while the spinner is
        // shown.
        binding.rootView.setInvisible()
        // With an empty caption the caption view is left as it was; only hideProgress hides it.
        if (caption.isNotEmpty()) {
            binding.progressViewCaption.text = caption
            binding.progressViewCaption.setVisible()
        }
    }

    /**
     * The view is the binding root, inflated through the viewBinding delegate, so the inflater and
     * container arguments go unused.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }
}
