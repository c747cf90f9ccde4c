package ru.mibetec.ui.volume_discount

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.Skip

/**
 * The volume discount card: its title, the completed and the pending discount groups, and the
 * info tooltip.
 */
@AddToEndSingle
interface DaltaTraView : MvpView {
    fun setTitle(title: CharSequence)

    fun showRootView()

    fun hideRootView()

    fun hideCompletedDiscount()

    fun showCompletedDiscount(hint: CharSequence, discount: CharSequence)

    fun hidePendingDiscount()

    fun showPendingDiscount(hint: CharSequence, discount: CharSequence, progress: Float)

    @Skip
    fun showInfoTooltip(title: CharSequence, text: CharSequence)
}
