/*
 * Binds a text input row to a TextFieldItem. The hint and initial text come from the item's
 * lambdas, and each edit is reported through a nested TextWatcher that forwards the full current
 * text.
 */
package ui.holders

import app.ui.list.BaseViewHolder
import android.text.Editable
import android.text.TextWatcher
import app.ui.binding.ItemOverrideInputValueBinding
import items.TextFieldItem

class TextFieldViewHolder(private val binding: ItemOverrideInputValueBinding) : BaseViewHolder<TextFieldItem>(binding.root) {

    override fun bind(data: TextFieldItem) {
        binding.inputLayout.hint = data.hint.invoke()
        binding.input.setText(data.text.invoke())
        // A new watcher is created on each bind and keeps the item bound at that time.
        binding.input.addTextChangedListener(InputTextWatcher(data))
    }

    private class InputTextWatcher(private val data: TextFieldItem) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // A null sequence is reported as an empty string, so the callback always receives
            // non-null text.
            data.onTextChanged.invoke(s?.let { it.toString() } ?: "")
        }

        override fun afterTextChanged(s: Editable?) {

        }
    }
}
