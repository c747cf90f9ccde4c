/*
 * Maps a RecentAddress to and from SQLite rows for the ActiveAndroid layer. bindStatement fills a
 * prepared statement, fillContentValues fills a ContentValues map, and loadFromCursor copies one
 * cursor row back into the model. Each method first delegates to superModelFiller when one is set,
 * so a parent model's columns are handled before this class's own. All three use the same eleven
 * column names, which must match the @Column names on RecentAddress; renaming on one side alone
 * breaks the mapping. Fields are read and written directly, which works because RecentAddress
 * declares them package-private in the same package.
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

public class RecentAddress$$ActiveAndroidModelFiller extends com.activeandroid.sebbia.internal.ModelFiller
{
	@Override
	public void bindStatement(Model modelParent, SQLiteStatement statement, Map<String,Integer> columnsMap)
	{
		if (superModelFiller != null) 
			superModelFiller.bindStatement(modelParent, statement, columnsMap);

		// The cast assumes the caller passes a RecentAddress; any other Model type fails here with
		// ClassCastException.
		RecentAddress model = (RecentAddress) modelParent;
		// Each columnsMap.get result is unboxed to int, so every column name used here must be a
		// key in the map or the call throws NullPointerException. Null string fields are skipped
		// rather than bound, so this method gives their slots no value.
		if (model.address != null) statement.bindString(columnsMap.get("address"), String.valueOf(model.address));
		if (model.floorNumber != null) statement.bindString(columnsMap.get("floor_number"), String.valueOf(model.floorNumber));
		// The primitive columns (sequence, longitude, latitude) have no null case and are always
		// bound.
		statement.bindLong(columnsMap.get("sequence"), model.sequence);
		if (model.contactPerson != null) statement.bindString(columnsMap.get("contact_person"), String.valueOf(model.contactPerson));
		if (model.note != null) statement.bindString(columnsMap.get("note"), String.valueOf(model.note));
		if (model.entranceNumber != null) statement.bindString(columnsMap.get("entrance_number"), String.valueOf(model.entranceNumber));
		statement.bindDouble(columnsMap.get("longitude"), model.longitude);
		if (model.phone != null) statement.bindString(columnsMap.get("phone"), String.valueOf(model.phone));
		if (model.apartmentNumber != null) statement.bindString(columnsMap.get("apartment_number"), String.valueOf(model.apartmentNumber));
		statement.bindDouble(columnsMap.get("latitude"), model.latitude);
		if (model.invisibleMileNavigationInstructions != null) statement.bindString(columnsMap.get("invisible_mile_navigation_instructions"), String.valueOf(model.invisibleMileNavigationInstructions));
	}

	@Override
	public void fillContentValues(Model modelParent, ContentValues values)
	{
		if (superModelFiller != null) 
			superModelFiller.fillContentValues(modelParent, values);

		RecentAddress model = (RecentAddress) modelParent;
		// Unlike bindStatement, a null field here is written as an explicit SQL NULL, so an update
		// through ContentValues clears the stored value.
		if (model.address != null) 
			values.put("address", String.valueOf(model.address));
		else
			values.putNull("address");
		if (model.floorNumber != null) 
			values.put("floor_number", String.valueOf(model.floorNumber));
		else
			values.putNull("floor_number");
		values.put("sequence", model.sequence);
		if (model.contactPerson != null) 
			values.put("contact_person", String.valueOf(model.contactPerson));
		else
			values.putNull("contact_person");
		if (model.note != null) 
			values.put("note", String.valueOf(model.note));
		else
			values.putNull("note");
		if (model.entranceNumber != null) 
			values.put("entrance_number", String.valueOf(model.entranceNumber));
		else
			values.putNull("entrance_number");
		values.put("longitude", model.longitude);
		if (model.phone != null) 
			values.put("phone", String.valueOf(model.phone));
		else
			values.putNull("phone");
		if (model.apartmentNumber != null) 
			values.put("apartment_number", String.valueOf(model.apartmentNumber));
		else
			values.putNull("apartment_number");
		values.put("latitude", model.latitude);
		if (model.invisibleMileNavigationInstructions != null) 
			values.put("invisible_mile_navigation_instructions", String.valueOf(model.invisibleMileNavigationInstructions));
		else
			values.putNull("invisible_mile_navigation_instructions");
	}

	@Override
	public void loadFromCursor(Model modelParent, Cursor cursor)
	{
		if (superModelFiller != null) 
			superModelFiller.loadFromCursor(modelParent, cursor);

		// Copying the column names into a list lets each field find its index by name; indexOf
		// gives -1 for a name the cursor does not have.
		List<String> columnsList = new ArrayList<String>(Arrays.asList(cursor.getColumnNames()));

		RecentAddress model = (RecentAddress) modelParent;
		model.address = cursor.getString(columnsList.indexOf("address"));
		model.floorNumber = cursor.getString(columnsList.indexOf("floor_number"));
		// sequence is read with getInt to match its int field, while latitude and longitude use
		// getDouble.
		model.sequence = cursor.getInt(columnsList.indexOf("sequence"));
		model.contactPerson = cursor.getString(columnsList.indexOf("contact_person"));
		model.note = cursor.getString(columnsList.indexOf("note"));
		model.entranceNumber = cursor.getString(columnsList.indexOf("entrance_number"));
		model.longitude = cursor.getDouble(columnsList.indexOf("longitude"));
		model.phone = cursor.getString(columnsList.indexOf("phone"));
		model.apartmentNumber = cursor.getString(columnsList.indexOf("apartment_number"));
		model.latitude = cursor.getDouble(columnsList.indexOf("latitude"));
		model.invisibleMileNavigationInstructions = cursor.getString(columnsList.indexOf("invisible_mile_navigation_instructions"));
	}
}
