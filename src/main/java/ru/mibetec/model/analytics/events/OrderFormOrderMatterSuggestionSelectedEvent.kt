/*
 * Analytics event orderForm_orderMatterSuggestion_selected, tagging the form context and the index
 * of the chosen suggestion.
 */
package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField

class OrderFormOrderMatterSuggestionSelectedEvent(
    @AnalyticsField("context") val context: OrderFormEvents.FormContext,
    @AnalyticsField("suggestion_index") val suggestionIndex: Int,
) : Event("orderForm_orderMatterSuggestion_selected")
