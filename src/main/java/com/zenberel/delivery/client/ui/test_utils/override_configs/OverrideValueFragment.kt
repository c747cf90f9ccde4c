/*
 * Screen for editing one stored field, driven by OverrideValuePresenter. Depending on the field's
 * type, the presenter tells the view to show a text field, a checkbox or a not-supported message.
 * Edits only go to the presenter as pending values. The apply and reset buttons call save or
 * reset, and both then post a result and leave the screen.
 */
package com.zenberel.delivery.client.ui.test_utils.override_configs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.ui.binding.FragmentOverrideConfigValueBinding
import items.CheckboxItem
import items.TextFieldItem
import moxy.ktx.moxyPresenter
import ru.mibetec.base.ui.base.BaseMoxyFragment
import ru.mibetec.base.utils.setGone
import ru.mibetec.base.utils.setVisible
import ru.mibetec.base.utils.viewBinding

class OverrideValueFragment : BaseMoxyFragment<OverrideValuePresenter>(), OverrideValueView {

    companion object {
        /**
         * The values are kept in plain properties. OverrideValuePresenterFactory reads them with
         * !!, so they must be set before the presenter is created.
         */
        fun newInstance(fieldKey: String, fieldType: Class<*>, currentValue: Any) = OverrideValueFragment().apply {
            this.fieldKey = fieldKey
            this.fieldType = fieldType
            this.currentValue = currentValue
        }
    }

    var fieldKey: String? = null
    var fieldType: Class<*>? = null
    var currentValue: Any? = null

    override val presenter: OverrideValuePresenter by moxyPresenter { presenterProvider.get() }
    private val binding: FragmentOverrideConfigValueBinding by viewBinding(FragmentOverrideConfigValueBinding::inflate)

    /**
     * Hides the input list and shows the type name in its place.
     */
    override fun showTypeNotSupported(typeName: String) {
        binding.fields.setGone()
        binding.typeIsNotSupported.text = typeName
        binding.typeIsNotSupported.setVisible()
    }

    /**
     * Posts the key "OverrideValueResult" with true to the fragment manager of the parent
     * fragment's parent. With no parent fragment, nothing is sent.
     */
    override fun sendResult() {
        parentFragment?.parentFragmentManager?.setFragmentResult(
            "OverrideValueResult",
            bundleOf("OverrideValueResult" to true)
        )
    }

    /**
     * The view comes from the viewBinding delegate's inflated root, not from the inflater passed
     * in.
     */
    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, state: Bundle?): View = binding.root

    override fun onViewCreated(view: View, state: Bundle?) {
        super.onViewCreated(view, state)

        binding.applyButton.setOnClickListener {
            presenter.save()
        }
        binding.resetButton.setOnClickListener {
            presenter.reset()
        }
    }

    /**
     * Replaces the adapter with a single text field. Each text change calls putValue, which only
     * records a pending value until apply is pressed.
     */
    override fun applyStringMode(fieldKey: String, fieldValue: String) {
        binding.fields.adapter = OverrideValueAdapter(
            listOf(
                TextFieldItem(
                    hint = { fieldKey },
                    text = { fieldValue },
                    onTextChanged = { presenter.putValue(fieldKey, it) }
                )
            )
        )
    }

    /**
     * A single checkbox whose changes are recorded as pending values, the same way as the text
     * field.
     */
    override fun applyBooleanMode(fieldKey: String, fieldValue: Boolean) {
        binding.fields.adapter = OverrideValueAdapter(
            listOf(
                CheckboxItem(
                    title = { fieldKey },
                    isChecked = { fieldValue },
                    onCheckedChange = { presenter.putValue(fieldKey, it) }
                )
            )
        )
    }
}
