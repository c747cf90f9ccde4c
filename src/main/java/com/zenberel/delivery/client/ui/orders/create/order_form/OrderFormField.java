/*
 * Names the fields of the order creation form and maps a string back to a field by name.
 */
package com.zenberel.delivery.client.ui.orders.create.order_form;

public enum OrderFormField {
	ADDRESS,
	PHONE,
	UNAUTHORIZED_CLIENT_PHONE,
	CONTACT_PERSON,
	INNER_ORDER_NUMBER,
	ADDRESS_ARRIVE_DATE,
	ADDRESS_ARRIVE_TIME_SINCE,
	ADDRESS_ARRIVE_TIME_UNTIL,
	ADDRESS_EARNINGS,
	COMMENT,
	VEHICLE_TYPE,
	WEIGHT,
	WEIGHT_MANUAL,
	MATTER,
	DIMENSIONS,
	INSURANCE,
	BACKPAYMENT_TYPE,
	BACKPAYMENT_DETAILS,
	INSURANCE_AGREEMENT_ACCEPTED,
	MOTOBOX_REQUIRED,
	HANDLING_REQUIRED,
	SMS_NOTIFICATION,
	SMS_RECIPIENT_NOTIFICATION,
	DOOR_TO_DOOR,
	OPTIMIZE_ROUTE,
	OPTIMIZE_ROUTE_TITLE,
	MONEY_OPERATION,
	APARTMENT_NUMBER,
	APARTMENT_NOT_REQUIRED,
	PROMO_CODE,
	APPLY_PROMO_CODE,
	REMOVE_PROMO_CODE,
	PROMO_CODE_APPLIED,
	CARD,
	CASH_ADDRESS,
	PAYMENT_TYPE,
	ASAP_MODE_AVAILABLE,
	ASAP_MODE_ENABLED;

	/**
	 * toString() is not overridden, so it returns the constant name and the match is
	 * case-insensitive on it: "phone" or "Phone" both give PHONE.
	 */
	public static OrderFormField fromString(String source) {
		for (OrderFormField field : OrderFormField.values()) {
			if (field.toString().equalsIgnoreCase(source))
				return field;
		}
		// No match returns null rather than throwing, and so does a null source, since
		// equalsIgnoreCase(null) is false, so callers must null-check.
		return null;
	}
}
