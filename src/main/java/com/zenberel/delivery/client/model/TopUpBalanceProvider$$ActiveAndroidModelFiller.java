/*
 * Copies the fields of a TopUpBalanceProvider between the model and SQLite: the billProvider enum,
 * the defaultAmount integer and the is_email_required flag. bindStatement fills a prepared
 * statement, fillContentValues fills a ContentValues map, and loadFromCursor reads one cursor row
 * back. Each method first defers to superModelFiller when one is set. ModelHelper.isSerializable
 * on the enum class decides whether the enum is stored in ModelHelper's serialized form or by its
 * constant name. The same test on load picks the matching decoder, so writing and reading stay in
 * step.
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

public class TopUpBalanceProvider$$ActiveAndroidModelFiller extends com.activeandroid.sebbia.internal.ModelFiller
{
	@Override
	public void bindStatement(Model modelParent, SQLiteStatement statement, Map<String,Integer> columnsMap)
	{
		if (superModelFiller != null) 
			superModelFiller.bindStatement(modelParent, statement, columnsMap);

		TopUpBalanceProvider model = (TopUpBalanceProvider) modelParent;
		// A null billProvider binds nothing. Otherwise the name() branch stores, for example,
		// RAZORPAY as the text RAZORPAY, not as its lowercase label.
		if (model.billProvider != null) { if (com.activeandroid.sebbia.internal.ModelHelper.isSerializable(com.zenberel.delivery.client.model.TopUpBalanceProvider.BillProvider.class)) com.activeandroid.sebbia.internal.ModelHelper.setSerializable(statement, columnsMap, com.zenberel.delivery.client.model.TopUpBalanceProvider.BillProvider.class, model.billProvider, "billProvider"); else statement.bindString(columnsMap.get("billProvider"), model.billProvider.name()); } 
		// The boolean is bound as 1 for true and 0 for false, matching the non-zero test used when
		// loading.
		statement.bindLong(columnsMap.get("is_email_required"), model.isEmailRequired ? 1 : 0);
		statement.bindLong(columnsMap.get("defaultAmount"), model.defaultAmount);
	}

	@Override
	public void fillContentValues(Model modelParent, ContentValues values)
	{
		if (superModelFiller != null) 
			superModelFiller.fillContentValues(modelParent, values);

		TopUpBalanceProvider model = (TopUpBalanceProvider) modelParent;
		// Here a null billProvider is written as an explicit SQL NULL, whereas bindStatement
		// leaves it unbound.
		if (model.billProvider != null) { if (com.activeandroid.sebbia.internal.ModelHelper.isSerializable(com.zenberel.delivery.client.model.TopUpBalanceProvider.BillProvider.class)) com.activeandroid.sebbia.internal.ModelHelper.setSerializable(values, com.zenberel.delivery.client.model.TopUpBalanceProvider.BillProvider.class, model.billProvider, "billProvider"); else values.put("billProvider", model.billProvider.name()); } else values.putNull("billProvider");;
		values.put("is_email_required", model.isEmailRequired);
		values.put("defaultAmount", model.defaultAmount);
	}

	@Override
	public void loadFromCursor(Model modelParent, Cursor cursor)
	{
		if (superModelFiller != null) 
			superModelFiller.loadFromCursor(modelParent, cursor);

		List<String> columnsList = new ArrayList<String>(Arrays.asList(cursor.getColumnNames()));

		TopUpBalanceProvider model = (TopUpBalanceProvider) modelParent;
		// The decoding branch must mirror the one used when writing, or the stored value would be
		// read in the wrong form.
		if (com.activeandroid.sebbia.internal.ModelHelper.isSerializable(com.zenberel.delivery.client.model.TopUpBalanceProvider.BillProvider.class)) model.billProvider = (com.zenberel.delivery.client.model.TopUpBalanceProvider.BillProvider) com.activeandroid.sebbia.internal.ModelHelper.getSerializable(cursor, com.zenberel.delivery.client.model.TopUpBalanceProvider.BillProvider.class, columnsList.indexOf("billProvider")); else model.billProvider = (com.zenberel.delivery.client.model.TopUpBalanceProvider.BillProvider) com.activeandroid.sebbia.internal.ModelHelper.getEnum(cursor, com.zenberel.delivery.client.model.TopUpBalanceProvider.BillProvider.class, columnsList.indexOf("billProvider"));;
		// Any non-zero stored value loads as true.
		model.isEmailRequired = cursor.getInt(columnsList.indexOf("is_email_required")) != 0;
		model.defaultAmount = cursor.getInt(columnsList.indexOf("defaultAmount"));
	}
}
