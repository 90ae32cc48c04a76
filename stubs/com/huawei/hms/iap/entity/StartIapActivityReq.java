// Stand-in for the Huawei IAP SDK on this host.
package com.huawei.hms.iap.entity;

public class StartIapActivityReq {
    private String subscribeProductId;
    private int type;

    public String getSubscribeProductId() { return subscribeProductId; }
    public void setSubscribeProductId(String subscribeProductId) { this.subscribeProductId = subscribeProductId; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
}
