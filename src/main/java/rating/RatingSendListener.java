package rating;

import network.ApiResponse;

/**
 * Hears how a {@link RatingSender} request ended.
 */
public interface RatingSendListener {
    void onFailure(ApiResponse response);

    void onSuccess(ApiResponse response);
}
