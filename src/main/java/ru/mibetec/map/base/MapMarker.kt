package ru.mibetec.map.base

/**
 * Обобщенная сущность маркера карты, не привязанная к какой-либо
 * библиотеке карт.
 */
open class MapMarker(
        val markerImage: MarkerImage,
        val lat: Double,
        val lon: Double,
        val title: String?,
        val text: String?
)
