/*
 * Renders the transport and weight block, which has a vehicle type selector, a row of vehicle
 * subtype cards, and a weight that is either picked from a list or typed in. User actions go to
 * the presenter. The presenter answers through render with a new view model, or by asking for one
 * of the two bottom selection dialogs. Each render rebuilds the subtype row and switches between
 * the weight dropdown and the typed field according to isCustomWeight.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.transport_and_weight

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.binding.TransportAndWeightBinding
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderBlock
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderBlockFragment
import com.zenberel.delivery.client.ui.utils.addSuffix
import moxy.ktx.moxyPresenter
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.utils.BottomPanelSelectionDialog
import ru.mibetec.base.utils.intToPx
import ru.mibetec.base.utils.setTextOrHide
import ru.mibetec.base.utils.viewBinding

class ComposeOrderTransportAndWeightFragment :
	ComposeOrderBlockFragment<ComposeOrderBlock.TransportAndWeight>(),
	ComposeOrderTransportAndWeightView {

	/**
	 * Must be injected before Moxy first builds the presenter, because reading it earlier throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var presenterProvider: javax.inject.Provider<ComposeOrderTransportAndWeightPresenter>

	val presenter by moxyPresenter {
		presenterProvider.get()
	}

	private val binding by viewBinding(TransportAndWeightBinding::inflate)

	// Layout transition is enabled only after the first render
	private var transitionPending = true

	// Commits the typed weight when the field loses focus
	private val focusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
		if (!hasFocus) {
			val weightText = (view as? EditText)?.text
			val weight = weightText?.split(*charArrayOf())?.firstOrNull()?.toIntOrNull()
			// Text that does not parse to an integer, such as an empty field, is not committed,
			// while a parsed 25 is sent as selectWeightTab(i = 25).
			if (weight != null) {
				presenter.selectWeightTab(i = weight)
			}
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): LinearLayout = binding.root

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding.transportTypeView.setOnClickListener(::onTransportTypeClick)
		// The weight field shows the unit string from resources as a suffix.
		binding.weightEditText.addSuffix(
			suffix = requireContext().getString(R.string.order_form_weight_unit)
		)
		binding.weightDropdown.setOnClickListener(::onWeightClick)

		assignViewTags()
	}

	override fun render(viewModel: ComposeOrderTransportAndWeightViewModel) {
		binding.transportTypeView.text = viewModel.vehicleTypeName
		binding.weightDropdown.text = viewModel.totalWeight
		binding.descriptionView.setTextOrHide(viewModel.description)
		renderVehicleSubtypes(viewModel.subtypes)

		// The dropdown becomes INVISIBLE rather than GONE, so it keeps its space and the row does
		// not shift when the two views swap.
		if (viewModel.isCustomWeight) {
			binding.weightDropdown.visibility = View.INVISIBLE
			binding.weightEditText.visibility = View.VISIBLE

			if (viewModel.weightError == null) {
				binding.weightErrorView.visibility = View.GONE
			} else {
				binding.weightErrorView.visibility = View.VISIBLE
				binding.weightErrorView.text = viewModel.weightError
			}

			// Writing only when the text differs keeps the cursor where the user is typing, since
			// setting it on every render would move the cursor and re-run text listeners.
			if (binding.weightEditText.text.toString() != viewModel.totalWeight) {
				binding.weightEditText.setText(viewModel.totalWeight, TextView.BufferType.NORMAL)
			}
			// Each edit sends the parsed value, or null when the text is not a number, and the
			// focus listener commits the weight when focus leaves the field.
			binding.weightEditText.setOnTextChangedByUser { text ->
				presenter.setCustomWeight(weight = text.split(*charArrayOf()).firstOrNull()?.toIntOrNull())
			}

			binding.weightEditText.onFocusChangeListener = focusChangeListener
		} else {
			// The hidden typed field gets empty handlers, so its edits and focus changes reach no
			// presenter method.
			binding.weightDropdown.visibility = View.VISIBLE
			binding.weightEditText.visibility = View.INVISIBLE
			binding.weightErrorView.visibility = View.GONE

			binding.weightDropdown.text = viewModel.totalWeight
			binding.weightEditText.setOnTextChangedByUser { }
			binding.weightEditText.onFocusChangeListener = View.OnFocusChangeListener { _, _ -> }
		}

		// The first render applies its visibilities without animation, and later changes, such as
		// the dropdown and the text field swapping, are animated.
		if (transitionPending) {
			transitionPending = false
			binding.rootContainer.layoutTransition = LayoutTransition()
		}
	}

	/**
	 * The dialog reports the chosen position, so index 0 means the first entry of items.
	 */
	override fun showWeightSelection(title: String, items: List<BottomPanelSelectionDialog.Item>) {
		BottomPanelSelectionDialog(
			requireContext(),
			title,
			items,
			onItemPositionSelected = { index ->
				presenter.selectWeight(index)
			}
		).show()
	}

	/**
	 * Positions chosen here go to selectVehicleSubtype, while taps on the subtype cards go to
	 * selectVehicleType with a vehicle id.
	 */
	override fun showTransportTypeSelection(title: String, items: List<BottomPanelSelectionDialog.Item>) {
		BottomPanelSelectionDialog(
			requireContext(),
			title,
			items,
			onItemPositionSelected = { index ->
				presenter.selectVehicleSubtype(index)
			}
		).show()
	}

	private fun onTransportTypeClick(view: View) {
		presenter.showVehicleTypes()
	}

	private fun onWeightClick(view: View) {
		presenter.showWeights()
	}

	private fun assignViewTags() {
		binding.transportTypeView.tag = "vehicleType"
		binding.weightDropdown.tag = "weight"
		binding.weightEditText.tag = "customWeight"
	}

	private fun renderVehicleSubtypes(subtypes: List<ComposeOrderVehicleSubtypeViewModel>) {
		// The row is rebuilt on every render, and an empty list leaves it empty.
		binding.vehicleSubtypesContainer.removeAllViews()
		for ((index, model) in subtypes.withIndex()) {
			val vehicleSubtypeView = VehicleSubtypeView(
				context = requireContext(),
				iconId = model.icon,
				vehicleName = model.name,
				dimensions = model.dimensions,
				isSelected = model.isSelected
			)
			vehicleSubtypeView.setOnClickListener {
				presenter.selectVehicleType(transportTypeId = model.vehicleId)
			}
			// Only the outer cards get a margin of 16 converted by intToPx. With a single subtype,
			// index 0 is also the last index, so that card gets both margins.
			if (index == 0) {
				(vehicleSubtypeView.vehicleTypeContainerFl.layoutParams as ViewGroup.MarginLayoutParams).leftMargin = 16.intToPx
			}
			if (index == subtypes.size - 1) {
				(vehicleSubtypeView.vehicleTypeContainerFl.layoutParams as ViewGroup.MarginLayoutParams).rightMargin = 16.intToPx
			}
			// For vehicleId 7 the tag is vehicleSubtype_7.
			vehicleSubtypeView.tag = "vehicleSubtype_${model.vehicleId}"
			binding.vehicleSubtypesContainer.addView(vehicleSubtypeView)
		}
	}

	companion object {

		fun newInstance(
			block: ComposeOrderBlock.TransportAndWeight,
		): ComposeOrderTransportAndWeightFragment =
			ComposeOrderTransportAndWeightFragment().apply {
				arguments = ComposeOrderBlockFragment.createArguments(block)
			}
	}
}
