// Stands in for the Intercom SDK's IntercomPushClient (see Intercom.java): the push token is kept;
// a push is Intercom's when its data names Intercom as the receiver, and handling it opens the
// messenger.
package io.intercom.android.sdk.push;

import android.app.Application;

import io.intercom.android.sdk.Intercom;

import java.util.Map;

public class IntercomPushClient {
    public static String token;

    public void sendTokenToIntercom(Application application, String token) {
        IntercomPushClient.token = token;
    }

    public boolean isIntercomPush(Map<String, String> data) {
        return "intercom_sdk".equals(data.get("receiver"));
    }

    public void handlePush(Application application, Map<String, String> data) {
        Intercom.client().displayMessenger();
    }
}
