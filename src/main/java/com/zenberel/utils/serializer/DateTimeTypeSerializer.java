/*
 * Stores DateTime values as epoch milliseconds in Long columns, and maps null or any other type to
 * null in both directions.
 */
package com.zenberel.utils.serializer;

import com.activeandroid.sebbia.serializer.TypeSerializer;

import org.joda.time.DateTime;

@SuppressWarnings("unused")
public class DateTimeTypeSerializer extends TypeSerializer
{
	@Override
	public Object deserialize(Object data)
	{
		if (!(data instanceof Long))
			return null;

		// The rebuilt DateTime uses the default time zone, so the stored instant survives but the
		// original zone does not.
		return new DateTime((Long)data);
	}

	@Override
	public Object serialize(Object data)
	{
		if (!(data instanceof DateTime))
			return null;
		return ((DateTime)data).getMillis();
	}

	@Override
	public Class<?> getDeserializedType()
	{
		return DateTime.class;
	}

	@Override
	public Class<?> getSerializedType()
	{
		return Long.class;
	}
}
