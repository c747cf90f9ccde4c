/*
 * Map commands: tile visibility checks, centering, markers and zoom steps.
 */
package app.map;

public interface MapController2 {

    boolean isTileVisible(int x, int y);

    void centerOn(GeoPoint2 geoPoint);
    void addMarker(GeoPoint2 geoPoint);

    boolean zoomIn();
    boolean zoomOut();
}
