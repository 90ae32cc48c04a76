package com.calsanor.symeditor.huawei;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.calsanor.symeditor";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 32;
    public static final String VERSION_NAME = "1.4.9";
}
