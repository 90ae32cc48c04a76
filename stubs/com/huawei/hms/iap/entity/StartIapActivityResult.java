// Stand-in for the Huawei IAP SDK on this host: the management screen is an intent nothing
// answers here (Robolectric records it).
package com.huawei.hms.iap.entity;

import android.content.Context;
import android.content.Intent;

public class StartIapActivityResult {
    private final Intent intent;

    public StartIapActivityResult(Intent intent) {
        this.intent = intent;
    }

    public void startActivity(Context context) {
        context.startActivity(intent);
    }
}
