// Stand-in for the Huawei IAP SDK on this host.
package com.huawei.hms.iap.util;

import android.content.Intent;

public class IapClientHelper {
    /** The int extra "returnCode" of a resolution's answer; none counts as cancelled (60000). */
    public static int parseRespCodeFromIntent(Intent data) {
        return data == null ? 60000 : data.getIntExtra("returnCode", 60000);
    }
}
