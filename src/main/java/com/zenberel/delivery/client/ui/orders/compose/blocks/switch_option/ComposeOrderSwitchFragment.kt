/*
 * Shows one on/off option of the order form, chosen by the block's type. When the user toggles the
 * switch, the listener calls presenter.onSwitchChanged, which updates the form. The presenter
 * sends the title and checked state back through setTitle and setChecked.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.switch_option

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.ComposeOrderSwitchFragmentBinding
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderBlock
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderBlockFragment
import java.util.Locale
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter
import ru.mibetec.base.utils.setTextOrHide
import ru.mibetec.base.utils.viewBinding

class ComposeOrderSwitchFragment :
    ComposeOrderBlockFragment<ComposeOrderBlock.Switch>(), ComposeOrderSwitchView {

    companion object {
        fun newInstance(block: ComposeOrderBlock.Switch): ComposeOrderSwitchFragment {
            return ComposeOrderSwitchFragment().apply {
                arguments = ComposeOrderBlockFragment.createArguments(block)
            }
        }
    }

    /**
     * The moxyPresenter delegate below reads this provider, so injection must happen before the
     * presenter is first used.
     */
    @Inject lateinit var presenterProvider: Provider<ComposeOrderSwitchPresenter>

    private val presenter: ComposeOrderSwitchPresenter by moxyPresenter {
        presenterProvider.get()
    }

    private val binding: ComposeOrderSwitchFragmentBinding by viewBinding(ComposeOrderSwitchFragmentBinding::inflate)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.switchView.setOnCheckedChangeListener { _, isChecked ->
            presenter.onSwitchChanged(isChecked)
        }

        // The type name is lowercased with Locale.US so the tag does not vary with the device
        // language. For example, DOOR_TO_DOOR gives "switch_door_to_door".
        binding.switchView.tag = "switch_${block.type.name.lowercase(Locale.US)}"
    }

    override fun setTitle(title: String) {
        binding.titleView.setTextOrHide(title)
    }

    override fun setChecked(checked: Boolean) {
        // Assigning a different value fires the listener set in onViewCreated. That listener sends
        // the same value back to the presenter and on to the form.
        if (checked != binding.switchView.isChecked) {
            binding.switchView.isChecked = checked
        }
    }

}
