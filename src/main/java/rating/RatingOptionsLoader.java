/*
 * Runs as an ApiTask: buildRequest puts the rating into the query, and handleResponse turns the
 * answer into RateOptionData items for the listener set with setOnLoaded. The listener is read
 * when the response arrives, not when the task is built, so it must be set by then.
 */
package rating;

import android.app.ProgressDialog;
import android.content.Context;

import com.zenberel.delivery.client.api.ApiRequest;
import com.zenberel.delivery.client.api.Method;
import com.zenberel.delivery.client.ui.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import network.ApiResponse;
import options.RateOptionData;
import org.json.JSONArray;
import org.json.JSONException;

import task.ApiTask;

/**
 * Loads the rating options (rating-ground-types) offered for one rating, without a progress
 * dialog. A failed request or an unreadable body is not reported: the listener is not called.
 */
public class RatingOptionsLoader extends ApiTask {
    private final int rating;
    private OnLoaded onLoaded;

    public RatingOptionsLoader(Context context, int rating) {
        super(context);
        this.rating = rating;
    }

    public void setOnLoaded(OnLoaded onLoaded) {
        this.onLoaded = onLoaded;
    }

    @Override
    protected ApiRequest buildRequest() {
        ApiRequest request = new ApiRequest(Method.RATING_REASONS);
        request.addQueryParam("rating", Integer.toString(rating));
        return request;
    }

    @Override
    protected void handleResponse(ApiResponse response) {
        // Checking the listener first skips parsing when nobody would receive the list.
        if (onLoaded == null || !response.isSuccessful()) {
            return;
        }
        List<RateOptionData> options = new ArrayList<>();
        try {
            // Each element of the rating_ground_types array becomes one RateOptionData in array
            // order, so an empty array still delivers an empty list.
            JSONArray items = JsonUtils.asJsonArray(response.getJson().get("rating_ground_types"));
            for (int i = 0; i < items.length(); i++) {
                options.add(new RateOptionData(items.getJSONObject(i)));
            }
        } catch (JSONException e) {
            // One unreadable element drops the whole answer: options parsed before it are thrown
            // away, never delivered in part.
            return;
        }
        onLoaded.onLoaded(options);
    }

    @Override
    protected ProgressDialog createProgressDialog() {
        return null;
    }

    public interface OnLoaded {
        void onLoaded(List<RateOptionData> options);
    }
}
