// Stand-in for the Huawei account SDK on this host. A test builds one to sign in.
package com.huawei.hms.support.account.result;

public class AuthAccount {
    private final String openId;
    private final String unionId;
    private final String displayName;
    private final int gender;
    private final String avatarUriString;

    public AuthAccount(String openId, String unionId, String displayName, int gender, String avatarUriString) {
        this.openId = openId;
        this.unionId = unionId;
        this.displayName = displayName;
        this.gender = gender;
        this.avatarUriString = avatarUriString;
    }

    public String getOpenId() { return openId; }
    public String getUnionId() { return unionId; }
    public String getDisplayName() { return displayName; }
    public int getGender() { return gender; }
    public String getAvatarUriString() { return avatarUriString; }
}
