/*
 * Asks the server to send a verification code by SMS to a phone number, tags the request with the
 * flow that needs it, and tells the user the outcome in an alert. The three overrides are ApiTask
 * hooks: buildRequest builds the JSON body, createProgressDialog shows a sending message, and
 * handleResponse picks the alert text and icon. The number is normalized for the body but
 * formatted for display, both through the default country formatter.
 */
package com.zenberel.delivery.client.api.tasks;

import android.app.ProgressDialog;
import android.content.Context;

import com.zenberel.delivery.client.api.ApiRequest;
import com.zenberel.delivery.client.api.Method;

import app.factory.phone.CountryPhoneFormatterProvider;

import org.json.JSONObject;

import ph.speedy.express.delivery.client.R;

import network.ApiResponse;

import task.ApiTask;

import ru.mibetec.base.ui.alerts.AlertIcon;
import ru.mibetec.base.ui.alerts.AlertMessageBuilder;

public class SendCodeTask extends ApiTask {
    private final String phone;
    private final SmsRequestContext requestContext;
    /**
     * When true, handleResponse returns without showing any alert.
     */
    private boolean cancelled;

    /**
     * Each constant holds the string sent as the request's source field, e.g. RECOVER_PASSWORD
     * sends "recover_password".
     */
    public enum SmsRequestContext {
        SIGNUP("signup"),
        CREATE_ORDER("create_order"),
        RECOVER_PASSWORD("recover_password"),
        ACCOUNT_DELETE("account_delete");

        private final String name;

        SmsRequestContext(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    public SendCodeTask(String phone, Context context, SmsRequestContext smsRequestContext) {
        super(context);
        this.phone = phone;
        this.requestContext = smsRequestContext;
    }

    @Override
    protected ApiRequest buildRequest() {
        ApiRequest request = new ApiRequest(Method.SEND_PHONE_CODE);
        JSONObject json = new JSONObject();
        // If anything here throws before addBody runs, the error is only printed and the request
        // is returned without a body.
        try {
            json.put("phone", CountryPhoneFormatterProvider.getDefaultFormatter().getFormatter().normalizeNumber(phone));
            json.put("source", requestContext.getName());
            request.addBody(new ApiRequest.StringBody(json.toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return request;
    }

    @Override
    protected void handleResponse(ApiResponse response) {
        if (cancelled) {
            return;
        }

        String resultText;
        AlertIcon alertType;
        // On success the text embeds the display-formatted number; on failure it is a fixed error
        // string.
        if (response.isSuccessful()) {
            resultText = context.getString(R.string.sms_request_code_sent_success,
                CountryPhoneFormatterProvider.getDefaultFormatter().getFormatter().formatNumber(phone));
            alertType = AlertIcon.Warning.INSTANCE;
        }
        else {
            resultText = context.getString(R.string.error_send_sms_request);
            alertType = AlertIcon.Info.INSTANCE;
        }

        new AlertMessageBuilder(context).setType(alertType).setTitle(resultText).build().show(context);
    }

    @Override
    protected ProgressDialog createProgressDialog() {
        return ProgressDialog
                .show(context, context.getResources().getString(R.string.sending_sms_code_request), "");
    }
}
