/*
 * Shows the cargo dimensions input of the order form and links it to its presenter. Each user edit
 * goes to the presenter's updateCargoDimensions. The presenter sends the hint, text and error back
 * through the view methods. The presenter comes from the injected provider, so injection must
 * finish before the presenter is first read.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.cargo_dimensions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.CargoDimensionsBinding
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderBlock
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderBlockFragment
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import ru.mibetec.base.utils.viewBinding
import javax.inject.Provider

class ComposeOrderCargoDimensionsFragment :
    ComposeOrderBlockFragment<ComposeOrderBlock.CargoDimensions>(),
    CargoDimensionsView {

    companion object Factory {

        /**
         * The block is stored in the fragment arguments by the base class helper, so the fragment
         * can be re-created from them.
         */
        fun newInstance(block: ComposeOrderBlock.CargoDimensions): ComposeOrderCargoDimensionsFragment {
            val fragment = ComposeOrderCargoDimensionsFragment()
            fragment.arguments = ComposeOrderBlockFragment.createArguments(block)
            return fragment
        }
    }

    @Inject
    lateinit var presenterProvider: Provider<ComposeOrderCargoDimensionsPresenter>

    /**
     * Moxy calls the provider only when it has no stored presenter for this fragment, so one
     * presenter outlives view re-creation.
     */
    private val presenter: ComposeOrderCargoDimensionsPresenter by moxyPresenter { presenterProvider.get() }
    private val binding by viewBinding(CargoDimensionsBinding::inflate)

    override fun setCargoDimensions(cargoDimensions: CharSequence) {
        binding.cargoDimensionsEditText.setPlainText(cargoDimensions)
    }

    override fun setHint(text: String) {
        binding.cargoDimensionsInputLayout.hint = text
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only changes reported as made by the user are forwarded, each as the whole current text.
        binding.cargoDimensionsEditText.setOnTextChangedByUser {
            presenter.updateCargoDimensions(it)
        }
        // This tag lets other code find this field by the fixed value "dimensions".
        binding.cargoDimensionsEditText.tag = "dimensions"
    }

    override fun setCargoDimensionsError(error: CharSequence?) {
        // Blank counts as no error: a message of "  " clears the text and turns the error area off
        // rather than showing an empty error.
        if (error.isNullOrBlank()) {
            binding.cargoDimensionsInputLayout.error = null
            binding.cargoDimensionsInputLayout.isErrorEnabled = false
        } else {
            binding.cargoDimensionsInputLayout.error = error
            binding.cargoDimensionsInputLayout.isErrorEnabled = true
        }
    }
}
