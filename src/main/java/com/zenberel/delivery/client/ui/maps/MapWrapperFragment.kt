/*
 * Picks a map engine at runtime, builds the matching map fragment, hosts it as a child fragment
 * and forwards every map call and listener to it. The engine comes from the optional "engines"
 * argument checked against the config engine, then from device checks. Kakao needs the 32-bit
 * "armeabi" ABI, Google needs Play services, and anything else falls back to OSM. The child is
 * created lazily and found again by the "wrapper" tag after recreation. Injection in onAttach must
 * run before the child is first read, because building it reads provider.
 */
package com.zenberel.delivery.client.ui.maps

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.maps.model.LatLng
import app.ui.binding.MapWrapperFragmentBinding
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import ru.mibetec.base.utils.viewBinding
import ru.mibetec.map.base.BaseMapWrapperFragment
import ru.mibetec.map.base.MapMarker
import ru.mibetec.map.google.GoogleMapWrapperFragment
import ru.mibetec.map.osm.OsmMapWrapperFragment
import ru.mibetec.model.appconfig.AppConfigRepository
import ru.mibetec.model.appconfig.client.local.MapEngine
import javax.inject.Inject

class MapWrapperFragment : BaseMapWrapperFragment(), HasAndroidInjector {
    @Inject
    lateinit var provider: AppConfigRepository
    @Inject
    lateinit var injector: DispatchingAndroidInjector<Any>
    /**
     * Looking up the "wrapper" tag reuses the child that the fragment manager restored, so
     * recreation doesn't build a second map. A new one is built only when none exists, which reads
     * provider and so needs injection first.
     */
    private val wrapper: BaseMapWrapperFragment by lazy {
        (childFragmentManager.findFragmentByTag("wrapper") as? BaseMapWrapperFragment)
            ?: createMapFragment()
    }

    private val binding by viewBinding(MapWrapperFragmentBinding::inflate)

    private fun createMapFragment(): BaseMapWrapperFragment {
        // This is null when the fragment was created without newInstance, and then the config
        // engine is used as is.
        val enabledEngines = arguments?.getSerializable("engines") as? List<MapEngine>
        val activeMapEngine = when {
            enabledEngines != null -> {
                // Example: with engines [OSM, GOOGLE], a config engine of GOOGLE gives GOOGLE,
                // while KAKAO gives OSM, the first entry. The list must not be empty when the
                // config engine is missing from it, since element 0 is then read.
                val selected = if (enabledEngines.contains(provider.clientConfig.mapEngine)) {
                    provider.clientConfig.mapEngine
                } else {
                    enabledEngines[0]
                }
                // A null list element falls back to the config engine.
                selected ?: provider.clientConfig.mapEngine
            }
            else -> provider.clientConfig.mapEngine
        }
        val hasGms = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(requireContext()) == ConnectionResult.SUCCESS
        val has32bitAbis = Build.SUPPORTED_ABIS.contains("armeabi")

        return when {
            // The Kakao fragment is loaded by class name at run time. Class.forName throws if that
            // class isn't on the classpath.
            activeMapEngine == MapEngine.KAKAO && has32bitAbis -> {
                Class.forName("ru.mibetec.map.kakao.KakaoMapWrapperFragment").newInstance()
                    as BaseMapWrapperFragment
            }
            // A requested engine that fails its device check also lands in the OSM branch below.
            activeMapEngine == MapEngine.GOOGLE && hasGms -> {
                GoogleMapWrapperFragment()
            }
            else -> {
                OsmMapWrapperFragment()
            }
        }
    }

    /**
     * Each map operation below passes straight through to the child, and the first call creates
     * it.
     */
    override fun moveCamera(lat: Double, lon: Double, zoom: Float, animate: Boolean) {
        wrapper.moveCamera(lat, lon, zoom, animate)
    }

    override fun showMarker(marker: MapMarker) {
        wrapper.showMarker(marker)
    }

    override fun showMarkers(points: List<LatLng>, selectedIndex: Int, animate: Boolean) {
        wrapper.showMarkers(points, selectedIndex, animate)
    }

    override fun clearMap() {
        wrapper.clearMap()
    }

    override fun getCameraPosition(): LatLng? {
        return wrapper.getCameraPosition()
    }

    override fun setZoom(zoom: Float) {
        wrapper.setZoom(zoom)
    }

    override fun setPadding(left: Int, top: Int) {
        wrapper.setPadding(left, top)
    }

    /**
     * The listener properties read and write the child's own fields, so a listener set here is
     * held by the child.
     */
    override var onCameraIdleListener: (LatLng) -> Unit
        get() = wrapper.onCameraIdleListener
        set(value) {
            wrapper.onCameraIdleListener = value
        }

    override var onCameraMovedListener: (LatLng) -> Unit
        get() = wrapper.onCameraMovedListener
        set(value) {
            wrapper.onCameraMovedListener = value
        }

    override fun setMyLocationEnabled(isEnabled: Boolean) {
        wrapper.setMyLocationEnabled(isEnabled)
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return injector
    }

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach sets provider and injector before anything can read the
        // lazy wrapper.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The child is added only on first creation. After a restore the fragment manager re-adds
        // it, and the tag lookup in wrapper finds it.
        if (savedInstanceState == null) {
            childFragmentManager
                .beginTransaction()
                .replace(com.karumi.dexter.R.id.container, wrapper, "wrapper")
                .commit()
        }
    }

    companion object {
        /**
         * The ArrayList is stored as a Serializable under "engines", and createMapFragment reads
         * it back.
         */
        fun newInstance(enabledEngines: ArrayList<MapEngine>): MapWrapperFragment {
            return MapWrapperFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("engines", enabledEngines)
                }
            }
        }
    }
}
