/*
 * Copies DoorToDoorFee's two columns between the object and SQLite for ActiveAndroid.
 * bindStatement writes into an insert statement by column index, fillContentValues writes into
 * ContentValues by column name, and loadFromCursor reads a row back into the object. Each method
 * first hands the model to superModelFiller, when one exists, for inherited columns, and then
 * casts it to DoorToDoorFee, so any other model type throws ClassCastException. feeAmount passes
 * through ModelHelper's serializer for Money, while vehicleTypeId is stored as an integer.
 */
package com.zenberel.delivery.client.model.tariff;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.activeandroid.sebbia.Model;
import com.activeandroid.sebbia.internal.ModelFiller;
import com.activeandroid.sebbia.internal.ModelHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import money.Money;

public class DoorToDoorFee$$ActiveAndroidModelFiller extends ModelFiller {
  @Override
  public void bindStatement(Model model, SQLiteStatement insertStatement, Map<String, Integer> columnsMap) {
    // Parent columns are handled before this class's own, so both share one statement.
    if (superModelFiller != null) {
      superModelFiller.bindStatement(model, insertStatement, columnsMap);
    }

    com.zenberel.delivery.client.model.tariff.DoorToDoorFee
    modelToWorkWith0;
    modelToWorkWith0 = (com.zenberel.delivery.client.model.tariff.DoorToDoorFee) model;

    // A null fee, or a Money type that ModelHelper cannot serialize, means nothing is bound for
    // feeAmount.
    if (modelToWorkWith0.feeAmount != null &&
        ModelHelper.isSerializable(money.Money.class)) {
      ModelHelper.setSerializable(insertStatement, columnsMap, money.Money.class,
          modelToWorkWith0.feeAmount, "feeAmount");
    }

    if (modelToWorkWith0.vehicleTypeId != null) {
      // columnsMap.get returns an Integer that is unboxed, so a key missing from the map throws
      // NullPointerException.
      insertStatement.bindLong(columnsMap.get("vehicleTypeId"), modelToWorkWith0.vehicleTypeId);
    }
  }

  @Override
  public void fillContentValues(Model model, ContentValues values) {
    if (superModelFiller != null) {
      superModelFiller.fillContentValues(model, values);
    }

    com.zenberel.delivery.client.model.tariff.DoorToDoorFee
    modelToWorkWith0;
    modelToWorkWith0 = (com.zenberel.delivery.client.model.tariff.DoorToDoorFee) model;

    // Every branch writes the feeAmount key, putting null explicitly when there is no value or it
    // cannot be serialized. The key is therefore always present in values.
    if (modelToWorkWith0.feeAmount != null) {
      if (ModelHelper.isSerializable(money.Money.class)) {
        ModelHelper.setSerializable(values, money.Money.class, modelToWorkWith0.feeAmount,
            "feeAmount");
      } else {
        values.putNull("feeAmount");
      }
    } else {
      values.putNull("feeAmount");
    }

    if (modelToWorkWith0.vehicleTypeId != null) {
      values.put("vehicleTypeId", modelToWorkWith0.vehicleTypeId);
    } else {
      values.putNull("vehicleTypeId");
    }
  }

  @Override
  public void loadFromCursor(Model model, Cursor cursor) {
    if (superModelFiller != null) {
      superModelFiller.loadFromCursor(model, cursor);
    }

    // Column names are copied into a list so indexOf can find positions by name; indexOf gives -1
    // when a column is absent.
    List<String> columnsList0 = new ArrayList<String>(Arrays.asList(cursor.getColumnNames()));
    com.zenberel.delivery.client.model.tariff.DoorToDoorFee
    entity0 = (com.zenberel.delivery.client.model.tariff.DoorToDoorFee) model;

    // When Money cannot be serialized, feeAmount is set to null and the stored value is not read.
    if (ModelHelper.isSerializable(Money.class)) {
      entity0.feeAmount = (money.Money) ModelHelper.getSerializable(cursor,
          money.Money.class,
          columnsList0.indexOf("feeAmount"));
    } else {
      entity0.feeAmount = null;
    }

    // The field is a boxed Long; a NULL column is loaded as null rather than as 0.
    int vehicleTypeIdIndex0 = columnsList0.indexOf("vehicleTypeId");
    entity0.vehicleTypeId = cursor.isNull(vehicleTypeIdIndex0) ? null
        : cursor.getLong(vehicleTypeIdIndex0);
  }
}
