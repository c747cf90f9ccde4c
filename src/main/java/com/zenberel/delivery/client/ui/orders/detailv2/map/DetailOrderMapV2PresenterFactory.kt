/*
 * Builds the map flow presenter for a fragment by finding the coordinator among the fragment's
 * ancestors. The router comes from the fragment's own cicerone, and the settings provider is built
 * from the fragment's context. All other dependencies are passed straight through.
 */
package com.zenberel.delivery.client.ui.orders.detailv2.map

import app.clock.Clock
import factory.PresenterFactory
import ru.mibetec.base.formatter.date.DateFormatterApi
import ru.mibetec.base.ui.base.BaseMoxyBottomPanelFlowFragment
import ru.mibetec.base.ui.base.BaseMoxyFragment
import ru.mibetec.model.order.OrderRepository
import ru.mibetec.model.region.RegionProvider
import ru.mibetec.model.vehicle_type.VehicleTypesRepository
import app.localization.LocalizedStrings

class DetailOrderMapV2PresenterFactory : PresenterFactory<DetailOrderMapV2FlowFragment>() {
    fun createPresenter(
        fragment: DetailOrderMapV2FlowFragment,
        screenFactoryContract: ScreenFactoryContract,
        orderProvider: OrderRepository,
        regionsProvider: RegionProvider,
        vehicleTypesProvider: VehicleTypesRepository,
        strings: LocalizedStrings,
        clock: Clock,
        dateFormatter: DateFormatterApi,
    ): DetailOrderMapV2FlowPresenter {
        val router = fragment.cicerone.router

        // Walk up the parent fragments until one provides the coordinator presenter
        var parent = fragment.parentFragment
        while (parent != null) {
            // A BaseMoxyFragment parent is asked through createPresenter and a
            // BaseMoxyBottomPanelFlowFragment parent through its presenter; any other parent
            // yields null, and the search moves one level up.
            val parentCoordinator = (parent as? BaseMoxyFragment<*>)?.createPresenter()
                ?: (parent as? BaseMoxyBottomPanelFlowFragment<*>)?.presenter
            if (parentCoordinator is DetailOrderMapV2Coordinator) {
                // requireContext throws if the fragment is not attached, so this must run while it
                // is attached.
                val settingsProvider = DetailOrderMapV2SettingsProvider(fragment.requireContext())
                return DetailOrderMapV2FlowPresenter(
                    router,
                    screenFactoryContract,
                    parentCoordinator,
                    orderProvider,
                    regionsProvider,
                    vehicleTypesProvider,
                    strings,
                    settingsProvider,
                    clock,
                    dateFormatter,
                )
            }
            parent = parent.parentFragment
        }

        // Reached when no ancestor supplies a DetailOrderMapV2Coordinator, or when there is no
        // parent at all; error throws IllegalStateException.
        error("Fragment ${fragment.javaClass.simpleName} has no parent coordinator of ${DetailOrderMapV2Coordinator::class.simpleName}")
    }
}
