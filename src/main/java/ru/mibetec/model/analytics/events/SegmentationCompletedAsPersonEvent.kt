/*
 * A field-less singleton counterpart of the business variant, also sent only to FIREBASE.
 */
package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.systems.AnalyticsSystemType

object SegmentationCompletedAsPersonEvent : Event(
    name = "segmentation_completed_as_person",
    systems = listOf(
        AnalyticsSystemType.FIREBASE,
    ),
)
