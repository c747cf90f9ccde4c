/*
 * Maps each Country to a flag resource id. The when has no else, so any new Country constant has
 * to be mapped here before the code compiles.
 */
package app.ui.util

import ru.mibetec.base.model.country.Country

fun Country.flagResId() = when(this) {
    // RU returns 0, not a CountryFlagResIds entry.
    Country.RU -> 0
    Country.TR -> CountryFlagResIds.TR_FLAG
    Country.BR -> CountryFlagResIds.BR_FLAG
    Country.VN -> CountryFlagResIds.VN_FLAG
    Country.MY -> CountryFlagResIds.MY_FLAG
    Country.MX -> CountryFlagResIds.MX_FLAG
    Country.KR -> CountryFlagResIds.KR_FLAG
    Country.PH -> CountryFlagResIds.PH_FLAG
    Country.IN -> CountryFlagResIds.IN_FLAG
    Country.ID -> CountryFlagResIds.ID_FLAG
}
