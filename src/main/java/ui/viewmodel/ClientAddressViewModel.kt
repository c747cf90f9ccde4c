/*
 * Wraps a list of client addresses as one list entry with the client_address view type.
 */
package ui.viewmodel

import app.ui.list.AddressListItem
import addressbook.ClientAddress
import ph.speedy.express.delivery.client.R

data class ClientAddressViewModel(val clientAddresses: List<ClientAddress>) : AddressListItem() {
    override fun viewType(): Int = R.id.client_address
}
