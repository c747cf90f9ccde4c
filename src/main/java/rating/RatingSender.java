/*
 * Runs as an ApiTask: buildRequest packs the order id, stars, comment and option ids into a JSON
 * string body, createProgressDialog shows the dialog, and handleResponse routes the outcome to the
 * RatingSendListener. The listener is read only when the response arrives, so it must be set by
 * then. With no listener set, the result is ignored.
 */
package rating;

import android.app.ProgressDialog;
import android.content.Context;

import com.zenberel.delivery.client.api.ApiRequest;
import com.zenberel.delivery.client.api.Method;

import java.util.Set;

import network.ApiResponse;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ph.speedy.express.delivery.client.R;

import task.ApiTask;

/**
 * Sends the client's rating of one order (rate-order): the stars, the comment and the ids of the
 * chosen options, behind a progress dialog.
 */
public class RatingSender extends ApiTask {
    private final long orderId;
    private final int rating;
    private final String comment;
    private final Set<String> optionIds;
    private RatingSendListener listener;

    public RatingSender(long orderId, int rating, String comment, Set<String> optionIds, Context context) {
        super(context);
        this.orderId = orderId;
        this.rating = rating;
        this.comment = comment;
        this.optionIds = optionIds;
    }

    public void setListener(RatingSendListener listener) {
        this.listener = listener;
    }

    @Override
    protected ApiRequest buildRequest() {
        ApiRequest request = new ApiRequest(Method.RATE_ORDER);
        JSONObject json = new JSONObject();
        try {
            json.put("order_id", orderId);
            json.put("rating", rating);
            json.put("rating_comment", comment);
            // The set becomes a JSON array in its own iteration order; for example, {"3","7"} may
            // go out as ["3","7"] or ["7","3"] for an unordered set.
            json.put("rating_ground_type_ids", new JSONArray(optionIds));
            request.addBody(new ApiRequest.StringBody(json.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return request;
    }

    @Override
    protected void handleResponse(ApiResponse response) {
        if (listener == null) {
            return;
        }
        if (response.isSuccessful()) {
            listener.onSuccess(response);
        } else {
            listener.onFailure(response);
        }
    }

    @Override
    protected ProgressDialog createProgressDialog() {
        // The message is empty, so only the rate_service_title string shows while the request
        // runs.
        return ProgressDialog.show(context, context.getString(R.string.rate_service_title), "");
    }
}
