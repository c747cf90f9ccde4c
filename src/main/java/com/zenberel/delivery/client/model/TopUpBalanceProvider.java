/*
 * Describes a balance top-up option from the server: which bill provider handles payment, the
 * default amount offered and whether an email is required. fromJson builds an instance from one
 * JSON object but does not save it. The table mapping lets a caller save and load it through
 * ActiveAndroid.
 */
package com.zenberel.delivery.client.model;

import com.activeandroid.sebbia.Model;
import com.activeandroid.sebbia.annotation.Column;
import com.activeandroid.sebbia.annotation.Table;
import com.zenberel.delivery.client.ui.utils.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

@Table(name = "top_up_balance_provider")
public class TopUpBalanceProvider extends Model {
    @Column(name = "billProvider")
    BillProvider billProvider;
    @Column(name = "defaultAmount")
    int defaultAmount;
    @Column(name = "is_email_required")
    boolean isEmailRequired;

    public static TopUpBalanceProvider fromJson(JSONObject jsonObject) throws JSONException {
        TopUpBalanceProvider topUpBalanceProvider = new TopUpBalanceProvider();
        topUpBalanceProvider.parseJson(jsonObject);
        return topUpBalanceProvider;
    }

    private void parseJson(JSONObject jsonObject) throws JSONException {
        // All three keys are required, since get throws JSONException for a missing key. fromLabel
        // already falls back to UNKNOWN, so parsing never leaves billProvider null.
        BillProvider billProviderEnum =
                BillProvider.fromLabel(JsonUtils.parseString(jsonObject.get("bill_provider")));
        this.billProvider = billProviderEnum != null ? billProviderEnum : BillProvider.UNKNOWN;
        this.defaultAmount = JsonUtils.parseInt(jsonObject.get("default_amount"));
        this.isEmailRequired = JsonUtils.parseBoolean(jsonObject.get("is_email_required"));
    }

    public BillProvider getBillProvider() {
        return billProvider;
    }

    public int getDefaultAmount() {
        return defaultAmount;
    }

    public boolean isEmailRequired() {
        return isEmailRequired;
    }

    public enum BillProvider {
        IPAY88("ipay88"), RAZORPAY("razorpay"), UNKNOWN("unknown");

        /**
         * The label can be changed through setLabel. Each enum constant is a single shared
         * instance, so changing a label alters what fromLabel matches everywhere in the process.
         */
        private String label;

        BillProvider(String label) {
            this.label = label;
        }

        /**
         * Matches case-insensitively, so "RazorPay" gives RAZORPAY. A null or unrecognised label
         * matches nothing and returns UNKNOWN.
         */
        public static BillProvider fromLabel(String label) {
            for (BillProvider billProvider : BillProvider.values()) {
                if (billProvider.label.equalsIgnoreCase(label)) {
                    return billProvider;
                }
            }
            return UNKNOWN;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }
    }
}
