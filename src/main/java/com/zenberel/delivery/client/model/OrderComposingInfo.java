/*
 * Caches order-composition data, namely recent addresses and order matters, both in the database
 * and in one shared in-memory instance. getInstance builds that instance lazily under a class
 * lock. It takes the instance from its table when a row exists and fills its lists from the
 * RecentAddress and OrderMatter tables. parseAndSave replaces the stored addresses and matters
 * from a server response in two separate transactions, then rewrites this object's own row. reset
 * clears both tables and both lists. Lists are changed in place, so lists obtained from the
 * getters see each update.
 */
package com.zenberel.delivery.client.model;

import com.activeandroid.sebbia.ActiveAndroid;
import com.activeandroid.sebbia.annotation.Table;
import com.activeandroid.sebbia.query.Delete;
import com.activeandroid.sebbia.query.Select;
import com.zenberel.delivery.client.api.ApiRequest;
import com.zenberel.delivery.client.api.Method;
import com.zenberel.delivery.client.ui.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import network.ApiResponse;

import ru.mibetec.client.model.auth.local.LocalUser;

@Table(name = "order_composing_info")
public class OrderComposingInfo extends UpdatableModel {

    private static OrderComposingInfo orderComposingInfo;
    private List<OrderMatter> orderMatterList = new ArrayList<>();
    private List<RecentAddress> addressList = new ArrayList<>();

    public static OrderComposingInfo getInstance() {
        synchronized (OrderComposingInfo.class) {
            if (orderComposingInfo == null) {
                orderComposingInfo = new Select().from(OrderComposingInfo.class).executeSingle();
                if (orderComposingInfo == null) {
                    orderComposingInfo = new OrderComposingInfo();
                    new Delete().from(OrderComposingInfo.class).execute();
                }
                // The lists come from their own tables, not from the OrderComposingInfo row, so
                // they are loaded for both a stored and a freshly created instance.
                orderComposingInfo.addressList = new Select().from(RecentAddress.class).execute();
                orderComposingInfo.orderMatterList = new Select().from(OrderMatter.class).execute();
            }
            return orderComposingInfo;
        }
    }

    @Override
    protected void parseAndSave(ApiResponse response) throws JSONException {
        try {
            // The old rows are deleted inside the transaction, so this delete is rolled back if
            // parsing then fails. The list is replaced only after parsing succeeds.
            ActiveAndroid.beginTransaction();
            new Delete().from(RecentAddress.class).execute();
            List<RecentAddress> addresses = new ArrayList<>();
            JSONArray recentAddressesJson = JsonUtils.asJsonArray(response.getJson().get("recent_addresses"));
            for (int i = 0; i < recentAddressesJson.length(); i++) {
                RecentAddress item = new RecentAddress(recentAddressesJson.getJSONObject(i));
                addresses.add(item);
            }
            ActiveAndroid.setTransactionSuccessful();
            addressList.clear();
            addressList.addAll(addresses);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including a runtime exception, is rethrown as a JSONException carrying
            // the cause's text. The finally block still ends the transaction.
            throw new JSONException(e.toString());
        } finally {
            ActiveAndroid.endTransaction();
        }
        try {
            // This transaction is separate from the address one. If the matters fail to parse, the
            // address transaction has already been committed, and the method throws before this
            // object's row is saved.
            ActiveAndroid.beginTransaction();
            new Delete().from(OrderMatter.class).execute();
            List<OrderMatter> matters = new ArrayList<>();
            JSONArray ordersMattersJson = JsonUtils.asJsonArray(response.getJson().get("matters"));
            for (int i = 0; i < ordersMattersJson.length(); i++) {
                OrderMatter item = new OrderMatter(ordersMattersJson.getJSONObject(i));
                matters.add(item);
            }
            ActiveAndroid.setTransactionSuccessful();
            orderMatterList.clear();
            orderMatterList.addAll(matters);
        } catch (Exception e) {
            e.printStackTrace();
            throw new JSONException(e.toString());
        } finally {
            ActiveAndroid.endTransaction();
        }
        // Clearing the table before save() leaves this instance as its only row, which is the row
        // getInstance reads with executeSingle.
        new Delete().from(OrderComposingInfo.class).execute();
        save();
    }

    public void reset() {
        try {
            ActiveAndroid.beginTransaction();
            new Delete().from(RecentAddress.class).execute();
            new Delete().from(OrderMatter.class).execute();
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }
        // The in-memory lists are cleared only after the transaction has ended. The
        // OrderComposingInfo row itself is left in place.
        addressList.clear();
        orderMatterList.clear();
    }

    public List<RecentAddress> getAddressList() {
        return addressList;
    }

    public List<OrderMatter> getOrderMatterList() {
        return orderMatterList;
    }

    @Override
    protected long getUpdatePeriod() {
        // 24 × 60 × 60 × 1000 = 86,400,000, the number of milliseconds in one day.
        return 24 * 60 * 60 * 1000;
    }

    @Override
    protected ApiRequest getUpdateRequest() {
        return new ApiRequest(Method.ORDER_COMPOSING_INFO);
    }

    public void onAuthorizationStateChanged(LocalUser localUser) {
        // A null user triggers nothing; any non-null user triggers update(true).
        if (localUser != null) {
            update(true);
        }
    }
}
