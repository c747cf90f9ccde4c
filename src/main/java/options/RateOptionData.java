package options;

import static com.zenberel.delivery.client.ui.utils.JsonUtils.getBoolean;
import static com.zenberel.delivery.client.ui.utils.JsonUtils.getString;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One rating option as the server sends it in rating-ground-types.
 */
public class RateOptionData {
    private final String id;
    private final String name;
    private final boolean hasImage;

    /**
     * A missing or null key leaves the name null and hasImage false; the id is required.
     */
    public RateOptionData(JSONObject json) throws JSONException {
        id = getString(json.get("id"));
        name = json.isNull("name") ? null : getString(json.get("name"));
        hasImage = !json.isNull("has_image") && getBoolean(json.get("has_image"));
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean hasImage() {
        return hasImage;
    }
}
