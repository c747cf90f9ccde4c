/*
 * Lists the two promotional popups, each bundling the string and drawable resource ids a popup
 * screen needs: title, body, three button labels, an image and a title for the web view it can
 * open.
 */
package com.zenberel.delivery.client.model.promo

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ph.speedy.express.delivery.client.R

/**
 * webViewTitleRes is nullable, so code reading it must handle a missing title even though both
 * entries supply one.
 */
enum class PromoPopupType(
    @StringRes val titleRes: Int,
    @StringRes val bodyRes: Int,
    @StringRes val showRes: Int,
    @StringRes val laterRes: Int,
    @StringRes val closeRes: Int,
    @DrawableRes val imageRes: Int,
    @StringRes val webViewTitleRes: Int?
) {
    REFERRAL_PROGRAM(
        titleRes = R.string.referral_popup_title,
        bodyRes = R.string.referral_popup_body,
        showRes = R.string.referral_popup_show_button,
        laterRes = R.string.referral_popup_later_button,
        closeRes = R.string.referral_popup_close_button,
        imageRes = R.drawable.ic_promo_code_tool_tip,
        webViewTitleRes = R.string.promocodes_web_view_navigation_title
    ),
    SUBSCRIPTION_PLAN(
        titleRes = R.string.subscription_plan_popup_title,
        bodyRes = R.string.subscription_plan_popup_body,
        showRes = R.string.subscription_plan_popup_show_button,
        laterRes = R.string.subscription_plan_popup_later_button,
        closeRes = R.string.subscription_plan_popup_close_button,
        imageRes = R.drawable.ic_subscription_pop_up,
        webViewTitleRes = R.string.subscription_plan_web_view_navigation_title
    )
}
