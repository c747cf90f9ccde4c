/*
 * Displays a compose-order block whose address is already filled in, as a single line of text.
 * newInstance puts the block into the fragment arguments through createArguments. Moxy builds the
 * presenter from the injected provider. The presenter then calls showAddress, which writes the
 * text into the bound view.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.completed_address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.ComposeOrderCompletedAddressFragmentBinding
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderBlock
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderBlockFragment
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import ru.mibetec.base.utils.viewBinding

class ComposeOrderCompletedAddressFragment : ComposeOrderBlockFragment<ComposeOrderBlock.CompletedAddress>(),
  ComposeOrderCompletedAddressView {

  @Inject
  lateinit var presenterProvider: javax.inject.Provider<ComposeOrderCompletedAddressPresenter>

  /**
   * The provider is read only when Moxy needs a new presenter, so injection must happen first;
   * otherwise the lateinit field throws.
   */
  private val presenter: ComposeOrderCompletedAddressPresenter by moxyPresenter {
    presenterProvider.get()
  }

  private val binding by viewBinding(ComposeOrderCompletedAddressFragmentBinding::inflate)

  override fun showAddress(text: String) = with(binding) {
    addressTextView.text = text
  }


  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // The viewBinding delegate inflates the layout, so the inflater and container arguments go
    // unused.
    return binding.root
  }

  companion object {
    fun newInstance(block: ComposeOrderBlock.CompletedAddress): ComposeOrderCompletedAddressFragment {
      return ComposeOrderCompletedAddressFragment().apply {
        arguments = createArguments(block)
      }
    }
  }

}
