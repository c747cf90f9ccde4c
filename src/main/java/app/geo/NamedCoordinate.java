/*
 * Holds a fixed name with a latitude and longitude pair; the name is also the whole string form,
 * so anything that prints a coordinate shows only its name.
 */
package app.geo;

public class NamedCoordinate {

    private final String name;

    private double latitude;
    private double longitude;

    public NamedCoordinate(String name, double latitude, double longitude) {
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getName() {
        return name;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public String toString() {
        return name;
    }
}
