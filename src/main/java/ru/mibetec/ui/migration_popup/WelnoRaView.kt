/*
 * Display operations the presenter calls on the popup between attachView and detachView,
 * implemented by the fragment.
 */
package ru.mibetec.ui.migration_popup

interface WelnoRaView {

    fun setTitleAndDescription(title: String, description: String)

    fun showHeaderText(title: CharSequence)

    fun showFooterText(title: CharSequence)

    fun showImage(url: String?)

    fun hideFooterText()

    fun closeApp()

    fun setupBottomPanel()

    fun close()

}
