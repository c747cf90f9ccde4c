/*
 * Shows the order form's matter field above a horizontal strip of tappable suggestions, driven by
 * a Moxy presenter. Typing, the Done action and suggestion taps go to the presenter, which updates
 * the form and calls back through the view interface to fill the strip, hint, text and error.
 * Tapping a suggestion that is partly off screen also scrolls the strip to centre it.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.matter

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.binding.ComposeOrderMatterBinding
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderBlock
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderBlockFragment
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.utils.dpToPx
import ru.mibetec.base.utils.setTextOrHide
import ru.mibetec.base.utils.viewBinding

class ComposeOrderMatterFragment : ComposeOrderBlockFragment<ComposeOrderBlock.Matter>(), ComposeOrderMatterView {

    companion object {
        fun newInstance(block: ComposeOrderBlock.Matter) = ComposeOrderMatterFragment().also {
            it.arguments = ComposeOrderBlockFragment.createArguments(block)
        }
    }

    /**
     * moxyPresenter calls its lambda only when Moxy has no stored presenter for this fragment, so
     * this field must be injected before the presenter is first used.
     */
    @Inject
    lateinit var presenterProvider: Provider<ComposeOrderMatterPresenter>
    private val presenter by moxyPresenter { presenterProvider.get() }

    private val binding by viewBinding(ComposeOrderMatterBinding::inflate)

    // MARK: - Lifecycle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayout = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.matterEditText.imeOptions = EditorInfo.IME_ACTION_DONE
        // setRawInputType, unlike setInputType, changes only the type reported to the keyboard and
        // keeps the field's key listener and transformation.
        binding.matterEditText.setRawInputType(InputType.TYPE_CLASS_TEXT)
        binding.matterEditText.setOnTextChangedByUser {
            presenter.onMatterChanged(it)
        }
        binding.matterEditText.onTextInputComplete = {
            presenter.onInputComplete()
        }
        binding.matterEditText.tag = "matter"
    }

    // MARK: - Private

    private fun createSuggestionView(
        suggestion: String,
        context: Context,
        parent: ViewGroup,
        index: Int
    ) =
        (
            LayoutInflater.from(context)
                .inflate(R.layout.matter_suggestion_text_view, parent, false) as TextView
            ).apply {
            text = suggestion
            setOnClickListener {
                presenter.onSuggestionChosen(index, suggestion)
                // center the tapped suggestion: the midpoint of its left and right edges
                // minus half the width of the scroll view (see 'centerSuggestion')
                if (!isFullyVisible()) {
                    // Edges and width are captured at tap time, and post defers the scroll until
                    // this click handler and anything the presenter does synchronously have
                    // returned.
                    val left = this@apply.left
                    val right = this@apply.right
                    val currentScrollViewWidth = binding.suggestionScrollView.width
                    Handler().post { centerSuggestion(left, right, currentScrollViewWidth) }
                }
            }
        }

    /**
     * Example: a chip spanning 300 to 400 in a 200-wide scroll view gives (300 + 400 - 200) / 2 =
     * 250, so its midpoint 350 sits at 250 + 100, the middle of the viewport. Integer division
     * rounds odd sums toward zero.
     */
    private fun centerSuggestion(
        x1: Int,
        x2: Int,
        currentScrollViewWidth: Int
    ) {
        with(binding.suggestionScrollView) {
            smoothScrollTo((x1 + x2 - currentScrollViewWidth) / 2, 0)
        }
    }

    /**
     * True only when part of the view is on screen and the visible rectangle matches the view's
     * full width and height, so a chip cut off at the strip's edge fails.
     */
    private fun View.isFullyVisible(): Boolean {
        val bounds = Rect()
        return getGlobalVisibleRect(bounds) && height == bounds.height() && width == bounds.width()
    }

    // MARK: - Moxy

    override fun showSuggestions(matterSuggestions: List<String>) {
        // Clearing first stops repeated calls, such as a replay to a recreated view, from stacking
        // duplicate chips.
        binding.suggestionContainerLinearLayout.removeAllViews()
        matterSuggestions.forEachIndexed { index, suggestion ->
            val suggestionTextView = createSuggestionView(suggestion, requireContext(), binding.suggestionContainerLinearLayout, index)
            // Only the first chip gets explicit margins, 16 dp before and 8 dp after. The others
            // keep the layout params inflated from the chip layout, which is why inflate gets the
            // parent without attaching to it.
            if (index == 0) {
                val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                layoutParams.setMargins(requireContext().dpToPx(16), 0, requireContext().dpToPx(8), 0)
                suggestionTextView.layoutParams = layoutParams
            }
            binding.suggestionContainerLinearLayout.addView(suggestionTextView)
        }
    }

    override fun setMatterHint(hint: String) {
        binding.matterInputLayout.hint = hint
    }

    override fun setMatter(matter: CharSequence) = binding.matterEditText.setPlainText(matter)

    override fun showError(msg: CharSequence?) {
        binding.errorView.setTextOrHide(msg)
    }
}
