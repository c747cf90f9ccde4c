/*
 * Describes one API call: HTTP verb, a path pattern with positional path params, query params,
 * optional bodies, and the country, session and device values it is sent with. The constructors
 * taking a Method clear fullUrl, so buildUrl puts the base URL, client prefix and API version in
 * front of the path. The constructors taking an HttpMethod and path keep fullUrl true and use the
 * formatted path as the whole URL. Unless given explicitly, country, session and device id are
 * read from shared providers at construction time.
 */
package com.zenberel.delivery.client.api;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.device.AppBuildConfig;
import app.device.DeviceIdProvider;

import ru.mibetec.base.model.country.Country;
import ru.mibetec.base.model.country.CountryProvider;
import ru.mibetec.base.model.network.ApiConsts;
import ru.mibetec.base.model.network.ApiUserAgent;
import ru.mibetec.base.model.session.SessionProvider;

/**
 * Instruction for building and executing network request
 */
public class ApiRequest
{
	/**
	 * Holds a String.format pattern filled from pathParams; Api also sends it in the captcha
	 * state.
	 */
	String path;
	private final Country country;
	private final ApiUserAgent userAgent;
	private String sessionToken;
	private String deviceId;
	private final HttpMethod httpMethod;
	private final List<String> pathParams;
	private final HashMap<String,String> queryParams;
	private final List<Body> bodies;
	/**
	 * True means the formatted path is already the complete URL.
	 */
	private boolean fullUrl;
	/**
	 * Set by Api after the first captcha retry, so a request is retried at most once.
	 */
	private boolean retried;

	/**
	 * {@link ApiRequest} Constructor
	 * @param method API {@link Method}
	 */
	public ApiRequest(Method method)
	{
		// The cast picks the varargs constructor with a null array, which ends up as no path
		// params.
		this(method, (String[]) null);
		fullUrl = false;
	}

	/**
	 * {@link ApiRequest} Constructor
	 * @param method API {@link Method}
	 * @param queryParams Parameters for URL building
	 */
	public ApiRequest(Method method, String... queryParams)
	{
		// Despite the parameter name, these values become path params that fill the path pattern,
		// not query params.
		this(method, queryParams == null ? null : Arrays.asList(queryParams));
		fullUrl = false;
	}

	/**
	 * {@link ApiRequest} Constructor
	 * @param method API {@link Method}
	 * @param pathParams Parameters for URL building
	 * @param queryParams Query parameters
	 */
	public ApiRequest(Method method, List<String> pathParams, String... queryParams)
	{
		// The delegate sets fullUrl to true, so it is cleared afterwards to get the prefixed URL.
		this(method.getHttpMethod(), method.getPath(), pathParams, queryParams);
		fullUrl = false;
	}

	public ApiRequest(HttpMethod httpMethod, String path,List<String> pathParams, String... queryParams)
	{
		// Snapshots the current country, session and device id, so later changes to the providers
		// do not affect this request.
		this(httpMethod, path, CountryProvider.getSharedInstance().getCountry(), SessionProvider.getInstance().getSession(), DeviceIdProvider.getInstance().getDeviceId(), pathParams, queryParams);
	}
	public ApiRequest(Method method, Country country, String session, String deviceId)
	{
		this(method.getHttpMethod(), method.getPath(), country, session, deviceId, Collections.emptyList());
		fullUrl = false;
	}
	/**
	 * The user agent is derived from the country once, here.
	 */
	public ApiRequest(HttpMethod httpMethod, String path, Country country, String sessionToken, String deviceId, List<String> pathParams, String... queryParams)
	{
		this.path = path;
		fullUrl = true;
		this.country = country;
		userAgent = new ApiUserAgent(country, AppBuildConfig.INSTANCE);
		this.sessionToken = sessionToken;
		this.deviceId = deviceId;
		this.httpMethod = httpMethod;
		this.pathParams = new ArrayList<>();
		this.queryParams = new HashMap<>();
		this.bodies = new ArrayList<>();
		if (pathParams != null) addPathParams(pathParams.toArray(new String[pathParams.size()]));
		if (queryParams != null) addQueryParams(queryParams);
	}

	public void addQueryParams(String... queryParams)
	{
		// Entries come as key, value pairs. For example, ("page","2","limit","10") stores page=2
		// and limit=10, while three items throw.
		if (queryParams.length % 2 == 1)
		{
			throw new RuntimeException("Invalid parameters count: " + queryParams.length);
		}

		for (int i = 0; i < queryParams.length; i += 2)
		{
			String queryParam = queryParams[i];
			String queryParamValue = queryParams[i + 1];
			// A repeated key overwrites the earlier value.
			this.queryParams.put(queryParam, queryParamValue);
		}
	}

	public void addQueryParam(String key, String value)
	{
		queryParams.put(key, value);
	}

	public void addPathParams(String... pathParams)
	{
		for (String pathParam : pathParams)
		{
			this.pathParams.add(pathParam);
		}
	}

	public void addBody(Body body)
	{
		bodies.add(body);
	}

	public Country getCountry()
	{
		return country;
	}

	public String getDeviceId()
	{
		return deviceId;
	}

	HttpMethod getHttpMethod()
	{
		return httpMethod;
	}

	/**
	 * Returns query string from query parameters hash map common for both POST and GET methods
	 * @return Query String
	 */
	String buildQueryString()
	{
		// Keys come out in HashMap order, which is not insertion order. Values are URL-encoded as
		// UTF-8 but keys are not, so {q: "a b"} gives "q=a+b".
		StringBuilder queryString = new StringBuilder();
		Iterator<String> keysIterator = queryParams.keySet().iterator();

		while (keysIterator.hasNext())
		{
			String key = keysIterator.next();
			if (queryString.length() != 0)
			{
				queryString.append("&");
			}
			// Entries whose key or value is null are not written.
			if (!(key == null || queryParams.get(key) == null))
			{
				queryString.append(key);
				queryString.append("=");
				try
				{
					queryString.append(URLEncoder.encode(queryParams.get(key), "UTF-8"));
				}
				catch (UnsupportedEncodingException e)
				{
					throw new RuntimeException(e);
				}
			}
		}

		return queryString.toString();
	}

	HashMap<String, String> getQueryParams()
	{
		return queryParams;
	}

	List<Body> getBodies()
	{
		return bodies;
	}

	String buildUrl()
	{
		final Locale locale = Locale.US;
		// For example, the pattern "orders/%s" with path params ["42"] gives "orders/42"; surplus
		// params are ignored by String.format.
		final String url = String.format(locale, path, pathParams.toArray(new Object[pathParams.size()]));
		final String urlOverride = ApiConsts.getApiUrlOverride();
		// A non-empty override replaces the country's base URL for every request.
		final String baseApiUrl = TextUtils.isEmpty(urlOverride) ? country.getBaseApiUrl() : urlOverride;
		return !fullUrl ? String.format(locale, "%s/%s/%s/%s", baseApiUrl, "api/client", ApiConsts.INSTANCE.getApiVersion(), url) : url;
	}

	public String getSessionToken()
	{
		return sessionToken;
	}

	public void setSessionToken(String sessionToken) {
		this.sessionToken = sessionToken;
	}

	public ApiUserAgent getUserAgent()
	{
		return userAgent;
	}

	public static abstract class Body
	{
		protected final String contentType;

		protected Body(String contentType)
		{
			this.contentType = contentType;
		}
	}

	/**
	 * The content type is left empty, and toString returns the raw content, which is what the POST
	 * debug log prints.
	 */
	public static class StringBody extends Body
	{
		protected String content;

		public StringBody(String postBody)
		{
			super("");
			content = postBody;
		}

		@Override
		public String toString()
		{
			return content;
		}
	}

	boolean isRetried() {
		return retried;
	}

	void setRetried(boolean retried) {
		this.retried = retried;
	}

}
