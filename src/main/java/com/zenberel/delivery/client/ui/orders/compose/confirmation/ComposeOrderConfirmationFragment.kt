/*
 * Shows the order confirmation screen and hands every user action to a presenter, while the
 * presenter drives the screen back through the view methods. It fills a list adapter with order
 * lines and toggles the loading view against the content and the submit button against its
 * spinner. It also opens the payment web flow, the CVV dialog, phone validation, documents and the
 * created order. A 500 ms timer in delayDisposable keeps a short calculation from flashing the
 * loading view. Phone validation results return through onActivityResult under the same request
 * code used to start it.
 */
package com.zenberel.delivery.client.ui.orders.compose.confirmation

import io.reactivex.android.schedulers.AndroidSchedulers
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.ComposeOrderConfirmationBinding
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderCalculation
import com.zenberel.delivery.client.payment_system_ui.PaymentSystemFragment
import com.zenberel.delivery.client.payment_system_ui.PaymentSystemView
import com.zenberel.delivery.client.ui.BaseFragment
import com.zenberel.delivery.client.ui.payment.Cvv2UpdateDialogFragment
import com.zenberel.delivery.client.ui.phone_number_validation.PhoneNumberValidationActivity
import com.zenberel.delivery.client.ui.survey.StandaloneSurveyActivity
import com.zenberel.utils.fadeIn
import com.zenberel.utils.fadeOut
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import java.net.URLEncoder
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.logging.Logger2
import moxy.ktx.moxyPresenter
import navigation.order.OrderIntentProvider
import ph.speedy.express.delivery.client.R
import app.ui.list.ListItem
import ru.mibetec.base.ui.alerts.AlertMessageOption
import ru.mibetec.base.ui.snackbar.SnackbarPlus
import ru.mibetec.base.utils.setLinkClickListener
import ru.mibetec.base.utils.showAlert
import ru.mibetec.base.utils.viewBinding
import ru.mibetec.model.order.local.Order
import survey.Survey
import javax.inject.Provider

class ComposeOrderConfirmationFragment : BaseFragment(), ComposeOrderConfirmationView {
    /**
     * Moxy creates the presenter lazily from the injected provider, so injection must finish
     * before the first click or activity result reaches it.
     */
    private val presenter by moxyPresenter { presenterProvider.get() }

    /**
     * The target fragment must implement this; setSubmitEnabled calls onParameterError on it when
     * enabled is true.
     */
    interface ParemeterErrorListener {
        fun onParameterError()
    }

    @Inject
    lateinit var presenterProvider: Provider<ComposeOrderConfirmationPresenter>

    companion object {
        // The generic bounds force the target to be both a Fragment and a ParemeterErrorListener,
        // which the cast in setSubmitEnabled relies on. The request code passed with the target is
        // 0.
        fun <T> newInstance(target: T)
                : ComposeOrderConfirmationFragment where T : Fragment, T : ParemeterErrorListener {
            return ComposeOrderConfirmationFragment().apply {
                setTargetFragment(target, 0)
            }
        }
    }

    /**
     * Holds the pending fade-in started by hideCalculationProgress. It is disposed by
     * showCalculationProgress, by the next hideCalculationProgress, and in onDestroyView.
     */
    private var delayDisposable: Disposable? = null
    /**
     * onCreateView returns this binding's root, so the layout is inflated through this delegate.
     */
    private val binding by viewBinding(ComposeOrderConfirmationBinding::inflate)

    @Inject
    lateinit var detailOrderIntentFactory: OrderIntentProvider

    private var orderInfoAdapter = ComposeOrderConfirmationAdapter()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 888 is handled; any other code is left to the super call.
        when (requestCode) {
            // result of the phone number validation screen
            888 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // A missing intent or a missing extra both give false, so newCard is false
                        // in either case.
                        val isWebPaymentFlow =
                            data?.getBooleanExtra("is_card_added", false) ?: false

                        presenter.onPaymentConfirmed(
                            newCard = isWebPaymentFlow
                        )
                    }
                    // A cancelled validation makes submitting possible again for the guest through
                    // the presenter.
                    Activity.RESULT_CANCELED -> {
                        presenter.enableSubmitForGuest()
                    }
                }
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.orderInfoRecyclerView.adapter = orderInfoAdapter
        binding.orderInfoRecyclerView.layoutManager = LinearLayoutManager(context)

        binding.topToolbar.setNavigationIcon(R.drawable.ic_back_arrow)
        binding.topToolbar.setNavigationOnClickListener { presenter.onBackTapped() }
        binding.topToolbar.title = getString(R.string.order_confirmation_title)
        binding.topToolbar.subtitle = null
        binding.submitOrderButton.setOnClickListener { presenter.onSubmitTapped() }
    }

    /**
     * Shows the message as an error-style snackbar on the activity; no link is attached.
     */
    override fun showLink(message: String) {
        SnackbarPlus.make(requireActivity(), SnackbarPlus.Style.ERROR, message).show()
    }

    override fun showSuccess() {
        routingActivity.finish()
    }

    override fun showWarning(message: String) {
        // Uses the SUCCESS style.
        SnackbarPlus.make(requireActivity(), SnackbarPlus.Style.SUCCESS, message).show()
    }

    override fun showAddressError(title: String) {
        // Replaces the submit button's label with the given title.
        binding.submitOrderButton.text = title
    }

    override fun showItems(items: List<ListItem>) {
        orderInfoAdapter.items = items
    }

    override fun hideSubmitProgress() {
        // INVISIBLE keeps the button's space in the layout, so the spinner appears in its place
        // without shifting the toolbar.
        binding.submitOrderButton.visibility = View.INVISIBLE
        binding.submitOrderProgress.visibility = View.VISIBLE
    }

    override fun showNote(price: String?) {
        binding.finalPriceTextView.text = price
    }

    override fun showSubmitProgress() {
        binding.submitOrderButton.visibility = View.VISIBLE
        binding.submitOrderProgress.visibility = View.INVISIBLE
    }

    override fun showCalculationProgress() {
        // Disposing the timer first cancels a loading fade-in that has not fired yet, so a result
        // within 500 ms never shows the loading view at all.
        delayDisposable?.dispose()

        binding.loadingView.fadeOut()

        binding.bottomToolbar.fadeIn()
        binding.orderInfoRecyclerView.fadeIn()
        binding.agreementTextView.fadeIn()
    }

    override fun hideCalculationProgress() {
        delayDisposable?.dispose()
        // Example: if the result arrives 300 ms after this call, showCalculationProgress disposes
        // the timer and loadingView never fades in. At 700 ms, it has already faded in and is then
        // faded out.
        delayDisposable = Completable.timer(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // shown only if the timer is not disposed before it fires
                binding.loadingView.fadeIn()
            }

        // The content is hidden at once, while the loading view appears only after the delay.
        binding.bottomToolbar.visibility = View.INVISIBLE
        binding.agreementTextView.visibility = View.INVISIBLE
        binding.orderInfoRecyclerView.visibility = View.INVISIBLE
    }

    override fun showTitle(sequence: CharSequence) {
        binding.agreementTextView.visibility = View.VISIBLE
        binding.agreementTextView.text = sequence
        // Links tapped in the agreement text go to presenter.openDocumentUrl, which may lead back
        // to showMessage.
        binding.agreementTextView.setLinkClickListener {
            presenter.openDocumentUrl(it)
        }
    }

    override fun showPlaceholder() {
        // GONE also removes the agreement text's space from the layout, unlike the INVISIBLE used
        // for it during loading.
        binding.agreementTextView.visibility = View.GONE
    }

    override fun showCalculation(paymentData: ComposeOrderCalculation.PaymentData) {
        // Opens the payment web flow with its start, success and failure URLs. The flow's outcome
        // goes only to presenter.onPaymentFlowResult.
        routingActivity.showFragment(
            PaymentSystemFragment.create(
                PaymentSystemView.FlowParameters(
                    startUrl = paymentData.paymentUrl,
                    failureUrl = paymentData.redirectFailUrl,
                    successUrl = paymentData.redirectSuccessUrl
                )
            ) { flowResult ->
                presenter.onPaymentFlowResult(flowResult)
            }
        )
    }

    override fun showError(url: String) {
        // Opens the URL in whatever app handles ACTION_VIEW for it.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun showFieldError(cardIndex: Int, cardTitle: String) {
        val cvvUpdateDialogFragment = Cvv2UpdateDialogFragment.newInstance(cardTitle)

        // cardIndex is captured so the entered code returns to the presenter with the same card.
        // Cancelling does nothing, so the presenter gets no call.
        cvvUpdateDialogFragment.setListener(object : Cvv2UpdateDialogFragment.CvvListener {
            override fun onCvvEntered(cvv2: String) {
                presenter.onCvvEntered(cardIndex, cvv2)
            }

            override fun onCancelled() {
                // No op
            }
        })

        cvvUpdateDialogFragment.show(childFragmentManager, "Cvv2UpdateDialogFragment")
    }

    override fun showOrderCreated(order: Order, differentAddress: Boolean) {
        // The order detail screen opens without its messages, and allows popups only when
        // differentAddress is true.
        startActivity(detailOrderIntentFactory.createOrderIntentWithOptions(
            requireContext(),
            order.orderId,
            shouldOpenMessages = false,
            popupsAllowed = differentAddress
        ))
    }

    override fun showPaymentMethod(survey: Survey, order: Order) {
        // Starts the standalone survey screen from the current context.
        StandaloneSurveyActivity.start(requireContext())
    }

    override fun showToast(message: String) {
        // Built on this fragment's own view, not on the activity. The OK action has an empty click
        // handler.
        SnackbarPlus.makeFromView(requireView(), SnackbarPlus.Style.ERROR, message).apply {
            action =
                SnackbarPlus.Action(
                    getString(R.string.order_confirmation_submit_error_ok),
                    onClickListener = {}
                )
            show()
        }
    }

    override fun showPromoCode(phoneNumber: String, referralCodesAvailable: Boolean) {
        PhoneNumberValidationActivity.createIntent(
            requireContext(),
            phoneNumber,
            referralCodesAvailable
        ).run {
            // Request code 888 ties the validation result to the branch in onActivityResult.
            startActivityForResult(this, 888)
        }
    }

    override fun setSubmitEnabled(enabled: Boolean) {
        // The routing activity's back stack is cleared on every call; the target is told only when
        // enabled is true.
        routingActivity.clearBackStack()
        if (enabled) {
            (targetFragment as ParemeterErrorListener).onParameterError()
        }
    }

    override fun showMessage(url: String) {
        // Asks for an app that opens PDFs, granting it read access to the URI. Any exception is
        // logged and the presenter is asked to show the no-viewer dialog, which arrives through
        // showPdfViewers.
        try {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(Uri.parse(url), "application/pdf")
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }

            requireContext().startActivity(intent)
        } catch (exc: Exception) {
            Logger2.d(exc) { "Cannot open document" }
            presenter.showNoPdfViewersDialog()
        }
    }

    override fun showPdfViewers(
        message: String,
        okButtonText: String,
        cancelButtonText: String
    ) {
        showAlert(
            message = message,
            option = AlertMessageOption(okButtonText, AlertMessageOption.Style.PRIMARY) {
                // The primary option searches the app store through the market scheme for a
                // URL-encoded "pdf viewer". If nothing handles that intent, the exception is only
                // logged.
                try {
                    val marketIntent = Intent(Intent.ACTION_VIEW)
                    marketIntent.data =
                        Uri.parse(
                            "market://search?q=${URLEncoder.encode(
                                "pdf viewer",
                                "UTF-8"
                            )}&c=apps"
                        )
                    requireContext().startActivity(marketIntent)
                } catch (exc: Exception) {
                    Logger2.d(exc) { "No market on device" }
                }
            },
            secondOption = AlertMessageOption(cancelButtonText, AlertMessageOption.Style.FLAT)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        return binding.root
    }

    override fun onDestroyView() {
        // Disposing before super stops a pending timer from fading in the loading view after the
        // view is gone.
        delayDisposable?.dispose()
        super.onDestroyView()
    }

    override fun onBackPressed(): Boolean {
        // Returns true so the back press is consumed; the presenter decides what happens, just as
        // with the toolbar arrow.
        presenter.onBackTapped()
        return true
    }

    override fun getAnalyticsScreenName(): String? {
        // Fixed screen name used for analytics.
        return "ComposeOrderConfirmation"
    }
}
