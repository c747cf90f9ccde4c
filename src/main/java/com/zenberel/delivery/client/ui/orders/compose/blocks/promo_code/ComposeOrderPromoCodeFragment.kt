/*
 * Drives the promo-code input block of the order form by forwarding typed text, editor actions,
 * paste and button taps to the presenter. The presenter pushes state back through showDiscount,
 * showPromoCodeError, setPromoCode and setButtonState. setButtonState records the current state,
 * and onActionButtonClick reads it to decide what a tap does. When the presenter requests
 * registration through showMessage, the fragment launches a registration screen. Every return from
 * that screen is reported through signUpFinished.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.promo_code

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.result.contract.ActivityResultContract
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderBlock
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderBlockFragment
import com.zenberel.delivery.client.ui.registration.presentation.RegistrationActivity
import com.zenberel.delivery.client.ui.utils.FocusAwareEditText
import com.zenberel.utils.KeyboardUtils
import app.ui.binding.ComposeOrderPromoCodeFragmentBinding
import app.localization.LocalizedStrings
import moxy.ktx.moxyPresenter
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.utils.viewBinding
import kotlin.math.max

class ComposeOrderPromoCodeFragment :
    ComposeOrderBlockFragment<ComposeOrderBlock.PromoCode>(),
    ComposeOrderPromoCodeView {

    /**
     * Must be assigned before presenter is first read, because the moxyPresenter factory calls
     * get() on it to build the presenter.
     */
    lateinit var presenterProvider: javax.inject.Provider<ComposeOrderPromoCodePresenter>

    lateinit var strings: LocalizedStrings

    val presenter by moxyPresenter { presenterProvider.get() }

    /**
     * Registered as a field initializer, so registration happens during construction, before the
     * fragment is STARTED, as the Activity Result API requires. RegistrationContract maps every
     * outcome to Unit, so this callback runs after any return from registration, whether it was
     * cancelled or not.
     */
    private val signUpLauncher = registerForActivityResult(RegistrationContract()) {
        presenter.signUpFinished()
    }

    /**
     * Holds the last state given to setButtonState; onActionButtonClick reads it to choose between
     * apply and remove.
     */
    private lateinit var currentButtonState: PromoCodeButtonState

    private val binding by viewBinding(ComposeOrderPromoCodeFragmentBinding::inflate)

    companion object {
        fun newInstance(block: ComposeOrderBlock.PromoCode) = ComposeOrderPromoCodeFragment().apply {
            arguments = createArguments(block)
        }
    }

    /**
     * IME DONE calls onApplyClicked whatever the current button state is. Returning false leaves
     * the action unconsumed, so the editor's default handling still runs.
     */
    private fun onEditorAction(actionId: Int): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            presenter.onApplyClicked()
        }
        return false
    }

    private fun onActionButtonClick(view: View) {
        // Only APPLY and REMOVE react; taps in the LOADING or INACTIVE state are ignored. Both
        // handled branches hide the keyboard after notifying the presenter.
        when (currentButtonState) {
            PromoCodeButtonState.APPLY -> {
                presenter.onApplyClicked()
                KeyboardUtils.hide(binding.promoCodeEditText)
            }
            PromoCodeButtonState.REMOVE -> {
                presenter.onRemoveClicked()
                KeyboardUtils.hide(binding.promoCodeEditText)
            }
            else -> {
            }
        }
    }

    /**
     * Called on each view-model bind with the view model's promoCode text.
     */
    override fun showDiscount(promoCode: CharSequence) {
        binding.promoCodeEditText.setPlainText(promoCode)
    }

    override fun showPromoCodeError(error: CharSequence?) {
        // Null and blank messages both clear and disable the error, so a whitespace-only message
        // shows nothing.
        if (error.isNullOrBlank()) {
            binding.promoCodeInputLayout.setError(null)
            binding.promoCodeInputLayout.setErrorEnabled(false)
        } else {
            binding.promoCodeInputLayout.setError(error)
            binding.promoCodeInputLayout.setErrorEnabled(true)
        }
    }

    override fun setButtonState(promoCodeButtonState: PromoCodeButtonState) {
        currentButtonState = promoCodeButtonState
        // LOADING makes the label INVISIBLE rather than GONE, so it keeps its space while the
        // progress bar shows. Every other state removes the bar with GONE.
        when (promoCodeButtonState) {
            PromoCodeButtonState.LOADING -> {
                binding.promoCodeButtonTextView.visibility = View.INVISIBLE
                binding.promoCodeButtonProgressBar.visibility = View.VISIBLE
            }
            else -> {
                binding.promoCodeButtonTextView.visibility = View.VISIBLE
                binding.promoCodeButtonProgressBar.visibility = View.GONE
            }
        }
        // This second pass sets the label, its color and whether the field can be edited. LOADING
        // leaves the label text unchanged and blocks input with an unfocusable field and
        // TYPE_NULL.
        when (promoCodeButtonState) {
            PromoCodeButtonState.APPLY -> {
                binding.promoCodeButtonTextView.text = binding.promoCodeButtonTextView.resources
                    .getString(R.string.promocode_button_text_apply)
                binding.promoCodeButtonTextView.setTextColor(binding.promoCodeEditText.resources.getColor(R.color.black_custom))
                binding.promoCodeEditText.setFocusableInTouchMode(true)

                // Restores a text input type only if LOADING left TYPE_NULL, so an input type set
                // elsewhere is kept. The setFocusableInTouchMode(true) call above also makes the
                // view focusable again.
                if (binding.promoCodeEditText.getInputType() == InputType.TYPE_NULL) {
                    binding.promoCodeEditText.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS)
                }
            }
            PromoCodeButtonState.REMOVE -> {
                binding.promoCodeButtonTextView.text = binding.promoCodeButtonTextView.resources
                    .getString(R.string.promocode_button_text_remove)
                binding.promoCodeButtonTextView.setTextColor(binding.promoCodeEditText.resources.getColor(R.color.gray))
                // REMOVE only drops focus; the input type and focusability stay as the previous
                // state left them.
                binding.promoCodeEditText.clearFocus()
            }
            PromoCodeButtonState.LOADING -> {
                binding.promoCodeEditText.setFocusable(false)
                binding.promoCodeEditText.setInputType(InputType.TYPE_NULL)
            }
            // INACTIVE matches APPLY except for the gray color. It shows the apply label, but
            // onActionButtonClick ignores taps in this state.
            PromoCodeButtonState.INACTIVE -> {
                binding.promoCodeButtonTextView.text = binding.promoCodeButtonTextView.resources
                    .getString(R.string.promocode_button_text_apply)
                binding.promoCodeButtonTextView.setTextColor(binding.promoCodeEditText.resources.getColor(R.color.gray))
                binding.promoCodeEditText.setFocusableInTouchMode(true)

                if (binding.promoCodeEditText.getInputType() == InputType.TYPE_NULL) {
                    binding.promoCodeEditText.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            promoCodeInputLayout.setInputLineVisible(false)

            promoCodeEditText.setOnEditorActionListener { _, actionId, _ ->
                onEditorAction(actionId)
            }
            // Typed text reaches the presenter as the unverified code. Input completion and paste
            // each make their own presenter call, while copy and cut do nothing.
            promoCodeEditText.setOnTextChangedByUser { presenter.onPromoCodeChanged(it) }
            promoCodeEditText.onTextInputComplete = { presenter.onTextInputComplete() }
            promoCodeEditText.onContextMenuActionListener = object : FocusAwareEditText.ContextMenuActionListener {
                override fun onPaste() {
                    presenter.onContextMenuAction()
                }

                override fun onCopy() {
                }

                override fun onCut() {
                }
            }
            promoCodeEditText.tag = "promoField"
            promoCodeButtonTextView.setOnClickListener {
                onActionButtonClick(it)
            }
            promoCodeButtonTextView.tag = "promoAction"
        }

        // Runs once after the listeners are set, so the width stays fixed whichever label
        // setButtonState shows later.
        updateButtonWidth()
    }

    /**
     * Receives the view model's promoCodeHint and sets it as the input layout hint, not as the
     * field's text.
     */
    override fun setPromoCode(text: String) {
        binding.promoCodeInputLayout.setHint(text)
    }

    // Sizes the button to fit the widest of its possible labels
    fun updateButtonWidth() {
        // Horizontal padding is added to each measured label, and the fold keeps the largest
        // total, starting from 0. Example: labels of 40.5 and 62.3 px with 16 px padding on each
        // side give 72.5 and 94.3, so the width becomes 94 after toInt truncates.
        val widthHorizontalMargin = binding.promoCodeButtonTextView.paddingStart + binding.promoCodeButtonTextView.paddingEnd
        listOf(
            strings.getString(R.string.promocode_button_text_apply),
            strings.getString(R.string.promocode_button_text_remove)
        )
            .fold(0f) { acc, s ->
                max(
                    acc,
                    binding.promoCodeButtonTextView.paint.measureText(s) + widthHorizontalMargin
                )
            }
            .also { binding.promoCodeButtonTextView.layoutParams.width = it.toInt() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        return binding.root
    }

    /**
     * Passes the triple's phone, title and description, in that order, to
     * RegistrationActivity.createIntent. parseResult ignores the result code and the data.
     */
    class RegistrationContract : ActivityResultContract<Triple<String?, String?, String?>, Unit>() {
        override fun createIntent(context: Context, input: Triple<String?, String?, String?>): Intent {
            return RegistrationActivity.createIntent(
                context,
                input.first,
                input.second,
                input.third
            )
        }

        override fun parseResult(resultCode: Int, intent: Intent?) {
            // nothing
        }
    }

    /**
     * The arguments come from onApplyClicked; the result returns through signUpLauncher to
     * presenter.signUpFinished.
     */
    override fun showMessage(phone: String?, title: String?, description: String?) {
        signUpLauncher.launch(Triple(phone, title, description))
    }
}
