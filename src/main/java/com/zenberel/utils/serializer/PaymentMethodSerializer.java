/*
 * Stores a PaymentMethod enum constant as its toString text in a String column, and finds it again
 * by matching that text.
 */
package com.zenberel.utils.serializer;

import com.activeandroid.sebbia.serializer.TypeSerializer;

import ru.mibetec.client.model.shared.PaymentMethod;

@SuppressWarnings("unused")
public class PaymentMethodSerializer extends TypeSerializer
{
	@Override
	public Object deserialize(Object data)
	{
		if (data instanceof String)
		{
			// Constants are scanned in declaration order, and the first whose toString matches
			// ignoring case is returned, so "CASH" and "cash" read back as the same value.
			for (PaymentMethod paymentMethod : PaymentMethod.values())
			{
				if (paymentMethod.toString().equalsIgnoreCase(data.toString()))
					return paymentMethod;
			}
		}
		// Unknown text, null or any non-String reads back as null instead of failing.
		return null;
	}

	@Override
	public Object serialize(Object data)
	{
		if (!(data instanceof PaymentMethod))
			return null;
		return data.toString();
	}

	@Override
	public Class<?> getDeserializedType()
	{
		return PaymentMethod.class;
	}

	@Override
	public Class<?> getSerializedType()
	{
		return String.class;
	}
}
