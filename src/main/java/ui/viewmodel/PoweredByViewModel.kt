/*
 * A list entry for the powered_by_copyright row, holding only an integer iconId.
 */
package ui.viewmodel

import app.ui.list.AddressListItem
import ph.speedy.express.delivery.client.R

class PoweredByViewModel(val iconId: Int) : AddressListItem()  {
    override fun viewType(): Int {
        return R.id.powered_by_copyright
    }
}
