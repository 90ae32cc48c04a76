// Stand-in for the Huawei HMF tasks SDK on this host.
package com.huawei.hmf.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
