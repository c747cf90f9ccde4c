package com.zenberel.delivery.client.ui.orders.edit

import com.zenberel.delivery.client.ui.service.WebViewActivity

/**
 * The web pages opened from the profile and the promo bubbles (referral program, subscription
 * plan): the page of the URL_EXTRA extra under the title of TITLE_EXTRA_EXTRA, as WebViewActivity
 * shows it.
 */
class WebProfileActivity : WebViewActivity()
