/*
 * The first constructor parses a server body, gathering the errors codes and every field's
 * parameter_errors codes into two lists; the second wraps a client-side Error with status 0. The
 * kept JSON serves isSuccessful, getSession and getServerTime.
 */
package network;

import com.zenberel.delivery.client.api.Error;
import com.zenberel.delivery.client.api.ParameterError;

import org.joda.time.DateTime;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * A response of the legacy client: the server's envelope {is_successful, errors[],
 * parameter_errors, session, server_datetime} with the rest of the body, or an error the client
 * met itself.
 */
public class ApiResponse {
    private final int statusCode;
    /**
     * Starts empty so the getters still answer when the body fails to parse or the Error
     * constructor is used.
     */
    private JSONObject json = new JSONObject();
    private final List<Error> errors = new ArrayList<>();
    private final List<ParameterError> parameterErrors = new ArrayList<>();

    /**
     * A body that is not a JSON object leaves the response unsuccessful with UNEXPECTED_ERROR.
     */
    public ApiResponse(int statusCode, String body) {
        this.statusCode = statusCode;
        try {
            json = new JSONObject(body);
            JSONArray errorCodes = json.optJSONArray("errors");
            for (int i = 0; errorCodes != null && i < errorCodes.length(); i++) {
                errors.add(Error.fromCode(errorCodes.getString(i)));
            }
            JSONObject fields = json.optJSONObject("parameter_errors");
            if (fields != null) {
                // Field names are dropped: {"phone":["a","b"],"name":["c"]} yields three parameter
                // errors.
                for (Iterator<String> keys = fields.keys(); keys.hasNext(); ) {
                    JSONArray codes = fields.optJSONArray(keys.next());
                    for (int i = 0; codes != null && i < codes.length(); i++) {
                        parameterErrors.add(ParameterError.fromLabel(codes.getString(i)));
                    }
                }
            }
        } catch (JSONException | NullPointerException e) {
            // Codes collected before the failure stay, and a body parsed before it stays in json.
            errors.add(Error.UNEXPECTED_ERROR);
        }
    }

    public ApiResponse(Error error) {
        statusCode = 0;
        errors.add(error);
    }

    public boolean isSuccessful() {
        // A missing is_successful reads as false; status 200 with is_successful true but one error
        // code still gives false.
        return statusCode == 200 && json.optBoolean("is_successful") && errors.isEmpty();
    }

    public JSONObject getJson() {
        return json;
    }

    public List<Error> getErrors() {
        return Collections.unmodifiableList(errors);
    }

    public List<ParameterError> getParameterErrors() {
        return Collections.unmodifiableList(parameterErrors);
    }

    public String getSession() {
        // isNull also covers JSON null, which optString would turn into the text "null".
        return json.isNull("session") ? null : json.optString("session");
    }

    /**
     * Null when the body has no server_datetime.
     */
    public DateTime getServerTime() {
        // DateTime.parse reads ISO text and throws IllegalArgumentException on anything else.
        return json.isNull("server_datetime") ? null : DateTime.parse(json.optString("server_datetime"));
    }
}
