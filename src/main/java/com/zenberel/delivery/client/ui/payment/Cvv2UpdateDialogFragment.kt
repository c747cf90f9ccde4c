/*
 * Asks the user to re-enter a card's CVV in a full-screen dialog that shows the card number passed
 * to newInstance. The host registers a CvvListener through setListener. A confirm tap with at
 * least three characters hides the keyboard, reports the code through onCvvEntered and dismisses.
 * Because onDismiss runs on every dismissal, a successful entry is followed by onCancelled as
 * well.
 */
package com.zenberel.delivery.client.ui.payment

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatDialogFragment
import app.ui.binding.Cvv2UpdateDialogFragmentBinding
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.utils.OnTextChangedWatcher
import ru.mibetec.base.utils.viewBinding

class Cvv2UpdateDialogFragment : AppCompatDialogFragment() {

    interface CvvListener {
        fun onCvvEntered(cvv: String)
        fun onCancelled()
    }

    companion object {

        private const val ARG_CARD_NUMBER = "CARD_NUMBER"

        /**
         * The card number travels in the arguments Bundle, so it survives recreation; it is shown
         * as-is in bodyTextView.
         */
        fun newInstance(
            cardNumber: String
        ): Cvv2UpdateDialogFragment {
            val fragment = Cvv2UpdateDialogFragment()

            Bundle().apply {
                putString(ARG_CARD_NUMBER, cardNumber)
                fragment.arguments = this
            }

            return fragment
        }
    }

    private val binding by viewBinding(Cvv2UpdateDialogFragmentBinding::inflate)

    /**
     * The listener is held only in this field and not in arguments, so a recreated instance has no
     * listener until setListener is called again; until then both callbacks are skipped.
     */
    private var listener: CvvListener? = null
    private var cardNumber: String? = null

    fun setListener(listener: CvvListener) {
        this.listener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onCancelled()
    }

    /**
     * Runs on every start, so the full-screen window size is applied again each time the dialog
     * becomes visible.
     */
    override fun onStart() {
        super.onStart()
        makeFullScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            cardNumber = it.getString(ARG_CARD_NUMBER, null)
            binding.bodyTextView.text = cardNumber
        }

        binding.fab.setOnClickListener { onConfirmClick(view, it) }

        binding.cvvEditText.addTextChangedListener(OnTextChangedWatcher {
            // Three characters is the same threshold onConfirmClick checks: "12" shows the
            // inactive icon, while "123" or "1234" shows the active one; no upper limit is applied
            // here.
            if (it.length >= 3) {
                binding.fabImageView.setImageDrawable(resources.getDrawable(R.drawable.ic_fab_next_active))
            } else {
                binding.fabImageView.setImageDrawable(resources.getDrawable(R.drawable.ic_fab_next_inactive))
            }
        })

        // Focusing the field first means the forced keyboard opens with the cursor already in the
        // CVV input.
        binding.cvvEditText.requestFocus()
        showKeyboard()
    }

    private fun onConfirmClick(rootView: View, view: View) {
        val cvv = binding.cvvEditText.text.toString()
        // Shorter input is ignored silently and the dialog stays open.
        if (cvv.length >= 3) {

            val inputMethodManager =
                requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The keyboard is hidden with the root view's window token before dismiss, so it does
            // not stay over the host screen.
            inputMethodManager.hideSoftInputFromWindow(rootView.windowToken, 0)

            listener?.onCvvEntered(cvv)

            dismiss()
        }
    }

    /**
     * Stretches the dialog window to match its parent in both directions and clears the default
     * window background, so the layout's own background fills the screen.
     */
    private fun makeFullScreen() {
        dialog?.let {
            it.window?.let { window ->
                val params = window.attributes
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
                window.attributes = params
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    private fun showKeyboard() {
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_FORCED keeps the keyboard up until it is hidden explicitly, which onConfirmClick
        // does on success.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }
}
