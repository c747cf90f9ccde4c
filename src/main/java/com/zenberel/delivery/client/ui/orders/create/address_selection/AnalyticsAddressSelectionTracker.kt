/*
 * Forwards each tracker hook to AnalyticsTracker.track as its own event object, stamping every
 * event with the point index, optional point id, form type label and the use context's alternative
 * analytics name fixed at construction. Because those values are fixed, each instance reports for
 * a single address point. Hook names and event names do not match one to one: geo suggestions
 * become SuggestedRecentAddressEvent, map pins become SuggestedClientAddressEvent, and
 * address-book picks become FillingAddressEvent.
 */
package com.zenberel.delivery.client.ui.orders.create.address_selection

import ru.mibetec.base.model.order.OrderFormType
import ru.mibetec.model.analytics.AnalyticsTracker
import ru.mibetec.model.analytics.events.FillingAddressEvent
import ru.mibetec.model.analytics.events.FillingAddressEvent2
import ru.mibetec.model.analytics.events.SuggestedAddressEvent
import ru.mibetec.model.analytics.events.SuggestedAddressEvent2
import ru.mibetec.model.analytics.events.SuggestedClientAddressEvent
import ru.mibetec.model.analytics.events.SuggestedRecentAddressEvent
import ru.mibetec.model.analytics.local.UseContext

class AnalyticsAddressSelectionTracker(
    private val pointIndex: Int,
    private val pointId: Long?,
    private val formType: OrderFormType,
    private val useContext: UseContext
): AddressSelectionTracker {
    /**
     * isFinalAddress goes last, after the hint count and list number, in the event's argument
     * order.
     */
    override fun trackSearchResultChosen(address: String, isFinalAddress: Boolean, hintCount: Int, addressListNumber: Int) {
        AnalyticsTracker.track(SuggestedAddressEvent2(address, pointIndex, pointId, formType.label, useContext.alternativeAnalyticsName, hintCount, addressListNumber, isFinalAddress))
    }

    override fun trackGeoSuggestionChosen(address: String, hintCount: Int, addressListNumber: Int) {
        AnalyticsTracker.track(SuggestedRecentAddressEvent(address, pointIndex, pointId, formType.label, useContext.alternativeAnalyticsName, hintCount, addressListNumber))
    }

    /**
     * Argument order differs from the other events here, with point index and id placed before the
     * requested text.
     */
    override fun trackAddressRequested(requestAddress: String, hintCount: Int) {
        AnalyticsTracker.track(FillingAddressEvent2(pointIndex, pointId, requestAddress, formType.label, useContext.alternativeAnalyticsName, hintCount))
    }

    override fun trackAddressBookChosen(address: String) {
        AnalyticsTracker.track(FillingAddressEvent(pointIndex, pointId, address, formType.label, useContext.alternativeAnalyticsName))
    }

    /**
     * The suggestion count and index are passed into the event's two count slots in that order.
     */
    override fun trackMapPinChosen(address: String, suggestionsCount: Int, indexInSuggestions: Int) {
        AnalyticsTracker.track(SuggestedClientAddressEvent(address, pointIndex, pointId, formType.label, useContext.alternativeAnalyticsName, suggestionsCount, indexInSuggestions))
    }

    /**
     * Manual input is reported as SuggestedAddressEvent, which is a different class from the
     * SuggestedAddressEvent2 used for search results.
     */
    override fun trackManualInputChosen(address: String) {
        AnalyticsTracker.track(SuggestedAddressEvent(address, pointIndex, pointId, formType.label, useContext.alternativeAnalyticsName))
    }
}
