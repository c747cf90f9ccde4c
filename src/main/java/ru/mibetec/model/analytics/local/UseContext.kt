/*
 * Fixed set of contexts (create, edit, repeat), each carrying two analytics labels; it is
 * Serializable so a context can be passed wherever serialized values are needed.
 */
package ru.mibetec.model.analytics.local

import java.io.Serializable

sealed class UseContext(
    val analyticsName: String,
    val alternativeAnalyticsName: String
) : Serializable {
    object Create : UseContext(
        analyticsName = "create",
        alternativeAnalyticsName = "new"
    )

    object Edit : UseContext(
        analyticsName = "edit",
        alternativeAnalyticsName = "edit"
    )

    object Repeat : UseContext(
        analyticsName = "reorder",
        alternativeAnalyticsName = "clone"
    )
}
