/*
 * Shows the route optimization block: a switch with a title and subtitle, and a progress dialog
 * kept as a child fragment under DIALOG_TAG. Clicks on the switch and the dialog's cancel and
 * retry go to the presenter. The presenter in turn calls the view methods here to update the
 * summary, the dialog state and the bottom padding. The dialog is looked up by tag rather than
 * held in a field, so it survives fragment recreation and is rewired in onAttachFragment.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.route_optimization

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderBlock
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderBlockFragment
import app.ui.binding.ComposeOrderRouteOptimizationFragmentBinding
import javax.inject.Provider
import moxy.ktx.moxyPresenter
import ru.mibetec.base.utils.setGone
import ru.mibetec.base.utils.viewBinding
import ru.mibetec.base.utils.setVisible

class ComposeOrderRouteOptimizationFragment : ComposeOrderBlockFragment<ComposeOrderBlock.RouteOptimization>(), ComposeOrderRouteOptimizationView {

    /**
     * Must be set before the presenter is first read, since moxyPresenter calls get() on it to
     * create the presenter.
     */
    lateinit var presenterProvider: Provider<ComposeOrderRouteOptimizationPresenter>

    private val presenter: ComposeOrderRouteOptimizationPresenter by moxyPresenter {
        presenterProvider.get()
    }

    private val binding: ComposeOrderRouteOptimizationFragmentBinding by viewBinding(ComposeOrderRouteOptimizationFragmentBinding::inflate)

    companion object {

        private const val DIALOG_TAG = "OptimizationDialog"

        fun newInstance(block: ComposeOrderBlock.RouteOptimization): ComposeOrderRouteOptimizationFragment {
            return ComposeOrderRouteOptimizationFragment().apply {
                arguments = createArguments(block)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ConstraintLayout {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.switchView.setOnClickListener { view -> onOptimizeClick(view) }
        binding.switchView.tag = "optimizeRoute"
    }

    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        // Runs on every child attach, including a dialog restored after recreation, so the
        // restored dialog gets the listener again.
        if (childFragment is OptimizeRouteProgressDialogFragment) {
            childFragment.setListener(progressListener)
        }
    }

    override fun showSummary(
        title: String,
        subtitle: String,
        isOptimized: Boolean
    ) {
        // Only touch the switch when its state actually differs
        if (binding.switchView.isChecked != isOptimized) {
            binding.switchView.isChecked = isOptimized
        }
        binding.titleView.text = title
        binding.subtitleView.text = subtitle
    }

    override fun showLoading() {
        // Shows a dialog only when none is found by tag, so repeated calls do not stack dialogs.
        findProgressDialog() ?: run {
            OptimizeRouteProgressDialogFragment().show(childFragmentManager, DIALOG_TAG)
        }
    }

    override fun hideProgress() {
        findProgressDialog()?.run { dismiss() }
    }

    override fun showProgressState(state: OptimizeRouteProgressDialogFragment.ProgressState) {
        findProgressDialog()?.showState(state)
    }

    override fun setCheckboxChecked(checked: Boolean) {
        // The checkboxClickBlocked view is gone when checked is true and visible when it is false.
        if (checked) {
            binding.checkboxClickBlocked.visibility = View.GONE
        } else {
            binding.checkboxClickBlocked.visibility = View.VISIBLE
        }
    }

    override fun showActionButton() {
        binding.bottomPadding.setVisible()
    }

    override fun hideActionButton() {
        binding.bottomPadding.setGone()
    }

    /**
     * Initialized during construction, before any child can attach, so onAttachFragment never sees
     * it unset.
     */
    private val progressListener = object : OptimizeRouteProgressDialogFragment.ProgressListener {

        override fun onCancel() {
            presenter.cancelRouteOptimization()
        }

        override fun onRetry() {
            presenter.reloadRouteOptimization()
        }

        override fun onDismiss() {}
    }

    private fun onOptimizeClick(view: View) {
        presenter.onOptimizeToggled()
    }

    /**
     * The as? cast yields null both when no fragment has the tag and when it has another type, and
     * callers treat either case as no dialog.
     */
    private fun findProgressDialog(): OptimizeRouteProgressDialogFragment? {
        return childFragmentManager.findFragmentByTag(DIALOG_TAG) as? OptimizeRouteProgressDialogFragment
    }
}
