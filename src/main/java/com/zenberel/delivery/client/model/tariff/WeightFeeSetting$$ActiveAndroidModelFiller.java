/*
 * Copies WeightFeeSetting's five columns between the object and SQLite for ActiveAndroid.
 * bindStatement fills an insert statement, fillContentValues fills ContentValues, and
 * loadFromCursor reads a row back. Each method first delegates to superModelFiller when present,
 * then casts the model to WeightFeeSetting. The four primitive fields have no null case and are
 * always written. Only weightFeeAmount, a String, is checked for null.
 */
package com.zenberel.delivery.client.model.tariff;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.activeandroid.sebbia.Model;
import com.activeandroid.sebbia.internal.ModelFiller;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class WeightFeeSetting$$ActiveAndroidModelFiller extends ModelFiller {
  @Override
  public void bindStatement(Model model, SQLiteStatement insertStatement, Map<String, Integer> columnsMap) {
    if (superModelFiller != null) {
      superModelFiller.bindStatement(model, insertStatement, columnsMap);
    }

    com.zenberel.delivery.client.model.tariff.WeightFeeSetting
    modelToWorkWith0;
    modelToWorkWith0 = (com.zenberel.delivery.client.model.tariff.WeightFeeSetting) model;

    // The int is widened to long for bindLong. columnsMap.get is unboxed, so a missing key throws
    // NullPointerException.
    insertStatement.bindLong(columnsMap.get("defaultWeightKg"), modelToWorkWith0.defaultWeightKg);

    // The boolean is stored as 1 or 0, and loadFromCursor reverses this by testing for non-zero.
    insertStatement.bindLong(columnsMap.get("isDefault"), modelToWorkWith0.isDefault ? 1 : 0);

    insertStatement.bindLong(columnsMap.get("maxWeightKg"), modelToWorkWith0.maxWeightKg);

    // vehicleTypeId is a primitive long, so unlike DoorToDoorFee it has no null check.
    insertStatement.bindLong(columnsMap.get("vehicleTypeId"), modelToWorkWith0.vehicleTypeId);

    if (modelToWorkWith0.weightFeeAmount != null) {
      // A null fee leaves the parameter unbound, while a non-null String is bound unchanged.
      insertStatement.bindString(columnsMap.get("weightFeeAmount"), modelToWorkWith0.weightFeeAmount.toString());
    }
  }

  @Override
  public void fillContentValues(Model model, ContentValues values) {
    if (superModelFiller != null) {
      superModelFiller.fillContentValues(model, values);
    }

    com.zenberel.delivery.client.model.tariff.WeightFeeSetting
    modelToWorkWith0;
    modelToWorkWith0 = (com.zenberel.delivery.client.model.tariff.WeightFeeSetting) model;

    values.put("defaultWeightKg", modelToWorkWith0.defaultWeightKg);

    values.put("isDefault", modelToWorkWith0.isDefault);

    values.put("maxWeightKg", modelToWorkWith0.maxWeightKg);

    values.put("vehicleTypeId", modelToWorkWith0.vehicleTypeId);

    // Unlike bindStatement, a null fee is written explicitly as null, so the key is always present
    // in values.
    if (modelToWorkWith0.weightFeeAmount != null) {
      values.put("weightFeeAmount", modelToWorkWith0.weightFeeAmount.toString());
    } else {
      values.putNull("weightFeeAmount");
    }
  }

  @Override
  public void loadFromCursor(Model model, Cursor cursor) {
    if (superModelFiller != null) {
      superModelFiller.loadFromCursor(model, cursor);
    }

    // Column names are turned into a list so each field's position can be found by name with
    // indexOf.
    List<String> columnsList0 = new ArrayList<String>(Arrays.asList(cursor.getColumnNames()));
    com.zenberel.delivery.client.model.tariff.WeightFeeSetting
    entity0 = (com.zenberel.delivery.client.model.tariff.WeightFeeSetting) model;

    entity0.defaultWeightKg = cursor.getInt(columnsList0.indexOf("defaultWeightKg"));

    // Any non-zero value reads as true. For example, stored 1 gives true, 0 gives false, and 2
    // also gives true.
    entity0.isDefault = (cursor.getInt(columnsList0.indexOf("isDefault")) != 0);

    entity0.maxWeightKg = cursor.getInt(columnsList0.indexOf("maxWeightKg"));

    // The value is read straight into the primitive field with no null test, in contrast to
    // DoorToDoorFee's boxed vehicleTypeId.
    entity0.vehicleTypeId = cursor.getLong(columnsList0.indexOf("vehicleTypeId"));

    entity0.weightFeeAmount = cursor.getString(columnsList0.indexOf("weightFeeAmount"));
  }
}
