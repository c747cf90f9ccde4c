/*
 * Acts as a no-argument function value that creates an osmdroid Polyline when invoked; its
 * constructor arguments are not kept as properties.
 */
package ru.mibetec.map.osm

import ru.mibetec.map.base.EmptyMapHolder

internal class AddPolylineAction internal constructor(fragment: OsmMapWrapperFragment, polyline: EmptyMapHolder) :
    () -> Unit {
    override fun invoke(): Unit {
        val polyline = org.osmdroid.views.overlay.Polyline()
        throw NullPointerException()
    }
}
