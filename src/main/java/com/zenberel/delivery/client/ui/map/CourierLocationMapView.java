/*
 * A map widget that shows an order's stops, the courier's earlier points and the courier's current
 * position. On its first layout it puts a map wrapper fragment into its own layout. It then either
 * centers on the current region or loads previous points for the order. Each refresh clears the
 * map, rebuilds marker data from the order, draws one bitmap per marker and fits the camera once.
 * start and stop turn refreshing on and off. Detaching or stopping cancels a running points
 * request and marks it for reload on the next start.
 */
package com.zenberel.delivery.client.ui.map;

import app.core.Schedulers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;

import com.google.android.gms.maps.model.LatLng;
import com.zenberel.delivery.client.ui.maps.MapWrapperFragment;

import java.util.ArrayList;
import java.util.List;

import app.logging.Logger2;
import io.reactivex.disposables.Disposable;
import ph.speedy.express.delivery.client.R;

import ru.mibetec.base.utils.DisplayDensity;
import ru.mibetec.map.base.BaseMapWrapperFragment;
import ru.mibetec.map.base.MapMarker;
import ru.mibetec.map.base.MarkerImage;
import ru.mibetec.model.appconfig.client.local.MapEngine;
import ru.mibetec.model.order.OrderRepository;
import ru.mibetec.model.order.local.Address;
import ru.mibetec.model.order.local.CourierPreviousPoint;
import ru.mibetec.model.order.local.Order;
import ru.mibetec.model.region.RegionProvider;
import ru.mibetec.model.region.RegionsProvider;

public class CourierLocationMapView extends RelativeLayout {
    /**
     * Mirrors the markers currently drawn; refreshMarkers clears it and refills it in step with
     * the map.
     */
    private final ArrayList<MapMarker> markers = new ArrayList<>();
    private final RegionProvider regionsProvider = RegionsProvider.getInstance();
    /**
     * 56 dp turned into pixels once, at construction, for the padding used when the camera is
     * first fitted.
     */
    private final int mapPaddingPx = DisplayDensity.dpToPx(56);
    /**
     * Only ever set to true, so the camera is fitted to the markers on the first successful
     * refresh and later refreshes leave it where it is.
     */
    boolean routeBuilt = false;
    // Предыдущие точки курьера
    private List<CourierPreviousPoint> previousPoints;
    // Ордер
    private Order order;
    // Карта
    private BaseMapWrapperFragment mapFragment;
    /**
     * Display density read in initView, used to turn the dp sizes of icons and text into pixels.
     */
    private float density;
    private OrderRepository orderProvider;
    /**
     * Makes the fragment setup in onLayout run only on the first layout pass.
     */
    private Boolean layoutDone = false;
    /**
     * While false, refreshMarkers does nothing, so data that arrives while stopped is stored but
     * not drawn until start.
     */
    private boolean started = false;
    private Disposable previousPointsDisposable;
    /**
     * Set only when a live request is cancelled, so start knows to ask for the points again.
     */
    private boolean previousPointsReloadNeeded = false;

    public CourierLocationMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Рисует bitmap маркера
     *
     * @param idRes   идентификатор ресурса картинки который будет использован
     * @param height  высота иконки в dp
     * @param width   ширина иконки в dp
     * @param prompt  текствая подсказка, которая будет показана на маркере
     * @return Bitmap
     */
    private Bitmap createMarkerBitmap(int idRes, int height, int width, String prompt) {
        // The bitmap takes the drawable's intrinsic size, while the drawable's bounds use the
        // requested dp size times density. For example, width 32 at density 2 gives 64 px. Drawing
        // is clipped to the bitmap, and a size of 0 means the full canvas size.
        Drawable d = getResources().getDrawable(idRes);
        Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;
        Bitmap b = Bitmap.createBitmap(d.getIntrinsicWidth(), d.getIntrinsicHeight(), bitmapConfig);
        Canvas c = new Canvas(b);
        int w = (width == 0 ? c.getWidth() : (int) (width * density));
        int h = (height == 0 ? c.getHeight() : (int) (height * density));
        d.setBounds(0, 0, w, h);
        d.draw(c);

        // Отрисовка текста, если он есть
        if (!TextUtils.isEmpty(prompt)) {
            Paint paint = new Paint();
            // SRC mode writes the text pixels over the icon instead of blending with it, so glyphs
            // carry the paint's own alpha of 100.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
            paint.setTextSize(18 * density);
            paint.setTextScaleX(1);
            paint.setColor(Color.BLACK);
            paint.setAlpha(100);
            paint.setAntiAlias(true);
            // приблизительное отцентрирование текста
            float offset = 5 * prompt.length();
            c.drawText(prompt, ((float) w) / 2 - offset * density, 23 * density, paint);
        }

        return b;
    }

    /**
     * Перемещает камеру так, чтобы все маркеры были видны
     */
    private void zoomToMarkers() {
        // Returns early when there are no markers, so nothing is fitted and routeBuilt stays false
        // for a later try.
        if (markers.size() == 0) return;

        List<LatLng> locations = new ArrayList<>();
        for (MapMarker marker : markers) {
            locations.add(new LatLng(marker.getLat(), marker.getLon()));
        }

        if (!routeBuilt) {
            try {
                // The padded fit is tried first. If it throws, the catch repeats it with zero
                // padding, without its own guard. Either path marks the route as built.
                mapFragment.showMarkers(locations, mapPaddingPx, false);
                routeBuilt = true;
            } catch (Exception e) {
                // если показ с отступом не удался, показываем маркеры без отступа
                mapFragment.showMarkers(locations, 0, false);
                routeBuilt = true;
            }
        }
    }

    private MapMarker createMapMarker(MapMarkerData mapMarkerData) {
        LatLng latLng = mapMarkerData.getPosition();
        Integer iconRes = mapMarkerData.getIconRes();
        int height = mapMarkerData.getHeight();
        int width = mapMarkerData.getWidth();
        String label = mapMarkerData.getLabel();
        String snippet = mapMarkerData.getSnippet();
        String title = mapMarkerData.getTitle();
        // A null icon falls back to the default pin. The label becomes the text drawn on the
        // bitmap.
        Bitmap bitmapMarker = createMarkerBitmap(iconRes != null ? iconRes : R.drawable.ic_default_map_pin, height, width, label);
        // An anchor of (0.5, 0.5) centers the image on the coordinate, not on its bottom edge.
        MarkerImage markerImage = new MarkerImage(bitmapMarker, new PointF(0.5f, 0.5f));
        MapMarker marker = new MapMarker(markerImage, mapMarkerData.getPosition().latitude, mapMarkerData.getPosition().longitude, title, snippet);

        // The marker is put on the map here, as it is built; the caller only collects the returned
        // object.
        mapFragment.showMarker(marker);

        return marker;
    }

    private List<MapMarkerData> buildMarkerData() {
        List<MapMarkerData> mapMarkerDataList = new ArrayList<>();
        // Null entries are skipped and do not use up a stop number.
        List<Address> addressList = new ArrayList<>(order.getAddresses());
        List<CourierPreviousPoint> courierPreviousPoints = new ArrayList<>();
        // Previous points are used only while the order is unfinished; for a finished order the
        // list stays empty.
        if (!order.isFinished() && previousPoints != null && !previousPoints.isEmpty()) {
            courierPreviousPoints.addAll(previousPoints);
        }

        boolean isPreviousPointsAdded = false;
        int numCounter = 1;
        for (int i = 0; i < addressList.size(); i++) {
            Address address = addressList.get(i);
            if (address != null) {
                // The previous points go in once, just before the first stop without a visit time.
                // With stops A (visited), B and C and points P1 and P2, the order is A, P1, P2, B,
                // C. If every stop is visited, no points are shown.
                if (!address.getHasVisitedDateTime() && !courierPreviousPoints.isEmpty() && !isPreviousPointsAdded) {
                    for (int j = 0; j < courierPreviousPoints.size(); j++) {
                        CourierPreviousPoint courierPreviousPoint = courierPreviousPoints.get(j);
                        LatLng latLng = new LatLng(courierPreviousPoint.getLatitude(), courierPreviousPoint.getLongitude());
                        MapMarkerData markerData = new MapMarkerData.MapMarkerDataBuilder()
                                .setPosition(latLng)
                                .setIconRes(R.drawable.ic_marker_point_not_relevant_to_current_order)
                                .setHeight(24)
                                .setWidth(24)
                                .setTitle(getContext().getString(R.string.previous_address))
                                .setSnippet(getContext().getString(R.string.along_the_way))
                                .build();
                        mapMarkerDataList.add(markerData);
                    }
                    isPreviousPointsAdded = true;
                }
                LatLng latLng = new LatLng(address.getLatitude(), address.getLongitude());
                MapMarkerData markerData = new MapMarkerData.MapMarkerDataBuilder()
                        .setPosition(latLng)
                        .setIconRes(address.getHasVisitedDateTime() ? R.drawable.ic_marker_point_visited : R.drawable.ic_marker_point_not_visited)
                        .setHeight(50)
                        .setWidth(32)
                        .setLabel(String.valueOf(numCounter++))
                        .setTitle(getContext().getString(R.string.address))
                        .setSnippet(address.getAddressString())
                        .build();
                mapMarkerDataList.add(markerData);
            }
        }

        // The courier is shown only when both coordinates are present and neither is exactly 0.
        // Width and height stay 0, so the icon is drawn at its intrinsic size.
        if (order.getCourier() != null && order.getCourier().getLatitude() != null && order.getCourier().getLongitude() != null &&
                order.getCourier().getLatitude() != 0D && order.getCourier().getLongitude() != 0D) {
            LatLng latLng = new LatLng(order.getCourier().getLatitude(), order.getCourier().getLongitude());
            MapMarkerData markerData = new MapMarkerData.MapMarkerDataBuilder()
                    .setPosition(latLng)
                    .setIconRes(R.drawable.ic_courier_point)
                    .setTitle(getContext().getString(R.string.courier))
                    .setSnippet(order.getCourier().getName())
                    .build();
            mapMarkerDataList.add(markerData);
        }
        return mapMarkerDataList;
    }

    /**
     * Подключает макет вью
     *
     * @param context context этого виджета
     */
    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.courier_location_map_view, this);
        DisplayMetrics metrics = new DisplayMetrics();

        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
        // Density comes from the default display's metrics, not from the view's resources.
        density = metrics.density;
    }

    /**
     * Has a throwing signature so it can be passed as an RxJava consumer. It stores the new points
     * and redraws all markers with them.
     */
    private void onPreviousPointsLoaded(List<CourierPreviousPoint> points) throws Exception {
        this.previousPoints = points;
        refreshMarkers();
    }

    @SuppressLint("CheckResult")
    private void loadPreviousPoints() {
        // Disposing the earlier request stops its result from arriving after this newer one and
        // overwriting it.
        if (previousPointsDisposable != null) {
            previousPointsDisposable.dispose();
        }
        // Cleared here because each branch below either redraws now or starts a fresh request.
        previousPointsReloadNeeded = false;
        // With no order or a finished one, no request is made. refreshMarkers itself returns early
        // if the order is null.
        if (order == null || order.isFinished()) {
            refreshMarkers();
        } else {
            previousPointsDisposable = orderProvider.getCourierPreviousPoints(order.getId())
                    .observeOn(Schedulers.getMainScheduler())
                    .subscribe(this::onPreviousPointsLoaded, CourierLocationMapView::logPreviousPointsError);
        }
    }

    private void moveToRegion() {
        Double latitude = regionsProvider.getCurrentRegion().getMapCenterLat();
        Double longitude = regionsProvider.getCurrentRegion().getMapCenterLng();
        Integer zoom = regionsProvider.getCurrentRegion().getInitialZoom();
        // If the region lacks a center or a zoom, an update of the regions resource is requested
        // and the camera is not moved. This class does not call moveToRegion again.
        if (latitude == null || longitude == null || zoom == null) {
            regionsProvider.getRegionsResource().update();
        } else {
            mapFragment.moveCamera(latitude, longitude, zoom, false);
        }
    }

    private void refreshMarkers() {
        // Redraws only once the map fragment exists, the view is started and the order has at
        // least one address. Otherwise the markers already drawn stay as they are.
        if (mapFragment != null && started && order != null && order.getAddresses() != null && order.getAddresses().size() != 0) {
            // The map and the list are cleared together, so a rebuild never doubles the markers.
            mapFragment.clearMap();
            markers.clear();
            List<MapMarkerData> mapMarkerDataList = buildMarkerData();
            for (MapMarkerData mapMarkerData : mapMarkerDataList) {
                markers.add(createMapMarker(mapMarkerData));
            }
            zoomToMarkers();
        }
    }

    /**
     * Redraws from the data already held first, then asks again for points if an earlier request
     * was cancelled.
     */
    public void start() {
        started = true;
        refreshMarkers();
        if (previousPointsReloadNeeded) {
            loadPreviousPoints();
        }
    }

    private void disposePreviousPointsRequest() {
        // The reload flag is set only when a request was still live; a finished request needs no
        // reload.
        if (previousPointsDisposable != null && !previousPointsDisposable.isDisposed()) {
            previousPointsDisposable.dispose();
            previousPointsReloadNeeded = true;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels the points request before detaching, so its result is not applied to a view that
        // is no longer attached.
        disposePreviousPointsRequest();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        if (!layoutDone) {
            layoutDone = true;

            // FragmentManager.findFragment requires this view to sit inside a fragment's view
            // hierarchy; it throws otherwise.
            FragmentManager supportFragmentManager = FragmentManager.findFragment(this).getParentFragmentManager();
            ArrayList<MapEngine> mapEngines = new ArrayList<>();
            // Both engines are passed to the wrapper, Google first and OSM second.
            mapEngines.add(MapEngine.GOOGLE);
            mapEngines.add(MapEngine.OSM);
            supportFragmentManager.beginTransaction().replace(R.id.mapFragment, MapWrapperFragment.Companion.newInstance(mapEngines)).commit();
            // Runs the replace now, so that findFragmentById on the next step finds the new
            // fragment instead of null.
            supportFragmentManager.executePendingTransactions();

            mapFragment = (BaseMapWrapperFragment) supportFragmentManager.findFragmentById(R.id.mapFragment);

            // Without an order the camera goes to the region. With one, loadPreviousPoints redraws
            // now or after the points arrive.
            if (order == null) {
                moveToRegion();
            } else {
                loadPreviousPoints();
            }
        }
    }

    /**
     * Can be called before the first layout; the redraw is then a no-op and onLayout loads again.
     * For an unfinished order, setOrderProvider must be called first, since loadPreviousPoints
     * subscribes through orderProvider.
     */
    public void setOrder(Order order) {
        this.order = order;
        loadPreviousPoints();
    }

    private static String getPreviousPointsErrorMessage() {
        return "Failed to update courier previous points";
    }

    /**
     * Logs with a lazily built message; the markers are not redrawn on failure.
     */
    private static void logPreviousPointsError(Throwable throwable) throws Exception {
        Logger2.error(throwable, null, CourierLocationMapView::getPreviousPointsErrorMessage);
    }

    /**
     * Stops future refreshes and cancels a pending previous-points request. Markers already drawn remain on the map.
     */
    public void stop() {
        started = false;
        disposePreviousPointsRequest();
    }

    public void setOrderProvider(OrderRepository orderProvider) {
        this.orderProvider = orderProvider;
    }
}
