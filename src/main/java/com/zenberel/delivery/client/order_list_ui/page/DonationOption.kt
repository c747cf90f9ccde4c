/*
 * Holds a donation option's display title together with its Uri as one immutable value.
 */
package com.zenberel.delivery.client.order_list_ui.page

import android.net.Uri

data class DonationOption(val title: String,
                          val uri: Uri)
