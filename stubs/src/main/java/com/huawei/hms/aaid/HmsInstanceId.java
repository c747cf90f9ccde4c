// Stands in for Huawei HMS Core's HmsInstanceId (com.huawei.hms, served by no registry). HMS Core is a
// service of Huawei devices, absent here: no push token is ever issued.
package com.huawei.hms.aaid;

import android.content.Context;

public class HmsInstanceId {
    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public String getToken(String appId, String scope) {
        throw new UnsupportedOperationException("HMS Core is not available on this device");
    }

    /** There is no token to delete. */
    public void deleteToken(String appId, String scope) {
    }
}
