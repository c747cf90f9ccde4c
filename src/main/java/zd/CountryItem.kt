/*
 * List item for one country, holding its localized name, flag drawable and selection state, with
 * view type R.id.country_view_item.
 */
package zd

import app.ui.list.ListItem
import androidx.annotation.DrawableRes
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.model.country.Country

data class CountryItem(
    val country: Country,
    val localizedName: String,
    @DrawableRes val flagResourceId: Int,
    val isSelected: Boolean
) : ListItem() {
    override fun viewType(): Int = R.id.country_view_item
}
