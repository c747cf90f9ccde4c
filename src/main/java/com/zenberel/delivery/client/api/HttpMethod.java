package com.zenberel.delivery.client.api;

/**
 * The HTTP verbs the legacy client sends; the constant's name is the request method.
 */
public enum HttpMethod
{
	GET,
	POST
}
