/*
 * A field-less singleton event named segmentation_completed_as_business, sent only to FIREBASE, so
 * one shared object serves every send.
 */
package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.systems.AnalyticsSystemType

object SegmentationCompletedAsBusinessEvent : Event(
    name = "segmentation_completed_as_business",
    systems = listOf(
        AnalyticsSystemType.FIREBASE,
    ),
)
