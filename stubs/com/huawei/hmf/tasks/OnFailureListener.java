// Stand-in for the Huawei HMF tasks SDK on this host.
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
