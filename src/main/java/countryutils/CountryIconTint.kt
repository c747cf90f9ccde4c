package countryutils

import ph.speedy.express.delivery.client.R
import ru.mibetec.base.model.country.Country

/**
 * The tint of the region row's icon on the profile screens. No country has a colour of its own,
 * so every country gets the gray the other profile icons use.
 */
fun Country.countryIconTintColor(): Int = R.color.gray_primary
