/*
 * A test screen for an input layout that shows an error once its field holds three or more
 * characters. The view comes from a binding delegate; onViewCreated attaches a text watcher that
 * toggles the error, then fills the field.
 */
package com.zenberel.delivery.client.ui.test_utils.custom_input_layout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zenberel.delivery.client.ui.BaseFragment
import app.ui.binding.CustomInputLayoutTestFragmentBinding
import ru.mibetec.base.utils.OnTextChangedWatcher
import ru.mibetec.base.utils.viewBinding

class CustomInputLayoutTestFragment : BaseFragment() {

    private val binding by viewBinding(CustomInputLayoutTestFragmentBinding::inflate)

    override fun getAnalyticsScreenName(): String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Below three characters, both the error flag and the message are cleared. At three or
        // more (e.g. "abc", length 3), the error is enabled and the fixed message is shown.
        binding.errorEditText.addTextChangedListener(OnTextChangedWatcher { textChanged ->
            if (textChanged.length < 3) {
                binding.errorInputLayout.isErrorEnabled = false
                binding.errorInputLayout.error = null
            } else {
                binding.errorInputLayout.isErrorEnabled = true
                binding.errorInputLayout.error = "Some random error \u0430\u0430\u0430"
            }
        })

        // This runs after the listener is attached, so the six-character text passes through the
        // watcher and the screen opens with the error already showing.
        binding.errorEditText.setText("\u0410\u0410\u0410\u0430\u0430\u0430", TextView.BufferType.NORMAL)
    }

    companion object {
        fun newInstance() = CustomInputLayoutTestFragment()
    }
}
