/*
 * Holds an address with optional coordinates, contact and apartment details as a recent_address
 * list entry; data-class equality here includes highLightText.
 */
package ui.viewmodel

import app.ui.list.AddressListItem
import ph.speedy.express.delivery.client.R

data class RecentAddressViewModel(
    val address: String,
    val highLightText: String,
    val latitude: Double?,
    val longitude: Double?,
    val contactPhone: String?,
    val contactName: String?,
    val note: String?,
    val apartmentNumber: String?
) : AddressListItem() {
    override fun viewType(): Int {
        return R.id.recent_address
    }
}
