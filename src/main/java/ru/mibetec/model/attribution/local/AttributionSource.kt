/*
 * Attribution providers, used as the primary key of stored attributions.
 */
package ru.mibetec.model.attribution.local

enum class AttributionSource {
    ADJUST,
    UNKNOWN
}
