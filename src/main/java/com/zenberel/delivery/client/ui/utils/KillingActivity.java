package com.zenberel.delivery.client.ui.utils;

import android.os.Bundle;

import com.zenberel.delivery.client.ui.BaseActivity;

/**
 * Activity that finishes right after it is created.
 */
public class KillingActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        // finish() is called after super.onCreate so the base setup still runs before the activity
        // closes.
        finish();
    }
}
