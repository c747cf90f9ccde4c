/*
 * Sends one ApiRequest over HttpURLConnection and turns every outcome into an ApiResponse instead
 * of throwing. It builds the URL from the request, adds session, user-agent and device headers,
 * and writes a body for POST. It then branches on the status code. A 200 updates the shared
 * session store and the offset clock. A 400 can trigger logout or a blocking captcha wait with one
 * retry. A 5xx, any other status, or an exception maps to a fixed Error value. The static log-text
 * helpers below only format strings for Logger2.
 */
package com.zenberel.delivery.client.api;

import android.text.TextUtils;

import com.zenberel.delivery.client.App;
import com.zenberel.utils.StreamUtils;

import app.logging.Logger2;

import app.clock.OffsetClock;
import app.events.AppStateStore;
import app.events.StateAction;
import app.events.StateProvider;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import network.ApiResponse;

import ru.mibetec.base.model.session.SessionProvider;
import ru.mibetec.base.model.session.SessionStore;
import ru.mibetec.client.model.auth.AuthProvider;

public class Api
{
	public static ApiResponse execute(ApiRequest request)
	{
		HttpURLConnection connection;
		DataOutputStream outputStream = null;

		// Concat query string
		final String requestUrl = request.buildUrl() + (request.buildQueryString().length() > 0 ?
			"?" + request.buildQueryString() :
			"");

		Logger2.debug(null, () -> describeCurl(requestUrl));

		try {
			// Initialize connection
			connection = (HttpURLConnection)new URL(requestUrl).openConnection();
			connection.setConnectTimeout(15_000);	// 15 sec
			connection.setReadTimeout(60_000);	// 60 sec

			connection.setDoInput(true);
			connection.setDoOutput(request.getHttpMethod() == HttpMethod.POST);	// Only set true for POST requests
			connection.setRequestMethod(request.getHttpMethod().toString());
			if (request.getSessionToken() != null)
			{
				connection.addRequestProperty("X-DV-Session", request.getSessionToken());
			}
			connection.addRequestProperty("User-Agent", request.getUserAgent().getUserAgent());
			connection.addRequestProperty("X-DV-Device-Id", request.getDeviceId());

			// If request is POST, writing POST params into output stream
			if (request.getHttpMethod() == HttpMethod.POST)
			{
				// For POST, the query params are also sent as request headers, on top of the query
				// string in the URL.
				for (String key: request.getQueryParams().keySet())
					connection.addRequestProperty(key, request.getQueryParams().get(key));

				// A body is written only when there is exactly one body and it is a StringBody;
				// any other set of bodies sends no body at all.
				if (request.getBodies().size() == 1 && request.getBodies().get(0) instanceof ApiRequest.StringBody)
				{
					Logger2.debug(null, () -> describePostParams(request));
					// Writing parameters in post-body
					outputStream = new DataOutputStream(connection.getOutputStream());
					OutputStreamWriter skin = new OutputStreamWriter(outputStream, StandardCharsets.UTF_8);
					skin.write(((ApiRequest.StringBody)request.getBodies().get(0)).content);
					// Writing the post-body
					skin.flush();
					skin.close();
					outputStream.close();
				}
			}

			// getResponseCode sends the request and waits for the status, bounded by the connect
			// and read timeouts set above.
			int statusCode = connection.getResponseCode();
			if (statusCode == HttpURLConnection.HTTP_OK)
			{
				String result = StreamUtils.readToString(connection.getInputStream());
				Logger2.info(null, () -> describeResponse(statusCode, result));
				Logger2.debug(null, () -> successBody(result));
				ApiResponse response = new ApiResponse(statusCode, result);
				SessionStore sessionStore = SessionProvider.getInstance();
				// The stored session is replaced only when the request was made for the store's
				// current country and the response carries a non-empty session.
				if (request.getCountry() == sessionStore.getCountry() && !TextUtils.isEmpty(response.getSession()))
					sessionStore.setSession(response.getSession());
				if (response.getServerTime() != null)
					OffsetClock.INSTANCE.setServerTime(response.getServerTime());
				return response;
			}
			else if (statusCode == HttpURLConnection.HTTP_BAD_REQUEST)
			{
				Logger2.error(null, null, Api::badRequestMessage);
				// The error body may come back null, so it is logged only when present.
				String result = StreamUtils.readToString(connection.getErrorStream());
				if (result != null) {
					Logger2.debug(null, () -> badRequestBody(result));
				}
				ApiResponse response = new ApiResponse(statusCode, result);
				if (response.getErrors() != null && response.getErrors().contains(Error.NOT_LOGGED_IN))
				{
					// Logout is posted to the app handler and runs later, while this call returns
					// the response straight away.
					App.getInstance().getHandler().post(Api::logoutOnUnauthorized);
					return response;
				}
				else if (response.getErrors() != null && response.getErrors().contains(Error.REQUIRED_CAPTCHA)) {
					// Wait for the captcha flow to finish and retry once if it was passed
					StateProvider stateProvider = AppStateStore.getStore();
					// A MethodCall state is published only if one is not already current, so
					// overlapping captcha errors do not push it twice.
					if (!(stateProvider.getState().getValue() instanceof StateAction.MethodCall)) {
						stateProvider.getState().onNext(new StateAction.MethodCall(request.path));
					}
					// blockingGet holds the calling thread until a state other than MethodCall
					// appears. After five minutes the wait gives up and Reset is used.
					StateAction state = stateProvider.getState().filter(Api::isNotCaptchaChallenge)
							.firstOrError()
							.timeout(5, TimeUnit.MINUTES)
							.onErrorReturnItem(StateAction.Reset.INSTANCE)
							.blockingGet();
					// The retried flag limits this to one retry, and the retry uses the session
					// current now, which may have changed during the captcha. If a second captcha
					// error comes back, it falls through to the error below.
					if (state instanceof StateAction.Back && !request.isRetried()) {
						request.setRetried(true);
						request.setSessionToken(SessionProvider.getInstance().getSession());
						return execute(request);
					} else if (!(state instanceof StateAction.Reset)) {
						stateProvider.getState().onNext(StateAction.Reset.INSTANCE);
					}
					return new ApiResponse(Error.REQUIRED_CAPTCHA);
				}
				return response;
			}
			else if (statusCode >= HttpURLConnection.HTTP_INTERNAL_ERROR)
			{
				Logger2.error(null, null, Api::serverErrorMessage);
				String result = StreamUtils.readToString(connection.getErrorStream());
				if (result != null) {
					Logger2.debug(null, () -> serviceErrorBody(result));
				}
				return new ApiResponse(Error.SERVICE_ERROR);
			}
			else
			{
				// Any remaining status, such as 201, 401 or 404, gets this generic error, and its
				// body is not read.
				Logger2.error(null, null, () -> describeStatusFailure(requestUrl, statusCode));
				return new ApiResponse(Error.UNEXPECTED_ERROR);
			}
		}
		catch (IOException e)
		{
			// Connect and read timeouts are IOExceptions too, so they also report NO_CONNECTION.
			Logger2.error(e, null, () -> describeNoConnection(requestUrl));
			return new ApiResponse(Error.NO_CONNECTION);
		}
		catch (Exception e)
		{
			Logger2.error(e, null, () -> describeUnexpectedError(requestUrl));
			return new ApiResponse(Error.UNEXPECTED_ERROR);
		}
		finally
		{
			// Closes the stream if an exception left it open mid-write; errors on close are
			// ignored.
			try
			{
				if (outputStream != null)
					outputStream.close();
			}
			catch (Exception ignored) {}
		}
	}

	private static String badRequestMessage()
	{
		return "Request failed with status code " + HttpURLConnection.HTTP_BAD_REQUEST;
	}

	private static String badRequestBody(String result)
	{
		return result;
	}

	private static String serverErrorMessage()
	{
		return "Request failed with status code " + HttpURLConnection.HTTP_INTERNAL_ERROR;
	}

	private static String serviceErrorBody(String result)
	{
		return result;
	}

	private static String successBody(String result)
	{
		return result;
	}

	private static String describeCurl(String requestUrl)
	{
		return "Executing request: curl " + requestUrl;
	}

	private static String describePostParams(ApiRequest request)
	{
		return "POST param: " + request.getBodies().get(0).toString();
	}

	private static String describeResponse(int statusCode, String result)
	{
		return "Server responded with status code " + statusCode + " response size: " + result.length();
	}

	private static String describeStatusFailure(String requestUrl, int statusCode)
	{
		return "Request " + requestUrl + " failed with status code " + statusCode;
	}

	private static String describeNoConnection(String requestUrl)
	{
		return "Failed to perform " + requestUrl + " request";
	}

	private static String describeUnexpectedError(String requestUrl)
	{
		return "Failed to perform " + requestUrl + " request";
	}

	/**
	 * Subscribes only to start the logout; its result and errors are not handled here.
	 */
	private static void logoutOnUnauthorized()
	{
		AuthProvider.requireInstance().logout().subscribe();
	}

	/**
	 * MethodCall is the state that marks the captcha as in progress; any other state ends the wait
	 * in execute.
	 */
	private static boolean isNotCaptchaChallenge(StateAction it) throws Exception {
		return !(it instanceof StateAction.MethodCall);
	}

}
