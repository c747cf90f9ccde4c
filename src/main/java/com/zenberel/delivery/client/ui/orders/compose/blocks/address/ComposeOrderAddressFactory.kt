/*
 * Builds the address block of the order-composition screen: a StringTransformer that draws text on
 * a rounded background, and the block's presenter. createPresenter passes the injected services
 * through to ComposeOrderAddressPresenter, renaming a few on the way. It also supplies three
 * values the caller does not pass: the recent addresses from the OrderComposingInfo singleton, the
 * fragment's block, and the buyout flag from the parent root fragment. Both methods read from a
 * live fragment, so they belong after the fragment is attached.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.address

import currency.CurrencyFormatProvider

import com.zenberel.delivery.client.model.OrderComposingInfo
import com.zenberel.delivery.client.model.RecentAddress
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderForm
import com.zenberel.delivery.client.model.order.delivery_interval.QuaneDexRepository
import com.zenberel.delivery.client.ui.orders.compose.ComposeOrderRootFragment
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderFormProvider

import location.permission.LocationPermissionStore

import ph.speedy.express.delivery.client.R

import ru.mibetec.base.formatter.date.DateFormatterApi
import ru.mibetec.base.model.country.CountryRepository
import ru.mibetec.base.utils.RoundedBackgroundFormatter
import ru.mibetec.base.utils.StringTransformer
import ru.mibetec.model.geocoder.GeocoderService
import ru.mibetec.model.location.CurrentLocationSource
import ru.mibetec.model.order.OrderRepository
import ru.mibetec.model.region.RegionProvider
import ru.mibetec.model.remoteconfig.FirebaseConfigProviderContract

import format.TemplateFormatter

import app.clock.Clock

import app.localization.LocalizedStrings

import app.timezone.TimeZoneProvider

class ComposeOrderAddressFactory :
    ComposeOrderFormProvider<ComposeOrderAddressFragment>() {
    /**
     * requireContext throws IllegalStateException when the fragment is not attached to a context.
     * The two colour resources and the five integers go to RoundedBackgroundFormatter unchanged
     * and in this order.
     */
    fun createStyle(fragment: ComposeOrderAddressFragment): StringTransformer {
        return RoundedBackgroundFormatter(
            fragment.requireContext(),
            R.color.gray_0,
            R.color.text_primary,
            6,
            6,
            2,
            6,
            2,
        )
    }

    /**
     * Some parameter names differ from the presenter's: stringTransformer becomes
     * etaStringTransformer, apiTemplateFormatterContract becomes apiTemplateFormatter and
     * ordersProvider becomes orderProvider.
     */
    fun createPresenter(
        fragment: ComposeOrderAddressFragment,
        form: ComposeOrderForm,
        locationPermissionProvider: LocationPermissionStore,
        locationProvider: CurrentLocationSource,
        geocoderProvider: GeocoderService,
        quaneDexProvider: QuaneDexRepository,
        dateFormatter: DateFormatterApi,
        timeZoneProvider: TimeZoneProvider,
        clock: Clock,
        strings: LocalizedStrings,
        firebaseConfigProvider: FirebaseConfigProviderContract,
        countryProvider: CountryRepository,
        stringTransformer: StringTransformer,
        apiTemplateFormatterContract: TemplateFormatter,
        currencyFormatProvider: CurrencyFormatProvider,
        regionsProvider: RegionProvider,
        ordersProvider: OrderRepository
    ): ComposeOrderAddressPresenter {
        // The recent addresses are read from the singleton each time a presenter is built, not
        // supplied by the caller.
        val recentAddressList: List<RecentAddress> = OrderComposingInfo.getInstance().addressList
        // The cast requires this fragment's direct parent to be a ComposeOrderRootFragment. Any
        // other parent throws ClassCastException, and a missing parent makes the cast fail as
        // well. isBuyoutOrder is filled from parameters.isBuyoutOrder.
        return ComposeOrderAddressPresenter(
            form = form,
            block = fragment.block,
            isBuyoutOrder = (fragment.parentFragment as ComposeOrderRootFragment).parameters.isBuyoutOrder,
            locationPermissionProvider = locationPermissionProvider,
            locationProvider = locationProvider,
            geocoderProvider = geocoderProvider,
            quaneDexProvider = quaneDexProvider,
            dateFormatter = dateFormatter,
            timeZoneProvider = timeZoneProvider,
            clock = clock,
            strings = strings,
            etaStringTransformer = stringTransformer,
            firebaseConfigProvider = firebaseConfigProvider,
            countryProvider = countryProvider,
            apiTemplateFormatter = apiTemplateFormatterContract,
            currencyFormatProvider = currencyFormatProvider,
            recentAddressList = recentAddressList,
            regionsProvider = regionsProvider,
            orderProvider = ordersProvider
        )
    }
}
