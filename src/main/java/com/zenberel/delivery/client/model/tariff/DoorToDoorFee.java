/*
 * ActiveAndroid model for the door_to_door_fee table, holding a Money fee and a vehicle type id.
 * fromJson creates an instance and fills both fields from the JSON keys, and the getters return
 * the fields as stored.
 */
package com.zenberel.delivery.client.model.tariff;

import com.activeandroid.sebbia.Model;
import com.activeandroid.sebbia.annotation.Column;
import com.activeandroid.sebbia.annotation.Table;
import com.zenberel.delivery.client.ui.utils.JsonUtils;

import money.Money;

import org.json.JSONException;
import org.json.JSONObject;

@Table(name = "door_to_door_fee")
public class DoorToDoorFee extends Model {
    @Column(name = "feeAmount")
    Money feeAmount;
    @Column(name = "vehicleTypeId")
    Long vehicleTypeId;

    public static DoorToDoorFee fromJson(JSONObject jsonObject) throws JSONException {
        DoorToDoorFee fee = new DoorToDoorFee();
        fee.parseJson(jsonObject);
        return fee;
    }

    private void parseJson(JSONObject jsonObject) throws JSONException {
        // org.json's get throws JSONException for a missing key. The id is read first, so a
        // missing vehicle_type_id fails before the amount is looked at.
        this.vehicleTypeId = JsonUtils.getLong(jsonObject.get("vehicle_type_id"));
        // The fee is parsed into Money from the string form of door_to_door_fee_amount.
        this.feeAmount = new Money(JsonUtils.getString(jsonObject.get("door_to_door_fee_amount")));
    }

    public Money getFeeAmount() {
        return feeAmount;
    }

    public Long getVehicleTypeId() {
        return vehicleTypeId;
    }
}
