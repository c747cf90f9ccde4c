/*
 * Opens the order detail screen for the order id passed in the intent extras and, when asked,
 * places the order messages screen after it for the same order.
 */
package com.zenberel.delivery.client.ui.orders.detail;

import android.os.Bundle;

import com.zenberel.delivery.client.ui.BaseActivity;
import com.zenberel.delivery.client.ui.orders.messages.OrderMessagesFragment;

import ru.mibetec.model.appconfig.AppConfigRepository;

public class DetailOrderActivity extends BaseActivity {

    /**
     * Written by DetailOrderActivityInjector and read in shouldShowChatMessages.
     */
    AppConfigRepository appConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean shouldOpenMessages = false;
        // Stays -1 when the extras lack orderId, and that value is passed on as-is to both
        // fragments.
        long orderId = -1;

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("orderId")) {
                orderId = extras.getLong("orderId");
            }
            if (extras.containsKey("firstPointId")) {
                extras.getLong("firstPointId");
            }

            if (extras.containsKey("shouldOpenMessages")) {
                shouldOpenMessages = extras.getBoolean("shouldOpenMessages", false);
            }
        }

        // Read from the intent directly, so it falls back to false even when there are no extras
        // at all.
        Boolean popupsAllowed = getIntent().getBooleanExtra("popupsAllowedKey", false);
        replaceFragment(DetailOrderFragment.newInstance(orderId, popupsAllowed), true, true);
        // Runs only after the detail fragment is placed, so the messages fragment is placed last
        // and gets the same orderId.
        if (shouldOpenMessages) {
            OrderMessagesFragment orderMessagesFragment =  OrderMessagesFragment.newInstance(orderId);
            replaceFragment(orderMessagesFragment, true, false);
        }
    }

    /**
     * Chat messages are hidden whenever the client config hides them on order details. appConfig
     * must be injected before this runs.
     */
    @Override
    public boolean shouldShowChatMessages() {
        return !appConfig.getClientConfig().getShouldHideIntercomMsgOrderDetails();
    }
}
