/*
 * Builds the map screen presenter by walking up the fragment's ancestors to the first one whose
 * presenter is a DetailRecipientPointMapCoordinator, and passes that presenter in as the
 * coordinator. The inner router comes from the fragment's own cicerone, and settings are read
 * through a provider built on the fragment's context. If no ancestor qualifies it throws, so the
 * fragment must be nested under a coordinator's fragment.
 */
package com.zenberel.delivery.client.ui.recipient_point_detail.map

import androidx.fragment.app.Fragment
import app.clock.Clock
import app.localization.LocalizedStrings
import factory.PresenterFactory
import ru.mibetec.base.formatter.date.DateFormatterApi
import ru.mibetec.base.ui.base.BaseMoxyBottomPanelFlowFragment
import ru.mibetec.base.ui.base.BaseMoxyFragment
import ru.mibetec.base.ui.base.BaseMoxyPresenter
import ru.mibetec.model.order.RecipientPointRepository
import ru.mibetec.model.region.RegionProvider

class DetailRecipientPointMapPresenterProvider : PresenterFactory<DetailRecipientPointMapFlowFragment>() {

	fun providePresenter(
		fragment: DetailRecipientPointMapFlowFragment,
		screenFactoryContract: ScreenFactoryContract,
		regionsProvider: RegionProvider,
		recipientPointProvider: RecipientPointRepository,
		strings: LocalizedStrings,
		clock: Clock,
		dateFormatter: DateFormatterApi,
	): DetailRecipientPointMapFlowPresenter {
		val router = fragment.cicerone.router
		var anyFragment: Fragment? = fragment.parentFragment
		while (anyFragment != null) {
			// Moxy fragments are asked through createPresenter and bottom panel flow fragments
			// give their presenter property; any other fragment yields null and is passed over.
			val parent: BaseMoxyPresenter<*>? =
				(anyFragment as? BaseMoxyFragment<*>)?.createPresenter()
					?: (anyFragment as? BaseMoxyBottomPanelFlowFragment<*>)?.presenter

			if (parent is DetailRecipientPointMapCoordinator) {
				val settingsProvider = DetailRecipientPointMapSettingsProvider(fragment.requireContext())
				return DetailRecipientPointMapFlowPresenter(
					innerRouter = router,
					screenFactoryContract = screenFactoryContract,
					coordinator = parent,
					recipientPointProvider = recipientPointProvider,
					regionsProvider = regionsProvider,
					strings = strings,
					settings = settingsProvider,
					clock = clock,
					dateFormatter = dateFormatter
				)
			}
			// Move one level up; the loop ends past the top fragment, whose parentFragment is
			// null.
			anyFragment = anyFragment.parentFragment
		}
		throw IllegalStateException(
			"Fragment ${fragment::class.java.simpleName} has " +
					"no parent coordinator of ${DetailRecipientPointMapCoordinator::class.simpleName}"
		)
	}
}
