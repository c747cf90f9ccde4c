/*
 * Holds the drawable ids of nine country flags, each read from R.drawable when the object is first
 * accessed; the values are plain ints to pass to resource-loading calls.
 */
package app.ui.util

import ph.speedy.express.delivery.client.R

/**
 * Flag drawables of the countries.
 */
object CountryFlagResIds {
    val TR_FLAG = R.drawable.flag_tr
    val BR_FLAG = R.drawable.flag_br
    val VN_FLAG = R.drawable.flag_vn
    val MY_FLAG = R.drawable.flag_my
    val MX_FLAG = R.drawable.flag_mx
    val KR_FLAG = R.drawable.flag_kr
    val PH_FLAG = R.drawable.flag_ph
    val IN_FLAG = R.drawable.flag_in
    val ID_FLAG = R.drawable.flag_id
}
