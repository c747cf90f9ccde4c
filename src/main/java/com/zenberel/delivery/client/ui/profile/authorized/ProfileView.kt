/*
 * Output side of the profile screen: the presenter calls these methods to render lists, balances
 * and labels, to switch touch and refresh handling, and to open other screens.
 */
package com.zenberel.delivery.client.ui.profile.authorized

import app.ui.list.ListItem

interface ProfileView {

    fun showItems(items: List<ListItem>)

    fun showUserInfo(userTitle: String, userContact: String)

    fun showLogoutConfirmation(title: String, text: String, positiveText: String, negativeText: String)

    /**
     * A null availableBalance means that line is hidden, as ProfileFragment does.
     */
    fun showBalance(currentBalance: String, availableBalance: String?)

    /**
     * Pairs with unblockTouches, and disableRefresh pairs with enableRefresh; each call sets state
     * that the other undoes.
     */
    fun blockTouches()

    fun unblockTouches()

    fun disableRefresh()

    fun enableRefresh()

    fun openTopUp()

    fun openPaymentMethods()

    fun openRegionSelection()

    fun openPersonalData()

    fun openNotificationSettings()

    fun openPromoCodes(url: String)

    fun openSubscriptionPlan(url: String)

    fun openAbout()

    fun openNotificationCenter()

    fun openStatistics()

    fun openTestUtils()

    fun showBalanceTitle(text: String)

    fun hideBalance()

    fun hideRefreshing()

    fun showPersonalDataText(text: String)

    fun showSubtitle(text: String)

    fun showPromoCodesLabel(text: String)

    fun showPromoCodes()

    fun hidePromoCodes()
}
