/*
 * Copies the single persisted column of Statistics, userId, between the model and SQLite through a
 * statement, a ContentValues map or a cursor row. The items and totals that Statistics holds in
 * memory are not columns and pass through none of these methods; they live in their own table.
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

public class Statistics$$ActiveAndroidModelFiller extends com.activeandroid.sebbia.internal.ModelFiller
{
	@Override
	public void bindStatement(Model modelParent, SQLiteStatement statement, Map<String,Integer> columnsMap)
	{
		if (superModelFiller != null) 
			superModelFiller.bindStatement(modelParent, statement, columnsMap);

		Statistics model = (Statistics) modelParent;
		// userId is a primitive long, so it is always bound and has no null case.
		statement.bindLong(columnsMap.get("userId"), model.userId);
	}

	@Override
	public void fillContentValues(Model modelParent, ContentValues values)
	{
		if (superModelFiller != null) 
			superModelFiller.fillContentValues(modelParent, values);

		Statistics model = (Statistics) modelParent;
		values.put("userId", model.userId);
	}

	@Override
	public void loadFromCursor(Model modelParent, Cursor cursor)
	{
		if (superModelFiller != null) 
			superModelFiller.loadFromCursor(modelParent, cursor);

		List<String> columnsList = new ArrayList<String>(Arrays.asList(cursor.getColumnNames()));

		Statistics model = (Statistics) modelParent;
		// Read with getLong to keep the field's full 64-bit range.
		model.userId = cursor.getLong(columnsList.indexOf("userId"));
	}
}
