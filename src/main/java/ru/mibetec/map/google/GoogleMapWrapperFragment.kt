package ru.mibetec.map.google

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.core.BaseApplication
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import java.util.LinkedList
import ru.mibetec.base.utils.CrashReporter
import ru.mibetec.base.utils.isNightTheme
import ru.mibetec.map.base.BaseMapWrapperFragment
import ru.mibetec.map.base.MapMarker

class GoogleMapWrapperFragment : BaseMapWrapperFragment() {

    /**
     * Null until the getMapAsync callback and again after onDestroyView; queued lambdas
     * dereference it with `!!` only once isReady is true.
     */
    private var googleMap: GoogleMap? = null

    var isReady = false
        private set
    /**
     * Only setLaidOut(true) is ever called, so after the first posted layout this stays true even
     * across onDestroyView.
     */
    private var isLaidOut = false

    /**
     * Both queues run first-in, first-out and are cleared after each drain.
     */
    private val pendingActions = LinkedList<() -> Unit>()
    private val pendingAfterLayout = LinkedList<() -> Unit>()
    private var watermarkView: View? = null
    private var copyrightsView: View? = null
    /**
     * Holds a setZoom value that arrives before the tagged views are found; 0 means nothing is
     * pending.
     */
    private var pendingTranslationY = 0f
    private fun runWhenReady(action: () -> Unit) {
        if (isReady) {
            action()
        } else {
            pendingActions.add(action)
        }
    }

    // Runs the action as soon as the map is ready and once more after the view has been laid out.
    private fun runWhenLaidOut(action: () -> Unit) {
        if (isReady && isLaidOut) {
            action()
        } else if (isReady && !isLaidOut) {
            action()
            pendingAfterLayout.add(action)
        } else {
            // When the map is not ready, the action runs twice: once in setReady and once more in
            // setLaidOut.
            pendingActions.add(action)
            pendingAfterLayout.add(action)
        }
    }

    private fun setReady(value: Boolean) {
        // The flag is set before draining, so any runWhenReady call made inside a drained action
        // runs immediately instead of being queued again.
        isReady = value
        if (isReady) {
            for (action in pendingActions) {
                action()
            }
            pendingActions.clear()
        }
    }

    private fun setLaidOut(value: Boolean) {
        isLaidOut = value
        if (isLaidOut) {
            for (action in pendingAfterLayout) {
                action()
            }
            pendingAfterLayout.clear()
        }
    }

    /**
     * Read at each use, so a grant made while the fragment lives is seen at the next onResume.
     * Either fine or coarse location suffices.
     */
    private val hasLocationPermission get() =
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ).any {
                ContextCompat.checkSelfPermission(
                    BaseApplication.context, it
                ) == PackageManager.PERMISSION_GRANTED
            }


    var locationEnabled = true
        private set

    private fun enableMyLocation() {
        // Does nothing while the map is null; the map callback and onResume call this again later.
        if (locationEnabled && hasLocationPermission) {
            googleMap?.isMyLocationEnabled = true
        }
    }

    override fun showMarker(marker: MapMarker) {
        runWhenReady {
            googleMap!!.addMarker(
                MarkerOptions()
                    .icon(marker.markerImage.bitmapDescriptor)
                    .anchor(marker.markerImage.anchor.x, marker.markerImage.anchor.y)
                    .position(LatLng(marker.lat, marker.lon))
                    .title(marker.text)
                    .snippet(marker.title)
            )!!.apply {
                // The click listener casts this tag back to MapMarker.
                this.tag = marker
            }
        }
    }

    override fun showMarkers(points: List<LatLng>, padding: Int, animate: Boolean) {
        // LatLngBounds.builder().build() fails when no point is included, so an empty list is
        // logged and the call returns early.
        if(points.isEmpty()) {
            CrashReporter.logError(RuntimeException("showMarkers points are empty"))
            return
        }

        // Animation is kept only if the map is ready now; a queued move jumps into place, because
        // animating to the starting view would be pointless.
        val withAnimate = if (isReady) {
            animate
        } else {
            false
        }
        runWhenLaidOut {
            val width: Int = view?.width ?: 0
            val height: Int = view?.height ?: 0

            // Before layout the view may measure 0×0; the screen size, e.g. 1080×2340, is used
            // instead so the bounds fit can be computed.
            val (sizeX, sizeY) = if (width == 0 || height == 0) {
                Pair(
                    resources.displayMetrics.widthPixels,
                    resources.displayMetrics.heightPixels
                )
            } else {
                Pair(width, height)
            }
            val builder = LatLngBounds.builder()
            points.forEach {
                builder.include(
                    it
                )
            }
            val bounds = builder.build()

            // Passing an explicit size lets the bounds update be built even before the map view
            // has its own size.
            val cameraUpdateFactory = CameraUpdateFactory.newLatLngBounds(
                bounds, sizeX, sizeY, padding
            )
            if (withAnimate) googleMap!!.animateCamera(
                cameraUpdateFactory
            ) else googleMap!!.moveCamera(
                cameraUpdateFactory
            )
        }
    }

    override fun moveCamera(lat: Double, lon: Double, zoom: Float, animate: Boolean) {
        val withAnimate = if (isReady) {
            animate
        } else {
            false
        }
        // Runs on readiness and again after layout, so the final camera position uses the laid-out
        // map.
        runWhenLaidOut {
            if (withAnimate) googleMap!!.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(lat, lon),
                    zoom
                )
            ) else {
                googleMap!!.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(lat, lon),
                        zoom
                    )
                )
            }
        }
    }

    override fun setZoom(zoom: Float) {
        if (watermarkView == null && copyrightsView == null) {
            pendingTranslationY = zoom
        } else {
            watermarkView?.translationY = zoom
            copyrightsView?.translationY = zoom
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.google_map_wrapper_fragment, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the map and readiness makes later calls queue until the next onViewCreated
        // delivers a new map.
        googleMap = null
        setReady(false)
    }

    override fun onResume() {
        super.onResume()
        // The permission is checked again here, so a grant made while the fragment was paused
        // turns the location layer on.
        enableMyLocation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout must contain a SupportMapFragment with this id, or the cast throws.
        val mapFragment = childFragmentManager.findFragmentById(R.id.fragment_google_map_map) as SupportMapFragment
        mapFragment.getMapAsync { map ->


            googleMap = map
            if (this.requireContext().isNightTheme()) {
                map.setMapStyle(
                    MapStyleOptions.loadRawResourceStyle(
                        requireContext(),
                        R.raw.google_map_style3
                    )
                )
            }

            // All gestures are turned on first; the lines below then switch off rotation and
            // scrolling during a zoom or rotate.
            with(googleMap!!.uiSettings) {
                setAllGesturesEnabled(true)
            }

            enableMyLocation()
            googleMap!!.uiSettings.isMyLocationButtonEnabled = false
            googleMap!!.uiSettings.isCompassEnabled = false
            googleMap!!.uiSettings.isScrollGesturesEnabledDuringRotateOrZoom =
                false
            googleMap!!.uiSettings.isRotateGesturesEnabled = false
            // Returning true consumes the click, so the map's default info window and camera move
            // do not happen.
            googleMap!!.setOnMarkerClickListener { marker ->
                onMarkerClickedListener( marker.tag as MapMarker)
                true
            }

            googleMap!!.setOnCameraMoveListener {
                onCameraMovedListener(googleMap!!.cameraPosition.target)
            }

            googleMap!!.setOnCameraIdleListener {
                onCameraIdleListener(googleMap!!.cameraPosition.target)
            }

            watermarkView = view.findViewWithTag<View>("GoogleWatermark")
            copyrightsView = view.findViewWithTag<View>("GoogleCopyrights")
            var viewGroup = watermarkView?.parent as? ViewGroup
            // With padding clipping turned off, the parent still draws the views after setZoom
            // moves them.
            viewGroup?.clipToPadding = false

            // Listeners and UI settings are in place before queued actions run.
            setReady(true)

            // The posted runnable runs after the current layout pass, which marks the view laid
            // out and drains pendingAfterLayout.
            view.post { onPostLayout() }
            // Applies a setZoom value that arrived before the views were found; a zero value is
            // skipped because it matches the default offset.
            if(pendingTranslationY != 0f) {
                setZoom(pendingTranslationY)
                pendingTranslationY = 0f
            }
        }
    }

    /**
     * Gives the deferred actions access to the map; it returns null before the map callback and
     * after onDestroyView.
     */
    fun getMap(): GoogleMap? {
        return googleMap
    }

    override fun setMyLocationEnabled(value: Boolean) {
        locationEnabled = value
        if (value) {
            enableMyLocation()
        } else {
            // Changing the location layer needs a location permission, so without one the map is
            // left untouched.
            if (hasLocationPermission) googleMap?.isMyLocationEnabled = false
        }
    }

    override fun clearMap() {
        runWhenReady {
            googleMap!!.clear()
        }
    }

    /**
     * Returns the device's last known location from the location layer, not the camera target; the
     * result is null when there is no map or fix, or when the call throws.
     */
    override fun getCameraPosition(): LatLng? {
        return try {
            googleMap?.myLocation?.run { LatLng(latitude, longitude) }
        } catch (e: Exception) {
            null
        }
    }

    override fun setPadding(topPadding: Int, bottomPadding: Int) {
        runWhenReady {
            // Only the top and bottom insets are set; the left and right insets are always 0.
            googleMap!!.setPadding(0, topPadding, 0, bottomPadding)
        }
    }

    private fun onPostLayout() {
        this.setLaidOut(true)
    }
}
