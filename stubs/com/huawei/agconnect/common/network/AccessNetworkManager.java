// Stand-in for the Huawei AppGallery Connect core SDK on this host: nothing goes on the network.
package com.huawei.agconnect.common.network;

public class AccessNetworkManager {
    private static final AccessNetworkManager INSTANCE = new AccessNetworkManager();

    public static AccessNetworkManager getInstance() {
        return INSTANCE;
    }

    /**
     * Ignored here, unlike the SDK, where the flag allows or blocks network access.
     */
    public void setAccessNetwork(boolean accessNetwork) {
    }
}
