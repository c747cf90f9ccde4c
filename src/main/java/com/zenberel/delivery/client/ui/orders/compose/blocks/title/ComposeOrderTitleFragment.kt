/*
 * Shows one title block of the order composition form as a single text view. The fragment is built
 * by newInstance with the block in its arguments. Moxy gets the presenter from an injected
 * provider, and the presenter sends the title back through setText.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.title

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.ComposeOrderTitleBinding
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderBlock
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderBlockFragment
import moxy.ktx.moxyPresenter
import ru.mibetec.base.utils.viewBinding

class ComposeOrderTitleFragment :
	ComposeOrderBlockFragment<ComposeOrderBlock.Title>(),
	ComposeOrderTitleView {

	/**
	 * Must be injected before Moxy first builds the presenter, because reading it earlier throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var presenterProvider: javax.inject.Provider<ComposeOrderTitlePresenter>

	private val presenter by moxyPresenter {
		presenterProvider.get()
	}

	private val binding by viewBinding(ComposeOrderTitleBinding::inflate)

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? = binding.root

	override fun setText(text: String) {
		binding.root.setText(text)
	}

	companion object {

		fun newInstance(block: ComposeOrderBlock.Title): ComposeOrderTitleFragment =
			ComposeOrderTitleFragment().apply {
				arguments = ComposeOrderBlockFragment.createArguments(block)
			}
	}
}
