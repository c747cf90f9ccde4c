/*
 * A list-row model that holds a region plus mutable selection and loading flags. Its equals and
 * hashCode cover all three fields, and the region diff relies on them to detect content changes.
 */
package com.zenberel.delivery.client.ui.select_region

import ph.speedy.express.delivery.client.R
import app.ui.list.ListItem
import ru.mibetec.model.region.local.Region

class RegionViewModel(
    val region: Region,
    var isSelected: Boolean,
    var isLoading: Boolean
) : ListItem() {

    override fun viewType(): Int =
        R.id.region_view_item

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RegionViewModel) return false

        if (region != other.region) return false
        if (isSelected != other.isSelected) return false
        if (isLoading != other.isLoading) return false

        return true
    }

    override fun hashCode(): Int {
        var result = region.hashCode()
        // Each boolean adds 0 or 1 after a multiply by 31. For a region hash h with isSelected
        // true and isLoading false: 31*h+1, then 31*(31*h+1)+0.
        result = 31 * result + (if (isSelected) 1 else 0)
        result = 31 * result + (if (isLoading) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "RegionViewModel(region=$region, isSelected=$isSelected, isLoading=$isLoading)"
    }
}
