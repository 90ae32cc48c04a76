/*
 * Holds five fixed integer codes as public static constants; every value is distinct, so each can
 * be matched on its own.
 */
package com.calsanor.symeditor.hms;

public class Constants {
    public static final int REQ_CODE_BUYWITHPRICE = 4001;
    public static final int REQ_CODE_BUYWITHPRICE_CONTINUE = 4005;
    public static final int REQ_CODE_BUY = 4002;
    public static final int REQ_CODE_LOGIN = 2001;
    public static final int REQ_USER_LOGIN = 8888;
}
