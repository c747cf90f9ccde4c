// Stands in for Huawei HMS push's RemoteMessage (com.huawei.hms, served by no registry): a push's data
// entries. No push arrives on this host (see HmsMessageService).
package com.huawei.hms.push;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> data;

    public RemoteMessage(Map<String, String> data) {
        this.data = Collections.unmodifiableMap(new HashMap<>(data));
    }

    public Map<String, String> getDataOfMap() {
        return data;
    }
}
