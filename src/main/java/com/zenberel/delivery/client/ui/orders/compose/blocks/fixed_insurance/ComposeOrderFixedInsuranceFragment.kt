/*
 * Shows the insurance block of the order form as a plain title and an HTML description whose links
 * can be opened. newInstance stores the block in the arguments, and Moxy builds the presenter from
 * the injected provider. The presenter then calls showInsurance with text already chosen for the
 * form type.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.fixed_insurance

import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.ComposeOrderFixedInsuranceBinding
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderBlock
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderBlockFragment
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import ru.mibetec.base.utils.viewBinding

class ComposeOrderFixedInsuranceFragment : ComposeOrderBlockFragment<ComposeOrderBlock.FixedInsurance>(),
  ComposeOrderFixedInsuranceView {

  @Inject
  lateinit var presenterProvider: javax.inject.Provider<ComposeOrderFixedInsurancePresenter>

  private val presenter: ComposeOrderFixedInsurancePresenter by moxyPresenter {
    presenterProvider.get()
  }

  private val binding by viewBinding(ComposeOrderFixedInsuranceBinding::inflate)

  override fun showInsurance(title: String, messageHtml: String) {
    binding.titleView.text = title
    // Html.fromHtml turns the markup into styled text with link spans; without it the raw tags
    // would show.
    binding.descriptionView.text = Html.fromHtml(messageHtml)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // LinkMovementMethod makes taps on those link spans open them. It is set once per created
    // view, after inflation.
    binding.descriptionView.movementMethod = LinkMovementMethod.getInstance()
  }

  companion object {
    fun newInstance(block: ComposeOrderBlock.FixedInsurance): ComposeOrderFixedInsuranceFragment {
      return ComposeOrderFixedInsuranceFragment().apply {
        arguments = createArguments(block)
      }
    }
  }
}
