/*
 * Builds the detail presenter by searching the fragment's ancestors for two parent presenters, one
 * acting as detail coordinator and one as container coordinator. It passes both to the presenter
 * together with the services and the fragment's fullscreen flag. Each search stops at the nearest
 * match, and the factory throws IllegalStateException when either coordinator cannot be found.
 */
package com.zenberel.delivery.client.ui.recipient_point_detail.detail

import androidx.fragment.app.Fragment
import clipboard.ClipboardProvider
import factory.PresenterFactory
import app.localization.LocalizedStrings
import app.factory.phone.FormatterProvider
import ru.mibetec.base.formatter.date.DateFormatterApi
import ru.mibetec.base.ui.base.BaseMoxyBottomPanelFlowFragment
import ru.mibetec.base.ui.base.BaseMoxyFragment
import ru.mibetec.model.appconfig.AppConfigRepository
import ru.mibetec.model.order.RecipientPointRepository
import ru.mibetec.model.region.RegionProvider

/**
 * Presenter lookups check presenter first and fall back to the bottom panel presenter only when the fragment is
 * not a BaseMoxyFragment or its presenter is null.
 */
class DetailRecipientPointPresenterFactory : PresenterFactory<DetailRecipientPointFragment>() {

    fun createPresenter(
        fragment: DetailRecipientPointFragment,
        strings: LocalizedStrings,
        dateFormatter: DateFormatterApi,
        appConfigProvider: AppConfigRepository,
        clipboardProvider: ClipboardProvider,
        phoneFormatProvider: FormatterProvider,
        regionsProvider: RegionProvider,
        recipientPointProvider: RecipientPointRepository,
    ): DetailRecipientPointPresenter {
        // Walks up the parent fragments for the detail coordinator; once found, walks up again from
        // the fragment's parent for the container coordinator.
        var parentFragment: Fragment? = fragment.parentFragment
        while (parentFragment != null) {
            val detailCoordinator = (parentFragment as? BaseMoxyFragment<*>)?.presenter
                ?: (parentFragment as? BaseMoxyBottomPanelFlowFragment<*>)?.presenter
            // The nearest ancestor whose presenter is a detail coordinator wins, and any further
            // one higher up is never considered.
            if (detailCoordinator is DetailRecipientPointCoordinator) {
                // The container search starts again from the direct parent, not from the fragment
                // just matched. The container may therefore sit below, at or above it, and one
                // presenter implementing both interfaces fills both roles.
                var containerParentFragment: Fragment? = fragment.parentFragment
                while (containerParentFragment != null) {
                    val containerCoordinator = (containerParentFragment as? BaseMoxyFragment<*>)?.presenter
                        ?: (containerParentFragment as? BaseMoxyBottomPanelFlowFragment<*>)?.presenter
                    if (containerCoordinator is ContainerCoordinator) {
                        // The fullscreen flag is read from the fragment once, when the presenter
                        // is built.
                        return DetailRecipientPointPresenter(
                            detailCoordinator,
                            containerCoordinator,
                            strings,
                            recipientPointProvider,
                            dateFormatter,
                            appConfigProvider,
                            phoneFormatProvider,
                            clipboardProvider,
                            fragment.isFullscreenMode,
                            regionsProvider)
                    }
                    containerParentFragment = containerParentFragment.parentFragment
                }
                // Thrown after every ancestor was checked for a container; the outer search does
                // not resume, so no other detail coordinator is tried.
                throw IllegalStateException("Fragment ${fragment.javaClass.simpleName} has no parent coordinator of ${ContainerCoordinator::class.simpleName}")
            }
            parentFragment = parentFragment.parentFragment
        }
        // Also reached at once when the fragment has no parent fragment, as when it is not nested
        // inside another fragment.
        throw IllegalStateException("Fragment ${fragment.javaClass.simpleName} has no parent coordinator of ${DetailRecipientPointCoordinator::class.simpleName}")
    }
}
