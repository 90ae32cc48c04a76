// Stand-in for the Huawei account SDK on this host.
package com.huawei.hms.support.account.request;

public class AccountAuthParamsHelper {
    public AccountAuthParamsHelper(AccountAuthParams params) {
    }

    /**
     * Does nothing here, unlike the Huawei SDK, which makes the built params ask for an
     * authorization code.
     */
    public AccountAuthParamsHelper setAuthorizationCode() {
        return this;
    }

    public AccountAuthParams createParams() {
        return new AccountAuthParams();
    }
}
