package com.zenberel.delivery.client.api;

/**
 * Error codes of the legacy client: the server's codes, lowercased on the wire, and the failures
 * the client itself reports.
 */
public enum Error
{
	NOT_LOGGED_IN,
	REQUIRED_CAPTCHA,
	SERVICE_ERROR,
	UNEXPECTED_ERROR,
	NO_CONNECTION,
	UNKNOWN_ERROR;

	/**
	 * Matching ignores case; an unknown code gives UNKNOWN_ERROR.
	 */
	public static Error fromCode(String code)
	{
		for (Error value : values())
		{
			if (value.name().equalsIgnoreCase(code))
			{
				return value;
			}
		}
		return UNKNOWN_ERROR;
	}
}
