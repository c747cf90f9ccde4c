/*
 * Stores LocalDate values as epoch milliseconds in Long columns, and maps null or any other type
 * to null in both directions.
 */
package com.zenberel.utils.serializer;

import com.activeandroid.sebbia.serializer.TypeSerializer;

import org.joda.time.LocalDate;

@SuppressWarnings("unused")
public class LocalDateTypeSerializer extends TypeSerializer
{
	@Override
	public Object deserialize(Object data)
	{
		if (!(data instanceof Long))
			return null;

		// The millis are read in the default time zone, which matches toDate below, so a round
		// trip keeps the same date only while the default zone stays unchanged.
		return new LocalDate(data);
	}

	@Override
	public Object serialize(Object data)
	{
		if (!(data instanceof LocalDate))
			return null;
		return ((LocalDate)data).toDate().getTime();
	}

	@Override
	public Class<?> getDeserializedType()
	{
		return LocalDate.class;
	}

	@Override
	public Class<?> getSerializedType()
	{
		return Long.class;
	}
}
