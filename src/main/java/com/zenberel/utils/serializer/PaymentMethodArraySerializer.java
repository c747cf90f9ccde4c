/*
 * Stores PaymentMethod arrays as JSON array text in String columns using Gson, and maps null or
 * any other type to null in both directions.
 */
package com.zenberel.utils.serializer;

import com.activeandroid.sebbia.serializer.TypeSerializer;
import com.google.gson.Gson;

import ru.mibetec.client.model.shared.PaymentMethod;

@SuppressWarnings("unused")
public class PaymentMethodArraySerializer extends TypeSerializer
{
	@Override
	public Object deserialize(Object data)
	{
		if (!(data instanceof String))
			return null;
		String jsonObjectString = (String)data;
		// Gson rebuilds each element from its JSON form, and a new Gson instance is created on
		// every call.
		return new Gson().fromJson(jsonObjectString, PaymentMethod[].class);
	}

	@Override
	public Object serialize(Object data)
	{
		if (!(data instanceof PaymentMethod[]))
			return null;
		PaymentMethod[] paymentMethodArray = (PaymentMethod[]) data;
		// The whole array, including empty arrays, is written as one JSON array string.
		return new Gson().toJson(paymentMethodArray);
	}

	@Override
	public Class<?> getDeserializedType()
	{
		return PaymentMethod[].class;
	}

	@Override
	public Class<?> getSerializedType()
	{
		return String.class;
	}
}
