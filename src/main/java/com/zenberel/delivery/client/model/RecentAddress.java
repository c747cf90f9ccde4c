/*
 * Persists one recent delivery address as a row of the recent_addresses table, with contact
 * details, building details, coordinates and an ordering number. The JSON constructor reads each
 * field from a server object and saves the row at once. The no-argument constructor leaves an
 * empty model for the persistence layer to fill from a cursor. Fields are package-private so the
 * model filler in this package can copy them without accessors, while other code reads them
 * through the getters.
 */
package com.zenberel.delivery.client.model;

import com.activeandroid.sebbia.Model;
import com.activeandroid.sebbia.annotation.Column;
import com.activeandroid.sebbia.annotation.Table;
import com.zenberel.delivery.client.ui.utils.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

@Table(name = "recent_addresses")
public class RecentAddress extends Model {

    @Column(name = "address")
    String address;

    @Column(name = "phone")
    String phone;

    @Column(name = "note")
    String note;

    @Column(name = "contact_person")
    String contactPerson;

    @Column(name = "entrance_number")
    String entranceNumber;

    @Column(name = "floor_number")
    String floorNumber;

    @Column(name = "apartment_number")
    String apartmentNumber;

    @Column(name = "invisible_mile_navigation_instructions")
    String invisibleMileNavigationInstructions;

    @Column(name = "latitude")
    double latitude;

    @Column(name = "longitude")
    double longitude;

    @Column(name = "sequence")
    int sequence;

    /**
     * ActiveAndroid creates models through a no-argument constructor when loading rows, so
     * removing this breaks reading from the table.
     */
    public RecentAddress() {}

    /**
     * Every listed key must be present, since JSONObject.get throws JSONException for a missing
     * key.
     */
    public RecentAddress(JSONObject addressJson) {
        try {
            address = JsonUtils.parseString(addressJson.get("address"));
            phone = JsonUtils.parseString(addressJson.get("phone"));
            note = JsonUtils.parseString(addressJson.get("note"));
            contactPerson = JsonUtils.parseString(addressJson.get("contact_person"));
            entranceNumber = JsonUtils.parseString(addressJson.get("entrance_number"));
            floorNumber = JsonUtils.parseString(addressJson.get("floor_number"));
            apartmentNumber = JsonUtils.parseString(addressJson.get("apartment_number"));
            invisibleMileNavigationInstructions = JsonUtils.parseString(addressJson.get("invisible_mile_navigation_instructions"));
            latitude = JsonUtils.parseDouble(addressJson.get("latitude"));
            longitude = JsonUtils.parseDouble(addressJson.get("longitude"));
            sequence = JsonUtils.parseInt(addressJson.get("sequence"));
            // Building from JSON therefore always inserts a new row; constructing the same address
            // twice stores it twice.
            save();
        } catch (JSONException e) {
            // The checked JSONException is rethrown unchecked, so callers need not declare it.
            // Because save() runs last, a missing key aborts construction before any row is
            // written.
            throw new RuntimeException(e);
        }
    }

    public String getAddress() {
        return address;
    }

    public String getApartmentNumber() {
        return apartmentNumber;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public String getEntranceNumber() {
        return entranceNumber;
    }

    public String getFloorNumber() {
        return floorNumber;
    }

    public String getInvisibleMileNavigationInstructions() {
        return invisibleMileNavigationInstructions;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getNote() {
        return note;
    }

    public String getPhone() {
        return phone;
    }

    public int getSequence() {
        return sequence;
    }
}
