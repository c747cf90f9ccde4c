/*
 * Lists each API operation with the HTTP verb and relative path segment it is called with. The
 * ApiRequest constructors that take a Method read both values. The path becomes the pattern that
 * buildUrl formats and places after the base URL, the client prefix and the API version. The verb
 * decides in Api whether a body is written and whether query params are also sent as headers.
 */
package com.zenberel.delivery.client.api;

public enum Method
{
	LOGIN_STORE(HttpMethod.POST, "login-organization"),
	LOGIN_PERSON(HttpMethod.POST, "login-person"),
	REGISTER_PERSON(HttpMethod.POST, "register-person"),
	REGISTER_STORE(HttpMethod.POST, "register-organization"),
	CHANGE_PERSON_PASSWORD(HttpMethod.POST, "change-person-password"),
	ORDERS(HttpMethod.GET, "orders"),
	OPTIMIZE_ROUTE(HttpMethod.POST, "optimize-route"),
	RECIPIENT_POINTS(HttpMethod.GET, "recipient-points"),
	PREVIOUS_COURIER_POINTS(HttpMethod.GET, "courier-previous-points"),
	PROFILE(HttpMethod.GET, "client-profile"),
	CHANGE_PERSON_PROFILE(HttpMethod.POST, "edit-client"),
	RATE_ORDER(HttpMethod.POST, "rate-order"),
	RATING_REASONS(HttpMethod.GET, "rating-ground-types"),
	REPORT_PROBLEM(HttpMethod.POST, "report-problem"),
	CANCEL_ORDER(HttpMethod.POST, "cancel-order"),
	VALIDATE_CANCEL_ORDER(HttpMethod.POST, "validate-cancel-order"),
	CALCULATE_ORDER(HttpMethod.POST, "calculate-order"),
	CREATE_ORDER(HttpMethod.POST, "create-order"),
	ORDER_COMPOSING_INFO(HttpMethod.GET, "order-composing-info"),
	SERVER_SETTINGS(HttpMethod.GET, "config"),
	SET_REGION(HttpMethod.POST, "set-region"),
	REGION_SETTINGS(HttpMethod.GET, "region"),
	SEND_PHONE_CODE(HttpMethod.POST, "send-verification-sms"),
	SEND_RECOVERY_EMAIL(HttpMethod.POST, "send-organization-password-recovery-email"),
	VERIFY_PHONE(HttpMethod.POST, "verify-phone"),
	STATISTICS(HttpMethod.GET, "order-stats"),
	LOGOUT(HttpMethod.POST, "logout"),
	ADD_DEVICE_TOKEN(HttpMethod.POST, "add-device-token"),
	REQUEST_CALL(HttpMethod.POST, "request-call"),
	QUICK_REGISTER_PERSON(HttpMethod.POST, "quick-register-person"),
	REQUEST_BANK_CARD_BINDING(HttpMethod.POST, "request-bank-card-binding"),
	UNBIND_BANK_CARD(HttpMethod.POST, "unbind-bank-card"),
	BIND_BANK_CARD(HttpMethod.POST, "bind-bank-card"),
	UPDATE_BANK_CARD(HttpMethod.POST, "update-bank-card"),
	BOUND_CARD_LIST(HttpMethod.GET, "bank-cards"),
	ORDER_MESSAGES(HttpMethod.GET, "messages-inbox"),
	SET_LAST_READ_MESSAGE_ID(HttpMethod.POST, "set-last-read-message-id"),
	RANDOM_PASSWORD(HttpMethod.GET, "random-password"),
	CAPTHA_URL(HttpMethod.GET, "captcha-url"),
	VEHICLE_TYPES(HttpMethod.GET, "vehicle-types"),
	CANCEL_REASONS(HttpMethod.GET, "cancel-reasons"),
	TRANSLATIONS(HttpMethod.GET, "translations"),
	VALIDATE_REGISTER_PERSON(HttpMethod.POST, "validate-register-person"),
	VALIDATE_CHANGE_PASSWORD(HttpMethod.POST, "validate-change-person-password"),

	GET_SUGGESTION(HttpMethod.GET, "geo-suggestions"),
	SET_CLIENT_SOURCE(HttpMethod.POST, "set-client-source"),

	CREATE_AUTH_TOKEN(HttpMethod.POST, "create-auth-token");


	/**
	 * Used as a String.format pattern. None of these paths contains a placeholder, so any path
	 * params passed with them are ignored, and a literal percent sign here would be parsed as a
	 * format specifier.
	 */
	private final String path;
	/**
	 * Only POST entries get a request body and have their query params copied into headers. GET
	 * entries send their params only in the URL query string.
	 */
	private final HttpMethod httpMethod;

	Method(HttpMethod httpMethod, String path)
	{
		this.path = path;
		this.httpMethod = httpMethod;
	}

	public HttpMethod getHttpMethod()
	{
		return httpMethod;
	}

	public String getPath()
	{
		return path;
	}
}
