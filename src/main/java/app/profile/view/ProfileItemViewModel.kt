/*
 * Immutable row model for a profile list; every optional field defaults to null or false, except
 * the icon tint, which defaults to a gray color resource.
 */
package app.profile.view

import app.ui.list.ListItem
import ph.speedy.express.delivery.client.R

data class ProfileItemViewModel(
    val id: Int,
    val title: CharSequence,
    val iconRes: Int? = null,
    val value: String? = null,
    val valueIcon: Int? = null,
    val isHighlighted: Boolean = false,
    val iconTintColor: Int? = R.color.gray_primary,
    val isLast: Boolean = false,
    val badge: String? = null,
) : ListItem() {

    /**
     * A fixed id, so all profile rows share one view type.
     */
    override fun viewType(): Int =
        R.id.profile_item_view_item
}
