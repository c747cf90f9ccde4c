/*
 * Shows a draggable list of addresses with delete buttons and a confirm button, and passes every
 * user action to RearrangeAddressPresenter. The presenter owns the list and sends rendered items
 * back through the RearrangeAddressView methods. The addresses arrive as a Parcelable in the
 * arguments Bundle and the result callback through the InstanceStore. Factory.create sets both, so
 * the fragment must be built there before the presenter factory reads them. A drag is shown live
 * in the adapter and is reported to the presenter once, when the item is dropped.
 */
package com.zenberel.delivery.client.rearrange_address_ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RearrangeAddressFragmentBinding
import com.zenberel.delivery.client.rearrange_address_ui.list.RearrangeAddressAdapter
import com.zenberel.delivery.client.rearrange_address_ui.list.RearrangeAddressItem
import io.reactivex.disposables.CompositeDisposable
import moxy.ktx.MoxyKtxDelegate
import ru.mibetec.base.ui.alerts.AlertIcon
import ru.mibetec.base.ui.alerts.AlertMessageOption
import ru.mibetec.base.ui.base.BaseMoxyFragment
import ru.mibetec.base.ui.base.InstanceStore
import ru.mibetec.base.utils.showAlert
import ru.mibetec.base.utils.viewBinding

/**
 * Fragment for reordering and deleting the passed set of addresses.
 */
class RearrangeAddressFragment : BaseMoxyFragment<RearrangeAddressPresenter>(), InstanceStore<(List<RearrangeAddressView.Parameters.Address>) -> Unit>, RearrangeAddressView {

    /**
     * The presenter comes from presenterProvider on first use and is kept by the Moxy delegate
     * under this tag, not rebuilt on each access.
     */
    private val presenterDelegate = MoxyKtxDelegate(
        mvpDelegate,
        RearrangeAddressPresenter::class.java.name + ".presenter"
    ) { presenterProvider.get() }

    override val presenter: RearrangeAddressPresenter by presenterDelegate


    private val disposables = CompositeDisposable()

    companion object Factory {
        private const val PARAMETERS_KEY = "parameters"

        // Puts the parameters into the arguments, which parameters reads lazily, and stores the
        // callback, which the presenter factory later reads through rearrangeCallback.
        fun create(
            parameters: RearrangeAddressView.Parameters,
            onRearrangeComplete: (List<RearrangeAddressView.Parameters.Address>) -> Unit
        ) = RearrangeAddressFragment().apply {
            arguments = Bundle().also {
                it.putParcelable(PARAMETERS_KEY, parameters)
            }
            rearrangeCallback = onRearrangeComplete
        }
    }

    /**
     * Kept in the InstanceStore, since a lambda cannot go into the arguments Bundle.
     */
    var rearrangeCallback: (List<RearrangeAddressView.Parameters.Address>) -> Unit
        get() = getFromStore()!!
        set(value) {
            // Because of the !! in the getter, reading the callback before it is set here, or
            // after onCleared removes it, throws.
            value.putIn()
        }

    /**
     * Removes the stored callback when this instance is cleared, after which rearrangeCallback can
     * no longer be read.
     */
    override fun onCleared() {
        removeFromStore()
    }

    /**
     * Throws if the fragment was not made by Factory.create, since both the arguments Bundle and
     * its parameters entry are required.
     */
    val parameters: RearrangeAddressView.Parameters by lazy {
        requireArguments().getParcelable<RearrangeAddressView.Parameters>(PARAMETERS_KEY)!!
    }

    /**
     * One helper per fragment: onViewCreated attaches it to the list, and the adapter's drag
     * handle starts drags through it.
     */
    private val itemTouchHelper : ItemTouchHelper by lazy {
        ItemTouchHelper(ItemTouchCallback(this))
    }

    /**
     * Delete taps go to the presenter, which asks for confirmation first; touching an item's drag
     * handle starts a drag on that ViewHolder.
     */
    val adapter by lazy {
        RearrangeAddressAdapter(
            deleteClick = {
                presenter.onDeleteRequested(it)
            },
            draggerTouch = {
                itemTouchHelper.startDrag(it)
            }
        )
    }

    private val binding by viewBinding(RearrangeAddressFragmentBinding::inflate)

    override fun setTitle(text: String) {
        binding.titleView.text = text
    }

    /**
     * Sets the confirm button's label; the presenter calls it on first attach with the localized
     * confirm text.
     */
    override fun showError(text: String?) {
        binding.confirmButton.text = text
    }

    /**
     * Returns the same list instance each time, because parameters is computed once; the presenter
     * factory reads it.
     */
    val addresses: ArrayList<RearrangeAddressView.Parameters.Address>
        get() = parameters.originalOrderedAddresses

    /**
     * Redraws the whole list; the presenter calls it after each reorder or delete, right after
     * handing over the new items.
     */
    override fun closeScreen() {
        adapter.notifyDataSetChanged()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = binding.root

    /**
     * Allows dragging in all four directions and no swiping, records where a drag starts and ends,
     * and reports that to the presenter only when the drag is finished.
     */
    private class ItemTouchCallback(
        private val fragment: RearrangeAddressFragment
    ) : ItemTouchHelper.SimpleCallback(
        ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END,
        0
    ) {

        /**
         * Position where the current drag started; set on the first onMove and reset once the move
         * is reported.
         */
        private var dragFromPosition: Int? = null
        /**
         * Latest target position of the current drag, overwritten on every onMove.
         */
        private var dragToPosition: Int? = null

        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            super.onSelectedChanged(viewHolder, actionState)
            // Dims the dragged row; clearView sets full opacity back.
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                viewHolder?.itemView?.alpha = 0.5f
            }
        }

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            viewHolder.itemView.alpha = 1.0f

            val from = dragFromPosition
            val to = dragToPosition

            // Only a drag that actually moved reaches the presenter: dragging row 0 past rows 1
            // and 2 gives from 0 and to 2, which the presenter applies as one removal and one
            // insertion.
            if (from != null && to != null) {
                fragment.presenter.onItemMoved(from, to)
                dragFromPosition = null
                dragToPosition = null
            }
        }

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            // Moves the row on screen only; the presenter's list is unchanged until clearView
            // reports the whole drag.
            recyclerView.adapter?.notifyItemMoved(
                viewHolder.bindingAdapterPosition,
                target.bindingAdapterPosition
            )
            // Keeps only the first source position, since later onMove calls report the row's
            // intermediate positions.
            if (dragFromPosition == null)
                dragFromPosition = viewHolder.bindingAdapterPosition
            dragToPosition = target.bindingAdapterPosition
            return true
        }

        /**
         * Swipe directions are 0 in the constructor, so ItemTouchHelper performs no swipes.
         */
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            // Not used
        }
    }

    /**
     * The danger option confirms and the neutral option cancels the deletion that the presenter is
     * holding as pending.
     */
    override fun showConfirmation(message: String, okText: String, cancelText: String) {
        showAlert(
            icon = AlertIcon.Danger,
            message = message,
            option = AlertMessageOption(okText, AlertMessageOption.Style.DANGER) {
                presenter.onDeleteConfirmed()
            },
            secondOption = AlertMessageOption(cancelText, AlertMessageOption.Style.NEUTRAL) {
                presenter.onDeleteCancelled()
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.dispose()
    }

    override fun showAddresses(items: List<RearrangeAddressItem>) {
        adapter.setItems(items)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.confirmButton.setOnClickListener {
            presenter.onConfirm()
        }

        // Drag support works only after the helper is attached to this RecyclerView; the layout
        // manager and adapter are set on the same view.
        itemTouchHelper.attachToRecyclerView(binding.addressesRecyclerView)
        binding.addressesRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.addressesRecyclerView.adapter = adapter
    }
}
