/*
 * Callbacks the presenter sends to the host for actions and dismissal.
 */
package ru.mibetec.ui.migration_popup

interface WelnoRaListener {

    fun onPrimaryAction()

    fun openDeepLink(link: String)

    fun openExternalLink(link: String)

    fun onDismissed()

}
