/*
 * Holds one suggested address, with optional coordinates and city, as a list entry with the
 * address_geo_suggestion view type; equals and hashCode ignore highLightText, so two suggestions
 * that differ only in highlighted text count as equal.
 */
package ui.viewmodel

import app.ui.list.AddressListItem
import ph.speedy.express.delivery.client.R

data class GeoSuggestionViewModel(
    val address: String,
    val highLightText: String,
    val latitude: Double?,
    val longitude: Double?,
    val streetLevelAddress: String,
    val cityLevelAddress: String?,
    val isFinalAddress: Boolean
): AddressListItem() {

    // highLightText is not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as GeoSuggestionViewModel
        // Compares every constructor field except highLightText; nullable coordinates and city
        // match when both are null.
        if (address != other.address) return false
        if (latitude != other.latitude) return false
        if (longitude != other.longitude) return false
        if (streetLevelAddress != other.streetLevelAddress) return false
        if (cityLevelAddress != other.cityLevelAddress) return false
        return isFinalAddress == other.isFinalAddress
    }

    /**
     * Hashes the same fields that equals compares, folding each in with factor 31 and 0 for nulls,
     * so equal items share a hash.
     */
    override fun hashCode(): Int {
        var result = address.hashCode()
        result = 31 * result + (latitude?.hashCode() ?: 0)
        result = 31 * result + (longitude?.hashCode() ?: 0)
        result = 31 * result + streetLevelAddress.hashCode()
        result = 31 * result + (cityLevelAddress?.hashCode() ?: 0)
        result = 31 * result + isFinalAddress.hashCode()
        return result
    }

    override fun viewType(): Int {
        return R.id.address_geo_suggestion
    }
}
