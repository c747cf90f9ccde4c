/*
 * Holds the cancellation reasons for one order. It builds a CANCEL_REASONS request carrying the
 * order id and turns the "reasons" array of the response into CodeName items. These overrides plug
 * into the update cycle of UpdatableList.
 */
package com.zenberel.delivery.client.model;

import com.zenberel.delivery.client.api.ApiRequest;
import com.zenberel.delivery.client.api.Method;
import com.zenberel.delivery.client.ui.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import network.ApiResponse;

public class CancelReasonsList extends UpdatableList<CodeName> {
    private ArrayList<CodeName> items;
    private final long orderId;

    public CancelReasonsList(long orderId) {
        this.orderId = orderId;
    }

    @Override
    protected ApiRequest getUpdateRequest() {
        ApiRequest request = new ApiRequest(Method.CANCEL_REASONS);
        // The id goes out as decimal text; for example, order 1234 gives order_id=1234.
        request.addQueryParam("order_id", Long.toString(orderId));
        return request;
    }

    @Override
    protected void parseAndSave(ApiResponse response) throws JSONException {
        // A new list is built on each parse, so a list returned earlier by getItems is not changed
        // by a later update.
        items = new ArrayList<CodeName>();
        JSONArray cancelReasons = JsonUtils.asJsonArray(response.getJson().get("reasons"));
        for (int i = 0; i < cancelReasons.length(); i++) {
            CodeName reason = new CodeName(cancelReasons.getJSONObject(i));
            items.add(reason);
        }
    }

    @Override
    public List<CodeName> getItems() {
        // Returns null until parseAndSave has run once, since items is only assigned there.
        return items;
    }

    @Override
    protected long getUpdatePeriod() {
        return 0;
    }
}
