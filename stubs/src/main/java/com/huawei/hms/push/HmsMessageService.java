// Stands in for Huawei HMS push's HmsMessageService (com.huawei.hms, served by no registry). HMS Core is a
// service of Huawei devices, absent here: onMessageReceived and onNewToken are never called.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
