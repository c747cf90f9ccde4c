/*
 * Wraps an osmdroid MapView behind the base map fragment's interface, so callers can add markers,
 * move the camera and toggle the location overlay. Map edits go through runWhenReady: they queue
 * until the map's first layout has been handled and a posted onLayoutSettled marks the map ready,
 * then run in order. Each camera request also stores itself in pendingAction, which the
 * size-changed listener replays so the camera is recomputed for the new map size. When the camera
 * goes idle, pendingAction becomes a re-centre on the current center. setPadding stretches the
 * MapView with negative margins so its center sits in the middle of the unpadded area.
 * onDestroyView drops readiness, so later calls queue again until the next view's layout.
 */
package ru.mibetec.map.osm

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.updateLayoutParams
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import java.util.LinkedList
import kotlin.math.abs
import kotlin.math.log2
import kotlin.math.max
import org.osmdroid.config.Configuration
import org.osmdroid.events.MapListener
import org.osmdroid.events.ScrollEvent
import org.osmdroid.events.ZoomEvent
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.MapController
import org.osmdroid.views.overlay.Marker
import ru.mibetec.base.utils.dpToPx
import ru.mibetec.base.utils.viewBinding
import ru.mibetec.map.base.BaseMapWrapperFragment
import ru.mibetec.map.base.MapMarker
import app.map.view.MapViewBinding

class OsmMapWrapperFragment : BaseMapWrapperFragment() {
    private val binding by viewBinding(MapViewBinding::inflate)
    /**
     * Bound to the main looper, so posted work runs on the UI thread after the current layout or
     * size callback has returned.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Set true only by onLayoutSettled once a view exists, and set false again in onDestroyView.
     */
    private var ready: Boolean = false
    /**
     * Holds the most recent camera request, or a re-centre after the camera goes idle. It is
     * replayed on every size change and is never cleared.
     */
    private var pendingAction: (() -> Unit)? = null
    /**
     * FIFO queue of map work deferred until the map is ready. setReady drains it.
     */
    private val pendingActions = LinkedList<() -> Unit>()

    private var mapController: MapController? = null
    private var locationOverlay: org.osmdroid.views.overlay.mylocation.MyLocationNewOverlay? = null
    private var overlayVisible: Boolean = true

    private var topPadding = 0
    private var bottomPadding = 0

    val isReady: Boolean
        get() = ready

    val isOverlayVisible: Boolean
        get() = overlayVisible

    val mapCenter: LatLng
        get() = binding.mapView.mapCenter.toLatLng()

    /**
     * Work added while the map is not ready keeps its call order, because setReady polls the queue
     * from the head.
     */
    private fun runWhenReady(action: () -> Unit) {
        if (isReady) {
            action()
        } else {
            pendingActions.add(action)
        }
    }

    /**
     * Reports the center only while the MapView says it is being touched. Returns false for every
     * scroll and zoom event.
     */
    private fun onMapEvent(): Boolean {
        if (binding.mapView.isTouching()) {
            onCameraMovedListener.invoke(mapCenter)
        }
        return false
    }

    private fun onMapLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
    ) {
        // Margins are applied first. Readiness is posted, so the queued work runs after this
        // callback has returned rather than inside the layout pass.
        applyMapOffset()
        handler.post {
            onLayoutSettled()
        }
    }

    private fun onLayoutSettled() {
        // The view may have been destroyed between the post and this run. In that case the map
        // stays not ready and the queue is kept.
        if (view != null) {
            setReady(true)
        }
    }

    private fun setReady(value: Boolean) {
        ready = value
        if (isReady) {
            // Actions run here see ready == true. Any map call they make therefore runs at once
            // instead of being queued behind them.
            while (pendingActions.isNotEmpty()) {
                pendingActions.poll()?.invoke()
            }
        }
    }

    // Stretches the map beyond its container so that its center matches the center of the visible area between the paddings
    private fun applyMapOffset() {
        if (view == null) {
            return
        }

        // Before the container has been laid out its height is 0. Returning here avoids sizing the
        // map from that zero; the first-layout callback calls this again.
        if (binding.mapContainer.height == 0) {
            return
        }

        // Example: container 1000, top 100, bottom 300 gives center (1000-400)/2+100 = 400 and
        // mapCenter 500, so shiftPx = -100. Then topShift = 200, the map is 1200 tall with
        // topMargin -200, and its middle lands at -200+600 = 400.
        val center = (binding.mapContainer.height - topPadding - bottomPadding) / 2 + topPadding
        val mapCenter = binding.mapContainer.height / 2
        val shiftPx = center - mapCenter

        val (topShift, bottomShift) = if (shiftPx < 0) {
            Pair(-2 * shiftPx, 0)
        } else {
            Pair(0, 2 * shiftPx)
        }

        binding.mapView.updateLayoutParams<FrameLayout.LayoutParams> {
            topMargin = -topShift
            bottomMargin = -bottomShift
            height = binding.mapContainer.height + topShift + bottomShift
        }

        (binding.titleView.layoutParams as FrameLayout.LayoutParams).apply {
            // Keeps the attribution text 4dp above the bottom padding.
            bottomMargin = bottomPadding + dpToPx(4)
        }
        binding.titleView.requestLayout()
    }

    /**
     * Not gated on readiness. Without a laid-out view, applyMapOffset returns early, and the
     * stored paddings are used when the layout callback calls it.
     */
    override fun setPadding(top: Int, bottom: Int) {
        topPadding = top
        bottomPadding = bottom

        applyMapOffset()
    }

    override fun setMyLocationEnabled(value: Boolean) {
        // The flag is kept even without a view, so onViewCreated can decide whether to attach the
        // overlay.
        overlayVisible = value
        if (view != null) {
            if (value) {
                // Removing before adding keeps a single copy of the overlay and puts it last in
                // the overlay list.
                binding.mapView.overlays.remove(locationOverlay)
                binding.mapView.overlays.add(locationOverlay)
            } else {
                binding.mapView.overlays.remove(locationOverlay)
            }
        }
    }

    override fun clearMap() {
        // Queued like other map edits until the map is ready.
        runWhenReady {
            binding.mapView.overlays.removeAll { it != locationOverlay }
            binding.mapView.overlays.clear()
        }
    }

    override fun showMarker(marker: MapMarker) {
        runWhenReady {
            val overlay = Marker(binding.mapView)
            overlay.position =
                GeoPoint(
                    marker.lat,
                    marker.lon,
                )
            // The anchor comes from the marker image, so the bitmap's chosen point, not its
            // top-left corner, sits on the coordinate.
            overlay.setAnchor(
                marker.markerImage.anchor.x,
                marker.markerImage.anchor.y,
            )
            overlay.icon = BitmapDrawable(requireContext().resources, marker.markerImage.bitmap)
            overlay.setSnippet(marker.text)
            overlay.setTitle(marker.title)
            binding.mapView.overlays.add(overlay)

            // Returning true marks the click as handled after the MapMarker is reported.
            overlay.setOnMarkerClickListener { _, _ ->
                onMarkerClickedListener.invoke(marker)
                true
            }
        }
    }

    override fun showMarkers(
        coordinates: List<LatLng>,
        padding: Int,
        animated: Boolean,
    ) {
        // Before the map is ready the request only runs from the queue on first layout, so it is
        // never animated. pendingAction keeps the caller's original flag for replays.
        val _animated =
            if (isReady) {
                animated
            } else {
                false
            }
        runWhenReady {
            pendingAction = {
                showMarkers(coordinates, padding, animated)
            }
            val boundsBuilder = LatLngBounds.Builder()
            coordinates.forEach { boundsBuilder.include(it) }
            // build() needs at least one point, so coordinates must not be empty.
            val bounds = boundsBuilder.build()

            val latSpan = abs(bounds.northeast.latitude - bounds.southwest.latitude)
            val lonSpan = abs(bounds.northeast.longitude - bounds.southwest.longitude)

            // Points this close together are shown at the fixed zoom 14 instead of fitting bounds.
            if (latSpan < 0.00001 && lonSpan < 0.0001) {
                moveCamera(bounds.center.latitude, bounds.center.longitude, 14.0f, animated)
                return@runWhenReady
            }

            // Area of the map that stays visible between the paddings. applyMapOffset stretches the
            // map so that this area sits in its middle, the larger padding's size from each edge.
            val p = padding
            val rect =
                Rect(
                    p,
                    max(topPadding, bottomPadding),
                    binding.mapView.width - p,
                    binding.mapView.height - max(topPadding, bottomPadding),
                )
            val ref = binding.mapView.projection
            // Converts the middles of the rect's edges into the geographic box currently visible
            // inside the paddings.
            val bb =
                org.osmdroid.util.BoundingBox(
                    ref.fromPixels(rect.centerX(), rect.top).latitude,
                    ref.fromPixels(rect.right, rect.centerY()).longitude,
                    ref.fromPixels(rect.centerX(), rect.bottom).latitude,
                    ref.fromPixels(rect.left, rect.centerY()).longitude,
                )

            val fromZoom = binding.mapView.projection.zoomLevel
            // Gives how many times the markers' span exceeds the visible box on its tighter axis.
            // Each zoom level doubles the scale, so the zoom changes by log2 of this ratio.
            val factor =
                max(
                    latSpan / bb.latitudeSpan,
                    lonSpan / bb.longitudeSpanWithDateLine,
                )
            // Example: factor 4 lowers the zoom by 2, and factor 0.25 raises it by 2. The result
            // is never below 8.0, so wide marker sets stop at that zoom.
            val toZoom =
                max(
                    if (factor > 1.0) {
                        fromZoom - log2(factor)
                    } else if (factor < 1.0) {
                        fromZoom + log2(1 / factor)
                    } else {
                        fromZoom
                    },
                    8.0,
                )
            if (_animated) {
                mapController!!.animateTo(bounds.center.toGeoPoint(), toZoom, null)
            } else {
                mapController!!.setZoom(toZoom)
                mapController!!.setCenter(bounds.center.toGeoPoint())
            }
        }
    }

    override fun moveCamera(
        lat: Double,
        lon: Double,
        zoom: Float,
        animated: Boolean,
    ) {
        // Same rule as showMarkers: a request queued before readiness is applied without
        // animation.
        val _animated =
            if (isReady) {
                animated
            } else {
                false
            }
        runWhenReady {
            pendingAction = {
                moveCamera(lat, lon, zoom, animated)
            }
            if (_animated) {
                // The Float zoom is widened to Double for the controller. A replay through
                // pendingAction reapplies this exact zoom.
                mapController!!.animateTo(GeoPoint(lat, lon), zoom.toDouble(), null)
            } else {
                mapController!!.setZoom(zoom.toDouble())
                mapController!!.setCenter(GeoPoint(lat, lon))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Loads osmdroid's global Configuration from a private "osm" preferences file before any
        // MapView is created in onCreateView. The user agent is set to the app's package name.
        val osmSharedPreferences =
            requireContext().getSharedPreferences(
                "osm",
                Context.MODE_PRIVATE,
            )
        Configuration.getInstance().load(context, osmSharedPreferences)
        Configuration.getInstance().userAgentValue = requireContext().packageName
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): FrameLayout {
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The controller and overlay belong to the destroyed view. Clearing ready makes later map
        // calls queue until the next view has been laid out.
        ready = false
        mapController = null
        locationOverlay = null
    }

    override fun onPause() {
        super.onPause()

        // The MapView is paused and resumed together with the fragment.
        binding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()

        binding.mapView.onResume()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Tiles come from osmdroid's MAPNIK source.
        binding.mapView.setTileSource(org.osmdroid.tileprovider.tilesource.TileSourceFactory.MAPNIK)

        mapController = MapController(binding.mapView)

        binding.mapView.addMapListener(
            object : MapListener {
                override fun onScroll(event: ScrollEvent): Boolean {
                    return onMapEvent()
                }

                override fun onZoom(event: ZoomEvent): Boolean {
                    return onMapEvent()
                }
            },
        )

        // The built-in zoom buttons are hidden; zooming is left to multi-touch gestures.
        binding.mapView.zoomController.setVisibility(CustomZoomButtonsController.Visibility.NEVER)

        binding.mapView.setMultiTouchControls(true)

        locationOverlay = org.osmdroid.views.overlay.mylocation.MyLocationNewOverlay(binding.mapView)
        // setMyLocationEnabled may have run before this view existed. Its stored flag decides
        // whether the new overlay is attached.
        if (isOverlayVisible) {
            binding.mapView.overlays.add(locationOverlay)
        }

        binding.mapView.addSizeChangedListener(
            object : OsmMapView.SizeChangedListener {
                override fun onSizeChanged(
                    w: Int,
                    h: Int,
                ) {
                    // Posted so the last camera request is reapplied after the resize has
                    // finished, using the new width and height.
                    handler.post {
                        pendingAction?.invoke()
                    }
                }
            },
        )

        // Only this first-layout callback leads to setReady(true).
        binding.mapView.addOnFirstLayoutListener { v, left, top, right, bottom ->
            onMapLayoutChange(v, left, top, right, bottom)
        }

        binding.mapView.addCameraIdleListener(
            object : OsmMapView.CameraIdleListener {
                override fun onCameraIdle() {
                    // After the user stops moving the map, a later resize re-centres on the spot
                    // they left. It is done without animation and keeps the current zoom.
                    pendingAction = {
                        centerOnLocation(mapCenter.latitude, mapCenter.longitude, false)
                    }
                    onCameraIdleListener.invoke(mapCenter)
                }
            },
        )

        binding.titleView.movementMethod = LinkMovementMethod.getInstance()
        // Shows the OpenStreetMap attribution. LinkMovementMethod makes its link clickable.
        binding.titleView.text = Html.fromHtml("© <a href=\"https://www.openstreetmap.org/copyright\">OpenStreetMap</a> contributors")
    }

    fun centerOnLocation(
        lat: Double,
        lon: Double,
        animated: Boolean,
    ) {
        // Changes only the center; the zoom stays as it is. Like the other camera calls, it is not
        // animated when queued before readiness.
        val anim = if (isReady) animated else false
        runWhenReady {
            pendingAction = {
                centerOnLocation(lat, lon, animated)
            }
            if (anim) {
                mapController!!.animateTo(GeoPoint(lat, lon))
            } else {
                mapController!!.setCenter(GeoPoint(lat, lon))
            }
        }
    }

    override fun getCameraPosition(): LatLng? {
        // Returns the location overlay's current fix, not the map center. It is null when there is
        // no overlay or no fix yet.
        return locationOverlay?.myLocation?.toLatLng()
    }

    override fun setZoom(translation: Float) {
        // Only shifts the attribution text vertically by the given amount; the map's zoom is
        // untouched.
        binding.titleView.translationY = translation
    }
}
