/*
 * Copies the six persisted fields of a StatisticsItem between the model and SQLite through a
 * prepared statement, a ContentValues map or one cursor row. The fields are the period month and
 * year, the order count, the sum and two averages. Each method first runs superModelFiller when
 * one is set. All fields are primitives, so there is no null handling and every column is always
 * written.
 */
package com.zenberel.delivery.client.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.activeandroid.sebbia.Model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class StatisticsItem$$ActiveAndroidModelFiller extends com.activeandroid.sebbia.internal.ModelFiller
{
	@Override
	public void bindStatement(Model modelParent, SQLiteStatement statement, Map<String,Integer> columnsMap)
	{
		if (superModelFiller != null) 
			superModelFiller.bindStatement(modelParent, statement, columnsMap);

		StatisticsItem model = (StatisticsItem) modelParent;
		// The column names are the exact @Column names of StatisticsItem, including their mixed
		// case. Each must be a key of columnsMap because the Integer is unboxed.
		statement.bindDouble(columnsMap.get("averageAddressPrice"), model.averageAddressPrice);
		statement.bindDouble(columnsMap.get("sum"), model.sum);
		statement.bindDouble(columnsMap.get("averageOrderPrice"), model.averageOrderPrice);
		// The int fields month, count and year are bound with bindLong, since SQLiteStatement has
		// no int binding; month and year are -1 for the totals item.
		statement.bindLong(columnsMap.get("month"), model.month);
		statement.bindLong(columnsMap.get("count"), model.count);
		statement.bindLong(columnsMap.get("year"), model.year);
	}

	@Override
	public void fillContentValues(Model modelParent, ContentValues values)
	{
		if (superModelFiller != null) 
			superModelFiller.fillContentValues(modelParent, values);

		StatisticsItem model = (StatisticsItem) modelParent;
		values.put("averageAddressPrice", model.averageAddressPrice);
		values.put("sum", model.sum);
		values.put("averageOrderPrice", model.averageOrderPrice);
		values.put("month", model.month);
		values.put("count", model.count);
		values.put("year", model.year);
	}

	@Override
	public void loadFromCursor(Model modelParent, Cursor cursor)
	{
		if (superModelFiller != null) 
			superModelFiller.loadFromCursor(modelParent, cursor);

		List<String> columnsList = new ArrayList<String>(Arrays.asList(cursor.getColumnNames()));

		StatisticsItem model = (StatisticsItem) modelParent;
		model.averageAddressPrice = cursor.getDouble(columnsList.indexOf("averageAddressPrice"));
		model.sum = cursor.getDouble(columnsList.indexOf("sum"));
		model.averageOrderPrice = cursor.getDouble(columnsList.indexOf("averageOrderPrice"));
		// Integer columns are read back with getInt to match the int fields, so a -1 in month and
		// year survives a round trip.
		model.month = cursor.getInt(columnsList.indexOf("month"));
		model.count = cursor.getInt(columnsList.indexOf("count"));
		model.year = cursor.getInt(columnsList.indexOf("year"));
	}
}
