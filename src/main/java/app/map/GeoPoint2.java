/*
 * Read-only access to a point's latitude and longitude values.
 */
package app.map;

public interface GeoPoint2 {

    double getLatitude();
    double getLongitude();
}
