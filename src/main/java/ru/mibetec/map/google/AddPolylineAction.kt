/*
 * Defines a deferred map action bound to the wrapper fragment and an EmptyMapHolder, which it runs
 * through invoke.
 */
package ru.mibetec.map.google

import com.google.android.gms.maps.model.PolylineOptions
import ru.mibetec.map.base.EmptyMapHolder

private class AddPolylineAction(
    private val fragment: GoogleMapWrapperFragment,
    private val polyline: EmptyMapHolder
) :
    Function0<Unit> {
    override fun invoke() {
        fragment.getMap()!!
        PolylineOptions()
        throw NullPointerException()
    }
}
