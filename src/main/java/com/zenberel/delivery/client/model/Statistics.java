/*
 * Holds order statistics: a list of per-period StatisticsItem rows plus one totals item, backed by
 * the statistics and statistics_items tables. getInstance rebuilds the in-memory state from the
 * database, parseAndSave replaces it from a STATISTICS API response, and reset wipes both tables.
 * The totals item is stored among the item rows and is told apart only by its year and month both
 * being -1. That is why getInstance pulls it out and getAllItems puts it back at the front. Items
 * are kept sorted with the newest period first.
 */
package com.zenberel.delivery.client.model;

import com.activeandroid.sebbia.ActiveAndroid;
import com.activeandroid.sebbia.annotation.Column;
import com.activeandroid.sebbia.annotation.Table;
import com.activeandroid.sebbia.query.Delete;
import com.activeandroid.sebbia.query.Select;
import com.zenberel.delivery.client.api.ApiRequest;
import com.zenberel.delivery.client.api.Method;
import com.zenberel.delivery.client.ui.utils.JsonUtils;

import app.logging.Logger2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import network.ApiResponse;

@Table(name = "statistics")
public class Statistics extends UpdatableModel {

    private static final String TAG = StatisticsItem.class.getSimpleName();

    @Column(name = "userId")
    long userId;

    /**
     * Not a column. It is filled by getInstance or parseAndSave and is left null on a fresh
     * instance, which isEmpty treats as empty.
     */
    private List<StatisticsItem> items;

    /**
     * The totals row is kept apart from items so that sorting and isEmpty only see per-period
     * entries.
     */
    private StatisticsItem sumItem;

    public Statistics() {
    }

    public static Statistics getInstance() {
        // Locking on the class keeps concurrent getInstance calls from interleaving the read of
        // the statistics row with the deletion of item rows in the else branch.
        synchronized (Statistics.class) {
            Statistics statistics = new Select().from(Statistics.class).executeSingle();
            if (statistics != null) {
                statistics.items = new Select().from(StatisticsItem.class).execute();
                for (StatisticsItem item : statistics.items) {
                    // StatisticsItem.parseJson sets month and year to -1 when the JSON has none,
                    // which is how the totals entry is recognised; only the first match is taken.
                    if (item.getYear() == -1 && item.getMonth() == -1) {
                        statistics.sumItem = item;
                        break;
                    }
                }
                if (statistics.sumItem != null) {
                    statistics.items.remove(statistics.sumItem);
                }
                statistics.sort();
                return statistics;
            } else {
                statistics = new Statistics();
                // With no statistics row, any leftover item rows have no owner, so they are
                // deleted and a later parse starts from an empty table. The returned instance is
                // not saved.
                new Delete().from(StatisticsItem.class).execute();
                return statistics;
            }
        }
    }

    public static void reset() {
        try {
            // Both deletes share one transaction, so either both tables are cleared or, if a
            // delete fails, neither is.
            ActiveAndroid.beginTransaction();
            new Delete().from(Statistics.class).execute();
            new Delete().from(StatisticsItem.class).execute();
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    public List<StatisticsItem> getAllItems() {
        List<StatisticsItem> result = new ArrayList<StatisticsItem>();
        // Totals come first, followed by the per-period items in their sorted order.
        result.add(sumItem);
        result.addAll(items);
        return result;
    }

    @Override
    protected void parseAndSave(ApiResponse response) throws JSONException {
        try {
            ActiveAndroid.beginTransaction();
            // Old items are deleted inside the transaction. If parsing the totals throws,
            // setTransactionSuccessful is never reached and endTransaction rolls back the delete
            // and any new rows.
            new Delete().from(StatisticsItem.class).execute();
            items = new ArrayList<StatisticsItem>();
            JSONObject json = response.getJson();
            JSONArray jsonItems = JsonUtils.parseJsonArray(json.get("order_stats"));
            for (int i = 0; i < jsonItems.length(); ++i) {
                try {
                    // parseJson saves each item as it is built. A malformed entry is logged and
                    // skipped, so one bad period does not lose the rest.
                    StatisticsItem newItem = StatisticsItem.parseJson(jsonItems.getJSONObject(i));
                    items.add(newItem);
                    sort();
                } catch (Exception ex) {
                    Logger2.logException(ex, TAG, () -> "Exception during parsing item class");
                }
            }
            // Unlike the loop items, a failure here is not caught and propagates as JSONException,
            // discarding the whole update.
            sumItem = StatisticsItem.parseJson(json.getJSONObject("totals"));
            sort();
            save();
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    /**
     * Sets userId only; the instance is not saved here.
     */
    public Statistics(long id) {
        userId = id;
    }

    @Override
    protected long getUpdatePeriod() {
        return 0;
    }

    @Override
    protected ApiRequest getUpdateRequest() {
        return new ApiRequest(Method.STATISTICS);
    }

    @Override
    public boolean isEmpty() {
        // Only per-period items count, so a response with totals but no order_stats entries is
        // still empty.
        return items == null || items.size() == 0;
    }

    public void sort() {
        // Sorts in descending order, by year first and then by month within the same year, because
        // the right item's value is compared against the left's. Example: (2023,5), (2024,1),
        // (2023,12) becomes (2024,1), (2023,12), (2023,5).
        Collections.sort(items, new Comparator() {
            @Override
            public int compare(Object lhs, Object rhs) {
                StatisticsItem li = (StatisticsItem) lhs;
                Integer leftValue = li.getYear();
                StatisticsItem ri = (StatisticsItem) rhs;
                int res = Integer.valueOf(ri.getYear()).compareTo(leftValue);
                if (res != 0) {
                    return res;
                } else {
                    leftValue = li.getMonth();
                    return Integer.valueOf(ri.getMonth()).compareTo(leftValue);
                }
            }
        });
    }
}
