/*
 * Converts between a List and its stored text. serialize turns each entry into a string with
 * String.valueOf, collects them in a JSONArray and returns the array's JSON text. deserialize
 * parses that text back into a new ArrayList of Strings.
 */
package com.zenberel.utils.serializer;

import com.activeandroid.sebbia.serializer.TypeSerializer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Stores a List as a JSON array of its entries' toString(); the list read back holds Strings.
 */
@SuppressWarnings("unused")
public class StringListSerializer extends TypeSerializer
{
	@Override
	public Object deserialize(Object data)
	{
		// Any input that is not a String, including null, yields null rather than an exception.
		if (!(data instanceof String))
			return null;
		try
		{
			JSONArray array = new JSONArray((String) data);
			List<String> list = new ArrayList<>();
			for (int i = 0; i < array.length(); i++)
				list.add(array.getString(i));
			return list;
		}
		catch (JSONException e)
		{
			// Malformed JSON also yields null, so a corrupt value reads as a missing list rather
			// than a crash.
			return null;
		}
	}

	@Override
	public Object serialize(Object data)
	{
		if (!(data instanceof List))
			return null;
		JSONArray array = new JSONArray();
		// A null entry becomes the four-letter text "null" through String.valueOf, so it comes
		// back as that string, not as null.
		for (Object item : (List<?>) data)
			array.put(String.valueOf(item));
		return array.toString();
	}

	@Override
	public Class<?> getDeserializedType()
	{
		return List.class;
	}

	@Override
	public Class<?> getSerializedType()
	{
		return String.class;
	}
}
