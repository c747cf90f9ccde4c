/*
 * Shows the order's delivery form types as a list of cards and sends every tap, long tap and
 * disclosure-icon tap to the presenter. The presenter drives the screen back through the view
 * methods: it pushes a new list model, asks for a scroll, or opens the selection and hint dialogs.
 * A choice made in the selection dialog comes back through the listener method and is also
 * forwarded to the presenter.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.form_type

import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ComposeOrderFormTypeBinding
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderBlock
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderBlockFragment
import com.zenberel.delivery.client.ui.orders.compose.blocks.form_type.dialog.OneDeliveryAddressMessageFragment
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter
import recyclerview.setUpScrolling
import ru.mibetec.base.model.order.OrderFormType
import ru.mibetec.base.utils.SpaceItemDecorator
import ru.mibetec.base.utils.intToPx
import ru.mibetec.base.utils.removeUnderlines
import ru.mibetec.base.utils.setGone
import ru.mibetec.base.utils.setVisible
import ru.mibetec.base.utils.viewBinding
import ru.mibetec.ui.tariff_details.details.FormTypeSelectedListener
import ru.mibetec.ui.tariff_details.details.SyveViaFragment

class ComposeOrderFormTypeFragment :
    ComposeOrderBlockFragment<ComposeOrderBlock.FormType>(),
    ComposeOrderFormTypeView,
    FormTypeSelectedListener {

    @Inject
    lateinit var presenterProvider: Provider<ComposeOrderFormTypePresenter>

    /**
     * The presenter is built from the injected provider on first access, so injection must have
     * happened before any callback reaches it.
     */
    private val presenter: ComposeOrderFormTypePresenter by moxyPresenter {
        presenterProvider.get()
    }

    /**
     * Created with the fragment, but the lambdas touch the presenter only when an item is tapped.
     */
    private val adapter = FormTypeAdapter(
        onFormTypeClicked = { presenter.onFormTypeChanged(it.formType) },
        onFormTypeLongClicked = { presenter.onFormTypeEnabled(it.formType) },
        onDisclosureIconViewClicked = { presenter.onFormTypeDisabled(it.formType) })

    private val binding by viewBinding(ComposeOrderFormTypeBinding::inflate)

    /**
     * Called by the selection dialog, which receives this fragment as its host in updateFormTypes.
     */
    override fun onFormTypeSelected(formType: OrderFormType) {
        presenter.onFormTypeSelected(formType)
    }

    /**
     * Opens the selection dialog rather than redrawing the list, passing the current choice, the
     * allowed types and the hyperlocal flag.
     */
    override fun updateFormTypes(
        selectedFormType: OrderFormType,
        availableFormTypes: List<OrderFormType>,
        isHyperlocalAvailable: Boolean
    ) {
        SyveViaFragment.show(
            this,
            selectedFormType,
            availableFormTypes,
            isHyperlocalAvailable,
            "SyveViaFragment"
        )
    }

    override fun showHyperlocalHint() {
        OneDeliveryAddressMessageFragment.show(this, "OneDeliveryAddressMessageFragment")
    }

    override fun scrollToFormType(position: Int) {
        binding.formTypeRecyclerView.scrollToPosition(position)
    }

    override fun showViewModel(viewModel: ComposeOrderFormTypeViewModel) {
        // The layout is chosen only on the first model, so later updates never stack extra item
        // decorations.
        if (binding.formTypeRecyclerView.layoutManager == null) {
            val spacing = SPACING.intToPx()

            // Two items give a two-column grid where each card takes half the spacing on its inner
            // side; three items give a horizontal row with left spacing on every item but position
            // 0.
            if (viewModel.items.size <= 2) {
                binding.formTypeRecyclerView.layoutManager = GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false)
                binding.formTypeRecyclerView.addItemDecoration(SideSpaceItemDecoration(spacing))
            } else {
                binding.formTypeRecyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                binding.formTypeRecyclerView.addItemDecoration(SpaceItemDecorator(SpaceItemDecorator.Side.LEFT, spacing).apply {
                    setExcludedPositions(setOf(0))
                })
                setUpScrolling(binding.formTypeRecyclerView, 1)
            }
        }

        adapter.setItems(viewModel.items)
        // At least one item must be selected, or first throws NoSuchElementException; a null
        // description hides the text.
        viewModel.items.first { it.isSelected }.description?.let {
            binding.timingDescription.setVisible()
            // Lets links inside the HTML description respond to taps.
            binding.timingDescription.movementMethod = LinkMovementMethod.getInstance()
            binding.timingDescription.text = Html.fromHtml(it)
            binding.timingDescription.removeUnderlines()
        } ?: binding.timingDescription.setGone()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    /**
     * The adapter is attached here because the binding's views exist only once onCreateView has
     * returned the inflated root.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.formTypeRecyclerView.adapter = adapter
    }

    companion object {
        /**
         * Given in the unit that intToPx converts from, then turned into pixels in showViewModel.
         */
        private const val SPACING = 8

        /**
         * The block is stored as fragment arguments through createArguments.
         */
        fun newInstance(block: ComposeOrderBlock.FormType) = ComposeOrderFormTypeFragment().apply {
            arguments = createArguments(block)
        }
    }
}
