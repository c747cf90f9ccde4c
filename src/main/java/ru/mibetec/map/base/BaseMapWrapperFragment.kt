package ru.mibetec.map.base

import androidx.fragment.app.Fragment
import com.google.android.gms.maps.model.LatLng

/**
 * Базовый класс-обертка для фрагментов карт
 *
 * Определяет единый набор методов для работы с картой и обработчиков событий
 */
abstract class BaseMapWrapperFragment : Fragment() {

    /**
     * The empty default lets callers invoke the listener without null checks. This one is a val,
     * so only subclasses can replace it.
     */
    open val onMarkerClickedListener: ((mapMarker: MapMarker) -> Unit) = {}

    /**
     * The host can assign this. The no-op default ignores camera moves until then.
     */
    open var onCameraMovedListener: ((latLng: LatLng) -> Unit) = {}

    open var onCameraIdleListener: ((latLng: LatLng) -> Unit) = {}

    abstract fun clearMap()
    abstract fun setPadding(horizontal: Int, vertical: Int)
    abstract fun setZoom(zoom: Float)
    abstract fun showMarker(marker: MapMarker)
    abstract fun showMarkers(markers: List<LatLng>, duration: Int, animated: Boolean)
    abstract fun moveCamera(latitude: Double, longitude: Double, zoom: Float, animated: Boolean)

    abstract fun setMyLocationEnabled(enabled: Boolean)

    abstract fun getCameraPosition(): LatLng?
}

/**
 * Создает ленивый делегат для получения обертки фрагмента карты
 *
 * @param id - идентификатор дочернего фрагмента карты
 */
fun Fragment.lazyMapWrapper(id: Int): Lazy<BaseMapWrapperFragment> =
        lazy(LazyThreadSafetyMode.NONE) {
            // This resolves on first access, so the child must already be attached. Otherwise the
            // cast throws. Not thread-safe, so use it from one thread.
            childFragmentManager.findFragmentById(id) as BaseMapWrapperFragment
        }
