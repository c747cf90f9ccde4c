/*
 * ActiveAndroid model for the weight_fee_settings table, holding a vehicle type id, a default and
 * a maximum weight in kilograms, a fee amount kept as text, and an isDefault flag. fromJson
 * creates an instance and fills all five fields from snake_case JSON keys, and the getters return
 * the stored values.
 */
package com.zenberel.delivery.client.model.tariff;

import com.activeandroid.sebbia.Model;
import com.activeandroid.sebbia.annotation.Column;
import com.activeandroid.sebbia.annotation.Table;
import com.zenberel.delivery.client.ui.utils.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

@Table(name = "weight_fee_settings")
public class WeightFeeSetting extends Model {
    @Column(name = "defaultWeightKg")
    int defaultWeightKg;
    @Column(name = "isDefault")
    boolean isDefault;
    @Column(name = "maxWeightKg")
    int maxWeightKg;
    @Column(name = "vehicleTypeId")
    long vehicleTypeId;
    @Column(name = "weightFeeAmount")
    String weightFeeAmount;

    public static WeightFeeSetting fromJson(JSONObject jsonObject) throws JSONException {
        WeightFeeSetting weightFeeSetting = new WeightFeeSetting();
        weightFeeSetting.parseJson(jsonObject);
        return weightFeeSetting;
    }

    private void parseJson(JSONObject jsonObject) throws JSONException {
        // org.json's get throws JSONException for any missing key. The exception leaves fromJson,
        // so a partly filled instance is never returned.
        this.vehicleTypeId = JsonUtils.getLong(jsonObject.get("vehicle_type_id"));
        this.defaultWeightKg = JsonUtils.getInt(jsonObject.get("default_weight_kg"));
        this.maxWeightKg = JsonUtils.getInt(jsonObject.get("max_weight_kg"));
        // The fee is kept as a raw String, unlike DoorToDoorFee, which parses its amount into
        // Money.
        this.weightFeeAmount = JsonUtils.getString(jsonObject.get("weight_fee_amount"));
        this.isDefault = JsonUtils.getBoolean(jsonObject.get("is_default"));
    }

    /**
     * The primitive flag is autoboxed, so the returned Boolean is never null.
     */
    public Boolean getDefault() {
        return isDefault;
    }

    public int getDefaultWeightKg() {
        return defaultWeightKg;
    }

    public int getMaxWeightKg() {
        return maxWeightKg;
    }

    public long getVehicleTypeId() {
        return vehicleTypeId;
    }

    public String getWeightFeeAmount() {
        return weightFeeAmount;
    }
}
