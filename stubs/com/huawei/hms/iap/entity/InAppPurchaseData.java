// Stand-in for the Huawei IAP SDK on this host: reads the fields of a purchase's JSON text.
package com.huawei.hms.iap.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class InAppPurchaseData {
    private final JSONObject json;

    public InAppPurchaseData(String jsonText) throws JSONException {
        json = new JSONObject(jsonText);
    }

    public String getProductId() {
        return json.optString("productId");
    }

    public boolean isAutoRenewing() {
        return json.optBoolean("autoRenewing");
    }

    public long getExpirationDate() {
        return json.optLong("expirationDate");
    }

    public long getPurchaseTime() {
        return json.optLong("purchaseTime");
    }

    public boolean isSubValid() {
        return json.optBoolean("subIsvalid");
    }
}
