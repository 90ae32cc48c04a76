// Stand-in for the Huawei account SDK on this host.
package com.huawei.hms.support.account.service;

import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.support.account.AccountAuthManager;

public class AccountAuthService {
    /** The sign-in screen is an intent nothing answers here (Robolectric records it). */
    public Intent getSignInIntent() {
        return new Intent("account.SIGN_IN");
    }

    /**
     * Completes at once here, while the Huawei SDK's sign-out finishes later.
     */
    public Task<Void> signOut() {
        AccountAuthManager.setAccount(null);
        return Task.forResult(null);
    }
}
