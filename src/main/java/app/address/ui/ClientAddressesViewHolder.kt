/*
 * Shows a client's saved addresses as a horizontal row of tappable text chips inside a scroll
 * view. bind rebuilds the row from scratch for each item. Each chip remembers its index, so a
 * click looks up the address in the currently bound data and passes it to the callback. A chip
 * that is only partly on screen is first scrolled toward the center of the scroll view.
 */
package app.address.ui

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.binding.ClientAddressViewHolderBinding
import com.zenberel.utils.isFullyVisible
import adapter.ItemViewHolder
import addressbook.ClientAddress
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.utils.intToPx
import ui.viewmodel.ClientAddressViewModel

class ClientAddressesViewHolder(
    private val binding: ClientAddressViewHolderBinding,
    private val onClientAddressClicked: (ClientAddress) -> Unit,
) : ItemViewHolder<ClientAddressViewModel>(binding.root) {

    /**
     * Click listeners read addresses from here by index, so it must match the chips built in the
     * latest bind.
     */
    lateinit var data: ClientAddressViewModel

    override fun bind(data: ClientAddressViewModel) {
        this.data = data
        // Holders are recycled, so old chips must be removed or the new ones would be appended
        // after them.
        binding.clientAddressesLinearLayout.removeAllViews()
        data.clientAddresses.forEachIndexed { index, clientAddress ->
            val view = createAddressView(
                clientAddress.address,
                binding.root.context,
                binding.clientAddressesLinearLayout,
                index,
            )
            // Only the first chip gets explicit params, with 16 converted by intToPx on the left
            // and 8 on the right; the other chips keep the params from the inflated layout.
            if(index == 0) {
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                layoutParams.setMargins(16.intToPx(), 0, 8.intToPx(), 0)
                view.layoutParams = layoutParams
            }
            binding.clientAddressesLinearLayout.addView(view)
        }
    }



    private fun createAddressView(
        addressTitle: String?,
        context: Context,
        parent: ViewGroup,
        position: Int,
    ): TextView {

        // attachToRoot is false because bind adds the view itself; the cast requires the layout
        // root to be a TextView.
        val clientView = LayoutInflater
            .from(context)
            .inflate(R.layout.address_book_suggestion, parent, false) as TextView

        clientView.text = addressTitle

        clientView.setOnClickListener {

            // Centring only runs when the view is not fully visible; the click callback fires either way.
            if (!clientView.isFullyVisible) {
                // Bounds are read at click time, after layout, when left and right hold real
                // positions inside the row.
                val clientViewLeft = clientView.left
                val clientViewRight = clientView.right

                val displayClientView = binding.clientAddressesScrollView.width
                // The scroll is posted so it runs on a later pass of the message loop instead of
                // inside the click dispatch.
                Handler().post {
                    // The target x puts the chip's center at the middle of the viewport; for
                    // example left 300, right 500 and width 400 give (800 - 400) / 2 = 200.
                    binding.clientAddressesScrollView.smoothScrollTo(
                        (clientViewLeft + clientViewRight - displayClientView) / 2,
                        0
                    )
                }
            }
            // Uses the index captured when the chip was created to pick the ClientAddress from the
            // current data.
            onClientAddressClicked(data.clientAddresses[position])
        }
        return clientView
    }

}
