/*
 * Creates the presenter for the order detail fragment. It walks up the fragment's parent chain
 * twice: once to find a presenter implementing OrderDetailsActions and once for one implementing
 * FlowPageListener. If either is absent it throws IllegalStateException. Both found presenters,
 * the fragment's fullscreenMode and the injected formatters and repositories are then passed to
 * DetailOrderV2Presenter. The module also supplies the flow item mapper built from the localized
 * strings.
 */
package com.zenberel.delivery.client.ui.orders.detailv2.details

import androidx.fragment.app.Fragment
import clipboard.ClipboardProvider
import app.clock.Clock
import app.factory.phone.FormatterProvider
import app.localization.LocalizedStrings
import com.zenberel.delivery.client.model.document.DocumentSource
import com.zenberel.delivery.client.order_list_ui.TipsPopupsControl
import com.zenberel.delivery.client.ui.orders.detailv2.flow.DetailOrderFlowItemMapper
import com.zenberel.delivery.client.ui.orders.detailv2.flow.DetailOrderFlowItemMapping
import currency.CurrencyFormatProvider
import factory.PresenterFactory
import ru.mibetec.base.formatter.date.DateFormatterApi
import ru.mibetec.base.ui.base.BaseMoxyBottomPanelFlowFragment
import ru.mibetec.base.ui.base.BaseMoxyFragment
import ru.mibetec.model.appconfig.AppConfigRepository
import ru.mibetec.model.order.OrderRepository
import ru.mibetec.model.region.RegionProvider
import ru.mibetec.model.vehicle_type.VehicleTypesRepository

class DetailOrderV2Module : PresenterFactory<DetailOrderV2Fragment>() {

    fun providePresenter(
        fragment: DetailOrderV2Fragment,
        strings: LocalizedStrings,
        dateFormatter: DateFormatterApi,
        appConfigProvider: AppConfigRepository,
        clipboardProvider: ClipboardProvider,
        phoneFormatProvider: FormatterProvider,
        vehicleTypesProvider: VehicleTypesRepository,
        currencyFormatProvider: CurrencyFormatProvider,
        documentProvider: DocumentSource,
        clock: Clock,
        tipsPopupsControl: TipsPopupsControl,
        regionsProvider: RegionProvider,
        orderProvider: OrderRepository
    ): DetailOrderV2Presenter {
        // The nearest ancestor wins, because the loop stops at the first parent whose presenter
        // implements the interface, so a closer coordinator shadows one further up the tree.
        var orderDetailsActions: OrderDetailsActions? = null
        var parent: Fragment? = fragment.parentFragment
        while (parent != null) {
            // A BaseMoxyFragment parent is asked through createPresenter() and a
            // BaseMoxyBottomPanelFlowFragment parent gives its presenter property; any other
            // parent type yields null and the walk moves on to that parent's own parent.
            val presenter = (parent as? BaseMoxyFragment<*>)?.createPresenter()
                ?: (parent as? BaseMoxyBottomPanelFlowFragment<*>)?.presenter
            if (presenter is OrderDetailsActions) {
                orderDetailsActions = presenter
                break
            }
            parent = parent.parentFragment
        }
        // Reaching the root, where parentFragment is null, without a match leaves the variable
        // null, so the factory fails at once instead of building a presenter with no coordinator.
        if (orderDetailsActions == null) {
            throw IllegalStateException(
                "Fragment ${fragment.javaClass.simpleName} has no parent " +
                        "coordinator of ${OrderDetailsActions::class.qualifiedName}"
            )
        }

        var flowListener: FlowPageListener? = null
        // The second walk restarts from the direct parent and does not depend on the first, so one
        // presenter implementing both interfaces is returned by both searches.
        parent = fragment.parentFragment
        while (parent != null) {
            val presenter = (parent as? BaseMoxyFragment<*>)?.createPresenter()
                ?: (parent as? BaseMoxyBottomPanelFlowFragment<*>)?.presenter
            if (presenter is FlowPageListener) {
                flowListener = presenter
                break
            }
            parent = parent.parentFragment
        }
        if (flowListener == null) {
            throw IllegalStateException(
                "Fragment ${fragment.javaClass.simpleName} has no parent " +
                        "coordinator of ${FlowPageListener::class.qualifiedName}"
            )
        }

        return DetailOrderV2Presenter(
            orderDetailsActions,
            flowListener,
            strings,
            dateFormatter,
            appConfigProvider,
            orderProvider,
            phoneFormatProvider,
            clipboardProvider,
            vehicleTypesProvider,
            fragment.fullscreenMode,
            currencyFormatProvider,
            documentProvider,
            clock,
            tipsPopupsControl,
            regionsProvider
        )
    }

    fun provideFlow(
        strings: LocalizedStrings
    ): DetailOrderFlowItemMapping = DetailOrderFlowItemMapper(strings)

}
