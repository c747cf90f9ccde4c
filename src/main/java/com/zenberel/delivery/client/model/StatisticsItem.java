/*
 * Represents one row of order statistics: either a single month of a year or, when both month and
 * year are -1, the totals across all periods. parseJson turns one server JSON object into an item.
 * The constructor stores it in statistics_items straight away, so every parsed item becomes a row.
 * Statistics relies on the -1 marker to separate totals from per-period entries.
 */
package com.zenberel.delivery.client.model;

import com.activeandroid.sebbia.Model;
import com.activeandroid.sebbia.annotation.Column;
import com.activeandroid.sebbia.annotation.Table;
import com.zenberel.delivery.client.ui.utils.JsonUtils;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

@Table(name = "statistics_items")
public class StatisticsItem extends Model implements Serializable {
    private static final String TAG = StatisticsItem.class.getSimpleName();
    private static final long serialVersionUID = -1752813063065745059L;

    @Column(name = "month")
    int month;

    @Column(name = "year")
    int year;

    @Column(name = "count")
    int count;

    @Column(name = "sum")
    double sum;

    @Column(name = "averageAddressPrice")
    double averageAddressPrice;

    @Column(name = "averageOrderPrice")
    double averageOrderPrice;

    /**
     * ActiveAndroid needs this no-argument constructor to create items when loading rows; unlike
     * the full constructor, it does not save.
     */
    public StatisticsItem() {
    }

    /**
     * month and year default to -1 when the key is absent or JSON null, since isNull is true in
     * both cases. The other four keys are required, and get throws JSONException if one is
     * missing. Example: {"count":10,"sum":500,"avg_address":25,"avg":50} with no month or year
     * yields month -1 and year -1, which marks the totals item.
     */
    public static StatisticsItem parseJson(JSONObject json) throws JSONException {
        int month = -1;
        if (!json.isNull("month")) {
            month = JsonUtils.parseInt(json.get("month"));
        }
        int year = -1;
        if (!json.isNull("year")) {
            year = JsonUtils.parseInt(json.get("year"));
        }
        int count = JsonUtils.parseInt(json.get("count"));
        double sum = JsonUtils.parseDouble(json.get("sum"));
        double avgAddressPrice = JsonUtils.parseDouble(json.get("avg_address"));
        double avgPrice = JsonUtils.parseDouble(json.get("avg"));
        return new StatisticsItem(month, year, count, sum, avgAddressPrice, avgPrice);
    }

    public StatisticsItem(int month, int year, int count, double sum, double averageAddressPrice,
                          double averageOrderPrice) {
        this.month = month;
        this.year = year;
        this.count = count;
        this.sum = sum;
        this.averageAddressPrice = averageAddressPrice;
        this.averageOrderPrice = averageOrderPrice;
        // Saving in the constructor means the database row exists as soon as the object does;
        // Statistics.parseAndSave depends on this and never saves items itself.
        save();
    }

    public double getAverageAddressPrice() {
        return averageAddressPrice;
    }

    public double getAverageOrderPrice() {
        return averageOrderPrice;
    }

    public int getCount() {
        return count;
    }

    public int getMonth() {
        return month;
    }

    public double getSum() {
        return sum;
    }

    public int getYear() {
        return year;
    }
}
