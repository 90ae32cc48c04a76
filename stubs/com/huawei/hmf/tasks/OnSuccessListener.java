// Stand-in for the Huawei HMF tasks SDK on this host.
package com.huawei.hmf.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
