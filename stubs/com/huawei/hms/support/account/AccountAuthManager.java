// Stand-in for the Huawei account SDK on this host: not signed in unless a test sets an account.
package com.huawei.hms.support.account;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.account.service.AccountAuthService;
import com.huawei.hms.support.api.client.Status;

public class AccountAuthManager {
    private static AuthAccount account;

    /** Test setter: the account a sign-in answers with (null: signed out; signOut clears it too). */
    public static void setAccount(AuthAccount authAccount) {
        account = authAccount;
    }

    public static AccountAuthService getService(Activity activity, AccountAuthParams params) {
        return new AccountAuthService();
    }

    /** Fails with status 2012 (sign-in cancelled) while no account is set. */
    public static Task<AuthAccount> parseAuthResultFromIntent(Intent data) {
        // Ignores data and answers from the account a test set, while the Huawei SDK reads the
        // sign-in result from the intent.
        if (account == null) return Task.forException(new ApiException(new Status(2012)));
        return Task.forResult(account);
    }
}
