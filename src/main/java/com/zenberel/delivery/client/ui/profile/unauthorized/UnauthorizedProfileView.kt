/*
 * Commands the presenter sends to the screen: show the row list, open one of five destinations,
 * and block or unblock touches.
 */
package com.zenberel.delivery.client.ui.profile.unauthorized

import app.ui.list.ListItem

interface UnauthorizedProfileView {
    fun showItems(items: List<ListItem>)

    fun openAbout()

    fun openDevMenu()

    fun openRegistration()

    fun openLogin()

    fun openRegionSelection()

    fun blockTouches()

    fun unblockTouches()
}
